/*
 * Runs the anchor's side of a live broadcast: it reads a LiveRoomBean from the launching intent,
 * pushes camera video to that room's RTMP address through TXLivePusher, and connects a socket to
 * the room's socket address. Socket broadcasts are unescaped, parsed into SocketResponseHeaderBean
 * batches and sorted by each item's first message method on the UI thread. Those items feed a
 * shared chat list, viewer, heart and coin counters, gift bar and frame animations, and all
 * redraws go through mHandler message codes. Moderation taps in the chat adapter call an HTTP
 * endpoint first and only on success broadcast the change over the socket. Closing runs in a fixed
 * order: a confirm dialog, then the stop-room request, then a close broadcast, then a stats
 * request, then a stats dialog whose button stops pushing and finishes.
 */
package com.ixvera.tianbanglive.ui.live;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qssq666.giftmodule.bean.GiftDemoModel;
import cn.qssq666.giftmodule.bean.UserDemoInfo;
import cn.qssq666.giftmodule.interfacei.UserInfoI;
import cn.qssq666.giftmodule.periscope.GiftAnimLayout;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.FileUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.PreciseCompute;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.TCUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseLiveActivity;
import com.ixvera.tianbanglive.configs.SystemDir;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClientLive;
import com.ixvera.tianbanglive.ui.live.adapter.LiveChatMessageAdapter;
import com.ixvera.tianbanglive.ui.live.adapter.LookLiveGiftBarAdapter;
import com.ixvera.tianbanglive.ui.live.bean.AdminManagerBean;
import com.ixvera.tianbanglive.ui.live.bean.LiveRoomBean;
import com.ixvera.tianbanglive.ui.live.bean.StopLiveResultBean;
import com.ixvera.tianbanglive.ui.live.socket.CTMessageBean;
import com.ixvera.tianbanglive.ui.live.socket.SendMessageUtils;
import com.ixvera.tianbanglive.ui.live.socket.SocketIoUtils;
import com.ixvera.tianbanglive.ui.live.socket.SocketResponseBodyBean;
import com.ixvera.tianbanglive.ui.live.socket.SocketResponseHeaderBean;
import com.ixvera.tianbanglive.ui.live.util.DialogUitl;
import com.ixvera.tianbanglive.ui.live.widget.CircleImageView;
import com.ixvera.tianbanglive.ui.live.widget.CircularDialog;
import com.ixvera.tianbanglive.ui.live.widget.CommonSharePopupWindow;
import com.ixvera.tianbanglive.ui.live.widget.RollAdsLayout;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.king.view.flutteringlayout.view.HeartHonorLayout;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang3.StringEscapeUtils;
import org.limlee.hiframeanimationlib.FrameAnimationView;
import org.limlee.hiframeanimationlib.FrameDrawable;

/**
 * 开播Activity
 */
public class OpenLiveActivity extends BaseLiveActivity implements SocketCallbackListener {
    private static final String TAG = "OpenLiveActivity";
    /**
     * Every view field annotated this way is injected by ButterKnife.bind in onCreate, after
     * super.onCreate, so these references are only usable after that call.
     */
    @BindView(R.id.video_view)
    TXCloudVideoView mCaptureView;
    @BindView(R.id.frame_animation)
    FrameAnimationView frameAnimation;
    @BindView(R.id.civ_user_photo)
    CircleImageView civUserPhoto;
    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;
    @BindView(R.id.llyt_user_info)
    LinearLayout llytUserInfo;
    @BindView(R.id.llyt_options)
    LinearLayout llytOptions;
    @BindView(R.id.iv_huodong)
    ImageView ivHuodong;
    @BindView(R.id.rlyt_share)
    RelativeLayout rlytShare;
    @BindView(R.id.tv_jinbi)
    TextView tvJinbi;
    @BindView(R.id.llyt_jinbi_info)
    LinearLayout llytJinbiInfo;
    @BindView(R.id.rlyt_close)
    RelativeLayout rlytClose;
    @BindView(R.id.img_gouwuche)
    ImageView img_gouwuche;
    @BindView(R.id.rlv_chat_info)
    RecyclerView rlvChatInfo;
    @BindView(R.id.flutteringLayout)
    HeartHonorLayout flutteringLayout;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.iv_shanguang)
    ImageView ivShanguang;
    @BindView(R.id.rlyt_shanguang)
    RelativeLayout rlytShanguang;
    @BindView(R.id.iv_switch_camera)
    ImageView ivSwitchCamera;
    @BindView(R.id.rlyt_switch_camera)
    RelativeLayout rlytSwitchCamera;
    @BindView(R.id.iv_yinliang)
    ImageView ivYinliang;
    @BindView(R.id.rlyt_yinliang)
    RelativeLayout rlytYinliang;
    @BindView(R.id.rlyt_live_share)
    RelativeLayout rlytLiveShare;
    @BindView(R.id.llyt_share_content)
    LinearLayout llytShareContent;
    @BindView(R.id.tv_live_id)
    TextView tvLiveId;
    @BindView(R.id.tv_live_praise)
    TextView tvLivePraise;
    @BindView(R.id.rlyt_user_info)
    RelativeLayout rlytUserInfo;
    @BindView(R.id.tv_track_text)
    TextView tvTrackText;
    @BindView(R.id.iv_youhuiquan)
    ImageView ivYouhuiquan;
    @BindView(R.id.rlyt_youhuiquan)
    RelativeLayout rlytYouhuiquan;
    @BindView(R.id.iv_shipin)
    ImageView ivShipin;
    @BindView(R.id.rlyt_shipin)
    RelativeLayout rlytShipin;
    @BindView(R.id.llyt_root)
    LinearLayout llytRoot;
    @BindView(R.id.roll_ads_msg)
    RollAdsLayout rollAdsMsg;
    @BindView(R.id.galt_little_gift)
    GiftAnimLayout galtLittleGift;
    @BindView(R.id.flyt_live)
    FrameLayout flytLive;


    /**
     * 开播统计
     */
    private CircularDialog mOpenLiveProfitDialog;
    /**
     * Text views of the end-of-live statistics dialog, reassigned from a freshly inflated layout
     * each time openStopLiveResultInfoPop runs.
     */
    private TextView tvZhiboShouyi;
    private TextView tvProfit;
    private TextView tvSubmit;
    private TextView tvHuodeFensi;
    private TextView tvZhiboLookNum;
    private TextView tvZhiboTime;

    /**
     * Torch state; the flash button only toggles it while mFrontCamera is false.
     */
    private boolean mFlashTurnOn = false;
    /**
     * Starts true and is turned off in initLivePush on API levels below 18 before the config's
     * hardware acceleration flag is set from it.
     */
    private boolean mHWVideoEncode = true;
    /**
     * Tracks which camera is active. It is flipped on every switch-camera tap and gates the flash
     * button.
     */
    private boolean mFrontCamera = true;
    /**
     * 点赞数
     */
    private long mHeartNum = 0;

    /**
     * 收到的广播信息
     */
    private List<SocketResponseHeaderBean> mLastResponseHeaderBeanList;
    /**
     * Every chat, entry, system, gift, red-envelope, mute and kick item accepted by
     * disposeBroadCastMessage is appended here. REFRESH_RECYCLERVIEW copies the whole list into
     * the adapter, and no code here removes entries.
     */
    private LinkedList<SocketResponseHeaderBean> mResponseHeaderBeanList = new LinkedList<>();


    /**
     * Message codes for mHandler. disposeBroadCastMessage sends them and handleMessage switches on
     * them, so UI updates are queued behind the parsing pass.
     */
    private static final int REFRESH_RECYCLERVIEW = 0;
    private static final int REFRESH_ENTER_ROOM_USER = 1;
    private static final int SHOW_GIFT_ANMITION = 2;
    private static final int SHOW_RED_ENVELOPES_VIEW = 3;
    private static final int REFRESH_HEART_INFO = 4;
    private static final int REFRESH_JINBI_INFO = 5;
    /**
     * Created in initLivePush and later passed to setConfig twice, once before and once after the
     * hardware acceleration flag is set.
     */
    private TXLivePushConfig mLivePushConfig;
    /**
     * Null until initLivePush runs, which only happens when the intent carried a room. stopPublish
     * and the mute button check for null.
     */
    private TXLivePusher mLivePusher;
    /**
     * Deserialized from the intent extra "liveInfo". Most handlers dereference it without a null
     * check, so they assume initData found it.
     */
    private LiveRoomBean mLiveRoomBean;


    /**
     * Chat list adapter; it is filled by REFRESH_RECYCLERVIEW and receives the admin list from
     * getManagerList.
     */
    private LiveChatMessageAdapter mLiveChatMessageAdapter;
    /**
     * 主播的金币
     */
    private double mZhuBoJinBi = 0;
    /**
     * 观众人数
     */
    private long mLookNum = 0;

    /**
     * 麦克风静音状态
     */
    private boolean mPusherMute = false;

    /**
     * Stays null until getManagerList succeeds. isContainsManagerList treats null as "not an
     * admin", so before that response every set-manager tap goes to setManager.
     */
    private List<AdminManagerBean> mAdminManagerBeanList;

    /**
     * Created with the no-argument constructor during field initialization, so it is bound to the
     * looper of the thread that builds the activity. Its handling therefore runs on the main
     * thread, and onDestroy clears its queue.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case REFRESH_RECYCLERVIEW:
                    // Rebuilds the adapter from the full list instead of appending a delta, then
                    // scrolls to the last index. For example, 5 stored items scroll to position 4,
                    // and an empty list skips the scroll.
                    mLiveChatMessageAdapter.clear();
                    mLiveChatMessageAdapter.appendToList(mResponseHeaderBeanList);
                    if (mResponseHeaderBeanList.size() > 0) {
                        rlvChatInfo.smoothScrollToPosition(mResponseHeaderBeanList.size() - 1);
                    }
                    break;
                case REFRESH_ENTER_ROOM_USER:
                    refreshOtherInfo();
                    break;
                case SHOW_GIFT_ANMITION:
                    // The gift body travels as a Serializable in the Bundle under
                    // "gift_info_list", which disposeBroadCastMessage puts there.
                    SocketResponseBodyBean SocketResponseBodyBean = (SocketResponseBodyBean) msg.getData().getSerializable("gift_info_list");
                    showGiftAnimation(SocketResponseBodyBean);

                    break;
                case REFRESH_HEART_INFO:
                    // mHeartNum was already incremented by disposeBroadCastMessage. This only
                    // mirrors it into both praise labels and floats one heart per message.
                    tvPraise.setText(mHeartNum + "");
                    tvLivePraise.setText(mHeartNum + "");
                    flutteringLayout.addHeart(Color.parseColor("#FFEA7080"), R.mipmap.xin1, R.mipmap.xin1);
                    break;
                case REFRESH_JINBI_INFO:
                    // msg.obj holds the gift's total_fee string. It is parsed with Double.valueOf,
                    // which throws on non-numeric text, and added to the running total. For
                    // example, "12.5" plus 100 gives 112.5, shown through StringUtils.getWanStr.
                    String jinBi = (String) msg.obj;
                    mZhuBoJinBi = PreciseCompute.add(Double.valueOf(jinBi), mZhuBoJinBi);
                    tvJinbi.setText(StringUtils.getWanStr(mZhuBoJinBi));
                    break;
            }
        }
    };

    /**
     * 刷新相关信息.
     */
    private void refreshOtherInfo() {

        // Redraws the viewer count and city after join/leave events and falls back to "未知" when
        // the city is empty. Unlike refreshUI, it leaves out the follower count.
        tvOtherInfo.setText(StringUtils.getWanStr(mLookNum) + "人观看 丨 " + (StringUtils.isEmpty(mLiveRoomBean.getCity()) ? "未知" : mLiveRoomBean.getCity()));
        // The live id label shows the first 8 characters of the stored uid, but only when the uid
        // is longer than 8. For example, "1234567890" shows "12345678", and an 8-character uid
        // leaves the label unchanged.
        if (!StringUtils.isEmpty(MyApplication.mPreferenceProvider.getUId()) && MyApplication.mPreferenceProvider.getUId().length() > 8) {
            tvLiveId.setText(MyApplication.mPreferenceProvider.getUId().substring(0, 8) + "");
        }
        tvPraise.setText(mHeartNum + "");
        tvLivePraise.setText(mHeartNum + "");

    }


    /**
     * Wires the chat list, the moderation callbacks, the gift bar and the frame animation. Socket,
     * push and status setup happen only when the intent carried a LiveRoomBean.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        // 设置为不循环滚动公告.
        rollAdsMsg.setLoop(false);
        // Keeps the display on for the whole broadcast, since the anchor may not touch the screen
        // for long periods.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕常亮


        Intent intent = getIntent();
        // The cast returns null if the extra is missing. In that case the whole block from the
        // socket connection to the admin list is skipped.
        mLiveRoomBean = (LiveRoomBean) intent.getSerializableExtra("liveInfo");
        int mStatus = intent.getIntExtra("status", 0);
        String mShopWindowMsg = intent.getStringExtra("shopWindowMsg");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvChatInfo.setLayoutManager(linearLayoutManager);
        // Allows up to 20 recycled item views of view type 1 to be kept for reuse in the chat
        // list.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(1, 20);
        rlvChatInfo.setRecycledViewPool(recycledViewPool);
        mLiveChatMessageAdapter = new LiveChatMessageAdapter(mContext, true);
        rlvChatInfo.setAdapter(mLiveChatMessageAdapter);

        mLiveChatMessageAdapter.setOnButtonClickListener(new LiveChatMessageAdapter.OnButtonClickListener() {
            @Override
            public void onClickUserMain(SocketResponseHeaderBean socketResponseHeaderBean, int position) {
                if ("2".equals(socketResponseHeaderBean.getMsg().get(0).getMsgtype())) {
                    boolean isSelf = socketResponseHeaderBean.getMsg().get(0).getUid().equals(MyApplication.mPreferenceProvider.getUId());
                } else {
                    CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(socketResponseHeaderBean.getMsg().get(0).getCt(), CTMessageBean.class);
                    if (ctMessageBean != null && !StringUtils.isEmpty(ctMessageBean.getId())) {
                        boolean isSelf = ctMessageBean.getId().equals(MyApplication.mPreferenceProvider.getUId());
                    } else {
                        toast("没有找到对应的用户信息");
                    }
                }

            }

            @Override
            public void onClickSetManager(SocketResponseHeaderBean socketResponseHeaderBean, int position) {
                // The tapped target's touid decides the direction: if it is already in the admin
                // list the target is demoted, otherwise promoted. Both branches resolve uid and
                // nickname the same way as the other callbacks.
                if (isContainsManagerList(socketResponseHeaderBean.getMsg().get(0).getTouid())) {
                    String userName = "";
                    String uid = "";
                    if ("2".equals(socketResponseHeaderBean.getMsg().get(0).getMsgtype())) {
                        uid = socketResponseHeaderBean.getMsg().get(0).getUid();
                        userName = socketResponseHeaderBean.getMsg().get(0).getUname();
                    } else {
                        CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(socketResponseHeaderBean.getMsg().get(0).getCt(), CTMessageBean.class);
                        if (ctMessageBean != null && !StringUtils.isEmpty(ctMessageBean.getId())) {
                            uid = ctMessageBean.getId();
                            userName = ctMessageBean.getUser_nickname();
                        } else {
                            // After this toast, execution continues with uid and userName still
                            // empty, so the self-check and request below run with empty strings.
                            toast("没有找到对应的用户信息");
                        }
                    }
                    // Compares with the logged-in uid from preferences so the anchor cannot act on
                    // their own messages.
                    if (MyApplication.mPreferenceProvider.getUId().equals(uid)) {
                        toast("不能踢自己");
                        return;
                    }
                    // "0" is the admin state sent in the success broadcast for a demotion, and
                    // setManager below sends "1".
                    cancelManager(mLiveRoomBean.getUser_id() + "", uid, userName, "0");
                } else {
                    String userName = "";
                    String uid = "";
                    if ("2".equals(socketResponseHeaderBean.getMsg().get(0).getMsgtype())) {
                        uid = socketResponseHeaderBean.getMsg().get(0).getUid();
                        userName = socketResponseHeaderBean.getMsg().get(0).getUname();
                    } else {
                        CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(socketResponseHeaderBean.getMsg().get(0).getCt(), CTMessageBean.class);
                        if (ctMessageBean != null && !StringUtils.isEmpty(ctMessageBean.getId())) {
                            uid = ctMessageBean.getId();
                            userName = ctMessageBean.getUser_nickname();
                        } else {
                            toast("没有找到对应的用户信息");
                        }
                    }
                    if (MyApplication.mPreferenceProvider.getUId().equals(uid)) {
                        toast("不能踢自己");
                        return;
                    }
                    setManager(mLiveRoomBean.getUser_id() + "", uid, userName, "1");
                }
            }

            @Override
            public void onClickLaHei(SocketResponseHeaderBean socketResponseHeaderBean, int position) {

                String userName = "";
                String uid = "";
                if ("2".equals(socketResponseHeaderBean.getMsg().get(0).getMsgtype())) {
                    uid = socketResponseHeaderBean.getMsg().get(0).getUid();
                    userName = socketResponseHeaderBean.getMsg().get(0).getUname();
                } else {
                    CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(socketResponseHeaderBean.getMsg().get(0).getCt(), CTMessageBean.class);
                    if (ctMessageBean != null && !StringUtils.isEmpty(ctMessageBean.getId())) {
                        uid = ctMessageBean.getId();
                        userName = ctMessageBean.getUser_nickname();
                    } else {
                        toast("没有找到对应的用户信息");
                    }
                }
                if (MyApplication.mPreferenceProvider.getUId().equals(uid)) {
                    toast("不能踢自己");
                    return;
                }
                // Type "1" makes setJinYan skip the duration parameter and broadcast a kick
                // message on success.
                setJinYan(mLiveRoomBean.getUser_id(), uid, "1", userName);

            }

            @Override
            public void onClickJinYan(SocketResponseHeaderBean socketResponseHeaderBean, int position) {
                String userName = "";
                String uid = "";
                if ("2".equals(socketResponseHeaderBean.getMsg().get(0).getMsgtype())) {
                    uid = socketResponseHeaderBean.getMsg().get(0).getUid();
                    userName = socketResponseHeaderBean.getMsg().get(0).getUname();
                } else {
                    CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(socketResponseHeaderBean.getMsg().get(0).getCt(), CTMessageBean.class);
                    if (ctMessageBean != null && !StringUtils.isEmpty(ctMessageBean.getId())) {
                        uid = ctMessageBean.getId();
                        userName = ctMessageBean.getUser_nickname();
                    } else {
                        toast("没有找到对应的用户信息");
                    }
                }
                if (MyApplication.mPreferenceProvider.getUId().equals(uid)) {
                    toast("不能禁言自己");
                    return;
                }
                // Type "0" makes setJinYan add a 300-second duration and broadcast a shut-up
                // message on success.
                setJinYan(mLiveRoomBean.getUser_id(), uid, "0", userName);
            }
        });


        if (mLiveRoomBean != null) {
            // The activity registers itself as the socket callback before connecting, so onConnect
            // can send the room handshake. Pushing starts next, then the UI is seeded, the room is
            // marked live, and the admin list is fetched.
            SocketIoUtils.getInstance().setSocketCallbackListener(this).connect(mLiveRoomBean.getSocket_url());
            initLivePush();
            refreshUI();
            updateLiveStatus(mLiveRoomBean.getUser_id());

            getManagerList(mLiveRoomBean.getUser_id());
        }


        // Shows at most 3 gift bars at a time, each for 6000, with 3 cached bar layouts.
        LookLiveGiftBarAdapter lookLiveGiftBarAdapter = new LookLiveGiftBarAdapter(mContext);
        galtLittleGift.setGiftAdapterAndCallBack(lookLiveGiftBarAdapter);
        galtLittleGift.setMaxShowCount(3);
        galtLittleGift.setHidenAnim(R.anim.follow_anim_from_left_vertical_hidden);        //礼物动画消失
        galtLittleGift.setShowDuration(6000);/**显示时长*/
        galtLittleGift.setMustAnimHide(true);
        galtLittleGift.setAllowAcrossAnimBug(false);  /**是否允许跨动画Bug*/
        galtLittleGift.setThanQueueClearFirstAndNotAddQueue(false);
        galtLittleGift.setCacheVewCount(3); /**布局个数*/
        galtLittleGift.setThanMaxShowClearZero(true);

        galtLittleGift.setOnGiftBarFaceClick(new GiftAnimLayout.OnGiftBarFaceClick() {
            @Override
            public void onClick(UserInfoI mUserInfo) {

            }
        });

        // Plays each frame animation once. The listener shows the view at the first frame and
        // hides it at the end, so a finished gift effect no longer covers the video.
        frameAnimation.setOneShot(true);
        frameAnimation.setOnFrameListener(new FrameAnimationView.OnFrameListener() {
            @Override
            public void onFrameStart() {
                Log.e(TAG, "帧动画播放开始！");
                frameAnimation.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFrameEnd() {
                Log.e(TAG, "帧动画播放结束！");
                frameAnimation.setVisibility(View.INVISIBLE);
            }
        });

    }


    /**
     * 获取当前直播间的管理员信息.
     */
    private void getManagerList(String account_id) {
        // Posts the anchor id. On success the JSON array is parsed into the field, and it is
        // handed to the adapter only when it parsed to a non-empty list. Errors show a toast and
        // are logged, and network failures are only logged.
        BaseOkHttpClientLive.newBuilder().addParam("anchor_id", account_id).url(NetUrlUtils.LIVES_GET_ADMIN).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                mAdminManagerBeanList = JSONUtils.jsonString2Beans(data, AdminManagerBean.class);
                if (mAdminManagerBeanList != null && !mAdminManagerBeanList.isEmpty()) {
                    mLiveChatMessageAdapter.setAdminManagerBeanList(mAdminManagerBeanList);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                LogUtils.e("wanghk_log------", msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("wanghk_log------", e.getMessage());
            }
        });
    }

    /**
     * 结束直播弹出信息.
     */
    private void openStopLiveResultInfoPop(StopLiveResultBean dataBean) {
        // Inflates a new statistics layout on every call and fills it from dataBean. When dataBean
        // is null, it shows zero income, fans and viewers and a zero duration, and leaves tvProfit
        // with its layout text.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_live_tongji, null);
        /**
         * 开播
         */
        ImageView ivSure = view.findViewById(R.id.iv_sure);
        tvZhiboShouyi = view.findViewById(R.id.tv_zhibo_shouyi);
        tvProfit = view.findViewById(R.id.tv_profit);
        tvSubmit = view.findViewById(R.id.tv_submit);
        tvHuodeFensi = view.findViewById(R.id.tv_huode_fensi);
        tvZhiboLookNum = view.findViewById(R.id.tv_zhibo_look_num);
        tvZhiboTime = view.findViewById(R.id.tv_zhibo_time);


        if (dataBean != null) {
            tvZhiboShouyi.setText("直播收益：" + dataBean.getTotal_fee() + "糖豆");
            tvHuodeFensi.setText("获得粉丝：" + dataBean.getFans_number() + "人");
            tvZhiboLookNum.setText("观看人数：" + dataBean.getNums());
            tvZhiboTime.setText("时长：" + dataBean.getTimes());

            // Order pay money goes through ArithUtils.saveSecond before being shown as the profit
            // figure.
            tvProfit.setText(ArithUtils.saveSecond(dataBean.getOrder_pay_money()) + "");
        } else {
            tvZhiboShouyi.setText("直播收益：0糖豆");
            tvHuodeFensi.setText("获得粉丝：0人");
            tvZhiboLookNum.setText("观看人数：0");
            tvZhiboTime.setText("时长：" + TCUtils.formattedTime(0));
        }


        // This button is the only way out of the dialog because it is not cancelable. It dismisses
        // the dialog, stops pushing and camera preview, then finishes the activity.
        tvSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mOpenLiveProfitDialog.dismiss();
                stopPublish();
                finish();
            }

        });

        mOpenLiveProfitDialog = new CircularDialog(this, view, R.style.red_packet_dialog);
        mOpenLiveProfitDialog.setCancelable(false);
        mOpenLiveProfitDialog.show();
    }

    /**
     * 设置管理员接口.
     * @param account_id 主播id
     * @param user_id 被设置的用户id
     * @param user_nickname 被设置的用户昵称
     * @param msg_state 管理员状态
     */
    private void setManager(String account_id, String user_id, String user_nickname, String msg_state) {
        // Posts anchor, user and status to SET_ADMIN. Only after the server accepts does it
        // broadcast the admin change with msg_state, so viewers' clients update.
        BaseOkHttpClientLive.newBuilder().addParam("anchor_id", account_id).addParam("user_id", user_id).
                addParam("status", user_id).
                url(NetUrlUtils.SET_ADMIN).json().post().build().enqueue(this, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                SocketIoUtils.getInstance().sendMsg("broadcast", SendMessageUtils.sendMsgSetAdminID(user_id, user_nickname, msg_state));
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                LogUtils.e("wanghk_log------", msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("wanghk_log------", e.getMessage());
            }
        });
    }

    /**
     * 取消管理员接口.
     * @param account_id 主播id
     * @param user_id 被取消的用户id
     * @param user_nickname 被取消的用户昵称
     * @param msg_state 管理员状态
     */
    private void cancelManager(String account_id, String user_id, String user_nickname, String msg_state) {
        // Mirrors setManager against DEL_ADMIN, using the same success broadcast built by
        // sendMsgSetAdminID with the caller's msg_state.
        BaseOkHttpClientLive.newBuilder().addParam("anchor_id", account_id).addParam("user_id", user_id).addParam("status", user_id).
                url(NetUrlUtils.DEL_ADMIN).json().post().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                SocketIoUtils.getInstance().sendMsg("broadcast", SendMessageUtils.sendMsgSetAdminID(user_id, user_nickname, msg_state));
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                LogUtils.e("wanghk_log------", msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("wanghk_log------", e.getMessage());
            }
        });
    }

    /**
     * 禁言或踢人.
     */
    private void setJinYan(String userId, String user_id, String type, String userName) {

        // userId is the anchor and user_id is the target. Type "1" sends no duration, and every
        // other type sends second=300 before type is added.
        BaseOkHttpClientLive.Builder builder = BaseOkHttpClientLive.newBuilder().addParam("user_id", user_id).addParam("anchor_id", userId);
        if (!"1".equals(type)) {
            builder.addParam("second", "300");
        }
        builder.addParam("type", type).url(NetUrlUtils.SHUT_UP).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                // The type that chose the request also chooses the broadcast: "1" sends a kick
                // message and any other type sends a shut-up message, both built from the target's
                // id and name.
                if ("1".equals(type)) {
                    SocketIoUtils.getInstance().sendMsg("broadcast", SendMessageUtils.sendKickUserMsg(user_id, userName));
                } else {
                    SocketIoUtils.getInstance().sendMsg("broadcast", SendMessageUtils.getShutUpUserMsgBean(user_id, userName));
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                LogUtils.e("wanghk_log------", msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("wanghk_log------", e.getMessage());
            }
        });
    }


    /**
     * 显示礼物动画.
     * @param mGiftBean 礼物消息.
     */
    private void showGiftAnimation(SocketResponseBodyBean mGiftBean) {

        // Turns a gift broadcast into the sender and gift models the gift bar expects. The gift id
        // must be a numeric string because it goes through Integer.parseInt.
        UserDemoInfo userDemoInfo = new UserDemoInfo();
        userDemoInfo.setName(mGiftBean.getUname());
        userDemoInfo.setUserId(mGiftBean.getUid());
        userDemoInfo.setPortraitUri(mGiftBean.getUhead());
        CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(mGiftBean.getCt(), CTMessageBean.class);
        GiftDemoModel giftDemoModel = new GiftDemoModel();
        giftDemoModel.setId(Integer.parseInt(ctMessageBean.getGift_id()));
        giftDemoModel.setImage(ctMessageBean.getGift_thumb());
        giftDemoModel.setTitle(ctMessageBean.getGift_name());
        galtLittleGift.showNewGift(mContext, userDemoInfo, giftDemoModel);


        // A non-empty zip_addr marks a gift that also has a full-screen effect: a scrolling notice
        // is added and frames are loaded from the icon folder under
        // SystemDir.DIR_GIFT_FILE/zip_name. For example, zip name "rose" gives DIR_GIFT_FILE +
        // "/rose/icon".
        if (!StringUtils.isEmpty(ctMessageBean.getZip_addr())) {
            rollAdsMsg.addOneAds(mGiftBean.getUname() + ":送了一个" + ctMessageBean.getGift_name());
            List<FrameDrawable> frameDrawableList = new ArrayList<>();
            String zipName = SystemDir.DIR_GIFT_FILE + "/" + ctMessageBean.getZip_name() + "/";
            String imagePath = zipName + "icon";
            Log.e(TAG, "handleMessage: dirPath = " + imagePath);
            // If the folder listing comes back null, no frames are played, although the scrolling
            // notice has already been added.
            List<String> imageList = FileUtils.getPictures(imagePath);
            if (imageList != null) {
                Log.e(TAG, "handleMessage: imageList = " + imageList);
                for (String image : imageList) {
                    // Each picture becomes one frame with a duration value of 100, in the order
                    // returned by FileUtils.getPictures.
                    FrameDrawable frameDrawable = new FrameDrawable(image, 100);
                    frameDrawableList.add(frameDrawable);
                }
                Log.e(TAG, "handleMessage: add(frameDrawable) ");
                // A running animation is stopped before new frames are added and restarted, so a
                // new gift's effect replaces the one in progress.
                if (frameAnimation.isRunning()) {
                    frameAnimation.stop();
                }
                frameAnimation.addFrameDrawable(frameDrawableList);
                frameAnimation.setVisibility(View.VISIBLE);
                frameAnimation.start();
            }
        }

    }

    /**
     * 修改直播间状态
     *
     * @param account_id 主播id
     */
    private void updateLiveStatus(String account_id) {
        //修改直播间状态
        BaseOkHttpClientLive.newBuilder().addParam("anchor_id", account_id).addParam("live_status", "1").url(NetUrlUtils.LIVES_CHANGE_STATUS).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * 刷新UI.
     */
    private void refreshUI() {
        // Seeds the counters from the room data: mLookNum from view_num and mZhuBoJinBi from
        // earnings. Later socket events then add to or subtract from these server values.
        tvUserNickname.setText(mLiveRoomBean.getNickname() + "");
        mLookNum = mLiveRoomBean.getView_num();
        tvOtherInfo.setText("" + StringUtils.getWanStr(mLookNum) + "人观看  |  " + (StringUtils.isEmpty(mLiveRoomBean.getCity()) ? "未知" : mLiveRoomBean.getCity()) + "  |  " + mLiveRoomBean.getFollow_num() + "个粉丝");

        if (!StringUtils.isEmpty(MyApplication.mPreferenceProvider.getUId()) && MyApplication.mPreferenceProvider.getUId().length() > 8) {
            tvLiveId.setText(MyApplication.mPreferenceProvider.getUId().substring(0, 8) + "");
        }
        tvPraise.setText(mHeartNum + "");
        tvLivePraise.setText(mHeartNum + "");
        ImageUtils.getPic(mLiveRoomBean.getAvatar(), civUserPhoto, mContext, R.mipmap.ic_default_pic);
        // The activity icon is shown only when activity_id is positive and an icon URL is present;
        // every other case hides it.
        if (mLiveRoomBean.getActivity_id() > 0) {
            if (!StringUtils.isEmpty(mLiveRoomBean.getActivity_icon_url())) {
                ImageUtils.getBitmapPic(mLiveRoomBean.getActivity_icon_url(), R.mipmap.ic_default_pic, mContext, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            ivHuodong.setVisibility(View.VISIBLE);

                            ViewGroup.LayoutParams layoutParams = ivHuodong.getLayoutParams();
                            // Fixes the icon width at 72dp and scales the height to the bitmap's
                            // aspect ratio. For example, at 3x density the width is 216px, and a
                            // 200×100 bitmap gives 216×100/200 = 108px.
                            layoutParams.width = DensityUtil.dip2px(mContext, 72);
                            layoutParams.height = layoutParams.width * resource.getHeight() / resource.getWidth();
                            ivHuodong.setLayoutParams(layoutParams);
                            ivHuodong.setImageBitmap(resource);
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
        mZhuBoJinBi = mLiveRoomBean.getEarnings();
        tvJinbi.setText(StringUtils.getWanStr(mZhuBoJinBi));

    }

    /**
     * 初始化推流.
     */
    private void initLivePush() {
        // Sets a 5-second GOP and quality level 2 with two true flags, applies the hardware
        // encoding choice, then starts pushing to the room's RTMP URL and attaches the camera
        // preview.
        mLivePusher = new TXLivePusher(mContext);
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setVideoEncodeGop(5); // GOP 为 5秒
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setVideoQuality(2, true, true);
        if (mHWVideoEncode) {
            // 只有 4.3 以上android系统才支持硬件加速。
            if (mLivePushConfig != null && Build.VERSION.SDK_INT < 18) {
                mHWVideoEncode = false;
            }
        }

        // setConfig is called a second time because the config object changed after the first
        // call. 1 turns hardware encoding on and 0 turns it off.
        mLivePushConfig.setHardwareAcceleration(mHWVideoEncode ? 1 : 0);
        mLivePusher.setConfig(mLivePushConfig);

        String rtmpUrl = mLiveRoomBean.getRtmp();

        Log.e(TAG, "rtmpUrl=" + rtmpUrl);

        mLivePusher.startPusher(rtmpUrl);
        mLivePusher.startCameraPreview(mCaptureView);

    }


    /**
     * ButterKnife routes clicks from every listed view id to this method, and the switch below
     * picks the action by view id.
     */
    @OnClick({2131296566, R.id.rlyt_share, R.id.rlyt_close, R.id.img_gouwuche, R.id.rlyt_shanguang, R.id.rlyt_switch_camera, R.id.rlyt_yinliang, R.id.iv_huodong, R.id.rlyt_youhuiquan, R.id.llyt_jinbi_info, R.id.rlyt_shipin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlyt_share:
                getShowInviteCode();
                break;
            case R.id.rlyt_close:
                stopRtmpPublish();
                break;
            case R.id.img_gouwuche:
                // Opens the goods screen with the room's stream name and an "openLive" marker
                // extra.
                String livestream = mLiveRoomBean.getStream();
                Intent goodIntent = new Intent(this, LiveGoodsActivity.class);
                goodIntent.putExtra("openLive", "openLive");
                goodIntent.putExtra("stream", livestream);
                startActivity(goodIntent);
                break;
            case R.id.rlyt_shanguang:
                //打开闪光灯
                if (!mFrontCamera) {
                    mFlashTurnOn = !mFlashTurnOn;
                    mLivePusher.turnOnFlashLight(mFlashTurnOn);
                    ivShanguang.setImageResource(mFlashTurnOn ? R.mipmap.icon_shanguangk : R.mipmap.icon_shanguang);
                }
                break;
            case R.id.rlyt_switch_camera:
                //切换摄像
                if (mFrontCamera) {
                    mFrontCamera = false;
                } else {
                    mFrontCamera = true;
                }
                mLivePusher.switchCamera();
                break;
            case R.id.rlyt_yinliang:
                //开关麦克风
                mPusherMute = !mPusherMute;
                if (mLivePusher != null) {
                    mLivePusher.setMute(mPusherMute);
                }
                ivYinliang.setImageResource(mPusherMute ? R.mipmap.icon_jingyin : R.mipmap.shengyin);
                break;
            case R.id.iv_huodong:
                break;
            case R.id.llyt_jinbi_info:
                break;
            case R.id.rlyt_shipin:

                break;
            case R.id.rlyt_youhuiquan:
                break;
        }

    }


    @Override
    public void onBackPressed() {
        // Back is routed to the end-live confirmation instead of finishing, so the room is always
        // closed on the server first.
        stopRtmpPublish();
    }

    /**
     * 关闭.
     */
    public void stopRtmpPublish() {
        // Asks for confirmation, then posts a stop-room request with is_initiative_close "1".
        // Success broadcasts the close message and fetches statistics, while an error or failure
        // finishes at once, leaving onDestroy to stop the pusher.
        new DialogUitl.Builder(mContext)
                .setTitle("")
                .setContent("您是否确认下播？")
                .setConfrimString("确定")
                .setCancelString("取消")
                .setCancelable(false)
                .setClickCallback(new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        BaseOkHttpClientLive.newBuilder().addParam("anchor_id", mLiveRoomBean.getUser_id() + "").
                                addParam("stream", mLiveRoomBean.getStream()).addParam("is_initiative_close", "1").
                                url(NetUrlUtils.LIVES_STOP_ROOM).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String data, String msg) {
                                SocketIoUtils.getInstance().sendMsg("broadcast", SendMessageUtils.getCloseLiveMsgBean1());
                                getLiveStopMsg();
                            }

                            @Override
                            public void onError(int code, String msg) {
                                LogUtils.e(TAG, msg);
                                ToastUtils.show(mContext, msg);
                                finish();
                            }

                            @Override
                            public void onFailure(Call call, IOException e) {
                                LogUtils.e(TAG, e.getLocalizedMessage());
                                finish();
                            }
                        });
                    }
                })
                .build()
                .show();
    }

    /**
     * 获取直播停止的相关信息.
     */
    private void getLiveStopMsg() {
        // Requests the ended stream's statistics. Non-empty data is parsed and shown, and empty
        // data shows a toast and the zero-filled dialog; an error or network failure finishes
        // without any dialog.
        BaseOkHttpClientLive.newBuilder().addParam("anchor_id", mLiveRoomBean.getUser_id() + "").addParam("stream", mLiveRoomBean.getStream()).
                url(NetUrlUtils.LIVES_GET_STOP_MSG).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (!StringUtils.isEmpty(data)) {
                    StopLiveResultBean stopBean = JSONUtils.jsonString2Bean(data, StopLiveResultBean.class);
                    openStopLiveResultInfoPop(stopBean);
                } else {
                    toast("直播统计数据获取失败！");
                    openStopLiveResultInfoPop(null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mContext, msg);
                LogUtils.e(TAG, msg);
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, e.getLocalizedMessage());
                finish();
            }
        });
    }

    /**
     * 结束推流
     */
    public void stopPublish() {
        // Clears the push listener, stops pushing and stops the camera preview. The null check
        // covers rooms that never started pushing, and it runs both from the stats dialog and from
        // onDestroy.
        if (mLivePusher != null) {
            mLivePusher.setPushListener(null);
            mLivePusher.stopPusher();
            mLivePusher.stopCameraPreview(true);
        }
    }

    /**
     * 弹出分享pop.
     */
    private void openSelectSharePop(String shareUrl, Bitmap bitmap) {
        // Maps the popup's three buttons to WeChat Moments, WeChat and Sina Weibo, passes the
        // popup's bitmap on to shareToPlatform, and shows the popup over the root view with
        // shareUrl.
        final CommonSharePopupWindow commonSharePopupWindow = new CommonSharePopupWindow(mContext, bitmap);
        commonSharePopupWindow.setOnButtonClickListener(new CommonSharePopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickPengYouQuan(Bitmap bitmap) {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
            }

            @Override
            public void OnClickWeiXin(Bitmap bitmap) {
                shareToPlatform(SHARE_MEDIA.WEIXIN, bitmap);
            }

            @Override
            public void OnClickXinLang(Bitmap bitmap) {
                shareToPlatform(SHARE_MEDIA.SINA, bitmap);
            }
        });
        commonSharePopupWindow.showWindow(OpenLiveActivity.this.getWindow().getDecorView().getRootView(), shareUrl);
    }

    /**
     * 分享到指定app.
     * @param share_media 分享到指定app.
     */
    private void shareToPlatform(SHARE_MEDIA share_media, Bitmap bitmap) {
        // Shares a fixed text plus the bitmap as a UMImage to the chosen platform. The listener
        // callbacks are empty, so success, error and cancel are all ignored.
        new ShareAction(mContext).setPlatform(share_media)
                .withText("伴糖")
                .withMedia(new UMImage(mContext, bitmap))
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

    private void getShowInviteCode() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_live;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after the base onCreate.
        ButterKnife.bind(this);
    }


    @Override
    public void onConnect(Object... args) {
        // Once the socket connects, the room's socket_handle is serialized to JSON and sent on the
        // "conn" event to join the room.
        String mConnectContent = JSONUtils.toJsonString(mLiveRoomBean.getSocket_handle());
        SocketIoUtils.getInstance().sendMsg("conn", mConnectContent);
    }

    @Override
    public void onDisConnect(Object... args) {

    }

    @Override
    public void onBroadCastingListener(Object... args) {
        // Each argument is handled separately. The exact text ["stopplay"] closes the screen, and
        // any other non-empty payload is unescaped here, then handed to the UI thread so the
        // shared list and counters are only changed on the main thread.
        for (int i = 0; i < args.length; i++) {
            LogUtils.e(TAG, "广播信息 " + args[i]);
            if (!StringUtils.isEmpty(args[i].toString())) {
                // An exact string match against the forced stop signal. It finishes directly,
                // without the confirm dialog or the stop-room request.
                if ("[\"stopplay\"]".equals(args[i].toString())){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast("您被超管强制下播了");
                            finish();
                        }
                    });
                }else {
                    final String jsonDataDoubleTrans = getUnescapeJson(args[i].toString());
                    Log.e("wanghk_log------", "onBroadCastingListener:  json=" + jsonDataDoubleTrans);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            disposeBroadCastMessage(jsonDataDoubleTrans);
                        }
                    });
                }

            }
        }

    }

    /**
     * 处理广播信息
     */
    private void disposeBroadCastMessage(String jsonDataDoubleTrans) {
        // Parses one broadcast batch and dispatches each item on its first message's _method_,
        // with action and msgtype as sub-codes. An empty or unparseable batch returns before any
        // UI refresh.
        mLastResponseHeaderBeanList = JSONUtils.jsonString2Beans(jsonDataDoubleTrans, SocketResponseHeaderBean.class);
        if (mLastResponseHeaderBeanList == null || mLastResponseHeaderBeanList.isEmpty()) {
            return;
        }
        for (int i = 0; i < mLastResponseHeaderBeanList.size(); i++) {
            if ("SendMsg".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                // For SendMsg, msgtype "2" is a chat line and "0" is a user joining. A join is
                // also stored in the chat list and raises the viewer count.
                if ("2".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                    mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                } else if ("0".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                    //新用户进入直播间.
                    mLookNum++;
                    mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                    mHandler.sendEmptyMessage(REFRESH_ENTER_ROOM_USER);
                }
            } else if ("SystemNot".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
            } else if ("disconnect".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                // A disconnect with action "1" and msgtype "0" lowers the viewer count. The count
                // never goes below zero, and no chat row is added for a departure.
                if ("1".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction()) &&
                        "0".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                    //直播间用户减1
                    if (mLookNum > 0) {
                        mLookNum--;
                        mHandler.sendEmptyMessage(REFRESH_ENTER_ROOM_USER);
                    }
                }
            } else if ("SendGift".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {

                if (mLastResponseHeaderBeanList == null || mLastResponseHeaderBeanList.size() <= 0) {
                    return;
                }
                // For a gift, the animation is queued first, then the item is stored, then its ct
                // is parsed. A non-empty total_fee is queued as a REFRESH_JINBI_INFO string to add
                // to the coin total.
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putSerializable("gift_info_list", mLastResponseHeaderBeanList.get(i).getMsg().get(0));
                msg.setData(bundle);
                msg.what = SHOW_GIFT_ANMITION;
                mHandler.sendMessage(msg);
                mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));

                //礼物更新金币
                CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getCt(), CTMessageBean.class);
                if (ctMessageBean != null && !StringUtils.isEmpty(ctMessageBean.getTotal_fee())) {
                    Message msg1 = Message.obtain();
                    msg1.what = REFRESH_JINBI_INFO;
                    msg1.obj = ctMessageBean.getTotal_fee();
                    mHandler.sendMessage(msg1);
                }

            } else if ("SendRedEnvelopes".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                // For red envelopes, action "81" with msgtype "2" is only stored. Action "80" with
                // msgtype "1" is stored and also sends SHOW_RED_ENVELOPES_VIEW.
                if ("81".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction()) &&
                        "2".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                    mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                } else if ("80".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction()) &&
                        "1".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                    CTMessageBean ctMessageBean = JSONUtils.jsonString2Bean(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getCt(), CTMessageBean.class);
                    mHandler.sendEmptyMessage(SHOW_RED_ENVELOPES_VIEW);
                    mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                }
            } else if ("light".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                // A light event with action "2" and msgtype "0" adds one heart and redraws the
                // praise labels with one floating heart.
                if ("2".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction()) &&
                        "0".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                    mHeartNum = mHeartNum + 1;
                    mHandler.sendEmptyMessage(REFRESH_HEART_INFO);
                }
            } else if ("ShutUpUser".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                // Mute and kick notices are stored only with msgtype "4" and their matching
                // action: "1" for ShutUpUser and "2" for KickUser.
                if ("1".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction()) &&
                        "4".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                    mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                }
            } else if ("KickUser".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).get_method_())) {
                if ("2".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getAction()) &&
                        "4".equals(mLastResponseHeaderBeanList.get(i).getMsg().get(0).getMsgtype())) {
                    mResponseHeaderBeanList.addLast(mLastResponseHeaderBeanList.get(i));
                }
            }
            // Sent once per item whether or not it was stored. For example, a batch of 3 items
            // queues 3 full adapter rebuilds.
            mHandler.sendEmptyMessage(REFRESH_RECYCLERVIEW);
        }
    }

    @Override
    public void onHandShakeListener(Object... args) {
        LogUtils.e(TAG, "握手成功");
    }

    /**
     * 转码.
     */
    private String getUnescapeJson(String jsonData) {
        // Strips the outer two characters at each end, wraps the rest as a quoted array, unescapes
        // it, then removes quotes that sit right around braces and trims the outer quotes. For
        // example, ["{\"x\":1}"] becomes [{"x":1}]. Input needs at least four characters.
        String rawInputString = jsonData.substring(2, jsonData.length() - 2);
        String rawInputStringSpecial = "\"[" + rawInputString + "]\"";
        String jsonDataDoubleTrans = StringEscapeUtils.unescapeJson(rawInputStringSpecial).replaceAll("\"\\{", "\\{").replaceAll("\\}\"", "\\}");
        return jsonDataDoubleTrans.substring(1, jsonDataDoubleTrans.length() - 1);
    }


    @Override
    protected void onDestroy() {
        // Stops the frame animation and detaches its listener, stops pushing, then drops every
        // queued handler message so no pending redraw touches torn-down views. Finally the socket
        // is shut down.
        super.onDestroy();
        frameAnimation.stop();
        frameAnimation.setOnFrameListener(null);
        stopPublish();
        mHandler.removeCallbacksAndMessages(null);
        SocketIoUtils.getInstance().onDestory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results to UMShareAPI so share callbacks complete after a target app returns.
        super.onActivityResult(requestCode, resultCode, data);
        // 友盟分享回调.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks whether touid matches any admin id, compared as text. For example, id 42 becomes
     * "42". A null list, before getManagerList succeeds, counts as not an admin.
     */
    private boolean isContainsManagerList(String touid) {
        if (mAdminManagerBeanList == null) {
            return false;
        }

        for (int i = 0; i < mAdminManagerBeanList.size(); i++) {
            if ((mAdminManagerBeanList.get(i).getId() + "").equals(touid)) {
                return true;
            }
        }

        return false;
    }
}
