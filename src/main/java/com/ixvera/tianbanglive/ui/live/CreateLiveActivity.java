/*
 * Sets up a live broadcast before it starts. It shows a camera preview, pre-fills the form from
 * the user's previous room, and collects a title, cover, tag, topic, location and goods. Tapping
 * create asks for permissions and checks the title and cover. It then uploads the cover unless it
 * is already uploaded, and posts the create-room request. If goods were chosen, it attaches them
 * by stream before opening OpenLiveActivity with the returned room and finishing. The shared
 * fields mUploadFaceResult, mAddGoodsBeans, stream and intent carry state across these
 * asynchronous callbacks, and intent must be built in initData before any of them fires.
 */
package com.ixvera.tianbanglive.ui.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseLiveActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.http.BaseOkHttpClientLive;
import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.ui.live.adapter.CreateLiveTuiJianGoodsListAdapter;
import com.ixvera.tianbanglive.ui.live.bean.AnchorBussinesShopWindowHome;
import com.ixvera.tianbanglive.ui.live.bean.CreateLiveTuiJianGoodsBean;
import com.ixvera.tianbanglive.ui.live.bean.LiveAddGoodsBean;
import com.ixvera.tianbanglive.ui.live.bean.LiveRoomBean;
import com.ixvera.tianbanglive.ui.live.bean.LiveRoomHistoryBean;
import com.ixvera.tianbanglive.ui.live.bean.LiveTopicTagBean;
import com.ixvera.tianbanglive.ui.live.widget.BottomMenuMorePopupWindow;
import com.ixvera.tianbanglive.ui.live.widget.LocationUtils;
import com.ixvera.tianbanglive.ui.video.activity.SelectGoodsActivity;
import com.ixvera.tianbanglive.utils.PhotoSelectSingleUtile;
import com.ixvera.tianbanglive.utils.ShowListUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.Call;

public class CreateLiveActivity extends BaseLiveActivity {

    /**
     * Intent extra key for the activity id; startWithActiveId writes it and initData reads it back
     * with -1 as the default.
     */
    private static final String EXTRA_KEY_ACTIVE_ID = "EXTRA_KEY_ACTIVE_ID";

    @BindView(R.id.iv_live_face)
    ImageView ivLiveFace;
    @BindView(R.id.edt_live_title)
    EditText edtLiveTitle;
    @BindView(R.id.tv_btn_tag)
    TextView tvBtnTag;
    @BindView(R.id.tv_btn_topic)
    TextView tvBtnTopic;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.video_view)
    TXCloudVideoView mCaptureView;
    @BindView(R.id.llyt_share_content)
    LinearLayout llytShareContent;
    @BindView(R.id.llyt_article)
    View llytArticle;//公约
    private TXLivePusher mLivePusher;
    /**
     * -1 means no activity: submitCreateRoom adds activity_id only when this differs from -1.
     */
    private int mActiveId = -1;

    /**
     * Stays empty until uploadLiveFace succeeds. Once set, createLiveRoom skips the upload on
     * later taps, and submitCreateRoom sends it as thumb.
     */
    private String mUploadFaceResult = "";//封面图上传后的地址

    /**
     * Action strings handed to the shared menu window so onSingleResult can tell a tag pick from a
     * topic pick.
     */
    private final static String MENU_ACTION_TAG = "tag";
    private final static String MENU_ACTION_TOPIC = "topic";
    private BottomMenuMorePopupWindow<LiveTopicTagBean> mMenuWindow;
    /**
     * While either list is null or empty, tapping its button shows a toast instead of opening the
     * menu.
     */
    private List<LiveTopicTagBean> mLstLiveTag;
    private List<LiveTopicTagBean> mLstLiveTopic;

    /**
     * Sent as tags_id and topic_id. They are filled either from the previous room in refreshUI or
     * from a menu pick.
     */
    private String mSelectTagId;
    private String mSelectTopicId;
    /**
     * Parsed from the stored user type, with 1 used when nothing is stored. Values 1, 2 and 4 show
     * the convention row.
     */
    private int mUserType;//用户类型
    //用户位置
    private String mCity;
    //缓存上次直播的封面图 用于复播
    private String mStrHttpThumbUrl;
    private String mStrRoomPassword;
    @BindView(R.id.rlv_tuijian_goods)
    RecyclerView rlv_tuijian_goods;
    @BindView(R.id.rlyt_goods)
    LinearLayout rlyt_goods;
    private CreateLiveTuiJianGoodsListAdapter mGoodsListAdapter;
    private static final String TAG = "CreateLiveActivity";

    /**
     * Cover picker result. createLiveRoom refuses to continue while it is empty, and only the
     * first entry is uploaded and shown.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Reset when creation starts and again when the server replies, so the two log lines report
     * milliseconds per stage.
     */
    private long start = 0;
    /**
     * Holds the RxBus subscription made in initData so onDestroy can dispose it.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_live;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return false;
    }

    /**
     * Starts this screen tied to an activity id; see mActiveId.
     */
    public static void startWithActiveId(Context context, int activeId) {
        Intent intent = new Intent(context, CreateLiveActivity.class);
        intent.putExtra(EXTRA_KEY_ACTIVE_ID, activeId);
        context.startActivity(intent);
    }

    /**
     * Stores the caller's list by reference in the static field list, shared by every instance,
     * then logs its size.
     */
    public static void setDatas(ArrayList<AnchorBussinesShopWindowHome.DataBean> list1) {
        list = list1;
        Log.i("datasMListsIZE",list.size()+"CreateLiveActivity.setDatas(mListAll);");
    }

    /**
     * Goods chosen for the room, kept unique by goods id. When it is non-empty, the create flow
     * goes through addGoods before leaving.
     */
    private List<LiveAddGoodsBean> mAddGoodsBeans = new ArrayList<>();

    @Override
    protected void initData() {
        // Built here so the asynchronous success paths in submitCreateRoom and addGoods only need
        // to add extras and start it.
        intent = new Intent(mContext, OpenLiveActivity.class);
        mActiveId = getIntent().getIntExtra(EXTRA_KEY_ACTIVE_ID, -1);
        String userType = MyApplication.mPreferenceProvider.getUserType();
        if (StringUtils.isEmpty(userType)) {
            mUserType = 1;
        } else {
            // For example, a stored "4" gives 4 and shows the convention row, while "3" hides it.
            // A non-numeric value makes Integer.parseInt throw.
            mUserType = Integer.parseInt(userType);
        }
        if (((mUserType == 1) || (mUserType == 2) || (mUserType == 4))) {
            llytArticle.setVisibility(View.VISIBLE);
        } else {
            llytArticle.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(CreateLiveActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rlv_tuijian_goods.setLayoutManager(manager);
        mGoodsListAdapter = new CreateLiveTuiJianGoodsListAdapter(mContext);
        rlv_tuijian_goods.setAdapter(mGoodsListAdapter);
        // Tapping a chosen item removes that position from both mAddGoodsBeans and the adapter's
        // list, then redraws the whole list.
        mGoodsListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<LiveAddGoodsBean>() {

            @Override
            public void onItemClick(View view, int position, LiveAddGoodsBean model) {
                //移除数据
                mAddGoodsBeans.remove(position);
                mGoodsListAdapter.getList().remove(position);
                mGoodsListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position, LiveAddGoodsBean model) {
            }
        });
        // The preview starts at once, so the camera shows while the user fills the form.
        initLivePush();
        initMenuWindow();

        /**
         * 根据上次的流名获取直播间数据 复播
         */
        getIsAlreadyOpenLive();

        // Location permissions are requested on entry, and getLocation runs from onFinish so mCity
        // can be known before the room is created.
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, "位置", R.drawable.permission_ic_location));
        permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "位置", R.drawable.permission_ic_location));
        HiPermission.create(mContext).permissions(permissionItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                        ToastUtils.show(mContext, "关闭成功");
                    }

                    @Override
                    public void onFinish() {
                        getLocation();
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                    }
                });
        getTuiJianGoodsList();
        // Each LiveAddGoodsBean posted on RxBus is appended, de-duplicated, pushed to the adapter,
        // and the goods row is made visible.
        RxBus.getInstance().toObservable(LiveAddGoodsBean.class)
                .subscribe(new Observer<LiveAddGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(LiveAddGoodsBean result) {
                        mAddGoodsBeans.add(result);
                        // Keeps the first occurrence of each goods id. For example, [A,B,A,C,B]
                        // becomes [A,B,C]. Scanning j downward means a removal only shifts items
                        // above j, so no index is skipped.
                        for (int i = 0; i < mAddGoodsBeans.size(); i++) {
                            for (int j = mAddGoodsBeans.size() - 1; j > i; j--) {
                                if (mAddGoodsBeans.get(i).getGoodsId().equals(mAddGoodsBeans.get(j).getGoodsId())) {
                                    mAddGoodsBeans.remove(j);
                                }
                            }
                        }
                        mGoodsListAdapter.refreshList(mAddGoodsBeans);
                        rlv_tuijian_goods.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 根据上次的流名获取直播间数据 复播
     */
    private void getIsAlreadyOpenLive() {
        // Posts with no parameters. An empty result or a parse that gives null leaves the form
        // untouched, and errors and failures are only logged.
        BaseOkHttpClientLive.newBuilder()
                .url(NetUrlUtils.LIVES_GET_OLD_DATA_BY_STREAM)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        if (StringUtils.isEmpty(result)) return;
                        LogUtils.e(TAG, result);
                        LiveRoomHistoryBean bean = JSONUtils.jsonString2Bean(result, LiveRoomHistoryBean.class);
                        if (bean != null) refreshUI(bean);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e(TAG, msg);
                    }

                    @Override
                    public void onFailure(Call request, IOException e) {
                        LogUtils.e(TAG, e.getLocalizedMessage());
                    }
                });
    }

    private void refreshUI(LiveRoomHistoryBean bean) {
        // Copies only non-empty history fields, so anything missing keeps its current value.
        // Numeric ids become strings through + "".
        if (!StringUtils.isEmpty(bean.getTags_id_name())) {
            tvBtnTag.setText(bean.getTags_id_name());
            mSelectTagId = bean.getTags_id() + "";
        }
        if (!StringUtils.isEmpty(bean.getTopic_id_name())) {
            tvBtnTopic.setText(bean.getTopic_id_name());
            mSelectTopicId = bean.getTopic_id() + "";
        }
        if (!StringUtils.isEmpty(bean.getCity())) mCity = bean.getCity();
        if (!StringUtils.isEmpty(bean.getTitle())) edtLiveTitle.setText(bean.getTitle());
        if (!StringUtils.isEmpty(bean.getThumb_url())) {
            // Remembers the remote cover URL for the thumb fallback in submitCreateRoom.
            mStrHttpThumbUrl = bean.getThumb_url();
            ImageUtils.getPic(bean.getThumb_url(), ivLiveFace, mContext, R.mipmap.ic_default_pic);
        }
    }

    /**
     * 初始化菜单列表窗口
     */
    private void initMenuWindow() {
        // A single popup window serves both tags and topics; the action string decides which field
        // a pick updates.
        mMenuWindow = new BottomMenuMorePopupWindow<>(mContext);
        mMenuWindow.setListener(new BottomMenuMorePopupWindow.OnMenuSelectListener<LiveTopicTagBean>() {
            @Override
            public void onSingleResult(String action, LiveTopicTagBean result) {
                // Any action other than MENU_ACTION_TAG is treated as a topic pick.
                if (MENU_ACTION_TAG.equals(action)) {
                    mSelectTagId = result.getId();
                    tvBtnTag.setText(result.getTitle());
                } else {
                    mSelectTopicId = result.getId();
                    tvBtnTopic.setText(result.getTitle());
                }
            }

            @Override
            public void onMultiResult(String action, List<LiveTopicTagBean> result) {
            }
        });
    }

    private int stauts;

    @OnClick({R.id.btn_addgoods, R.id.card_live_face, R.id.tv_btn_tag, R.id.tv_btn_topic, R.id.iv_btn_switch,
            R.id.iv_btn_wx, R.id.iv_btn_back, R.id.iv_btn_pyq, R.id.tv_live_article, R.id.btn_create_live, R.id.rlyt_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_addgoods:
                // The goods page opens with request code 1 only when stauts equals 1.
                // onActivityResult logs its list when resultCode is 2.
                if (stauts == 1) {
                    startActivityForResult(new Intent(CreateLiveActivity.this, LiveGoodsActivity.class), 1);
                }
                break;
            case R.id.card_live_face:
                // Request code 102 is matched in onActivityResult, which replaces mSelectList with
                // the picked media.
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 102);
                break;
            case R.id.tv_btn_tag:
                if (null == mLstLiveTag || mLstLiveTag.isEmpty()) {
                    ToastUtils.show(mContext, "暂无可选标签");
                    return;
                }
                mMenuWindow.showWindow(mContext.getWindow().getDecorView().getRootView(), MENU_ACTION_TAG, 1, "请选择标签", mLstLiveTag);
                break;
            case R.id.tv_btn_topic:
                if (null == mLstLiveTopic || mLstLiveTopic.isEmpty()) {
                    ToastUtils.show(mContext, "暂无可选话题");
                    return;
                }
                mMenuWindow.showWindow(mContext.getWindow().getDecorView().getRootView(), MENU_ACTION_TOPIC, 1, "请选择话题", mLstLiveTopic);
                break;
            case R.id.iv_btn_switch:
                mLivePusher.switchCamera();
                break;
            case R.id.iv_btn_wx:
                getShowInviteCode(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_btn_back:
                onBackPressed();
                break;
            case R.id.iv_btn_pyq:
                getShowInviteCode(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_live_article:
                Bundle bundle = new Bundle();
                bundle.putString("url", NetUrlUtils.LIVE_AGREE);
                bundle.putString("title", "直播公约");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                break;
            case R.id.btn_create_live:
                checkCreateLive();
                break;
            case R.id.rlyt_goods:
                List<String> list = new ArrayList<>();
                list.add("普通商品");
                list.add("拼团商品");
                // Position 0 opens SelectGoodsActivity with type "0" and any other position with
                // "1", both under request code 101.
                ShowListUtils.show(mContext, "", list, new ShowListUtils.OnSelectItem() {
                    @Override
                    public void onCallback(String name, int position) {
                        if (position == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "0");
                            MyApplication.openActivityForResult(mContext, SelectGoodsActivity.class, bundle, 101);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "1");
                            MyApplication.openActivityForResult(mContext, SelectGoodsActivity.class, bundle, 101);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Renders llytShareContent into a bitmap. Measuring with UNSPECIFIED lets the view take its
     * natural size, and it is laid out at that size. The drawing cache is copied with createBitmap
     * so the result is kept after the cache is disabled.
     */
    public Bitmap getShareContent() {
        llytShareContent.setDrawingCacheEnabled(true);
        llytShareContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 把一个View转换成图片
        llytShareContent.layout(0, 0, llytShareContent.getMeasuredWidth(),
                llytShareContent.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(llytShareContent.getDrawingCache());
        llytShareContent.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 调起平台的分享面板
     *
     * @param shareMedia 分享平台
     * @param bitmap 分享图片
     */
    private void shareToPlatform(SHARE_MEDIA shareMedia, Bitmap bitmap) {
        // Shares fixed text plus the given image through Umeng to one platform. The callback
        // ignores every outcome.
        new ShareAction(mContext)
                .setPlatform(shareMedia)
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
                })//回调监听器
                .share();
    }


    /**
     * 实例化推流对象
     */
    private void initLivePush() {
        // The preview draws into mCaptureView. It is stopped and the pusher set to null either on
        // create success or in onDestroy, whichever comes first.
        mLivePusher = new TXLivePusher(mContext);
        //设置采集分辨率
        mLivePusher.setVideoQuality(2, true, true);
        //开启预览
        mLivePusher.startCameraPreview(mCaptureView);
    }

    /**
     * 检查创建直播权限
     */
    private void checkCreateLive() {
        // Runtime permissions exist only from Android M, so older systems go straight to
        // createLiveRoom; newer ones call it from onFinish.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            createLiveRoom();
            return;
        }
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "照相机", R.drawable.permission_ic_camera));
        permissionItems.add(new PermissionItem(Manifest.permission.RECORD_AUDIO, "录音", R.drawable.permission_ic_micro_phone));
        permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "位置", R.drawable.permission_ic_location));
        HiPermission.create(mContext).permissions(permissionItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                        ToastUtils.show(mContext, "关闭成功");
                    }

                    @Override
                    public void onFinish() {
                        createLiveRoom();
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                    }
                });
    }


    /**
     * 获取定位
     */
    private void getLocation() {
        // A fresh fix sets mCity, which submitCreateRoom sends as city, and may overwrite the city
        // from refreshUI. A last-known location only saves coordinates and logs its city without
        // touching mCity. Both store latitude and longitude as strings in preferences.
        LocationUtils.registerLocation(mContext, new LocationUtils.OnLocationResultListener() {
            @Override
            public void onLocationChanged(Location location) {
                mCity = LocationUtils.getLocality(mContext, location.getLatitude(), location.getLongitude());
                MyApplication.mPreferenceProvider.setLatitude(String.valueOf(location.getLatitude()));
                MyApplication.mPreferenceProvider.setLongitude(String.valueOf(location.getLongitude()));
            }

            @Override
            public void cannotLocation(String msg) {
                if (!StringUtils.isEmpty(msg)) toast(msg);
            }

            @Override
            public void getLastKnownLocation(Location location) {
                String lastCity = LocationUtils.getLocality(mContext, location.getLatitude(), location.getLongitude());
                MyApplication.mPreferenceProvider.setLatitude(String.valueOf(location.getLatitude()));
                MyApplication.mPreferenceProvider.setLongitude(String.valueOf(location.getLongitude()));
                LogUtils.e(TAG, lastCity);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        });
    }

    /**
     * 创建直播房间
     */
    private void createLiveRoom() {
        // The title is checked first, then the cover. The loading dialog appears only after both
        // pass.
        start = System.currentTimeMillis();
        if (StringUtils.isEmpty(edtLiveTitle.getText().toString().trim())) {
            toast("请输入标题");
            return;
        }
        if (mSelectList.size() == 0) {
            toast("请选择封面");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // Reuses an earlier successful upload instead of sending the cover again.
        if (!StringUtils.isEmpty(mUploadFaceResult)) {
            submitCreateRoom();
        } else {
            uploadLiveFace();
        }
    }

    private void uploadLiveFace() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.UPLOAD_PHOTO);
        // Sends the first selected media as form field "files", named after the file at its
        // resolved path.
        builder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(0))).getName(), new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(0))));
        builder.post()
                .build()
                .enqueue(CreateLiveActivity.this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Success stores the returned address as the cover and moves straight on
                        // to submitting. Error and failure only dismiss the dialog, so the user
                        // can tap create again.
                        StyledDialogUtils.getInstance().dismissLoading();
                        mUploadFaceResult = result;
                        submitCreateRoom();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call request, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    private Intent intent;
    private String stream;

    /**
     * 提交创建直播间
     */
    private void submitCreateRoom() {
        String title = edtLiveTitle.getText().toString().trim();
        String userType = MyApplication.mPreferenceProvider.getUserType();
        // Same rule as initData: an empty user type gives live_type 1.
        int live_type = StringUtils.isEmpty(userType) ? 1 : Integer.parseInt(userType);
        final BaseOkHttpClientLive.Builder builder = BaseOkHttpClientLive.newBuilder()
                .addParam("live_type", live_type)//直播类型
                .addParam("title", title) //标题
                .addParam("tags_id", mSelectTagId)//直播标签
                .addParam("topic_id", mSelectTopicId);//直播话题
        if (mActiveId != -1) builder.addParam("activity_id", mActiveId);
        if (!StringUtils.isEmpty(mCity)) builder.addParam("city", mCity);
        // The uploaded cover takes precedence. The previous room's cover is sent only when
        // mUploadFaceResult is empty.
        if (!StringUtils.isEmpty(mUploadFaceResult))
            builder.addParam("thumb", mUploadFaceResult);//房间封面图
        else if (!StringUtils.isEmpty(mStrHttpThumbUrl))
            builder.addParam("thumb", mStrHttpThumbUrl);
        builder.addParam("is_open_password", "0");
        builder.url(NetUrlUtils.LIVES_CREATE_ROOM)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e(TAG, result);
                        Log.e(TAG, "收到数据 耗时 " + (System.currentTimeMillis() - start));
                        start = System.currentTimeMillis();

                        // Releases the camera preview before leaving and nulls the pusher, so
                        // onDestroy does not stop it a second time.
                        if (mLivePusher != null) {
                            mLivePusher.stopCameraPreview(true);
                            mLivePusher = null;
                        }
                        LiveRoomBean mLiveRoomBean = JSONUtils.jsonString2Bean(result, LiveRoomBean.class);
                        // Kept in a field because addGoods attaches goods to the room by this
                        // stream.
                        stream = mLiveRoomBean.getStream();
                        // With goods chosen, the hand-off waits for addGoods; otherwise
                        // OpenLiveActivity opens now with the room bean.
                        if (mAddGoodsBeans.size() > 0) {
                            addGoods(mLiveRoomBean);
                        } else {
                            intent.putExtra("status", stauts);
                            intent.putExtra("liveInfo", mLiveRoomBean);
                            startActivity(intent);
                            finish();
                            Log.e(TAG, "数据处理耗时 " + (System.currentTimeMillis() - start));
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, "" + msg);
                    }

                    @Override
                    public void onFailure(Call request, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });

    }

    private void getShowInviteCode(SHARE_MEDIA shareMedia) {

    }

    private ArrayList<CreateLiveTuiJianGoodsBean> mList = new ArrayList<>();

    private void getTuiJianGoodsList() {

    }

    /**
     * 给直播间添加商品
     */
    private void addGoods(final LiveRoomBean mLiveRoomBean) {
        String clubIds = "";

        // Joins goods ids with commas, for example ids "12" and "7" give "12,7". The empty check
        // stops a leading comma.
        for (int i = 0; i < mAddGoodsBeans.size(); i++) {
            if (StringUtils.isEmpty(clubIds)) {
                clubIds = mAddGoodsBeans.get(i).getGoodsId();
            } else {
                clubIds = clubIds + "," + mAddGoodsBeans.get(i).getGoodsId();
            }
        }

        BaseOkHttpClientLive.newBuilder()
                .url(NetUrlUtils.ADD_LIVE_GOODS)
                .addParam("stream", stream)
                .addParam("goods_ids", clubIds)
                .post()
                .json()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            // Success, error and failure all perform the same hand-off, so a failed goods request
            // still opens the live room.
            @Override
            public void onSuccess(String result, String msg) {
                intent.putExtra("status", stauts);
                intent.putExtra("liveInfo", mLiveRoomBean);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                intent.putExtra("status", stauts);
                intent.putExtra("liveInfo", mLiveRoomBean);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Call request, IOException e) {
                intent.putExtra("status", stauts);
                intent.putExtra("liveInfo", mLiveRoomBean);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Assigned only through setDatas.
     */
    public static ArrayList<AnchorBussinesShopWindowHome.DataBean> list;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the preview if create success has not already done so, and disposes the RxBus
        // subscription so no further goods events reach this screen.
        if (mLivePusher != null) {
            mLivePusher.stopCameraPreview(true);
            mLivePusher = null;
        }
        if (null != mCompositeDisposable) {
            if (!mCompositeDisposable.isDisposed()) {
                mCompositeDisposable.dispose();
            }
        }
    }

    private ArrayList<String> datas = new ArrayList<>();
    @BindView(R.id.tv_add_goods)
    TextView tvAddGoods;
    @BindView(R.id.btn_addgoods)
    Button btn_addgoods;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the goods page opened with request code 1; it only logs the size of the
        // "mListAll" extra.
        if (requestCode == 1 && resultCode == 2) {
            Log.i("datas1", ((ArrayList) data.getSerializableExtra("mListAll")).size() + "DATAS1");
        }
        // Cover picker result: it replaces mSelectList and loads the first item into ivLiveFace. A
        // null or empty result leaves the image unchanged.
        if (resultCode == RESULT_OK && requestCode == 102) {
            // 图片\视频选择结果回调
            mSelectList = PictureSelector.obtainMultipleResult(data);
            if (null != mSelectList) {
                if (mSelectList.size() > 0) {
                    ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), ivLiveFace, mContext, R.mipmap.ic_default_header);
                }
            }
        }
    }

}
