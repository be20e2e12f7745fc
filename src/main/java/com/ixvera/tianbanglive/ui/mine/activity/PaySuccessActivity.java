/*
 * Shows a payment-success screen driven by an id and a money amount taken from the launching
 * intent. The amount is formatted by ArithUtils.saveSecond into a message. A horizontal friend
 * list is filled with four empty beans. A one-hour countdown runs across hour, minute, second and
 * millisecond views. Tapping the invitation view wraps the id in JSON, puts that JSON into a
 * mini-program page path and shares it to WEIXIN through the Umeng share API, showing a toast for
 * each outcome. getData sends the id to an order-complete endpoint, but its callbacks only dismiss
 * the loading dialog.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.adapter.AssistanceAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.AssistanceBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.TimerUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * @描述 支付成功
 */
public class PaySuccessActivity extends BaseActivity {


    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_millisecond)
    TextView tvMillisecond;
    @BindView(R.id.tv_receiver_money)
    TextView tvReceiverMoney;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.rlv_friend)
    RecyclerView rlvFriend;

    private AssistanceAdapter mAssistanceAdapter;
    private List<AssistanceBean> mAssistanceBeans = new ArrayList<>();
    /**
     * Both fields start as empty strings, but initData replaces them with the intent extras.
     * getStringExtra returns null when the launcher did not supply a value.
     */
    private String mId = "";
    private String mMoney = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        mMoney = getIntent().getStringExtra("money");
        // The message is set only when a money value is present. Otherwise the view keeps the text
        // from the layout.
        if (!StringUtils.isEmpty(mMoney)) {
            tvReceiverMoney.setText("您已获得¥" + ArithUtils.saveSecond(mMoney) + "提现红包额度");
        }

        initTitle("支付成功");
        // Uses a horizontal, non-reversed layout, so the friend slots appear left to right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rlvFriend.setLayoutManager(linearLayoutManager);
        mAssistanceAdapter =new AssistanceAdapter(mContext);
        rlvFriend.setAdapter(mAssistanceAdapter);
        // Adds four beans with default values so the list shows four slots. Because the list is a
        // field that is never cleared, each call to initData appends four more.
        for (int i = 0; i < 4; i++) {
            AssistanceBean assistanceBean = new AssistanceBean();
            mAssistanceBeans.add(assistanceBean);
        }
        mAssistanceAdapter.refreshList(mAssistanceBeans);

        // millisInFuture is a static field and is set before the timer is built. 60 * 60 * 1000 =
        // 3,600,000 ms, which is one hour.
        TimerUtil.millisInFuture = 60 * 60 * 1000;
        new TimerUtil(tvHour, tvMinute, tvSecond, tvMillisecond).halfMillSecondTimers();
    }


    /**
     * A GET request carrying the order id. All three callback branches only dismiss the loading
     * dialog, so the response body and message are never read.
     */
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .addParam("id", "" + mId)
                .get()
                .url(NetUrlUtils.ORDER_SUCCESS_COMPLETE)
                .build().enqueue(mContext, new BaseCallBack<String>() {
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

    @OnClick(R.id.tv_invitation)
    public void onViewClicked() {
        // Builds {"type":"1","data":{"id":"<mId>"}}. If a put throws, the exception is only
        // printed, and the share goes ahead with whatever the object already holds.
        JSONObject object = new JSONObject();
        try {

            object.put("type", "1");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", "" + mId);
            object.put("data", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();

        }
        LogUtils.e("TAG", " object.toString()=" + object.toString());
        //兼容低版本的网页链接
        UMMin umMin = new UMMin("http://www.baidu.com");
// 小程序消息封面图片
        umMin.setThumb(new UMImage(mContext, R.mipmap.ic_share_zero_take));
// 小程序消息title
        umMin.setTitle("江湖救急，帮我砍一刀！！！！");
// 小程序消息描述
        umMin.setDescription("内容");
//小程序页面路径
        umMin.setPath("/pages/index/index?shareInfo=" + object.toString());
// 小程序原始id,在微信平台查询
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // Shares the mini-program media built above to the WEIXIN platform. The listener's onStart
        // does nothing; each of the other three outcomes shows its own short toast.
        new ShareAction(mContext)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umMin)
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
                })
                .share();
    }
}
