// 替代 HiPermission 的 me.weyye.hipermission.HiPermission（源库未在仓库中提供）。
// 权限都已授予时直接回调 onFinish；否则（不弹原库的说明对话框）直接用系统对话框申请还没授予的权限：
// 逐项回调 onGuarantee / onDeny，全部授予后回调 onFinish。结果由一个不带界面的 androidx Fragment 接收。
package me.weyye.hipermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the system only for permissions that are still missing, with duplicates removed, and
 * reports the result through RequestFragment. Unlike HiPermission, it never calls onClose, and
 * when the context is neither a FragmentActivity nor an Activity it does nothing.
 */
public class HiPermission {

    private static final int REQUEST_CODE = 0x1234;
    private final Context mContext;
    private List<PermissionItem> mPermissions = new ArrayList<>();

    private HiPermission(Context context) {
        mContext = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission permissions(List<PermissionItem> permissionItems) {
        mPermissions = permissionItems;
        return this;
    }

    public void checkMutiPermission(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (PermissionItem item : mPermissions) {
            if (ContextCompat.checkSelfPermission(mContext, item.Permission) != PackageManager.PERMISSION_GRANTED
                    && !missing.contains(item.Permission)) {
                missing.add(item.Permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }
        String[] permissions = missing.toArray(new String[0]);
        if (mContext instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.mPermissions = permissions;
            fragment.mCallback = callback;
            ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "HiPermission").commitAllowingStateLoss();
        } else if (mContext instanceof Activity) {
            //普通 Activity 收不到结果，只发起申请
            ActivityCompat.requestPermissions((Activity) mContext, permissions, REQUEST_CODE);
        }
    }

    /**
     * 不带界面的 Fragment：发起申请并把结果交给 PermissionCallback，然后移除自己
     */
    public static class RequestFragment extends Fragment {
        String[] mPermissions;
        PermissionCallback mCallback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {//重建后已没有回调
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean allGranted = true;
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                allGranted &= granted;
                if (mCallback != null) {
                    if (granted) {
                        mCallback.onGuarantee(permissions[i], i);
                    } else {
                        mCallback.onDeny(permissions[i], i);
                    }
                }
            }
            if (allGranted && permissions.length > 0 && mCallback != null) {
                mCallback.onFinish();
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
