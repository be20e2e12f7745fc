/*
 * Shows one video, picked by the "videoId" intent extra, with its author's profile and a linked
 * goods card, and plays the clip in a Tencent VOD player. initData creates the player and config
 * and then calls getPersonData. That request's success callback fills the views, keeps the detail
 * in mBean and the author id in mUserId, and starts playback. Most click handlers need mBean and
 * re-request the detail while it is still null. The follow, like and comment actions update mBean
 * and the views locally. mVideoPlay, mVideoPause and mAutoPause link startPlay, onPause and
 * onResume, and onDestroy stops the player and drops it.
 */
package com.ixvera.tianbanglive.ui.video.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.ShareVideoPopup;
import com.ixvera.tianbanglive.pop.VideoEvaluatePopup;
import com.ixvera.tianbanglive.ui.home.activity.AnchorActivity;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.video.bean.VideoDetailBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;

import okhttp3.Call;

/**
 * 销售人视频信息
 */
public class VideoSellActivity extends BaseActivity implements ITXVodPlayListener {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.llyt_info)
    LinearLayout llytInfo;
    @BindView(R.id.tv_concern)
    TextView tvConcern;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_number)
    TextView tvSaleNumber;
    /**
     * Surface the player draws into: startPlay attaches it, and onResume, onPause and onDestroy
     * forward the lifecycle to it.
     */
    @BindView(R.id.video_view)
    TXCloudVideoView mTXCloudVideoView;

    /** 视频是否在播放 */
    boolean mVideoPlay = false;
    /** 视频是否暂停播放 */
    boolean mVideoPause = false;
    /** 自动暂停 */
    boolean mAutoPause = false;
    /** 点播播放器 */
    private TXVodPlayer   mTXVodPlayer      = null;
    /** 播放设置 */
    private TXVodPlayConfig mTXPlayConfig = null;
    /**
     * Pixel height from StatusBarUtils, applied to statusBarView so the layout leaves room under
     * the transparent status bar set by getStatusBarColor.
     */
    private int mStatusBarHeight;
    private String mVideoId = "";
    /**
     * Author id taken from getVideoUserId when the detail loads and empty until then; the follow
     * request, AnchorActivity and the comment popup all receive it.
     */
    private String mUserId = "";
    /**
     * Null until getPersonData succeeds and parses, so every handler that reads it checks for null
     * first, except share and back.
     */
    private VideoDetailBean mBean;
    private ShareVideoPopup mShareVideoPopup;
    private VideoEvaluatePopup mEvaluatePopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_sell;
    }

    @Override
    protected void initData() {
        // The player and config must exist before getPersonData runs, because its success callback
        // calls startPlay, which uses both.
        mTXVodPlayer = new TXVodPlayer(this);
        mTXPlayConfig = new TXVodPlayConfig();
        mTXCloudVideoView.disableLog(true);
        mVideoId = getIntent().getStringExtra("videoId");
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // Setting the height on the existing LayoutParams works here because it runs while the
        // activity is being set up, before the first layout pass.
        statusBarView.getLayoutParams().height = mStatusBarHeight;

        getPersonData();
    }

    /**
     * 获取视频详情及主播信息
     */
    private void getPersonData() {
        // Shows a loading dialog that each of the three callbacks dismisses, so the dialog closes
        // whether the request succeeds, the server reports an error, or the network call fails.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_DETAIL_INFO)
                .addParam("videoId", "" + mVideoId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // If parsing yields null, no view is updated, playback never starts, and
                        // mBean stays null until a later click re-requests it.
                        mBean = JSONUtils.jsonString2Bean(data,VideoDetailBean.class);
                        if (mBean != null) {
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivHeader, mContext, R.mipmap.ic_default_header);
                            tvName.setText("" + mBean.getNickName());
                            tvMessage.setText("" + ArithUtils.showNumber(mBean.getDiscussNum()));
                            tvNumber.setText(ArithUtils.showNumber(mBean.getPlayNum()) + "次播放");
                            tvLike.setText("" + ArithUtils.showNumber(mBean.getLikeNum()));
                            tvGoodsName.setText("" + mBean.getGoodsName());
                            mUserId = mBean.getVideoUserId();
                            // 开始播放视频
                            startPlay(NetUrlUtils.createPhotoUrl(mBean.getVideoUrl()));

                            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivGoodsImg, mContext,5, R.mipmap.ic_default_wide);
                            tvPrice.setText("¥" + mBean.getPrice());
                            tvSaleNumber.setText("已售" + ArithUtils.showNumber(mBean.getRealSales()) + "件");
                            // The follow button shows only when isFocus is exactly "0"; any other
                            // value, including null, hides it.
                            if ("0".equals(mBean.getIsFocus())) {
                                tvConcern.setVisibility(View.VISIBLE);
                            } else {
                                tvConcern.setVisibility(View.GONE);
                            }
                            // "1" shows the praised icon and any other value shows the white
                            // heart, both placed above the text. setBounds is needed because
                            // setCompoundDrawables draws each drawable at its own bounds.
                            if ("1".equals(mBean.getIsLike())) {
                                Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_video_praiseed);
                                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                                tvLike.setCompoundDrawables(null, drawableRight, null, null);
                            } else {
                                Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_video_heard_white);
                                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                                tvLike.setCompoundDrawables(null, drawableRight, null, null);
                            }
                        }
                    }

                    // On an error code or a network failure only the dialog is closed: no toast
                    // appears and mBean keeps its previous value.
                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 添加关注
     */
    private void addConcern() {
        // Posts the author id and, on success, hides the follow button without re-fetching the
        // detail, so isFocus in mBean is left as it was.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_ANCHOR_CONCERN)
                .addParam("videoUserId", "" + mUserId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                        tvConcern.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 视频点赞
     */
    private void changePraise() {
        // One endpoint serves both like and unlike. Which way the local state flips is decided
        // only after the server succeeds, using the current isLike. Example: isLike "1" with
        // likeNum 10 becomes "0" and 9 with the white heart, and the next success turns it back
        // into "1" and 10.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_PRAISE)
                .addParam("videoId", "" + mVideoId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                        if ("1".equals(mBean.getIsLike())) {
                            //取消点赞
                            mBean.setIsLike("0");
                            Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_video_heard_white);
                            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                            tvLike.setCompoundDrawables(null, drawableRight, null, null);
                            mBean.setLikeNum(mBean.getLikeNum() - 1);
                            tvLike.setText("" + ArithUtils.showNumber(mBean.getLikeNum()));
                        } else {
                            //添加点赞
                            mBean.setIsLike("1");
                            Drawable drawableRight = getResources().getDrawable(R.mipmap.ic_video_praiseed);
                            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                            tvLike.setCompoundDrawables(null, drawableRight, null, null);
                            mBean.setLikeNum(mBean.getLikeNum() + 1);
                            tvLike.setText("" + ArithUtils.showNumber(mBean.getLikeNum()));
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * A new Bundle is built on every click, and the header and name share one branch. Every branch
     * except share and back stops when mBean is null, shows a toast, and calls getPersonData again
     * so that a later click can proceed.
     */
    @OnClick({R.id.iv_header, R.id.tv_name, R.id.tv_concern, R.id.tv_like, R.id.tv_message, R.id.iv_share, R.id.rlyt_goods,R.id.iv_back})
    public void onViewClicked(View view) {
        Bundle pBundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_header:
            case R.id.tv_name:
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                pBundle.putString("userId", "" + mUserId);
                MyApplication.openActivity(mContext, AnchorActivity.class, pBundle);
                break;
            case R.id.tv_concern:
                //关注
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                addConcern();
                break;
            case R.id.tv_like:
                //点赞
                if (mBean == null) {
                    toast("数据异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                changePraise();
                break;
            case R.id.tv_message:
                //评论
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                // A new popup is built on each tap. Its callback adds one to discussNum for each
                // comment it reports, so a count of 99 becomes 100 without reloading the detail.
                mEvaluatePopup = new VideoEvaluatePopup(mContext, mVideoId,mUserId, new VideoEvaluatePopup.AddCommentNum() {
                    @Override
                    public void addComment() {
                        mBean.setDiscussNum(mBean.getDiscussNum() + 1);
                        tvMessage.setText("" + ArithUtils.showNumber(mBean.getDiscussNum()));
                    }
                });
                mEvaluatePopup.showAtLocation(tvMessage, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_share:
                //分享
                mShareVideoPopup = new ShareVideoPopup(mContext, new ShareVideoPopup.OnShareCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                mShareVideoPopup.showAtLocation(tvMessage, Gravity.CENTER, 0, 0);
                break;
            case R.id.rlyt_goods:
                //商品详情
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                // The goods page receives the value of getVideoGoods under the key "id".
                pBundle.putString("id", "" + mBean.getVideoGoods());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, pBundle);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /***
     * 开始视频播放
     */
    private boolean startPlay(String videoUrl) {
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.enableHardwareDecode(false);
        mTXVodPlayer.setRenderRotation(0);
        mTXVodPlayer.setRenderMode(1);
        mTXVodPlayer.setConfig(mTXPlayConfig);
        int result = mTXVodPlayer.startPlay(videoUrl);
        if (result != 0) {
            return false;
        }
        mVideoPlay = true;
        return true;
    }

    /**
     * Resumes only when playback had started and onPause was the one that paused it; clearing
     * mAutoPause stops a second resume on a later onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mTXCloudVideoView.onResume();
        if (mVideoPlay) {
            if (mAutoPause) {
                mTXVodPlayer.resume();
                mAutoPause = false;
            }
        }
    }

    /**
     * Pauses only while playing and not marked as paused through mVideoPause; mAutoPause records
     * that this pause came from leaving the screen, so onResume can undo it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mTXCloudVideoView.onPause();
        if (mVideoPlay) {
            if (!mVideoPause) {
                mTXVodPlayer.pause();
                mAutoPause = true;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The view is destroyed first. stopPlay then clears the listener and stops the player before
     * the references are nulled, so no playback event reaches this activity after it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTXCloudVideoView.onDestroy();
        stopPlay(true);
        mTXVodPlayer = null;
        mTXPlayConfig = null;
        mTXCloudVideoView = null;
    }

    /**
     * 停止播放器
     *
     * @param isNeedClearLastImg 是否清除最后一帧画面
     */
    protected void stopPlay(boolean isNeedClearLastImg) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setVodListener(null);
            mTXVodPlayer.stopPlay(isNeedClearLastImg);
            mVideoPlay = false;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    /**
     * Passes each event to the view's log overlay; the guard covers events that arrive after
     * onDestroy has nulled the view.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.setLogText(null, param, event);
        }
        // 播放结束后继续播放
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // When the play-end event arrives, resume is called on the same player, so playback
            // continues instead of stopping at the end.
            mTXVodPlayer.resume();
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }
}
