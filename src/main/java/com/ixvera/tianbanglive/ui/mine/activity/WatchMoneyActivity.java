package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.NormalWebViewActivity;
import com.ixvera.tianbanglive.ui.mine.bean.AssetsBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.LoginCheckUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  赚钱页面
 */
public class WatchMoneyActivity extends BaseActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_watch_back)
    ImageView ivWatchBack;

    @BindView(R.id.tv_packet)
    TextView tvPacket;


    private int mStatusBarHeight;

    @BindView(R.id.tv_watch_turn)
    TextView tvWatchTurn;

    @BindView(R.id.tv_money)
    TextView tvWatchMoney;
    @BindView(R.id.tv_make_moeny)
    TextView tvMakeMoeny;
    @BindView(R.id.iv_refresh)
    ImageView ivrefresh;
    @BindView(R.id.tv_watch_mortgage2)
    TextView tvWatchMortgage2;
    @BindView(R.id.tv_watch_turn2)
    TextView tvWatchTurn2;
    @BindView(R.id.tv_money_detial)
    TextView tvMoneyDetial;
    @BindView(R.id.tv_deduction)
    TextView tvDeduction;
    @BindView(R.id.tv_rechange)
    TextView tvRechange;
    @BindView(R.id.llyt_deduction)
    LinearLayout llytDeduction;

    @BindView(R.id.tv_watch_sum)
    TextView tvWatchSum;

    @BindView(R.id.tv_rechange_count)
    TextView tvRechangeCount;
    @BindView(R.id.tv_watch_mortgage)
    TextView tvWatchMortgage;
    @BindView(R.id.ll_tx)
    LinearLayout llTx;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_rechange_money)
    TextView tvRechangeMoney;
    @BindView(R.id.tv_examine)
    TextView tvExamine;
    @BindView(R.id.tv_examine_withdraw)
    TextView tvExamineWithdraw;

    private WornPopup wornPopup;

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_money;
    }

    @Override
    protected void initData() {
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        statusBarView.getLayoutParams().height = mStatusBarHeight;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
        wornPopup = new WornPopup(this);
        wornPopup.setmOnWornCallback(new WornPopup.OnWornCallback() {
            @Override
            public void submit() {
                MyApplication.openActivity(mContext, RealNameActivity.class);
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ASSETS)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                AssetsBean assetsInfo = JSONUtils.jsonString2Bean(data, AssetsBean.class);
                if (assetsInfo != null) {
                    //资产总额
                    tvWatchSum.setText(ArithUtils.saveSecond(assetsInfo.getCountMoney()));
                    //可转入金额
                    tvWatchTurn.setText("¥" + ArithUtils.saveSecond(assetsInfo.getAmountMoney()));
                    //天币余额
                    tvRechangeCount.setText("¥" + ArithUtils.saveSecond(assetsInfo.getRechargeMoney()));
                    //转入待审核、提现待审核
                    tvExamine.setText("(转入待审核：¥" + assetsInfo.getTransMoney() + ")");
                    tvExamineWithdraw.setText("(提现待审核：¥" + assetsInfo.getDrawMoney() + ")");
                }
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


    @OnClick({R.id.iv_watch_back, R.id.tv_deduction, R.id.tv_money_detial, R.id.tv_rechange, R.id.llyt_deduction, R.id.iv_refresh, R.id.tv_watch_sum, R.id.tv_packet, R.id.tv_rechange_money, R.id.tv_watch_turn, R.id.tv_money, R.id.tv_make_moeny})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_refresh:
                getData();
                break;
            case R.id.iv_watch_back:
                finish();
                break;
            case R.id.llyt_deduction:
            case R.id.tv_deduction:
                //质押抵扣
                MyApplication.openActivity(mContext, MortgageActivity.class);
                break;
            case R.id.tv_make_moeny:
                getMakeMoneyRule();

                break;
            case R.id.tv_rechange_money:
                MyApplication.openActivity(mContext, RechangeActivity.class);
                break;
            case R.id.tv_money_detial:
                MyApplication.openActivity(mContext, DetailActivity.class);
                break;
            case R.id.tv_rechange:

                //切换账户-转入
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSwitch", true);
                MyApplication.openActivity(mContext, UpMoneyActivity.class, bundle);
                break;
            case R.id.tv_packet:
                //天包
                MyApplication.openActivity(mContext, PacketActivity.class);
                break;
            case R.id.tv_money:
                //提现
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                switch (MyApplication.mPreferenceProvider.getRealAuth()) {
                    case "1":
                        wornPopup.setTitle("未认证，认证通过后才可提现");
                        wornPopup.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                        break;
                    case "2":
                        MyApplication.openActivity(mContext, UpMoneyActivity.class);
                        break;
                    case "3":
                        toast("认证审核中，审核通过后才可提现");
                        break;
                    case "4":
                        wornPopup.setTitle("认证审核不通过，请先认证");
                        wornPopup.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                        break;
                    default:
                        wornPopup.setTitle("认证审核不通过，请先认证");
                        wornPopup.showAtLocation(llParent, Gravity.CENTER, 0, 0);
                        break;
                }
                break;
        }
    }


    //赚钱规则
    private void getMakeMoneyRule() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_RULE_INFO)
                .addParam("configName", "moneyStrategy")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                try {
                    JSONObject object = new JSONObject(data);
                    String string = "";
                    if (object.has("moneyStrategy")) {
                        if (!object.isNull("moneyStrategy")) {
                            string = object.getString("moneyStrategy");
                        }
                    }
                    try {

                        Bundle bundle = new Bundle();
                        bundle.putString("url", URLDecoder.decode(string, "UTF-8"));
                        bundle.putString("title", "赚钱攻略");
                        bundle.putBoolean("isHtmlText", true);
                        MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);

                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {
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
}
