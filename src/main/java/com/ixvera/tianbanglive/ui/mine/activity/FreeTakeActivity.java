/*
 * Shows one zero-price item's bargaining page. initData reads the item id from the launching
 * intent, sets up a non-scrolling helper list and requests the item detail from KONG_ZERO_DETAIL.
 * On success the callback fills in the picture, title, claim count, price, the amounts already cut
 * and still missing, and a read-only progress bar. It then starts a countdown to the expiry time
 * and hands the detail list to FreeTakeAdapter. The invite button puts the same id into a JSON
 * payload and shares it through Umeng's ShareAction as a WEIXIN mini-program card, reporting the
 * outcome with a toast; mId is the one value that both the request and the share use.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.bean.ZeroDetailBean;
import com.ixvera.tianbanglive.ui.mine.adapter.FreeTakeAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.FreeTakeBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.TimerUtil;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONObject;

public class FreeTakeActivity extends BaseActivity {
    @BindView(R.id.iv_freetake)
    ImageView ivFreetake;
    @BindView(R.id.tv_freetake_title)
    TextView tvFreetakeTitle;
    @BindView(R.id.tv_freetake_person)
    TextView tvFreetakePerson;
    @BindView(R.id.tv_freetake_bargain)
    TextView tvFreetakeBargain;
    @BindView(R.id.tv_freetake_bad)
    TextView tvFreetakeBad;
    @BindView(R.id.rlv_freetake)
    CustomRecyclerView rlvFreetake;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.seek_progress)
    AppCompatSeekBar seekProgress;
    @BindView(R.id.tv_invite_friend)
    TextView tvInviteFriend;
    @BindView(R.id.tv_chop_friend)
    TextView tvChopFriend;
    @BindView(R.id.tv_cluster)
    TextView tvCluster;

    /**
     * 倒计时
     */
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_millisecond)
    TextView tvMillisecond;
    /**
     * 商品详情数据
     */
    private ZeroDetailBean mDetailBean;
    private ArrayList<FreeTakeBean> mFreeTakeBeans = new ArrayList<>();
    private FreeTakeAdapter mFreeTakeAdapter;
    /**
     * Item id from the intent extra "id". initData overwrites the empty start value. If the extra
     * is absent, mId becomes null, and the string concatenations below turn it into the text
     * "null".
     */
    private String mId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freetake;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the onViewClicked handler to this activity; until this
        // call each annotated view field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        initTitle("0元拿");
        // Vertical scrolling is turned off in the layout manager, so the list never scrolls on its
        // own and any scrolling is left to the surrounding layout.
        rlvFreetake.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mFreeTakeAdapter = new FreeTakeAdapter(mContext);
        rlvFreetake.setAdapter(mFreeTakeAdapter);
        // Keeps the list from taking focus, including when the adapter is filled after the
        // response arrives.
        rlvFreetake.setFocusable(false);
        getData();
    }

    private void getData() {
        // Every callback path below closes this loading dialog, whether the response succeeds,
        // returns an error code or fails at the network level.
        StyledDialogUtils.getInstance().loading(mContext);
        // The id goes out as the zeroId query parameter of a GET request; all view updates for the
        // response happen inside this callback.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.KONG_ZERO_DETAIL).addParam("zeroId", mId + "").get().build().enqueue(
                mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // If the body does not parse, mDetailBean is null and the first
                        // getZeroGoods call throws inside the try below.
                        mDetailBean = JSONUtils.jsonString2Bean(data, ZeroDetailBean.class);
                        // Any exception while filling the views is only printed, and the remaining
                        // steps are skipped. For example, an expiry time that fails to parse also
                        // stops the detail list from being refreshed.
                        try {
                            if (mDetailBean.getZeroGoods() != null) {
                                ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDetailBean.getZeroGoods().getSkuPicture()), ivFreetake, mContext, 10, R.mipmap.ic_default_wide);
                                tvFreetakeTitle.setText(mDetailBean.getZeroGoods().getGoodsName() + "");
                                tvFreetakePerson.setText(ArithUtils.showNumber(mDetailBean.getPurchasedQuantity()) + "人已免费拿");
                                tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getZeroGoods().getMoney()));
                                seekProgress.setEnabled(false);
                                // The seek bar works with ints, so money and helpMoney are
                                // truncated. For example, money 59.9 and helpMoney 20.5 give a bar
                                // of 20 out of 59, while the text views still show the two-decimal
                                // amounts.
                                seekProgress.setMax((int) (mDetailBean.getZeroGoods().getMoney()));
                                seekProgress.setProgress((int) mDetailBean.getZeroGoods().getHelpMoney());
                                tvFreetakeBargain.setText("已砍" + ArithUtils.saveSecond(mDetailBean.getZeroGoods().getHelpMoney()) + "元");
                                tvFreetakeBad.setText("还差" + ArithUtils.saveSecond(mDetailBean.getZeroGoods().getLastMoney()) + "元");
                                //倒计时 失效时间减去当前时间
                                long endTemp = DateUtils.getTime(DateUtils.YmdHmsToDate(mDetailBean.getZeroGoods().getExpiredTime()));
                                long diff;
                                // The countdown starts only when the expiry time is still ahead.
                                // An expiry 90,000 ms from now gives diff = 90000 and a running
                                // timer. An expiry that has already passed leaves the countdown
                                // views as laid out.
                                if ((diff = endTemp - System.currentTimeMillis()) > 0) {
                                    // The remaining time is passed through the static
                                    // TimerUtil.millisInFuture, which is set just before the timer
                                    // is created and started.
                                    TimerUtil.millisInFuture = diff;
                                    new TimerUtil(tvHour, tvMinute, tvSecond, tvMillisecond).halfMillSecondTimers();
                                }
                            }

                            if (mDetailBean.getDetailList() != null) {
                                // The list is refreshed only when the response carries a detail
                                // list; otherwise the adapter keeps its earlier contents.
                                mFreeTakeAdapter.refreshList(mDetailBean.getDetailList());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error code, like a network failure below, only closes the dialog, and
                        // the page keeps its layout defaults.
                        StyledDialogUtils.getInstance().dismissLoading();


                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();


                    }
                });
    }

    @OnClick({R.id.tv_invite_friend, R.id.tv_chop_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_friend: // 0元拿
                // Builds the share payload. For mId "15" this gives
                // {"type":"2","data":{"id":"15"}}, which is appended after shareInfo= in the
                // mini-program path. A JSONException is only printed, so a partly built object is
                // still shared.
                JSONObject object = new JSONObject();
                try {
                    object.put("type", "2");
                    JSONObject shareObject = new JSONObject();
                    shareObject.put("id", mId + "");
                    object.put("data", shareObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.e("TAG", " object.toString()=" + object.toString());
                //要跳转的网页
                UMMin umMin = new UMMin("http://www.baidu.com");
                //小程序消息封面
                UMImage image = new UMImage(mContext, R.mipmap.ic_share_zero_take);
                // The cover image comes from a local drawable, so it needs no network fetch before
                // sharing.
                umMin.setThumb(image);
                //小程序消息title
                umMin.setTitle("江湖救急，帮我砍一刀！！！！");
                //小程序消息描述
                umMin.setDescription("内容");
                //小程序页面路径
                umMin.setPath("/pages/index/index?shareInfo=" + object.toString());
                //原始ID
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                // Shares the card to WEIXIN. The listener turns a success, an error or a cancel
                // into a short toast, and onStart does nothing.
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

                break;
            case R.id.tv_chop_friend: //砍一刀

                break;
        }
    }
}
