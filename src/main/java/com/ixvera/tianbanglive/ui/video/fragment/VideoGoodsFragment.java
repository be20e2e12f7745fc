/*
 * Plays one short video with its linked product inside a lazily loaded fragment. initData creates
 * the player and reads a serialized VideoGoodsBean from the arguments. loadData then fills the
 * shop header, counters and goods card, starts playback and reports one play. Playback is paused
 * and resumed from both visibility hints and lifecycle callbacks, coordinated through the three
 * boolean flags. The click handler gates most actions behind a login check and a non-null bean,
 * then posts follow or like requests, opens the comment or share popups, or opens another screen;
 * onDestroy stops the player and drops the references.
 */
package com.ixvera.tianbanglive.ui.video.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.SharePopup;
import com.ixvera.tianbanglive.pop.ShareVideoPopup;
import com.ixvera.tianbanglive.pop.VideoEvaluatePopup;
import com.ixvera.tianbanglive.ui.home.activity.AnchorActivity;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.mine.activity.ReportActivity;
import com.ixvera.tianbanglive.ui.video.bean.VideoGoodsBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;

import okhttp3.Call;

/**
 * Registers itself as the player's VOD listener in startPlay, so playback events arrive in
 * onPlayEvent until stopPlay clears the listener.
 */
public class VideoGoodsFragment extends LazyBaseFragments implements ITXVodPlayListener {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.llyt_info)
    LinearLayout llytInfo;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_concern)
    TextView tvConcern;
    @BindView(R.id.video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_number)
    TextView tvSaleNumber;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    /**
     * Set true only when startPlay gets a zero result and reset in stopPlay; the pause and resume
     * paths do nothing while it is false.
     */
    boolean mVideoPlay = false;
    /**
     * When true, the automatic pause in onPause and setUserVisibleHint is skipped, so a pause held
     * by this flag is never undone by an automatic resume.
     */
    boolean mVideoPause = false;
    /**
     * Marks a pause made by this fragment itself, so resume only undoes that pause and clears the
     * flag again.
     */
    boolean mAutoPause = false;
    private TXVodPlayer mTXVodPlayer = null;//点播播放器
    private TXVodPlayConfig mTXPlayConfig = null;
    private ShareVideoPopup mShareVideoPopup;

    private VideoGoodsBean mBean;
    /**
     * The three ids stay empty until getPersonData copies them from the bean; requests and bundles
     * built earlier would carry the empty value.
     */
    private String mVideoId = "";
    private String mUserId = "";
    private String mShopId = "";
    private VideoEvaluatePopup mEvaluatePopup;

    private int mStatusBarHeight;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent; the returned view becomes the fragment root through
        // mRootView.
        mRootView = inflater.inflate(R.layout.activity_video_sell, null);
        return mRootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // In a pager, a page can become hidden without getting onPause, so visibility changes are
        // handled here the same way onResume and onPause handle them.
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the views are bound, and the view is nulled in onDestroy, so
        // both cases skip player handling.
        if (mTXCloudVideoView != null) {
            if (isVisibleToUser) {
                mTXCloudVideoView.onResume();
                if (mVideoPlay && mAutoPause) {
                    // mVideoPlay is true only after startPlay ran, so mTXVodPlayer is already
                    // created here.
                    mTXVodPlayer.resume();
                    mAutoPause = false;
                }
            } else {
                mTXCloudVideoView.onPause();
                if (mVideoPlay && !mVideoPause) {
                    mTXVodPlayer.pause();
                    mAutoPause = true;
                }
            }
        }
    }

    @Override
    public void initData() {
        // The player and config must exist before loadData runs, because startPlay uses both
        // without a null check.
        mTXVodPlayer = new TXVodPlayer(mContext);
        mTXPlayConfig = new TXVodPlayConfig();

        mTXCloudVideoView.disableLog(true);

        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // Sizes the placeholder view to the status bar height, so the content sits below the bar.
        statusBarView.getLayoutParams().height = mStatusBarHeight;

        // getSerializable returns null when the key is missing; getPersonData then does nothing,
        // and the click handlers fall back to their data-error toasts.
        mBean = (VideoGoodsBean) getArguments().getSerializable("bean");
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPersonData();
    }

    /**
     * Binds every bean field to the views, copies the ids used by the requests, then starts
     * playback; with a null bean the whole method is a no-op.
     */
    private void getPersonData() {
        if (mBean != null) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getShopLogo()), ivHeader, mContext, R.mipmap.ic_default_header);
            // The empty-string concatenation turns a null field into the text "null" instead of
            // throwing.
            tvName.setText("" + mBean.getShopName());
            tvMessage.setText("" + ArithUtils.showNumber(mBean.getDiscussNum()));
            tvNumber.setText(ArithUtils.showNumber(mBean.getPlayNum()) + "次播放");
            tvLike.setText("" + ArithUtils.showNumber(mBean.getLikeNum()));
            tvGoodsName.setText("" + mBean.getGoodsName());

            mUserId = mBean.getUserId();
            mVideoId = mBean.getId();
            mShopId = mBean.getShopId();

            // The boolean result of startPlay is ignored, so the play count below is reported even
            // when playback failed to start.
            startPlay(NetUrlUtils.createPhotoUrl(mBean.getVideoUrl()));
            addPlayNum();

            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivGoodsImg, mContext, 5, R.mipmap.ic_default_wide);
            tvPrice.setText("¥" + ArithUtils.saveSecond(mBean.getPromotionPrice()));
            tvSaleNumber.setText("已售" + ArithUtils.showNumber(mBean.getRealSales()) + "件");

            // Only the exact value "0" shows the follow button; any other value, including null,
            // hides it.
            if ("0".equals(mBean.getIsFocus())) {
                tvConcern.setVisibility(View.VISIBLE);
            } else {
                tvConcern.setVisibility(View.GONE);
            }

            if ("1".equals(mBean.getIsLike())) {
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // to its minimum size first or the icon would not show.
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_praiseed);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLike.setCompoundDrawables(null, drawable, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_heard_white);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLike.setCompoundDrawables(null, drawable, null, null);
            }
        }
    }

    /**
     * 添加视频播放数量
     */
    private void addPlayNum() {
        // Fire-and-forget play counter: the outcome never reaches the user, and each callback only
        // dismisses the shared loading dialog.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_ADD_PLAY_NUM)
                .addParam("videoId", "" + mVideoId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    private void addConcern() {
        // The loading dialog shown here is dismissed in each of the three callbacks, so every
        // outcome closes it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_ANCHOR_CONCERN)
                .addParam("shopId", "" + mShopId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        // A successful follow only hides the button; this screen offers no
                        // unfollow path.
                        tvConcern.setVisibility(View.GONE);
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

    /**
     * Toggles the like on the server, then flips the local state on success. Example: isLike "1"
     * with likeNum 10 becomes "0" with 9 and the white heart icon.
     */
    private void changePraise() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_PRAISE)
                .addParam("videoId", "" + mVideoId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        // The new state is derived from the local bean rather than from the
                        // response, so the local flag and the server can drift if they were
                        // already out of step.
                        if ("1".equals(mBean.getIsLike())) {
                            mBean.setIsLike("0");

                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_heard_white);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvLike.setCompoundDrawables(null, drawable, null, null);

                            mBean.setLikeNum(mBean.getLikeNum() - 1);
                            tvLike.setText("" + ArithUtils.showNumber(mBean.getLikeNum()));
                        } else {
                            mBean.setIsLike("1");

                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_praiseed);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tvLike.setCompoundDrawables(null, drawable, null, null);

                            mBean.setLikeNum(mBean.getLikeNum() + 1);
                            tvLike.setText("" + ArithUtils.showNumber(mBean.getLikeNum()));
                        }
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

    @OnClick({R.id.iv_back, R.id.iv_header, R.id.tv_name, R.id.tv_concern, R.id.tv_message, R.id.tv_like,
            R.id.iv_share, R.id.iv_report, R.id.rlyt_goods})
    public void onViewClicked(View view) {
        // One bundle is shared by all cases; only the cases that open another screen fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_report://举报
                // When the check returns true, the login screen is shown and the action is
                // abandoned.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    // Shows a data-error toast and calls getPersonData, which binds nothing while
                    // the bean is still null.
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }

                // The report screen receives type 2 plus the shop and video ids copied in
                // getPersonData.
                bundle.putInt("type", 2);
                bundle.putString("shopId", mShopId);
                bundle.putString("contentId", mVideoId);
                MyApplication.openActivity(mContext, ReportActivity.class, bundle);
                break;
            case R.id.iv_back://返回
                // Closes the host activity, not only this fragment.
                mContext.finish();
                break;
            case R.id.iv_header://头像
            case R.id.tv_name://名称
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }

                bundle.putString("userId", "" + mUserId);
                bundle.putString("shopId", "" + mShopId);
                MyApplication.openActivity(mContext, AnchorActivity.class, bundle);
                break;
            case R.id.tv_concern://关注
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                addConcern();
                break;
            case R.id.tv_like://点赞
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // Like and share only toast on missing data, without calling getPersonData again.
                if (mBean == null) {
                    toast("数据异常，请稍后再试...");
                    return;
                }
                changePraise();
                break;
            case R.id.tv_message://评论
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }

                // A new popup is created on each click; its callback raises the local comment
                // count by one and refreshes the text without refetching.
                mEvaluatePopup = new VideoEvaluatePopup(mContext, mVideoId, mUserId, new VideoEvaluatePopup.AddCommentNum() {
                    @Override
                    public void addComment() {
                        mBean.setDiscussNum(mBean.getDiscussNum() + 1);
                        tvMessage.setText("" + ArithUtils.showNumber(mBean.getDiscussNum()));
                    }
                });
                mEvaluatePopup.showAtLocation(tvMessage, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_share://分享
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    toast("数据异常，请稍后再试...");
                    return;
                }
                SharePopup popup = new SharePopup(mContext, new SharePopup.OnShareCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail() {

                    }
                });
                // The share popup gets type "5" and the video id as its target.
                popup.setmGoodsType("5");
                popup.setmGoodsId(mVideoId);
                popup.showAtLocation(tvConcern, Gravity.CENTER, 0, 0);
                break;
            // Opening the goods detail needs no login, only loaded data.
            case R.id.rlyt_goods:
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    return;
                }
                // The detail screen is keyed by the bean's video-goods value and its bid id.
                bundle.putString("id", "" + mBean.getVideoGoods());
                bundle.putString("bidId", "" + mBean.getBidId());
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                break;
        }
    }


    /**
     * 开始点播播放
     *
     * @param url 点播文件URL
     */
    private boolean startPlay(String url) {
        // The view, listener, decoding and render settings are applied on every start, so the
        // player carries no settings from earlier use.
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.enableHardwareDecode(false);
        mTXVodPlayer.setRenderRotation(0);
        mTXVodPlayer.setRenderMode(1);
        mTXVodPlayer.setConfig(mTXPlayConfig);
        int result = mTXVodPlayer.startPlay(url);

        // A non-zero result leaves mVideoPlay false, so later pause and resume calls leave the
        // player alone.
        if (result != 0) {
            return false;
        }
        mVideoPlay = true;
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors the visible branch of setUserVisibleHint, resuming only a pause this fragment
        // made.
        mTXCloudVideoView.onResume();
        if (mVideoPlay && mAutoPause) {
            mTXVodPlayer.resume();
            mAutoPause = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mTXCloudVideoView.onPause();
        // Mirrors the hidden branch of setUserVisibleHint: only a playing, not held, video is
        // paused, and the pause is recorded as automatic.
        if (mVideoPlay && !mVideoPause) {
            mTXVodPlayer.pause();
            mAutoPause = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is destroyed and playback stopped before the references are nulled; stopPlay
        // relies on mTXVodPlayer still being set.
        mTXCloudVideoView.onDestroy();
        stopPlay(true);
        mTXVodPlayer = null;
        mTXPlayConfig = null;
        mTXCloudVideoView = null;
    }

    /**
     * clearLastState is passed straight to the player's stopPlay; this fragment passes true from
     * onDestroy.
     */
    protected void stopPlay(boolean clearLastState) {
        if (mTXVodPlayer != null) {
            // The listener is detached first, so no play events reach this fragment after the
            // stop.
            mTXVodPlayer.setVodListener(null);
            mTXVodPlayer.stopPlay(clearLastState);
            mVideoPlay = false;
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // The view is nulled in onDestroy, so events arriving afterwards skip the log text.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.setLogText(null, param, event);
        }
        if (event == 2006) {/**视频播放结束*/
            // On the end event named in the comment above, the player is resumed instead of being
            // left in its ended state.
            mTXVodPlayer.resume();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }
}
