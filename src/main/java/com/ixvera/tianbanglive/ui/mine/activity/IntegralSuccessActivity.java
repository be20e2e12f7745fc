/*
 * Result screen shown after a points exchange, offering two actions. Exit asks AppManager to
 * finish GoodsDetailActivity, opens IntegralShopActivity and finishes this screen. Home opens
 * MainActivity and leaves this screen in place. Views and the click handler are attached by
 * IntegralSuccessActivity_ViewBinding.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.ui.MainActivity;
import com.ixvera.tianbanglive.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tianbanglive.ui.home.activity.IntegralShopActivity;

/**
 * @Description: 积分兑换成功
 */
public class IntegralSuccessActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_home)
    TextView tvHome;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_success;
    }

    @Override
    protected void initData() {
        initTitle("兑换结果");
    }

    @OnClick({R.id.tv_exit, R.id.tv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                // Asks AppManager to finish GoodsDetailActivity before the shop screen is opened
                // and this one finishes.
                AppManager.getInstance().finishActivity(GoodsDetailActivity.class);
                MyApplication.openActivity(mContext,IntegralShopActivity.class);
                finish();
                break;
            case R.id.tv_home:
                // Unlike the exit branch, this branch does not call finish().
                MyApplication.openActivity(mContext, MainActivity.class);
                break;
        }
    }
}
