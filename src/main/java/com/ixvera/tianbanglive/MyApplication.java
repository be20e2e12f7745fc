/*
 * Application class that sets up shared state in onCreate: the context used by getWidth, the
 * PreferenceProvider held in a public static field, and AppManager's lifecycle tracking. It also
 * offers static helpers for starting activities, sizing a drop-down popup and picking a selected
 * media file's path. The static members that rely on onCreate are valid only after it has run.
 */
package com.ixvera.tianbanglive;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.PreferenceProvider;
import com.luck.picture.lib.entity.LocalMedia;

public class MyApplication extends Application {
    public static PreferenceProvider mPreferenceProvider;
    /** 当前支付是否走微信（微信回调页据此区分支付与登录）。 */
    public static boolean isWxPay;

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        mPreferenceProvider = new PreferenceProvider(this);
        // Registering here means AppManager records every activity the app creates.
        registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-activity context, such as a service or the application,
        // requires a new task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        openActivityForResult(activity, cls, null, requestCode);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** 屏幕宽度（px）。 */
    public static int getWidth() {
        // Uses sContext, so it needs onCreate to have run first.
        return sContext.getResources().getDisplayMetrics().widthPixels;
    }

    /** Android 7.0 起 showAsDropDown 在全屏弹窗时会盖住锚点，先把高度限制在锚点以下。 */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // The popup height becomes the distance from the anchor's visible bottom to the screen
            // bottom. For example, a screen height of 1920 with an anchor bottom at 300 gives
            // 1620, so the popup stays below the anchor.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    /** 选图结果的本地路径：压缩后的优先，其次裁剪后的，否则原图。 */
    public static String selectPhotoShow(Context context, LocalMedia media) {
        // The checks run in a fixed order: the compressed path wins, then the cropped path, then
        // the original. A cropped and compressed item returns its compressed path.
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        return media.getPath();
    }
}
