/*
 * Shows the signed-in user's promotion QR code with their avatar and name, and shares a snapshot
 * of that card to a WeChat chat or to WeChat Moments. initData sets the titles and calls getData,
 * which fills mBean and loads the images. A share click first needs mBean to be non-null, then
 * captures llytContent into a PNG once, then hands that file to shareToPlatform. mBean and
 * mFilePath are the only state shared between the fetch and the share handlers.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.BitmapUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.SystemDir;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.bean.QRCodeBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

public class QrCodeActivity extends BaseActivity {


    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_two_code)
    ImageView ivTwoCode;
    @BindView(R.id.tv_qr_name)
    TextView tvQrName;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_friend_circle)
    TextView tvFriendCircle;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.llyt_content)
    LinearLayout llytContent;
    /**
     * Null until getData parses a response; both share buttons refuse to run and trigger a new
     * fetch while it is null.
     */
    private QRCodeBean mBean;
    /**
     * Path of the saved card snapshot; once set it is reused by every later share, so the image
     * keeps whatever the card showed at the first share.
     */
    private String mFilePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initData() {

        initTitle("我的推广");
        rightTitle.setText("我的团队");
        // Loads the QR data on every creation of the activity; the share handlers call it again
        // when mBean is still null.
        getData();
    }

    /**
     * Asynchronously GETs the invitation-code endpoint; success parses the body into mBean and
     * binds the QR image, avatar and name, while every outcome dismisses the shared loading
     * dialog.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_INVITATION_CODE).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e("zhefu_getdata()", "result = " + result + " msg = " + msg);
                StyledDialogUtils.getInstance().dismissLoading();
                // A parse that yields null leaves the views at their current content and keeps the
                // share buttons gated.
                mBean = JSONUtils.jsonString2Bean(result, QRCodeBean.class);
                if (mBean != null) {
                    // Both images go through createPhotoUrl, which turns the server's value into a
                    // loadable URL; the mipmaps are placeholders shown until loading finishes or
                    // if it fails.
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getQrCode()), ivTwoCode, mContext, R.mipmap.ic_default_wide);
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivHeader, mContext, R.mipmap.ic_default_header);
                    // String concatenation means a null real name is displayed as the text null.
                    tvQrName.setText(mBean.getRealName() + "");
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e("zhefu_getdata()", "code = " + code + " msg = " + msg);
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("zhefu_getdata()", "onFailure");
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * tv_qr_name and iv_two_code get this listener too but have no case below, so tapping them
     * does nothing.
     */
    @OnClick({R.id.right_title, R.id.tv_qr_name, R.id.tv_wx, R.id.tv_friend_circle, R.id.iv_two_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                MyApplication.openActivity(mContext, InvitationActivity.class);
                break;
            case R.id.tv_wx:
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    getData();
                    return;
                }
                // The snapshot is only taken when no file exists yet; the name is the current time
                // in milliseconds, for example DIR_IMAGE/1700000000000.png.
                if (StringUtils.isEmpty(mFilePath)) {
                    mFilePath = SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png";
                    BitmapUtils.saveBitmap2(loadBitmapFromView(llytContent), mFilePath);
                }
                if (StringUtils.isEmpty(mFilePath)) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // WEIXIN sends to a single chat; the Moments case below differs only in the
                // platform constant.
                shareToPlatform(SHARE_MEDIA.WEIXIN, new File(mFilePath));
                break;
            case R.id.tv_friend_circle:
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    getData();
                    return;
                }
                if (StringUtils.isEmpty(mFilePath)) {
                    mFilePath = SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png";
                    BitmapUtils.saveBitmap2(loadBitmapFromView(llytContent), mFilePath);
                }
                if (StringUtils.isEmpty(mFilePath)) {
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, new File(mFilePath));
                break;
        }
    }

    /**
     * Renders a view into a new bitmap of its own size; the view must already be laid out, because
     * createBitmap rejects a zero width or height.
     */
    public static Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        // ARGB_4444 uses two bytes per pixel, so a 1080 x 1920 card takes about 4.1 MB instead of
        // about 8.3 MB at ARGB_8888.
        Bitmap screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        // Shifting by the negative scroll offset makes the visible part of the view land at the
        // bitmap's origin.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }

    /**
     * Wraps the file as an image with the app name as title and the same file as thumbnail, then
     * starts the share; each of result, error and cancel reports through a short toast.
     */
    private void shareToPlatform(SHARE_MEDIA platform, File file) {
        UMImage image = new UMImage(mContext, file);
        image.setTitle(mContext.getResources().getString(R.string.app_name));
        image.setThumb(new UMImage(mContext, file));
        image.setDescription("推荐好友");
        new ShareAction(mContext).setPlatform(platform)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                    }
                }).share();
    }
}
