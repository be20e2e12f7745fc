/*
 * Takes an edited video, lets the user add a caption and pick one goods item, uploads the video
 * and its cover to Tencent cloud, then posts the returned URLs, video id, caption, goods id and
 * duration to the server. Paths arrive as intent extras in initData. submit runs twice: while
 * mUploadMp4 is empty it starts getSign, whose success starts uploadVideo, whose completion stores
 * the URLs and id and calls submit again, which then posts. Because those fields persist, tapping
 * upload again after a failed post does not re-upload the video.
 */
package com.ixvera.tianbanglive.ui.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.BitmapUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.bean.SearchResultBean;
import com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoPreviewActivity;
import com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublish;
import com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublishTypeDef;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

public class BindVideoActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.iv_more_theme)
    ImageView ivMoreTheme;
    @BindView(R.id.edt_theme)
    EditText edtTheme;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.rlyt_goods)
    RelativeLayout rlytGoods;
    // 视频路径
    private String mStrVideoPath;
    // 视频封面图片路径
    private String mStrThumbPath;

    /**
     * Null until a goods item comes back from the picker, and reset to null by the delete icon;
     * the upload button refuses to go on while it is null.
     */
    private SearchResultBean mGoodsBean;
    //视频上传成功信息
    private String mUploadMp4="";
    //视频封面上传成功地址
    private String mUploadImg="";
    //视频Id
    private String mVideoId="";
    //腾讯签名
    private String mSign="";

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void initData() {
        initTitle("");
        // The cover key "coverpath" is the same key startPreviewActivity passes on.
        mStrVideoPath = getIntent().getStringExtra("key_video_editer_path");
        mStrThumbPath = getIntent().getStringExtra("coverpath");
        // With a cover path, it is shown and both the video and cover files are announced to the
        // media scanner; without one, a frame taken from the video is shown; with neither, a toast
        // reports that the video path could not be read.
        if (!StringUtils.isEmpty(mStrThumbPath)) {
            ivImg.setImageBitmap(BitmapUtils.getBitmap(mStrThumbPath));
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mStrVideoPath))));
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mStrThumbPath))));
        } else if (!StringUtils.isEmpty(mStrVideoPath)){
            ivImg.setImageBitmap(BitmapUtils.takePicture(mStrVideoPath));
        } else {
            toast("视频路径获取失败");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick({R.id.iv_img, R.id.iv_more_theme, R.id.tv_classify, R.id.tv_goods, R.id.iv_delete, R.id.tv_upload})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_img:
                startPreviewActivity();
                break;
            case R.id.iv_more_theme:
            case R.id.tv_classify:
                MyApplication.openActivity(mContext, SelectThemeActivity.class);
                break;
            case R.id.tv_goods:
                // The shop id goes out as a string, and request code 101 is the one
                // onActivityResult checks for.
                bundle.putString("id", MyApplication.mPreferenceProvider.getShopId() + "");
                bundle.putInt("jumpType", 1);
                MyApplication.openActivityForResult(mContext, SelectGoodsActivity.class, bundle, 101);
                break;
            case R.id.iv_delete:
                rlytGoods.setVisibility(View.GONE);
                mGoodsBean = null;
                break;
            case R.id.tv_upload:
                // Goods are checked here, before submit, so submit can call mGoodsBean.getId()
                // without its own null check.
                if (mGoodsBean == null) {
                    toast("请选择商品");
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * 提交信息
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void submit() {
        String content = edtContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            toast("请输入内容");
            return;
        }
        // First pass: nothing uploaded yet, so fetch the signature and upload; the upload callback
        // re-enters submit once mUploadMp4 is set.
        if (StringUtils.isEmpty(mUploadMp4)){
            getSign();
            return;
        }

        StyledDialogUtils.getInstance().loading(mContext);
        String videoTime = "";
        // The duration in milliseconds is divided by 1000 with integer division, so 65432 ms
        // becomes "65"; if the file cannot be opened, videoTime stays "" and is sent as is.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource (mStrVideoPath);
            mediaPlayer.prepare();
            videoTime=mediaPlayer.getDuration()/1000+"";
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Every callback dismisses the loading dialog, but only success closes the screen, so
        // after an error the stored upload results remain for a retry.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_UPLOAD_GOODS)
                .addParam("videoPic", mUploadImg + "")
                .addParam("videoUrl", mUploadMp4 + "")
                .addParam("videoContent", content + "")
                .addParam("goodsId", mGoodsBean.getId() + "")
                .addParam("videoDuration", videoTime + "")
                .addParam("videoOssId",mVideoId+"")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used when opening SelectGoodsActivity; a cancelled result or
        // missing data leaves the current selection unchanged.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            mGoodsBean = (SearchResultBean) data.getSerializableExtra("bean");
            rlytGoods.setVisibility(View.VISIBLE);
            tvName.setText(mGoodsBean.getGoodsName() + "");
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mGoodsBean.getPicture()), ivGoodsImg, mContext, R.mipmap.ic_default_wide);
            tvPrice.setText(mGoodsBean.getPromotionPrice() + "");
            tvOldPrice.setText("¥" + mGoodsBean.getPrice());
            // setFlags replaces every paint flag, which is why anti-aliasing has to be switched on
            // again on the next line.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // 抗锯齿
            tvOldPrice.getPaint().setAntiAlias(true);
        }
    }



    //获取腾讯签名
    private void getSign(){
        // On success this dialog is dismissed before uploadVideo shows its own.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_TENGXUN_SIGN)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The response body is used directly as the publish signature.
                        mSign=data;
                        uploadVideo();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }


    //上传视频到腾讯云
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void uploadVideo() {
        StyledDialogUtils.getInstance().loading(mContext);
        TXUGCPublish TXUGCPublish = new TXUGCPublish(mContext,"independence_android");
        TXUGCPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {

            //上传进度
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                // Multiplies in long before dividing, so 512 of 2048 bytes gives 25; the value is
                // only logged.
                int setProgress = (int) (uploadBytes * 100 / totalBytes);
                LogUtils.e("TAG","setProgress="+setProgress);
            }

            //上传成功
            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                LogUtils.e("TAG","retCode="+result.retCode);
                LogUtils.e("TAG","descMsg="+result.descMsg);
                LogUtils.e("TAG","videoURL="+result.videoURL);
                LogUtils.e("TAG","videoId="+result.videoId);
                LogUtils.e("TAG","coverURL="+result.coverURL);
                // A non-OK code ends the chain with the SDK's message; on success the results are
                // stored before submit runs, so submit takes the posting branch.
                if (result.retCode != TXUGCPublish.PUBLISH_RESULT_OK) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    toast(result.descMsg);
                    return;
                }
                mUploadMp4=result.videoURL;
                mUploadImg=result.coverURL;
                mVideoId=result.videoId;
                submit();
            }
        });

        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = mSign;
        //拿到封面路径,如果有封面，设置封面，，没有封面自动生成封面
        if (StringUtils.isEmpty(mStrThumbPath) && !StringUtils.isEmpty(mStrVideoPath)){
            try {
                //保存图片
                String appDir = Environment.getExternalStorageDirectory() + File.separator + "thumbnail";
                File file = new File(appDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                //视频截图
                long timeUnix = System.currentTimeMillis()/1000;
                String fileName = String.format("thumbnail_%s.jpg", new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(Long.valueOf(timeUnix+ "000"))));
                param.videoPath = mStrVideoPath;
                Bitmap bitmap = BitmapUtils.takePicture(mStrVideoPath);
                File saveBitmapFile = BitmapUtils.saveBitmapFile(bitmap,appDir,fileName);
                param.coverPath = saveBitmapFile.getAbsolutePath();
                TXUGCPublish.publishVideo(param);
                Uri uri = Uri.fromFile(new File(appDir, fileName));
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            } catch (Exception e) {
                e.printStackTrace();
                StyledDialogUtils.getInstance().dismissLoading();
                toast("视频封面保存失败");
            }
        } else {
            param.videoPath = mStrVideoPath;
           param.coverPath = mStrThumbPath;
            TXUGCPublish.publishVideo(param);
        }
    }

    private void startPreviewActivity() {
        Intent intent = new Intent(getApplicationContext(), TCVideoPreviewActivity.class);
        intent.putExtra("type", 4);
        intent.putExtra("path", mStrVideoPath);
        intent.putExtra("coverpath", mStrThumbPath);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_video;
    }
}
