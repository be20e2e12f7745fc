/*
 * Presents a full-screen share sheet that sends a link to WeChat chat or WeChat Moments through
 * the Umeng ShareAction API and reports the outcome to an OnShareCallback. Callers configure it
 * through setters before the user taps. setThumb chooses between a room card and the default app
 * card, setmGoodsType and setmGoodsId shape the link's query, and setmIdType attaches the listener
 * passed to setmOnClickListener to the photo button. Each WeChat tap checks that WeChat is
 * installed, then dismisses the sheet and starts the share, and the Umeng listener shows a toast
 * and calls the matching callback method.
 */
package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.PlatformUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePopup extends PopupWindow {
    private View view;

    private Activity mContext;

    private String mId = "";
    private String mActivityId = "";
    private String mType = "";

    private String mTitle = "";
    private String mContent = "";
    private String mImg = "";
    /**
     * May be null; each share result checks for null before calling it.
     */
    private OnShareCallback mCallback;
    private String mGoodsType = "";
    private String mGoodsId = "";

    /**
     * A non-empty value switches the shared card to the room title and this remote image.
     */
    private String imgUrl = "";
    private String roomName="";

    /**
     * Must be called before setmIdType, which copies the current listener onto tvPhoto.
     */
    public void setmOnClickListener(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    private View.OnClickListener mOnClickListener;


    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;

    /**
     * tvPhoto is already bound because the constructor runs init. A listener set later through
     * setmOnClickListener does not reach tvPhoto until this method is called again.
     */
    public void setmIdType(String id, String type) {
        this.mId = id;
        this.mType = type;
        tvPhoto.setOnClickListener(mOnClickListener);
    }


    /**
     * Appended as the type parameter of every share link, even when it is empty.
     */
    public void setmGoodsType(String mGoodsType) {
        this.mGoodsType = mGoodsType;
    }

    public void setShareContent(String title, String content, String img) {
        this.mTitle = title;
        this.mContent = content;
        this.mImg = img;
    }


    public void setmActivityId(String mActivityId) {
        this.mActivityId = mActivityId;
    }


    /**
     * An empty value means the link carries no bid parameter.
     */
    public void setmGoodsId(String mGoodsId) {
        this.mGoodsId = mGoodsId;
    }

    public SharePopup(Activity context, OnShareCallback callback) {
        super(context);
        this.mContext = context;
        this.mCallback = callback;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_share, null);
        ButterKnife.bind(this, view);
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without WeChat installed, only a toast is shown and the sheet stays open.
                if (!PlatformUtils.isWeixinAvilible(mContext)) {
                    ToastUtils.show(mContext, "请安装微信");
                    return;
                }
                dismiss();
                shareLinkPlatform(SHARE_MEDIA.WEIXIN);
            }
        });
        tvCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PlatformUtils.isWeixinAvilible(mContext)) {
                    ToastUtils.show(mContext, "请安装微信");
                    return;
                }
                dismiss();
                shareLinkPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        // The sheet is full-screen and focusable with a transparent background; taps on the outer
        // area are handled by the touch listener below.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        // Dismisses when a touch is released above or below ll_pop, ignoring horizontal position.
        // For example, if ll_pop spans y 1300 to 1900, releasing at y 600 closes the sheet. The
        // listener consumes every touch.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.ll_pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > v.findViewById(R.id.ll_pop).getBottom()) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public void setThumb(String imgUrl,String roomName){
        this.imgUrl = imgUrl;
        this.roomName = roomName;
    }

    /**
     * The link is SHARE_REGISTER plus the user id from preferences. For example, goods id "12" and
     * type "2" append "&bid=12&type=2", while an empty goods id appends only "&type=2".
     */
    private void shareLinkPlatform(SHARE_MEDIA platform) {
        UMImage image = new UMImage(mContext, R.mipmap.logo);
        //分享链接
        String shareUrl= NetUrlUtils.SHARE_REGISTER+MyApplication.mPreferenceProvider.getUId();
        if(!StringUtils.isEmpty(mGoodsId)){
            shareUrl +="&bid="+mGoodsId+"&type="+mGoodsType;
        }else {
            shareUrl +="&type="+mGoodsType;
        }
        UMWeb web = new UMWeb(""+ shareUrl);
        // With a thumbnail from setThumb, the card uses the room name and that image; otherwise it
        // falls back to the app name and the bundled logo.
        if(!StringUtils.isEmpty(imgUrl)){
            web.setDescription("直播团，拼享赚");
            web.setTitle(roomName);
            web.setThumb(new UMImage(mContext, NetUrlUtils.createPhotoUrl(imgUrl)));
        }else {
            web.setDescription("推荐给好友");
            web.setTitle(mContext.getResources().getString(R.string.app_name));
            web.setThumb(image);
        }

        ShareAction shareAction = new ShareAction(mContext).setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    /**
                     * @descrption 分享开始的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    /**
                     * @descrption 分享成功的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // Success shows a toast, then notifies the callback; error and cancel
                        // below follow the same pattern with their own messages.
                        Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                        if (mCallback != null) {
                            mCallback.onSuccess();
                        }
                    }

                    /**
                     * @descrption 分享失败的回调
                     * @param platform 平台类型
                     * @param t 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                        if (mCallback != null) {
                            mCallback.onFail();
                        }
                    }

                    /**
                     * @descrption 分享取消的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                        if (mCallback != null) {
                            mCallback.onCancel();
                        }
                    }
                });
        //调用分享接口
        shareAction.share();
    }


    /**
     * Implemented by the caller to react to the success, failure or cancel result of a share
     * started from the WeChat buttons.
     */
    public interface OnShareCallback {
        void onSuccess();
        void onFail();
        void onCancel();
    }
}
