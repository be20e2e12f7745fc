/*
 * Shows the user's shop summary screen. initData sizes a status-bar spacer and fetches the shop
 * figures over HTTP, then writes them into the bound text views with a leading plus sign. All
 * clicks on the bound views arrive at one handler, which closes the screen or opens the hot-video
 * or video-management screen. A loading dialog is shown for the request and dismissed whichever
 * way it ends.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.bean.ShopInfoBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * @describe：小店
 **/
public class MyShopActivity extends BaseActivity {
    @BindView(R.id.iv_myshop_back)
    ImageView ivMyshopBack;
    @BindView(R.id.tv_myshop_income)
    TextView tvMyshopIncome;
    @BindView(R.id.tv_myshop_attention)
    TextView tvMyshopAttention;
    @BindView(R.id.tv_myshop_video)
    TextView tvMyshopVideo;
    @BindView(R.id.llyt_myshop)
    LinearLayout llytMyshop;
    @BindView(R.id.tv_myshop_single)
    TextView tvMyshopSingle;
    @BindView(R.id.tv_myshop_browse)
    TextView tvMyshopBrowse;
    @BindView(R.id.tv_myshop_hotvideo)
    TextView tvMyshopHotvideo;
    /**
     * Status bar height in pixels, read in initData and copied into the spacer view's height.
     */
    private int mStatusBarHeight;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_myshop_managevideo)
    TextView tvMyshopManagevideo;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    @Override
    protected int getLayoutId() {
        // Layout resource whose views are bound to the annotated fields below.
        return R.layout.activity_myshop;
    }

    @Override
    protected void initData() {
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // The spacer gets exactly the status bar height, so content under the transparent bar set
        // by getStatusBarColor starts below it. This is done before the request is sent.
        statusBarView.getLayoutParams().height = mStatusBarHeight;
        getShopData();
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @OnClick({R.id.iv_myshop_back, R.id.tv_myshop_income, R.id.tv_myshop_attention, R.id.tv_myshop_video,
            R.id.llyt_myshop, R.id.tv_myshop_single, R.id.tv_myshop_browse, R.id.tv_myshop_managevideo,
            R.id.tv_myshop_hotvideo})
    public void onViewClicked(View view) {
        // Only back, hot video and manage video have actions. Income, attention, video, the shop
        // row, single and browse are registered for clicks but fall to default and do nothing.
        switch (view.getId()) {
            case R.id.iv_myshop_back:
                finish();
                break;
            case R.id.tv_myshop_hotvideo:
                MyApplication.openActivity(mContext, HotVideoActivity.class);
                break;
            case R.id.tv_myshop_managevideo:
                MyApplication.openActivity(mContext, ManageVidoActivity.class);
                break;
            default:
        }
    }

    /**
     * 获取小店数据
     */
    private void getShopData() {
        // The dialog is shown before the request is enqueued. Each of the three callbacks below
        // dismisses it, so it closes on success, on a server error or on a network failure.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_MY_INFO)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ShopInfoBean infoBean = JSONUtils.jsonString2Bean(data, ShopInfoBean.class);
                // When parsing yields null, the labels keep whatever text they already had.
                if (infoBean != null) {
                    // Each figure is shown with a plus prefix by string concatenation, so an order
                    // money of 12.5 becomes "+12.5". tvMyshopSingle and tvMyshopHotvideo are never
                    // written here.
                    tvMyshopIncome.setText("+" + infoBean.getOrderMoney());
                    tvOrderNumber.setText("+" + infoBean.getOrderNum());
                    tvMyshopAttention.setText("+" + infoBean.getFocusNum());
                    tvMyshopBrowse.setText("+" + infoBean.getBrowseNum());
                    tvMyshopVideo.setText("+" + infoBean.getVideoNum());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The server's error code and message are dropped; only the dialog is closed.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
}
