/*
 * Collects a review for one ordered item and posts it to the server: three star scores, required
 * text, up to six photos and one optional video. Publishing runs as a chain that keeps re-entering
 * submit. If a video is chosen but has no URL yet, getSign fetches a signature and uploadVideo
 * sends the file through TXUGCPublish. Photos without an upload result go through uploadImg. Each
 * step stores its result in a field (mVideoUrl, mCoverImage, mImage) and then calls onward, so the
 * final post only happens once every chosen medium has a non-empty result. Picker choices come
 * back through onActivityResult.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.ixvera.tianbanglive.adapter.GridImageAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.bean.DetailGoodsBean;
import com.ixvera.tianbanglive.ui.mine.bean.OrderDetailBean;
import com.ixvera.tianbanglive.utils.GlideEngine;
import com.ixvera.tianbanglive.widget.CustomRatingBar;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.ixvera.tianbanglive.widget.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublish;
import com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublishTypeDef;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class PublicEvaluateActivity extends BaseActivity {

    @BindView(R.id.iv_goods_img)
    CircleImageView ivGoodsImg;
    @BindView(R.id.ratingbar)
    CustomRatingBar ratingbar;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.iv_shop_header)
    CircleImageView ivShopHeader;
    @BindView(R.id.ratingbar_freight)
    CustomRatingBar ratingbarFreight;
    @BindView(R.id.ratingbar_service)
    CustomRatingBar ratingbarService;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.iv_video_cover)
    ImageView ivVideoCover;
    /**
     * Mode of the grid's own picker, so the add button offers images only; the video has a
     * separate picker opened from the cover image.
     */
    private int mChooseMode = PictureMimeType.ofImage();
    private int mThemeId;
    /**
     * One cap for both the grid adapter and the photo picker, so neither lets the photo selection
     * grow past six.
     */
    private int mMaxSelectNum = 6;
    /**
     * Current photo selection. onActivityResult replaces the whole list, and a non-empty list with
     * an empty mImage makes submit upload the photos first.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private GridImageAdapter mAdapter;
    /**
     * Picked video; the picker is single-select, and only the first entry is read, both for the
     * cover preview and for the upload path.
     */
    private List<LocalMedia> mSelectVideo = new ArrayList<>();
    /**
     * The three ids come from the launching intent and are posted as goodsId, shopId and
     * orderGoodsId (mId).
     */
    private String mGoodsId = "";
    private String mShopId = "";
    private String mId = "";
    /**
     * Both beans are optional and are only used to load the goods and shop images; each load is
     * skipped when its bean is absent.
     */
    private DetailGoodsBean mGoodsBean;
    private OrderDetailBean.ShopDetailsVOBean mShopBean;
    //描述相符
    private int mDescribe = 5;
    //物流信息
    private int mFreight = 5;
    //服务态度
    private int mService = 5;
    /**
     * Server response of the photo upload, posted as is under image; once non-empty, submit stops
     * sending photos again.
     */
    private String mImage = "";
    /**
     * URL returned by the video upload; non-empty means the video step is done, and it is always
     * posted together with mCoverImage.
     */
    private String mVideoUrl = "";
    //封面
    private String mCoverImage = "";
    /**
     * Upload signature returned by getSign and handed to the video publisher in uploadVideo.
     */
    private String mSign = "";

    @Override
    protected void initData() {
        // Theme shared by both pickers and by the image preview.
        mThemeId = R.style.picture_default_style;
        mGoodsId = getIntent().getStringExtra("goodsId");
        mShopId = getIntent().getStringExtra("shopId");
        mId = getIntent().getStringExtra("id");
        mGoodsBean = (DetailGoodsBean) getIntent().getSerializableExtra("goods");
        mShopBean = (OrderDetailBean.ShopDetailsVOBean) getIntent().getSerializableExtra("shop");
        if (mGoodsBean != null) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mGoodsBean.getGoodsPicture()), ivGoodsImg, mContext, R.mipmap.ic_default_header);
        }
        if (mShopBean != null) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mShopBean.getShopLogo()), ivShopHeader, mContext, R.mipmap.ic_default_header);
        }
        initTitle("发表评价");
        rightTitle.setText("发表");
        rightTitle.setTextColor(getResources().getColor(R.color.theme));
        // Scores are whole stars: the mark is truncated to int, so 3.5 stores 3, and the label
        // only changes on exact marks 1 to 5, otherwise keeping its previous text.
        ratingbar.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float mark) {
                mDescribe = (int) mark;
                if (mark == 1) {
                    tvStar.setText("差");
                }
                else if (mark == 2) {
                    tvStar.setText("良好");
                }
                else if (mark == 3) {
                    tvStar.setText("好");
                }
                else if (mark == 4) {
                    tvStar.setText("很好");
                }
                else if (mark == 5) {
                    tvStar.setText("非常好");
                }
            }
        });
        // The freight and service bars only record their truncated score; like the description
        // score, each stays at its default of 5 if the user never touches it.
        ratingbarFreight.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float mark) {
                mFreight = (int) mark;
            }
        });
        ratingbarService.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float mark) {
                mService = (int) mark;
            }
        });
        // Three-column grid for the photos. The adapter gets the add-picture listener, the current
        // list and the six-item cap, and must be handed the list again whenever mSelectList is
        // replaced.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rlvPhoto.setLayoutManager(manager);
        mAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mAdapter.setList(mSelectList);
        mAdapter.setSelectMax(mMaxSelectNum);
        rlvPhoto.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Ignores taps while nothing is selected; the position indexes mSelectList
                // directly, and the preview kind follows the item's MIME type, with any other kind
                // doing nothing.
                if (mSelectList.size() > 0) {
                    LocalMedia media = mSelectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(mContext).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(mContext)
                                    .themeStyle(mThemeId)
                                    .openExternalPreview(position, mSelectList);
                            break;
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(mContext).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_evaluate;
    }

    /**
     * Opens the multi-select image gallery with the current photos pre-ticked, so the result is
     * the full new selection rather than an addition; it returns under CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            Log.e("TAG", "selectList---->" + JSONUtils.toJsonString(mSelectList));
            //进入相册
            PictureSelector.create(mContext)
                    .openGallery(mChooseMode)
                    .theme(mThemeId)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(mMaxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .previewVideo(true)
                    .enablePreviewAudio(false)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .openClickSound(false)
                    .selectionMedia(mSelectList)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    @OnClick({R.id.right_title, R.id.iv_video_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                submit();
                break;
            // Single-video picker with mSelectVideo pre-ticked; request code 101 must match the
            // case in onActivityResult.
            case R.id.iv_video_cover:
                PictureSelector.create(mContext)
                        .openGallery(PictureMimeType.ofVideo())
                        .theme(mThemeId)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(false)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .hideBottomControls(false)
                        .isGif(false)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .openClickSound(false)
                        .selectionMedia(mSelectVideo)
                        .minimumCompressSize(100)
                        .forResult(101);
                break;
        }
    }

    private void submit() {
        // Runs on every tap of the publish title and again after each upload finishes, so the
        // order below matters: text check, then video, then photos, then the final post.
        String content = edtContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.show(mContext, "请输入评价内容");
            return;
        }
        // The video goes first: its completion callback either starts the photo upload or calls
        // submit again.
        if (mSelectVideo.size() > 0 && StringUtils.isEmpty(mVideoUrl)) {
            getSign();
            return;
        }
        // Photos come second; on success uploadImg fills mImage and calls submit back.
        if (mSelectList.size() > 0 && StringUtils.isEmpty(mImage)) {
            uploadImg();
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_GOODS_EVALUATE)
                .post();
        // Media params are only added when their uploads produced a value, and coverImage always
        // travels with videoUrl.
        if (!StringUtils.isEmpty(mImage)) {
            builder.addParam("image", mImage);
        }
        if (!StringUtils.isEmpty(mVideoUrl)) {
            builder.addParam("videoUrl", mVideoUrl);
            builder.addParam("coverImage", mCoverImage);
        }
        // Scores are sent as decimal text; for example, a four-star service rating is posted as
        // serviceScores 4.
        builder.addParam("orderGoodsId", "" + mId)
                .addParam("goodsId", "" + mGoodsId)
                .addParam("shopId", "" + mShopId)
                .addParam("evaluateScores", "" + mDescribe)
                .addParam("qualityScores", "" + mFreight)
                .addParam("serviceScores", "" + mService)
                .addParam("content", "" + content)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // RESULT_OK tells the launching screen that a review was posted before
                        // this screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On an error the screen stays open with its selections and upload results
                        // kept, so the next tap skips uploads that already finished.
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The list object itself is replaced, so the adapter must get the new
                    // reference before it refreshes.
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    mAdapter.setList(mSelectList);
                    mAdapter.notifyDataSetChanged();
                    break;
                case 101:
                    // A new video replaces the old selection, and a frame taken from its first
                    // item is shown as the cover preview.
                    mSelectVideo = PictureSelector.obtainMultipleResult(data);
                    //获取视频的封面
                    ivVideoCover.setImageBitmap(BitmapUtils.takePicture(mSelectVideo.get(0).getPath()));
                    break;

            }
        }
    }

    private void getSign() {
        // The loading dialog is closed on success before uploadVideo opens its own.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_TENGXUN_SIGN)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    // Carries the API 26 requirement because it calls uploadVideo, which is marked
                    // that way.
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mSign = data;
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
                        toast("" + getString(R.string.toast_service_error));
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void uploadVideo() {
        StyledDialogUtils.getInstance().loading(mContext);
        TXUGCPublish publish = new TXUGCPublish(mContext, "independence_android");
        // The listener is attached before publishVideo is called, so progress and completion reach
        // this screen.
        publish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                // Percent done, used only for logging; for example, 512 of 2048 bytes gives 25.
                int setProgress=(int)(uploadBytes*100/totalBytes);
                LogUtils.e("TAG","setProgress="+setProgress);
            }
            
            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                LogUtils.e("TAG","retCode="+result.retCode);
                LogUtils.e("TAG","descMsg="+result.descMsg);
                LogUtils.e("TAG","videoURL="+result.videoURL);
                LogUtils.e("TAG","videoId="+result.videoId);
                LogUtils.e("TAG","coverURL="+result.coverURL);
                // On failure mVideoUrl stays empty, so the next submit fetches a new signature and
                // uploads the video again.
                if (result.retCode != TXUGCPublish.PUBLISH_RESULT_OK) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    toast("" + result.descMsg);
                    return;
                }
                // Stores both results, then continues with the photos if any are selected;
                // otherwise it goes back to submit, which now passes the video check.
                mVideoUrl=result.videoURL;
                mCoverImage=result.coverURL;
                if (mSelectList.size() > 0) {
                    uploadImg();
                }else {
                    submit();
                }
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        try {
            param.signature = mSign;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The selected video's path serves both as the upload source and as the source of the
        // cover frame.
        String coverPath = mSelectVideo.get(0).getPath();
        // The first branch grabs a frame from the video and saves it as the cover file before
        // publishing; the second publishes with no cover file.
        if (StringUtils.isEmpty("") && !StringUtils.isEmpty(coverPath)) {
            try {
                //直接获取视频的缩略图
                String saveImgDir = Environment.getExternalStorageDirectory() + File.separator + "thumbnail";
                //检测目录是否存在，不存在则创建目录
                File file = new File(saveImgDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                //新建文件名
                String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd_HHmmss");
                // Time is kept at whole-second resolution: dividing by 1000 and appending three
                // zeros drops the milliseconds, so 12345 becomes 12000.
                Date d1 = new Date(Long.valueOf(timeStamp + "000"));
                // The file name is thumbnail_ followed by the formatted time and .jpg, so it is
                // only distinct from one second to the next.
                String imgName = String.format("thumbnail" + "_%s.jpg", sdf1.format(d1));
                param.videoPath = coverPath;
                // The grabbed frame is written into the thumbnail directory, and its absolute path
                // becomes the cover sent with the video.
                param.coverPath = BitmapUtils.saveBitmapFile(BitmapUtils.takePicture(coverPath), saveImgDir, imgName).getAbsolutePath();
                // Publishing starts before the scan broadcast; its result arrives later in
                // onPublishComplete.
                publish.publishVideo(param);
                //发广播通知系统图库更新
                //由文件得到uri
                Uri uri = Uri.fromFile(new File(saveImgDir, imgName));
                // Asks the media scanner to index the saved cover so gallery apps can list it.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                mContext.sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
                StyledDialogUtils.getInstance().dismissLoading();
                toast("" + getString(R.string.toast_service_error));
            }
        } else {
            // Publishes the video with an empty cover path.
            param.videoPath = coverPath;
            param.coverPath = "";
            publish.publishVideo(param);
        }
    }


    /**
     * 上传照片
     */
    private void uploadImg() {
        StyledDialogUtils.getInstance().loading(PublicEvaluateActivity.this);

        BaseOkHttpClient.Builder build = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);

        // Adds one multipart part per selected photo, all under the field name files, each named
        // after the file that MyApplication.selectPhotoShow resolves for that item.
        for (int i = 0; i < mSelectList.size(); i++) {
            build.addFile("files", "" + ((new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName())), new File((MyApplication.selectPhotoShow(mContext, mSelectList.get(i)))));
        }
        build
                .post()
                .build()
                .enqueue(PublicEvaluateActivity.this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The response is kept unchanged and later posted under image; submit is
                        // then re-entered and now skips the photo step.
                        mImage = data;
                        submit();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

}
