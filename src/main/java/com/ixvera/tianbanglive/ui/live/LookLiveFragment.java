/*
 * Plays an anchor's live RTMP stream for a viewer and keeps the room's overlay in step with a
 * socket connection. initData wires the chat list, the viewer-avatar strip and the gift bar, then
 * asks the server for room info. Only when that request succeeds does getIntoLive connect the
 * socket, start the TXLivePlayer and load the viewers, admins and header. Socket broadcasts are
 * unescaped, parsed into SocketResponseHeaderBean lists and dispatched by their _method_ field;
 * the matching branch appends to the shared chat list and posts what codes to mHandler. mHandler
 * then redraws the chat, viewer count, hearts, earnings, countdown and closing states. Click
 * handlers open popups for reporting, sharing, goods and gifts, each backed by its own HTTP
 * request.
 */
package com.ixvera.tianbanglive.ui.live;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qssq666.giftmodule.bean.GiftDemoModel;
import cn.qssq666.giftmodule.bean.UserDemoInfo;
import cn.qssq666.giftmodule.interfacei.UserInfoI;
import cn.qssq666.giftmodule.periscope.GiftAnimLayout;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.FileUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.PreciseCompute;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.configs.SystemDir;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.http.BaseOkHttpClientLive;
import com.ixvera.tianbanglive.pop.SharePopup;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.live.adapter.LiveChatMessageAdapter;
import com.ixvera.tianbanglive.ui.live.adapter.LiveEnterRoomUserAdapter;
import com.ixvera.tianbanglive.ui.live.adapter.LookLiveGiftBarAdapter;
import com.ixvera.tianbanglive.ui.live.adapter.ReportCategoryListAdapter;
import com.ixvera.tianbanglive.ui.live.adapter.UserEnterLiveAdapter;
import com.ixvera.tianbanglive.ui.live.bean.AdminManagerBean;
import com.ixvera.tianbanglive.ui.live.bean.LiveRoomBean;
import com.ixvera.tianbanglive.ui.live.bean.LiveUserInfoBean;
import com.ixvera.tianbanglive.ui.live.bean.ReportCategoryBean;
import com.ixvera.tianbanglive.ui.live.bean.UserEnterLiveListBean;
import com.ixvera.tianbanglive.ui.live.socket.CTMessageBean;
import com.ixvera.tianbanglive.ui.live.socket.GiftCategoryInfoBean;
import com.ixvera.tianbanglive.ui.live.socket.GiftInfoBean;
import com.ixvera.tianbanglive.ui.live.socket.SendMessageUtils;
import com.ixvera.tianbanglive.ui.live.socket.SocketIoUtils;
import com.ixvera.tianbanglive.ui.live.socket.SocketResponseBodyBean;
import com.ixvera.tianbanglive.ui.live.socket.SocketResponseHeaderBean;
import com.ixvera.tianbanglive.ui.live.widget.CircleImageView;
import com.ixvera.tianbanglive.ui.live.widget.CommonSharePopupWindow;
import com.ixvera.tianbanglive.ui.live.widget.CustomPopWindow;
import com.ixvera.tianbanglive.ui.live.widget.LiveGiftListPopupWindow;
import com.ixvera.tianbanglive.ui.live.widget.RollAdsLayout;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang3.StringEscapeUtils;
import org.limlee.hiframeanimationlib.FrameDrawable;

/**
 * Sets mSocketCallbackListener to itself in initData, so it receives the connect, disconnect,
 * broadcast and handshake callbacks of the SocketIoUtils connection that getIntoLive opens.
 */
public class LookLiveFragment extends LazyBaseFragments implements SocketCallbackListener {
    /**
     * Bundle argument key. initData reads its string value into mStrLiveUserId, which is then used
     * as the anchor id for the enter-room request and as the share popup's id.
     */
    public static final String USER_ID = "USER_ID";
    private static final String TAG = "Socket.io";
    /**
     * Message what codes for mHandler, so socket and HTTP callbacks update views only through the
     * handler. The values run from 0 to 11, and the handler switch has one case for each.
     */
    private static final int REFRESH_RECYCLERVIEW = 0;
    private static final int REFRESH_ENTER_ROOM_USER = 1;
    private static final int SHOW_GIFT_ANMITION = 2;
    private static final int SHOW_RED_ENVELOPES_VIEW = 3;
    private static final int SHOW_JINYAN_TOAST = 4;
    private static final int CLOSE_VIDEO = 5;
    private static final int REFRESH_HEART_INFO = 6;
    private static final int SHOW_RED_NO_ENVELOPES_VIEW = 7;
    private static final int FORCED_OUT_OF_LIVE_ROOM = 8;
    private static final int REFRESH_JINBI_INFO = 9;
    private static final int ACCIDENT_CLOSE_VIDEO = 10;
    private static final int LIVE_RECONNECTION = 11;
    @BindView(R.id.img_thumb)
    ImageView imgThumb;
    @BindView(R.id.civ_user_photo)
    CircleImageView civUserPhoto;
    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.llyt_user_list)
    LinearLayout llytUserList;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.llyt_more)
    LinearLayout llytMore;
    @BindView(R.id.llyt_options)
    LinearLayout llytOptions;
    @BindView(R.id.rlyt_close)
    RelativeLayout rlytClose;
    @BindView(R.id.llyt_user_info)
    LinearLayout llytUserInfo;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.roll_ads_msg)
    RollAdsLayout rollAdsMsg;
    @BindView(R.id.rlyt_guanzhu)
    RelativeLayout rlytGuanzhu;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_more_text)
    TextView tvMore;
    @BindView(R.id.llyt_root)
    RelativeLayout llytRoot;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rlyt_jubao)
    RelativeLayout rlytJubao;
    @BindView(R.id.rlyt_shoucang)
    RelativeLayout rlytShoucang;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.rlyt_top)
    RelativeLayout rlytTop;
    @BindView(R.id.rlyt_pop_more)
    RelativeLayout rlytPopMore;
    @BindView(R.id.rlv_chat_info)
    RecyclerView rlvChatInfo;
    @BindView(R.id.rlv_user_photo)
    RecyclerView rlvUserPhoto;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rlyt_options_photo)
    RelativeLayout rlytOptionsPhoto;
    @BindView(R.id.edt_input_content)
    EditText edtInputContent;
    @BindView(R.id.iv_gouwuche)
    ImageView ivGouwuche;
    @BindView(R.id.iv_liwu)
    ImageView ivLiwu;
    @BindView(R.id.love_lyt)
    View loveLyt;
    @BindView(R.id.galt_little_gift)
    GiftAnimLayout galtLittleGift;
    @BindView(R.id.tv_live_id)
    TextView tvLiveId;
    @BindView(R.id.rlyt_red_envelopes_info)
    RelativeLayout rlytRedEnvelopesInfo;
    @BindView(R.id.tv_live_praise)
    TextView tvLivePraise;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.iv_huodong)
    ImageView ivHuodong;
    @BindView(R.id.iv_disconnect_show)
    ImageView ivDisconnectShow;
    @BindView(R.id.llyt_jinbi_info)
    LinearLayout llytJinbiInfo;
    /**
     * Mirrors the room's is_follow flag after refreshUI and updateFollow. updateFollow decides its
     * toggle from mLiveRoomBean, not from this field.
     */
    private boolean isFollow = false;
    private SocketCallbackListener mSocketCallbackListener;
    private TXLivePlayer mLivePlayer;
    /**
     * initTxPlayer returns early while this is true. LIVE_RECONNECTION sets it back to false
     * before rebuilding the player.
     */
    private boolean mPlaying = false;
    /**
     * Viewer count shown by refreshOtherInfo. It starts from the "nums" field of the first
     * user-list page, rises by one for each join message and falls by one for each disconnect
     * message, but only while it is positive.
     */
    private long mLookNum = 0;
    /**
     * Heart count. refreshOtherInfo resets it from the room bean's heart_number, and each
     * qualifying light broadcast adds one before REFRESH_HEART_INFO displays it.
     */
    private long mHeartNum = 0;
    /**
     * Parsed with Integer.parseInt from the red_envelopes_id of an action "80" SendRedEnvelopes
     * message.
     */
    private int mRedEnvelopesId = 0;
    private LiveChatMessageAdapter mLiveChatMessageAdapter;
    private LiveEnterRoomUserAdapter mLiveEnterRoomUserAdapter;
    /**
     * Null until the enter-room request succeeds. Most click handlers, refreshOtherInfo and
     * initTxPlayer dereference it, so they depend on that request having completed.
     */
    private LiveRoomBean mLiveRoomBean;
    /**
     * Every message shown in the chat, in arrival order. REFRESH_RECYCLERVIEW rebuilds the chat
     * adapter from this entire list, so anything appended here appears on the next refresh.
     */
    private LinkedList<SocketResponseHeaderBean> mResponseHeaderBeanList = new LinkedList<>();
    /**
     * The batch parsed from the most recent broadcast payload; disposeBroadCastMessage overwrites
     * it for each payload it handles.
     */
    private List<SocketResponseHeaderBean> mLastResponseHeaderBeanList;
    /**
     * Viewers shown in the avatar strip. It is filled from the first user-list page and from join
     * messages, trimmed by removeUser, and cleared when the socket disconnects.
     */
    private List<CTMessageBean> mEnterRoomUserList = new ArrayList<>();
    /**
     * Gift categories from getGiftList. It stays null until that request returns data, and that
     * decides whether the gift button opens the popup or fetches again.
     */
    private List<GiftCategoryInfoBean> mGiftCategoryInfoBeanList;
    private List<ReportCategoryBean> mReportCategoryBeanList;
    /**
     * Kept as a field so the item and background click listeners built in handleListView can
     * dismiss the popup that openReportListPop creates after building them.
     */
    private CustomPopWindow mReportCategoryListPopWindow;
    private LookLiveGiftBarAdapter lookLiveGiftBarAdapter;
    /**
     * Length of the red-envelope countdown: 60 * 1000 = 60000 ms, ticking once per second.
     */
    private long mMillislnFuture = 60 * 1000;
    /**
     * True until the first tap on love_lyt. That first tap is the only one that also sends the
     * heart message.
     */
    private boolean isFirstDianLiang = true;
    /**
     * Anchor earnings shown in tvJinbi. refreshUI seeds it from getEarnings, and each gift's
     * total_fee is added to it.
     */
    private double mZhuBoJinBi = 0;
    /**
     * Both this list and view_no_data are replaced each time openUserPop inflates a popup.
     * getUserEnterLiveGoods writes to the views of the most recently opened popup.
     */
    RecyclerView rlv_shopWindow;
    private View view_no_data;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_RECYCLERVIEW:
                    // Rebuilds the chat adapter from the whole message list rather than appending
                    // the new batch, then scrolls to the last index. With 5 messages it scrolls to
                    // position 4; with none it skips the scroll.
                    mLiveChatMessageAdapter.clear();
                    mLiveChatMessageAdapter.appendToList(mResponseHeaderBeanList);
                    if (mResponseHeaderBeanList.size() > 0) {
                        rlvChatInfo.smoothScrollToPosition(mResponseHeaderBeanList.size() - 1);
                    }
                    break;
                case REFRESH_ENTER_ROOM_USER:
                    // Same full rebuild for the avatar strip. refreshOtherInfo then rewrites the
                    // viewer-count text, which needs mLiveRoomBean to be loaded.
                    mLiveEnterRoomUserAdapter.clear();
                    mLiveEnterRoomUserAdapter.appendToList(mEnterRoomUserList);
                    refreshOtherInfo();
                    break;
                case SHOW_GIFT_ANMITION:
                    // The first msg entry of a SendGift element, which disposeBroadCastMessage put
                    // into the bundle under the key gift_info_list.
                    SocketResponseBodyBean mSocketResponseBodyBean = (SocketResponseBodyBean) msg.getData().getSerializable("gift_info_list");
                    showGiftAnimation(mSocketResponseBodyBean);

                    break;
                case SHOW_JINYAN_TOAST:
                    // Reached when a SendMsg message carries retcode "409002". The chat line
                    // itself is not added in that case.
                    ToastUtils.show(mContext, "您已被禁言");
                    break;
                case CLOSE_VIDEO:
                    // Sent for CloseLive and StartEndLive messages. It shows the ended-live toast
                    // and finishes the hosting activity.
                    ToastUtils.show(mContext, "直播已结束，请观看其他直播");
                    mContext.finish();
                    break;
                case REFRESH_HEART_INFO:
                    // Both praise labels show mHeartNum, which the light branch has already
                    // incremented.
                    tvPraise.setText(mHeartNum + "");
                    tvLivePraise.setText(mHeartNum + "");
                    break;
                case SHOW_RED_ENVELOPES_VIEW:
                    // Counts down mMillislnFuture (60000 ms) in 1000 ms steps. At 45300 ms
                    // remaining it shows "45s". When the whole seconds reach 0, for example at 800
                    // ms, it shows "0s" and calls onFinish itself, which clears the text.
                    CountDownTimer redEnvelopesTimer = new CountDownTimer(mMillislnFuture, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if ((millisUntilFinished / 1000) == 0) {
                                tvCountDown.setText((millisUntilFinished / 1000) + "s");
                                this.onFinish();
                            } else {
                                tvCountDown.setText((millisUntilFinished / 1000) + "s");
                            }
                        }

                        @Override
                        public void onFinish() {
                            tvCountDown.setText("");
                        }
                    };
                    // A countdown is already running
                    if (!StringUtils.isEmpty(tvCountDown.getText().toString())) {
                        // Returning here leaves the newly built timer unstarted, so a second
                        // envelope message during a running countdown keeps the existing one. The
                        // check works because onFinish resets tvCountDown to the empty string.
                        return;
                    }
                    CountDownTimer timer = new MyCountDownTimer(60 * 1000, 1000);
                    // The envelope panel becomes visible just before the countdown starts; this
                    // handler never hides it again.
                    rlytRedEnvelopesInfo.setVisibility(View.VISIBLE);
                    redEnvelopesTimer.start();
                    break;
                case SHOW_RED_NO_ENVELOPES_VIEW:
                    rlytRedEnvelopesInfo.setVisibility(View.VISIBLE);
                    break;
                case FORCED_OUT_OF_LIVE_ROOM:
                    try {
                        String uId = (String) msg.obj;
                        // Only the viewer whose id equals the KickUser target leaves the room;
                        // everyone else just sees the notice in chat. The cast and the comparison
                        // are wrapped, so a null id or an unexpected obj type is printed instead
                        // of stopping the handler.
                        if (MyApplication.mPreferenceProvider.getUId().equals(uId)) {
                            ToastUtils.show(mContext, "您已被强制退出房间");
                            mContext.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case REFRESH_JINBI_INFO:
                    String totalFee = (String) msg.obj;
                    // Parses the gift's total_fee string as a double and adds it to the running
                    // earnings through PreciseCompute. With 100 already stored and a fee of
                    // "12.5", the total becomes 112.5 before getWanStr formats it.
                    mZhuBoJinBi = PreciseCompute.add(Double.valueOf(totalFee), mZhuBoJinBi);
                    tvJinbi.setText(StringUtils.getWanStr(mZhuBoJinBi));
                    break;
                case ACCIDENT_CLOSE_VIDEO:
                    // Sent for CloseVideo messages. It only shows the disconnect image; the player
                    // and socket keep running.
                    ivDisconnectShow.setVisibility(View.VISIBLE);
                    break;
                case LIVE_RECONNECTION:
                    // Sent when a SystemNot message carries retcode "000111". Clearing mPlaying
                    // lets initTxPlayer pass its guard, stop the old player and start a fresh one
                    // on the same pull URL.
                    ivDisconnectShow.setVisibility(View.GONE);
                    mPlaying = false;
                    initTxPlayer();
                    break;
            }
        }
    };
    /**
     * Anchor id read from the USER_ID argument in initData. It is also given to the share popup as
     * the goods id.
     */
    private String mStrLiveUserId = "";
    /**
     * initEnterRoomData reassigns this field, so after initData it refers to the avatar strip's
     * pool. The chat list keeps the pool it was given first.
     */
    private RecyclerView.RecycledViewPool mRecycledViewPool;
    private UserEnterLiveAdapter userEnterLiveAdapter;
    /**
     * Words masked in outgoing chat by sendMessage. The list is empty until getSensitiveList
     * replaces it with the server's list.
     */
    private List<String> mSensitiveList = new ArrayList<>();
    /**
     * Admins loaded by getManagerList. isContainsManagerList checks it to choose between setting
     * and cancelling admin status.
     */
    private List<AdminManagerBean> mAdminManagerBeanList;
    /**
     * Reused across goods requests: it is cleared, then refilled with general goods followed by
     * team goods.
     */
    private ArrayList<UserEnterLiveListBean> userEnterLiveListBeans = new ArrayList<>();

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_look_live, null);
        return mRootView;
    }

    @Override
    public void initView() {
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        rollAdsMsg.setLoop(false);
        // getArguments() must carry USER_ID; a fragment created without arguments fails at this
        // line.
        mStrLiveUserId = getArguments().getString(USER_ID);
        mSocketCallbackListener = this;
        // Only the IME send action submits the text. Returning false for any other action leaves
        // it to the editor's default handling.
        edtInputContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = v.getText().toString();
                    sendMessage(content);
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvChatInfo.setLayoutManager(linearLayoutManager);
        mRecycledViewPool = new RecyclerView.RecycledViewPool();
        // Caps recycled views of view type 1 at 20 for the chat list.
        mRecycledViewPool.setMaxRecycledViews(1, 20);
        rlvChatInfo.setRecycledViewPool(mRecycledViewPool);
        mLiveChatMessageAdapter = new LiveChatMessageAdapter(mContext, false);
        rlvChatInfo.setAdapter(mLiveChatMessageAdapter);
        mLiveChatMessageAdapter.setOnButtonClickListener(new LiveChatMessageAdapter.OnButtonClickListener() {
            @Override
            public void onClickUserMain(SocketResponseHeaderBean responseHeaderBean, int position) {
                // A msgtype of "2" identifies the user by the message's own uid. Other types carry
                // the user inside the ct JSON, which is parsed into CTMessageBean. Both the self
                // and non-self branches are empty, so the only visible effect is the toast when ct
                // has no id.
                if ("2".equals(responseHeaderBean.getMsg().get(0).getMsgtype())) {
                    if (responseHeaderBean.getMsg().get(0).getUid().equals(MyApplication.mPreferenceProvider.getUId())) {
                    } else {

                    }
                } else {
                    CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(responseHeaderBean.getMsg().get(0).getCt(), CTMessageBean.class);
                    if (ctMessageBean != null && !StringUtils.isEmpty(ctMessageBean.getId())) {
                        if (ctMessageBean.getId().equals(MyApplication.mPreferenceProvider.getUId())) {
                        } else {

                        }
                    } else {
                        toast("没有找到对应的用户信息");
                    }
                }

            }

            @Override
            public void onClickSetManager(SocketResponseHeaderBean responseHeaderBean, int position) {
                // The cached admin list chooses the action: a listed touid gets cancelManager with
                // type "0", and anyone else gets setManager with type "1". The cache is filled
                // only by getManagerList, so these calls do not change it.
                if (isContainsManagerList(responseHeaderBean.getMsg().get(0).getTouid())) {
                    cancelManager(String.valueOf(mLiveRoomBean.getUser_id()), responseHeaderBean.getMsg().get(0).getTouid(), responseHeaderBean.getMsg().get(0).getToname(), "0");
                } else {
                    setManager(String.valueOf(mLiveRoomBean.getUser_id()), responseHeaderBean.getMsg().get(0).getTouid(), responseHeaderBean.getMsg().get(0).getToname(), "1");
                }
            }

            @Override
            public void onClickLaHei(SocketResponseHeaderBean responseHeaderBean, int position) {
                // Resolves the target the same way as onClickUserMain. If ct cannot be parsed, the
                // toast is shown and userId1 is still the empty string at the comparison below.
                // Type "1" selects the kick path of setJinYan.
                String userId = MyApplication.mPreferenceProvider.getUId();
                String userId1 = "";
                String userName = "";
                if ("2".equals(responseHeaderBean.getMsg().get(0).getMsgtype())) {
                    userId1 = responseHeaderBean.getMsg().get(0).getUid();
                    userName = responseHeaderBean.getMsg().get(0).getUname();
                } else {
                    CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(responseHeaderBean.getMsg().get(0).getCt(), CTMessageBean.class);
                    if (ctMessageBean != null && !StringUtils.isEmpty(ctMessageBean.getId())) {
                        userId1 = ctMessageBean.getId();
                        userName = ctMessageBean.getUser_nickname();
                    } else {
                        toast("没有找到对应的用户信息");
                    }
                }
                if (userId.equals(userId1))
                    toast("不能踢自己");
                else
                    setJinYan(mLiveRoomBean.getUser_id(), userId1, "1", userName);

            }

            @Override
            public void onClickJinYan(SocketResponseHeaderBean responseHeaderBean, int position) {
                // Uses the same target resolution as onClickLaHei. Type "0" makes setJinYan add a
                // 300-second duration and broadcast a shut-up notice instead of a kick.
                String userId = MyApplication.mPreferenceProvider.getUId();
                String userId1 = "";
                String userName = "";
                if ("2".equals(responseHeaderBean.getMsg().get(0).getMsgtype())) {
                    userId1 = responseHeaderBean.getMsg().get(0).getUid();
                    userName = responseHeaderBean.getMsg().get(0).getUname();
                } else {
                    CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(responseHeaderBean.getMsg().get(0).getCt(), CTMessageBean.class);
                    if (ctMessageBean != null && !StringUtils.isEmpty(ctMessageBean.getId())) {
                        userId1 = ctMessageBean.getId();
                        userName = ctMessageBean.getUser_nickname();
                    } else {
                        toast("没有找到对应的用户信息");
                    }
                }
                if (userId.equals(userId1))
                    toast("不能禁言自己");
                else
                    setJinYan(mLiveRoomBean.getUser_id(), userId1, "0", userName);
            }
        });
        // Sets up the avatar strip's layout manager, pool and adapter before any viewer data can
        // be delivered to it.
        initEnterRoomData();
        // Fetched up front so the gift button can open its popup right away. If this request has
        // not finished, the button fetches again instead.
        getGiftList();
        lookLiveGiftBarAdapter = new LookLiveGiftBarAdapter(mContext);
        galtLittleGift.setGiftAdapterAndCallBack(lookLiveGiftBarAdapter);
        // At most three gift bars are visible at once. Each stays for 6 * 1000 = 6000 ms, and
        // three bar views are cached for reuse.
        galtLittleGift.setMaxShowCount(3);
        galtLittleGift.setHidenAnim(R.anim.follow_anim_from_left_vertical_hidden);
        galtLittleGift.setShowDuration(6 * 1000);
        galtLittleGift.setMustAnimHide(true);
        galtLittleGift.setAllowAcrossAnimBug(false);
        galtLittleGift.setThanQueueClearFirstAndNotAddQueue(false);
        galtLittleGift.setCacheVewCount(3);
        galtLittleGift.setThanMaxShowClearZero(true);

            galtLittleGift.setOnGiftBarFaceClick(new GiftAnimLayout.OnGiftBarFaceClick() {
            @Override
            public void onClick(UserInfoI userInfo) {

            }
        });
        // Clears state left from an earlier room so the chat and avatar strip start empty. The
        // other collections are created at declaration and the adapters just above, so only
        // mLastResponseHeaderBeanList can be null here.
        if (mLiveChatMessageAdapter != null)
            mLiveChatMessageAdapter.clear();
        if (mResponseHeaderBeanList != null)
            mResponseHeaderBeanList.clear();
        if (mLastResponseHeaderBeanList != null)
            mLastResponseHeaderBeanList.clear();
        if (mLiveEnterRoomUserAdapter != null)
            mLiveEnterRoomUserAdapter.clear();
        if (mEnterRoomUserList != null)
            mEnterRoomUserList.clear();
        // Everything that depends on the room (socket, player, viewers, admins, header) starts
        // from this request's success callback.
        getLiveRoomInfo(mStrLiveUserId);
        getSensitiveList();
    }

    private void sendMessage(String content) {
        // Replaces each sensitive word with "**" using String.replaceAll, which treats the word as
        // a regular expression. For the list ["abc"], "xabcx" becomes "x**x". The literal contains
        // check only decides which words are tried.
        for (int i = 0; i < mSensitiveList.size(); i++) {
            if (content.contains(mSensitiveList.get(i)))
                content = content.replaceAll(mSensitiveList.get(i), "**");
        }
        ScreenUtils.closeKeybord(edtInputContent, mContext);
        // SendMessageUtils wraps the masked text and it is emitted on the broadcast event. The
        // input is then cleared and its hint restored.
        String messageBean = SendMessageUtils.getSendChatMsgBean(content);
        SocketIoUtils.getInstance().sendMsg("broadcast", messageBean);
        edtInputContent.setText("");
        edtInputContent.setHint("跟主播聊什么？");
    }

    private void getSensitiveList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SENSITIVE_LIST).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Replaces the whole list with the "sensitiveword" array from the response. Until
                // this arrives, sendMessage masks nothing. The loading dialog is dismissed on
                // success, error and failure alike.
                mSensitiveList = JSONUtils.parserArray(data, "sensitiveword", String.class);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    private void setManager(String anchorId, String userId, String toName, String type) {
        // Posts the anchor and target ids to SET_ADMIN. Only on success does it broadcast the
        // admin change with the given type so other clients see it; network failures are only
        // logged.
        BaseOkHttpClientLive.newBuilder()
                .addParam("anchor_id", anchorId)
                .addParam("user_id", userId)
                .url(NetUrlUtils.SET_ADMIN).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                SocketIoUtils.getInstance().sendMsg("broadcast", SendMessageUtils.sendMsgSetAdminID(userId, toName, type));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                toast(errorMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("wanghk_log------", e.getMessage());
            }
        });
    }

    private void getManagerList(String anchorId) {
        BaseOkHttpClientLive.newBuilder().addParam("anchor_id", anchorId).url(NetUrlUtils.LIVES_GET_ADMIN).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // An empty or unparseable list leaves the chat adapter untouched. Otherwise the
                // adapter and isContainsManagerList read the same list object.
                mAdminManagerBeanList = JSONUtils.jsonString2Beans(data, AdminManagerBean.class);
                if (null == mAdminManagerBeanList || mAdminManagerBeanList.isEmpty()) {
                } else {
                    mLiveChatMessageAdapter.setAdminManagerBeanList(mAdminManagerBeanList);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                toast(errorMsg);
                LogUtils.e("wanghk_log------", errorMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("wanghk_log------", e.getMessage());
            }
        });
    }

    private void cancelManager(String anchorId, String userId, String toName, String type) {
        // Works like setManager but posts to DEL_ADMIN. On success it broadcasts the same kind of
        // admin message with the caller's type, which is "0" from onClickSetManager.
        BaseOkHttpClientLive.newBuilder()
                .addParam("anchor_id", anchorId)
                .addParam("user_id", userId)
                .addParam("status", userId)
                .url(NetUrlUtils.DEL_ADMIN).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                SocketIoUtils.getInstance().sendMsg("broadcast", SendMessageUtils.sendMsgSetAdminID(userId, toName, type));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                toast(errorMsg);
                LogUtils.e("wanghk_log------", errorMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("wanghk_log------", e.getMessage());
            }
        });
    }

    private void getInitLiveRoomUserCount() {
        // Requests only page "1" of this stream's viewer list. Each LiveUserInfoBean is copied
        // into a CTMessageBean (id as a string, nickname, avatar) and appended to
        // mEnterRoomUserList, then REFRESH_ENTER_ROOM_USER redraws the strip.
        BaseOkHttpClientLive.newBuilder().url(NetUrlUtils.LIVES_GET_USER_LIST)
                .addParam("stream", mLiveRoomBean.getStream())
                .addParam("page", "1").post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (!StringUtils.isEmpty(data)) {
                    String userCount = JSONUtils.getNoteJson(data, "nums");
                    List<LiveUserInfoBean> liveUserInfoBeans = JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(data, "lists"), LiveUserInfoBean.class);
                    if (null != liveUserInfoBeans && !liveUserInfoBeans.isEmpty()) {
                        for (int i = 0; i < liveUserInfoBeans.size(); i++) {
                            CTMessageBean mCTMessage = new CTMessageBean();
                            mCTMessage.setId(liveUserInfoBeans.get(i).getId() + "");
                            mCTMessage.setUser_nickname(liveUserInfoBeans.get(i).getUser_nickname());
                            mCTMessage.setAvatar(liveUserInfoBeans.get(i).getAvatar());
                            mEnterRoomUserList.add(mCTMessage);
                        }
                    }
                    // The "nums" string sets the viewer count: "35" gives 35, while a value that
                    // is not an integer, such as "1.5", falls back to 0.
                    try {
                        mLookNum = Integer.parseInt(userCount);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        mLookNum = 0;
                    }
                    mHandler.sendEmptyMessage(REFRESH_ENTER_ROOM_USER);

                }
            }

            // Errors and transport failures are ignored, so the avatar strip and viewer count stay
            // as they were.
            @Override
            public void onError(int errorCode, String errorMsg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }


    private void setJinYan(String anchorId, String userId, String type, String UserName) {
        // Type "1" omits the "second" parameter and broadcasts a kick message after success. Any
        // other type sends "second" = "300" and broadcasts a shut-up message. Either broadcast
        // happens only once the server accepts the request.
        BaseOkHttpClientLive.Builder builder = BaseOkHttpClientLive.newBuilder();
        builder.addParam("user_id", userId).addParam("anchor_id", anchorId);
        if (!"1".equals(type))
            builder.addParam("second", "300");
        builder.addParam("type", type).url(NetUrlUtils.SHUT_UP).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                if ("1".equals(type))
                    SocketIoUtils.getInstance().sendMsg("broadcast", SendMessageUtils.sendKickUserMsg(userId, UserName));
                else
                    SocketIoUtils.getInstance().sendMsg("broadcast", SendMessageUtils.getShutUpUserMsgBean(userId, UserName));

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                toast(errorMsg);
                LogUtils.e("wanghk_log------", errorMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("wanghk_log------", e.getMessage());
            }
        });
    }

    private void showGiftAnimation(SocketResponseBodyBean socketResponseBodyBean) {
        // Converts a socket gift message into the gift module's models. Sender name, id and avatar
        // come from the message body; gift id, thumbnail and name come from its ct JSON. gift_id
        // must parse with Integer.parseInt for the bar to be shown.
        UserDemoInfo userDemoInfo = new UserDemoInfo();
        userDemoInfo.setName(socketResponseBodyBean.getUname());
        userDemoInfo.setUserId(socketResponseBodyBean.getUid());
        userDemoInfo.setPortraitUri(socketResponseBodyBean.getUhead());
        CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(socketResponseBodyBean.getCt(), CTMessageBean.class);
        GiftDemoModel giftDemoModel = new GiftDemoModel();
        giftDemoModel.setId(Integer.parseInt(ctMessageBean.getGift_id()));
        giftDemoModel.setImage(ctMessageBean.getGift_thumb());
        giftDemoModel.setTitle(ctMessageBean.getGift_name());
        galtLittleGift.showNewGift(mContext, userDemoInfo, giftDemoModel);
        // A gift with a zip_addr also adds a scrolling line and collects the frame images found in
        // SystemDir.DIR_GIFT_FILE/<zip_name>/icon, each wrapped in a FrameDrawable with 100 as its
        // second argument. A null picture list builds no frames.
        if (!StringUtils.isEmpty(ctMessageBean.getZip_addr())) {
            rollAdsMsg.addOneAds(socketResponseBodyBean.getUname() + ":送了一个" + ctMessageBean.getGift_name());
            List<FrameDrawable> frameDrawableList = new ArrayList<>();
            String dirPath = SystemDir.DIR_GIFT_FILE + "/" + ctMessageBean.getZip_name() + "/icon";
            Log.e("Socket.io", "handleMessage: dirPath = " + dirPath);
            List<String> imageList = FileUtils.getPictures(dirPath);
            if (null != imageList) {
                Log.e("Socket.io", "handleMessage: imageList = " + imageList);
                for (String str : imageList) {
                    FrameDrawable frameDrawable = new FrameDrawable(str, 100);
                    frameDrawableList.add(frameDrawable);
                }
                Log.e("Socket.io", "handleMessage: add(frameDrawable) ");
            }
        }
    }

    @SuppressLint("WrongConstant")
    private void initEnterRoomData() {

        // A horizontal strip for viewer avatars with its own pool, capped at 20 views of type 0.
        // Its click listener does nothing.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvUserPhoto.setLayoutManager(linearLayoutManager);
        mRecycledViewPool = new RecyclerView.RecycledViewPool();
        mRecycledViewPool.setMaxRecycledViews(0, 20);
        rlvUserPhoto.setRecycledViewPool(mRecycledViewPool);
        mLiveEnterRoomUserAdapter = new LiveEnterRoomUserAdapter(mContext);
        mLiveEnterRoomUserAdapter.setListener(new LiveEnterRoomUserAdapter.OnUserClickListener() {
            @Override
            public void onClickUserMain(CTMessageBean responseHeaderBean, int position) {
            }
        });
        rlvUserPhoto.setAdapter(mLiveEnterRoomUserAdapter);
    }

    private void getLiveRoomInfo(String anchorId) {
        // Sends type "1" with the anchor id to LIVES_ENTER_ROOM. A body that parses becomes
        // mLiveRoomBean and triggers getIntoLive. A body that parses to null leaves the screen
        // without room data.
        BaseOkHttpClientLive.newBuilder().addParam("anchor_id", anchorId)
                .addParam("type", "1").url(NetUrlUtils.LIVES_ENTER_ROOM).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) throws ParseException {
                Log.e("Socket.io", "onSuccess: LookLiveFragment进入直播间 ：" + data);
                mLiveRoomBean = JSONUtils.jsonString2Bean(data, LiveRoomBean.class);
                if (mLiveRoomBean != null) {
                    getIntoLive();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Every error code, -3002 included, shows the server message and closes the
                // activity. Transport failures are ignored.
                if (errorCode == -3002) {
                    ToastUtils.show(mContext, errorMsg);
                    mContext.finish();
                } else {
                    ToastUtils.show(mContext, errorMsg);
                    mContext.finish();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    private void getIntoLive() {
        // The nickname must be set on socket_handle before connecting, because onConnect
        // serializes that object as the "conn" payload. The socket, player, viewer list, admin
        // list and header all read mLiveRoomBean, which is why they start only here.
        mLiveRoomBean.getSocket_handle().setNickname(MyApplication.mPreferenceProvider.getUserName());
        SocketIoUtils.getInstance().setSocketCallbackListener(mSocketCallbackListener).connect(mLiveRoomBean.getSocket_url());
        initTxPlayer();
        getInitLiveRoomUserCount();
        getManagerList(mLiveRoomBean.getUser_id());
        refreshUI();
    }

    private void refreshUI() {
        tvUserNickname.setText(mLiveRoomBean.getNickname() + "");
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mLiveRoomBean.getAvatar()), civUserPhoto, mContext, R.mipmap.ic_default_pic);
        // An is_follow of "0" gets the themed follow style; any other value, including null, gets
        // the grey followed style.
        if ("0".equals(mLiveRoomBean.getIs_follow())) {
            isFollow = false;
            rlytGuanzhu.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvGuanzhu.setText("+ 关注");
            tvGuanzhu.setTextColor(getResources().getColor(R.color.text_white));
        } else {
            isFollow = true;
            rlytGuanzhu.setBackgroundResource(R.drawable.shape_gray_20radius_f5f5f5);
            tvGuanzhu.setText("已关注");
            tvGuanzhu.setTextColor(getResources().getColor(R.color.color_text_black_33));
        }
        // The activity icon appears only when activity_id is positive and an icon URL is present;
        // otherwise it stays hidden.
        if (mLiveRoomBean.getActivity_id() > 0) {
            if (!StringUtils.isEmpty(mLiveRoomBean.getActivity_icon_url())) {
                ImageUtils.getBitmapPic(mLiveRoomBean.getActivity_icon_url(), R.mipmap.ic_default_pic, mContext, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        if (null != bitmap) {
                            ivHuodong.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams layoutParams = ivHuodong.getLayoutParams();
                            // The icon is fixed at 72 dp wide and keeps the bitmap's aspect ratio
                            // using integer math. At 3x density the width is 216 px, so a 200 x
                            // 100 bitmap gets 100 * 216 / 200 = 108 px of height.
                            layoutParams.width = DensityUtil.dip2px(mContext, 72);
                            layoutParams.height = (bitmap.getHeight() * layoutParams.width) / bitmap.getWidth();
                            ivHuodong.setLayoutParams(layoutParams);
                            ivHuodong.setImageBitmap(bitmap);
                        } else {
                            ivHuodong.setVisibility(View.GONE);
                        }

                    }
                });
            } else {
                ivHuodong.setVisibility(View.GONE);
            }

        } else {
            ivHuodong.setVisibility(View.GONE);
        }

        // The earnings baseline comes from the room; gift messages add to it through
        // REFRESH_JINBI_INFO.
        mZhuBoJinBi = mLiveRoomBean.getEarnings();
        tvJinbi.setText(StringUtils.getWanStr(mZhuBoJinBi));
        refreshOtherInfo();
    }

    private void refreshOtherInfo() {
        // Shows the formatted viewer count and the city, or the fallback text when the city is
        // empty. The live id label is set only for user ids longer than 8 characters, and shows
        // their first 8; shorter ids leave the label as laid out.
        tvOtherInfo.setText(StringUtils.getWanStr(mLookNum) + "人观看 丨 " + (StringUtils.isEmpty(mLiveRoomBean.getCity()) ? "未知" : mLiveRoomBean.getCity()));
        if (!StringUtils.isEmpty(mLiveRoomBean.getUser_id()) && (mLiveRoomBean.getUser_id().length() > 8))
            tvLiveId.setText(mLiveRoomBean.getUser_id().substring(0, 8) + "");
        // Resets mHeartNum from the room bean each time this runs, including after every viewer
        // join, leave and socket disconnect. Hearts added by light messages are therefore replaced
        // by heart_number on the next viewer refresh.
        mHeartNum = mLiveRoomBean.getHeart_number();
        tvPraise.setText(mLiveRoomBean.getHeart_number() + "");
        tvLivePraise.setText(mLiveRoomBean.getHeart_number() + "");
    }

    private void initTxPlayer() {
        // Returns while mPlaying is true. Otherwise it stops any existing player, binds a new one
        // to videoView with render mode 1 and rotation 0, and starts it on the room's RTMP pull
        // URL as a live RTMP stream.
        if (mPlaying) {
            return;
        }
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        mLivePlayer = new TXLivePlayer(mContext);
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.setRenderMode(1);
        mLivePlayer.setRenderRotation(0);
        String playUrl = mLiveRoomBean.getPull().getRtmp();
        mLivePlayer.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);

    }

    @Override
    public void onPause() {
        // Pause here and resume in onStart only act once the player exists, which happens after
        // room info loads.
        if (mLivePlayer != null) {
            mLivePlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        if (mLivePlayer != null) {
            mLivePlayer.resume();
        }
        super.onStart();
    }

    @Override
    public void onDestroy() {
        // Stops the player, destroys the video view, then closes the shared socket connection
        // through SocketIoUtils.
        super.onDestroy();
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        videoView.onDestroy();
        SocketIoUtils.getInstance().onDestory();
    }

    @OnClick({2131296566, 2131297509, 2131297500, 2131296916, 2131296942, 2131296907, 2131296931, 2131297553,
            2131297551, 2131297518, 2131297540, 2131297529, 2131297215, 2131297160, 2131296883})
    public void onClick(View view) {
        // The favourite, report and share cases and a tap on the panel itself all hide rlytPopMore
        // and restore the more icon, undoing openMorePop.
        switch (view.getId()) {
            case R.id.rlyt_shoucang:
                rlytPopMore.setVisibility(View.GONE);
                ivMore.setImageResource(R.mipmap.ic_live_more);
                break;
            case R.id.rlyt_guanzhu:
                updateFollow(mLiveRoomBean.getUser_id());
                break;
            case R.id.civ_user_photo:
                getUserInfo();
                break;
            case R.id.rlyt_jubao:
                rlytPopMore.setVisibility(View.GONE);
                ivMore.setImageResource(R.mipmap.ic_live_more);
                // The report popup opens only after the category request returns a non-empty list.
                getReportList();
                break;
            case R.id.iv_liwu:
                // A tap before the gifts have loaded only fetches them again; a later tap opens
                // the popup.
                if (mGiftCategoryInfoBeanList != null && !mGiftCategoryInfoBeanList.isEmpty())
                    openSendGiftPop();
                else
                    getGiftList();
                break;
            case R.id.rlyt_share:
                rlytPopMore.setVisibility(View.GONE);
                ivMore.setImageResource(R.mipmap.ic_live_more);
                SharePopup sharePopup = new SharePopup(mContext, new SharePopup.OnShareCallback() {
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
                // The share popup gets goods type "6", the anchor id, and the room's thumbnail and
                // title; all of its result callbacks are empty.
                sharePopup.setmGoodsType("6");
                sharePopup.setmGoodsId(mStrLiveUserId);
                sharePopup.setThumb(mLiveRoomBean.getThumb(), mLiveRoomBean.getTitle());
                sharePopup.showAtLocation(tvCountDown, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_more:
                openMorePop();
                break;
            case R.id.love_lyt:
                // The heart bean is sent once per fragment instance, on the first tap. Every tap,
                // the first included, also sends a light bean.
                if (isFirstDianLiang) {
                    isFirstDianLiang = false;
                    SocketIoUtils.getInstance().sendMsg("broadcast", SendMessageUtils.getSendHeartBean());
                }
                SocketIoUtils.getInstance().sendMsg("broadcast", SendMessageUtils.getSendLightBean());
                break;
            case R.id.rlyt_close:
                mContext.finish();
                break;
            case R.id.iv_gouwuche:
                openUserPop();
                break;
            case R.id.rlyt_pop_more:
                rlytPopMore.setVisibility(View.GONE);
                ivMore.setImageResource(R.mipmap.ic_live_more);
                break;
            case R.id.rlyt_options_photo:
                // Toggles the avatar strip, then sets the label and arrow to match the new
                // visibility.
                rlvUserPhoto.setVisibility(rlvUserPhoto.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (rlvUserPhoto.getVisibility() == View.VISIBLE) {
                    tvMore.setText("收回");
                    ivArrow.setImageResource(R.mipmap.icon_zuojt);
                } else {
                    tvMore.setText("更多");
                    ivArrow.setImageResource(R.mipmap.icon_zuojt_r);
                }
                break;
            default:
                break;
        }
    }

    private void getUserInfo() {
        if (mLiveRoomBean != null && mLiveRoomBean.getUser_id() == null){
        }

    }

    private void getReportList() {
        // Fetches the report categories on every tap. It opens the popup only for a non-empty
        // parsed list and shows the server message on error.
        BaseOkHttpClientLive.newBuilder().url(NetUrlUtils.LIVES_REPORT_CLASSIFY).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                mReportCategoryBeanList = JSONUtils.jsonString2Beans(data, ReportCategoryBean.class);
                if (mReportCategoryBeanList != null && !mReportCategoryBeanList.isEmpty()) {
                    openReportListPop();
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.e(TAG, errorMsg);
                toast(errorMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }


    private void openReportListPop() {
        // The list view is built before the popup exists, and mReportCategoryListPopWindow is
        // assigned afterwards; the listeners inside handleListView read that field when they fire.
        // The popup fills the window and is anchored at the bottom of the decor view.
        View statusPopView = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_common_recyclerview, null);
        handleListView(statusPopView);
        mReportCategoryListPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .setView(statusPopView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @SuppressLint("WrongConstant")
    private void handleListView(View statusPopView) {
        // Choosing a category dismisses the popup and reports the anchor with that category's id.
        // The background and the cancel button only dismiss.
        RecyclerView recyclerView = (RecyclerView) statusPopView.findViewById(R.id.rlv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ReportCategoryListAdapter reportCategoryListAdapter = new ReportCategoryListAdapter(mContext);
        recyclerView.setAdapter(reportCategoryListAdapter);
        reportCategoryListAdapter.appendToList(mReportCategoryBeanList);
        reportCategoryListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ReportCategoryBean>() {
            @Override
            public void onItemClick(View view, int position, ReportCategoryBean itemData) {
                if (null != mReportCategoryListPopWindow) {
                    mReportCategoryListPopWindow.dissmiss();
                }
                updateReport(itemData.getId(), mLiveRoomBean.getUser_id());
            }

            @Override
            public void onItemLongClick(View view, int position, ReportCategoryBean itemData) {

            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mReportCategoryListPopWindow) {
                    mReportCategoryListPopWindow.dissmiss();
                }
            }
        };
        statusPopView.findViewById(R.id.rlyt_pop_bg).setOnClickListener(listener);
        statusPopView.findViewById(R.id.btn_cancel).setOnClickListener(listener);
    }

    private void openUserPop() {
        // Builds a new goods popup on every call, replacing rlv_shopWindow, view_no_data and
        // userEnterLiveAdapter with its own views. The escort row is shown only when
        // is_open_escort is positive, and goods load only when the shop-window row is tapped.
        String m3_stream = mLiveRoomBean.getStream();
        String user_id = mLiveRoomBean.getUser_id();
        int is_open_escort = mLiveRoomBean.getIs_open_escort();
        Log.i("yonghu", mLiveRoomBean.getNickname());
        View contentView = View.inflate(mContext, R.layout.pop_room_user_gouwuche, null);
        final RelativeLayout rlyt_shopWindow = contentView.findViewById(R.id.rlyt_windowshop);
        final RelativeLayout rlyt_peihu = contentView.findViewById(R.id.rlyt_peihu);
        view_no_data = contentView.findViewById(R.id.llyt_no_data);
        rlv_shopWindow = (RecyclerView) contentView.findViewById(R.id.rlv_shopWindow);
        rlv_shopWindow.setLayoutManager(new LinearLayoutManager(mContext));
        userEnterLiveAdapter = new UserEnterLiveAdapter(mContext, new LinearLayoutHelper());
        rlv_shopWindow.setAdapter(userEnterLiveAdapter);
        userEnterLiveAdapter.setOnClickItemListen(new UserEnterLiveAdapter.OnClickItemListen() {
            @Override
            public void onItemClick(List<UserEnterLiveListBean> mDatas, int position) {
                // Opens GoodsDetailActivity with the tapped item's id passed as the string extra
                // "id".
                Bundle bundle = new Bundle();
                bundle.putString("id", mDatas.get(position).getId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
        if (is_open_escort > 0) {
            rlyt_peihu.setVisibility(View.VISIBLE);
        } else {
            rlyt_peihu.setVisibility(View.GONE);
        }
        final RelativeLayout rlyt_cancel = (RelativeLayout) contentView.findViewById(R.id.rlyt_cancel);
        final LinearLayout llyt_shopWindow_peiHu = (LinearLayout) contentView.findViewById(R.id.llyt_shopWindow_peiHu);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
        rlyt_shopWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUserEnterLiveGoods();
                llyt_shopWindow_peiHu.setVisibility(View.GONE);
                rlv_shopWindow.setVisibility(View.VISIBLE);
            }
        });
        rlyt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    private void getUserEnterLiveGoods() {
        // Lists general goods first, then team goods: 2 general items and 1 team item give 3 rows
        // in that order. An empty body, an empty merged list or any exception while parsing
        // switches to the no-data view; errors and failures are only logged.
        BaseOkHttpClientLive.newBuilder().url(NetUrlUtils.LIVE_GOODSLIST)
                .addParam("stream", mLiveRoomBean.getStream())
                .post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                List<UserEnterLiveListBean> userEnterLiveListBeans1;
                List<UserEnterLiveListBean> userEnterLiveListBeans2;
                if (!StringUtils.isEmpty(data)) {
                    try {
                        rlv_shopWindow.setVisibility(View.VISIBLE);
                        view_no_data.setVisibility(View.GONE);
                        Log.i("UserEnterLiveGoods", data + msg);
                        userEnterLiveListBeans1 = JSONUtils.parserArray(data, "generalGoods", UserEnterLiveListBean.class);
                        userEnterLiveListBeans2 = JSONUtils.parserArray(data, "teamGoods", UserEnterLiveListBean.class);
                        userEnterLiveListBeans.clear();
                        if (userEnterLiveListBeans1 != null && userEnterLiveListBeans1.size() > 0) {
                            userEnterLiveListBeans.addAll(userEnterLiveListBeans1);

                        }
                        if (userEnterLiveListBeans2 != null && userEnterLiveListBeans2.size() > 0) {
                            userEnterLiveListBeans.addAll(userEnterLiveListBeans2);
                        }
                        if (userEnterLiveListBeans != null && !userEnterLiveListBeans.isEmpty()) {
                            Log.i("userEnterLiveListBeans", userEnterLiveListBeans.size() + "userEnterLiveListBeans");
                            userEnterLiveAdapter.setDatas(userEnterLiveListBeans);
                            userEnterLiveAdapter.notifyDataSetChanged();
                        } else {
                            rlv_shopWindow.setVisibility(View.GONE);
                            view_no_data.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        rlv_shopWindow.setVisibility(View.GONE);
                        view_no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    rlv_shopWindow.setVisibility(View.GONE);
                    view_no_data.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.e(TAG, errorMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }


    private void openSelectSharePop(String targetUrl, Bitmap bitmap) {
        // Each of the three buttons passes its bitmap to shareToPlatform with a different
        // SHARE_MEDIA constant. The popup is shown over the window's root view together with the
        // target URL.
        CommonSharePopupWindow commonSharePopupWindow = new CommonSharePopupWindow(mContext, bitmap);
        commonSharePopupWindow.setOnButtonClickListener(new CommonSharePopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickPengYouQuan(Bitmap bitmap) {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
            }

            @Override
            public void OnClickXinLang(Bitmap bitmap) {
                shareToPlatform(SHARE_MEDIA.SINA, bitmap);
            }

            @Override
            public void OnClickWeiXin(Bitmap bitmap) {
                shareToPlatform(SHARE_MEDIA.WEIXIN, bitmap);
            }
        });
        commonSharePopupWindow.showWindow(mContext.getWindow().getDecorView().getRootView(), targetUrl);
    }

    private void shareToPlatform(SHARE_MEDIA share_media, Bitmap bitmap) {
        // Shares the bitmap as a UMImage with fixed text through the Umeng ShareAction. All result
        // callbacks are empty, so the outcome is not reported to the user.
        UMImage umImage = new UMImage(mContext, bitmap);
        ShareAction shareAction = new ShareAction(mContext);
        shareAction.setPlatform(share_media).withText("伴糖")
                .withMedia(umImage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).share();
    }


    private void updateFollow(String userId) {
        // Posts the anchor id with type "2" to MINE_ADD_CONCERN as a toggle. The success branch
        // flips according to the room bean's current is_follow: "1" becomes "0", and anything else
        // becomes "1". Following also sends a chat message through sendMessage, so it passes
        // through the sensitive-word mask.
        BaseOkHttpClient.newBuilder()
                .addParam("id", userId + "")
                .addParam("type", "2")
                .url(NetUrlUtils.MINE_ADD_CONCERN).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                if ("1".equals(mLiveRoomBean.getIs_follow())) {
                    isFollow = false;
                    mLiveRoomBean.setIs_follow("0");
                    rlytGuanzhu.setBackgroundResource(R.drawable.shape_25radius_theme);
                    tvGuanzhu.setText("+ 关注");
                    tvGuanzhu.setTextColor(getResources().getColor(R.color.text_white));
                } else {
                    sendMessage("关注了您的店铺");
                    mLiveRoomBean.setIs_follow("1");
                    isFollow = true;
                    rlytGuanzhu.setBackgroundResource(R.drawable.shape_gray_20radius_f5f5f5);
                    tvGuanzhu.setText("已关注");
                    tvGuanzhu.setTextColor(getResources().getColor(R.color.color_text_black_33));
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.e(TAG, errorMsg);
                toast(errorMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    private void updateReport(String classId, String liveRoomId) {
        // Sends the chosen category id and the anchor id; success and error only show the server's
        // message.
        BaseOkHttpClientLive.newBuilder()
                .addParam("classify", classId)
                .addParam("user_id", liveRoomId)
                .url(NetUrlUtils.LIVES_REPORT_ADD).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.e(TAG, errorMsg);
                toast(errorMsg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
            }
        });
    }

    private void getGiftList() {
        BaseOkHttpClientLive.newBuilder().url(NetUrlUtils.LIVES_GET_GIFT).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Drops the result if isPrepared() is false when the response arrives. An empty
                // body keeps the previous list.
                if (!isPrepared()) {
                    return;
                }
                if (!StringUtils.isEmpty(data)) {
                    mGiftCategoryInfoBeanList = JSONUtils.jsonString2Beans(data, GiftCategoryInfoBean.class);
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    private void openSendGiftPop() {
        // The popup reports the chosen gift by category and item position, and the gift is looked
        // up again in mGiftCategoryInfoBeanList by those positions. The popup and the cached list
        // must therefore keep the same order.
        LiveGiftListPopupWindow liveGiftListPopupWindow = new LiveGiftListPopupWindow(mContext, mGiftCategoryInfoBeanList);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.activity_look_live, null);
        liveGiftListPopupWindow.showAtLocation(mRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        liveGiftListPopupWindow.setOnButtonClickListener(new LiveGiftListPopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickSelectGiftInfo(GiftInfoBean giftInfoBean, int parentPosition, int subPosition) {
                // A null or unselected gift only shows a toast asking the user to pick one.
                if (giftInfoBean != null && giftInfoBean.isSelect()) {
                    Log.e(TAG, "OnClickSelectGiftInfo: parentPosition=" + parentPosition + "----subPosition = " + subPosition + "----giftInfoBean = " + giftInfoBean);
                    sendGift(mGiftCategoryInfoBeanList.get(parentPosition).getGift().get(subPosition), liveGiftListPopupWindow);
                } else {
                    toast("你还没有选择礼物");
                }

            }
        });
    }

    private void sendGift(GiftInfoBean giftInfoBean, LiveGiftListPopupWindow liveGiftListPopupWindow) {
        Log.i("zengsongliw", mLiveRoomBean.getStream() + "==============");
        if (mLiveRoomBean != null && mLiveRoomBean.getUser_id() != null && mLiveRoomBean.getStream() != null) {
            return;
        }
        toast("赠送失败，请刷新直播间再试。");
    }

    private void openMorePop() {
        // Shows the options panel and swaps to the close icon; the panel's own clicks restore the
        // more icon.
        rlytPopMore.setVisibility(View.VISIBLE);
        ivMore.setImageResource(R.mipmap.nav_quxiaow);
    }

    @Override
    public void onConnect(Object... args) {
        // On every connect, the room's socket_handle, with the nickname set in getIntoLive, is
        // serialized and sent as the "conn" event.
        String lastStr = JSONUtils.toJsonString(mLiveRoomBean.getSocket_handle());
        SocketIoUtils.getInstance().sendMsg("conn", lastStr);

    }

    @Override
    public void onDisConnect(Object... args) {

        // Clears the viewer avatars when the socket disconnects. The strip and count text are
        // redrawn through the handler, but mLookNum itself keeps its value.
        mEnterRoomUserList.clear();
        mHandler.sendEmptyMessage(REFRESH_ENTER_ROOM_USER);

    }

    @Override
    public void onBroadCastingListener(Object... args) {
        // Handles each argument separately. The exact text ["stopplay"] finishes the activity on
        // the UI thread. Any other non-empty argument is unescaped here and parsed later on
        // mHandler's thread, where exceptions are caught and printed.
        for (int i = 0; i < args.length; i++) {
            LogUtils.e(TAG, "广播信息 " + args[i]);
            if (!StringUtils.isEmpty(args[i].toString())) {
                if ("[\"stopplay\"]".equals(args[i].toString())) {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mContext.finish();
                        }
                    });
                } else {
                    try {
                        final String messageBeanString = getUnescapeJson(args[i].toString());
                        Log.e(TAG, "onBroadCastingListener: json= " + messageBeanString);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    disposeBroadCastMessage(messageBeanString);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        }

    }

    private void disposeBroadCastMessage(String messageBeanString) {
        // Dispatches each element by the _method_ of its first msg entry, so every element must
        // carry at least one msg. Most branches append the element to the chat list and signal the
        // handler. It runs inside the runnable that onBroadCastingListener posts to mHandler.
        mLastResponseHeaderBeanList = JSONUtils.jsonString2Beans(messageBeanString, SocketResponseHeaderBean.class);
        if (mLastResponseHeaderBeanList != null && !mLastResponseHeaderBeanList.isEmpty()) {
            for (int i = 0; i < mLastResponseHeaderBeanList.size(); i++) {
                if ("SendMsg".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                    // Within SendMsg, retcode "409002" only triggers the toast. Msgtype "2" is a
                    // chat line. Msgtype "0" is a viewer joining, which also adds the ct user to
                    // the avatar strip and raises the count.
                    if ("409002".equals(mLastResponseHeaderBeanList.get(i).getRetcode())) {
                        mHandler.sendEmptyMessage(SHOW_JINYAN_TOAST);
                    } else if ("2".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                        mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                    } else if ("0".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                        mLookNum += 1;
                        mEnterRoomUserList.add(JSONUtils.jsonString2Bean(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getCt(), CTMessageBean.class));
                        mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                        mHandler.sendEmptyMessage(REFRESH_ENTER_ROOM_USER);
                    }
                } else if ("SystemNot".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                    // SystemNot messages are always shown in chat. Retcode "000111" also restarts
                    // the player.
                    if ("000111".equals(mLastResponseHeaderBeanList.get(i).getRetcode())) {
                        mHandler.sendEmptyMessage(LIVE_RECONNECTION);
                    }
                    mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                } else if ("disconnect".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_()) && "1".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction()) && "0".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                    CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getCt(), CTMessageBean.class);
                    removeUser(ctMessageBean.getId());
                    if (mLookNum > 0) {
                        mLookNum -= 1;
                        mHandler.sendEmptyMessage(REFRESH_ENTER_ROOM_USER);
                    }
                } else if ("SendGift".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                    // The gift body goes to the handler as a Serializable bundle entry for the
                    // animation and is shown in chat. Its total_fee, when present, is sent
                    // separately to add to the earnings.
                    if (mLastResponseHeaderBeanList != null && mLastResponseHeaderBeanList.size() > 0) {
                        Message message = new Message();
                        Bundle data = new Bundle();
                        data.putSerializable("gift_info_list", (Serializable) mLastResponseHeaderBeanList.get(i).getMsg().get(0));
                        message.setData(data);
                        message.what = SHOW_GIFT_ANMITION;
                        mHandler.sendMessage(message);
                        mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                        CTMessageBean messageBean = JSONUtils.jsonString2Bean(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getCt(), CTMessageBean.class);
                        if (messageBean != null && !StringUtils.isEmpty(messageBean.getTotal_fee())) {
                            Message message1 = Message.obtain();
                            message1.what = REFRESH_JINBI_INFO;
                            message1.obj = messageBean.getTotal_fee();
                            mHandler.sendMessage(message1);
                        }

                    }
                } else if ("SendRedEnvelopes".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                    // Only two red-envelope variants are handled. Action "81" with msgtype "2" is
                    // just shown in chat. Action "80" with msgtype "1" also records the envelope
                    // id and starts the countdown view. Other combinations are ignored.
                    if ("81".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction()) && "2".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                        mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                    } else if ("80".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction()) && "1".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                        CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getCt(), CTMessageBean.class);
                        mRedEnvelopesId = Integer.parseInt(ctMessageBean.getRed_envelopes_id());
                        mHandler.sendEmptyMessage(SHOW_RED_ENVELOPES_VIEW);
                        mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                    }
                } else if ("ShutUpUser".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                    // Shut-up notices are shown only for action "1" with msgtype "4". Kick notices
                    // need action "2" with msgtype "4", and they also ask the handler to check
                    // whether the target is this user.
                    if ("1".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction()) && "4".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                        mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                    }
                } else if ("KickUser".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                    if ("2".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction()) && "4".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                        mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                        Message message = Message.obtain();
                        message.what = FORCED_OUT_OF_LIVE_ROOM;
                        message.obj = mLastResponseHeaderBeanList.get(i).getMsg().get(0).getTouid();
                        mHandler.sendMessage(message);
                    }
                } else if ("CloseLive".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_()) || "StartEndLive".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                    // Either of these methods ends the session through CLOSE_VIDEO.
                    mHandler.sendEmptyMessage(CLOSE_VIDEO);
                } else if ("CloseVideo".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                    mHandler.sendEmptyMessage(ACCIDENT_CLOSE_VIDEO);
                } else if ("light".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_()) && "2".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction()) && "0".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                    mHeartNum += 1;
                    mHandler.sendEmptyMessage(REFRESH_HEART_INFO);
                }

                // Sent for every element, including ignored ones, so a batch of three elements
                // schedules three full chat rebuilds.
                mHandler.sendEmptyMessage(REFRESH_RECYCLERVIEW);


            }

        }
    }

    private void removeUser(String uId) {
        // Removes every avatar whose id equals uId, so duplicate entries for the same viewer all
        // go. uId is the receiver of equals and must not be null.
        Iterator<CTMessageBean> it = mEnterRoomUserList.iterator();
        while (it.hasNext()) {
            String x = it.next().getId();
            if (uId.equals(x)) {
                it.remove();
            }
        }
    }

    @Override
    public void onHandShakeListener(Object... args) {
        LogUtils.e(TAG, "握手成功");
    }


    /**
     * Shows the remaining whole seconds, such as "59s", and clears the label when done. An empty
     * label is what the SHOW_RED_ENVELOPES_VIEW guard treats as no countdown running.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvCountDown.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tvCountDown.setText("");
        }
    }


    // Strips the outer socket array wrapper, unescapes the payload and unquotes embedded JSON objects
    private String getUnescapeJson(String cc) {
        // Expects two wrapper characters at each end, as in ["..."]. For ["{\"a\":1}"] the inner
        // text is {\"a\":1}, which is wrapped as "[{\"a\":1}]" so unescapeJson turns each \" into
        // a plain quote.
        String str = cc.substring(2, cc.length() - 2);
        String oo = StringEscapeUtils.unescapeJson("\"" + "[" + str + "]" + "\"");
        // Drops the quote before every { and after every }, so objects sent as quoted strings
        // become nested JSON. Cutting the added outer quotes then gives [{"a":1}] in the example.
        oo = oo.replaceAll("\"\\{", "\\{");
        oo = oo.replaceAll("\\}\"", "\\}");
        return oo.substring(1, oo.length() - 1);
    }


    /**
     * Compares the string form of each admin id with uid. A null list, before getManagerList
     * succeeds, counts as not an admin.
     */
    private boolean isContainsManagerList(String uid) {
        if (null == mAdminManagerBeanList)
            return false;
        for (int i = 0; i < mAdminManagerBeanList.size(); i++) {
            if (String.valueOf(mAdminManagerBeanList.get(i).getId()).equals(uid))
                return true;
        }
        return false;
    }

    @NonNull
    public static String md5(String contents) {
        if (TextUtils.isEmpty(contents)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(contents.getBytes());

            final StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);

                if (temp.length() == 1) {
                    temp = "0" + temp;
                }

                builder.append(temp);
            }

            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    private void getShowInviteCode() {
    }
}
