/*
 * Screen with a back button and a refresh button on a fixed layout; initData loads nothing, and
 * the click handler's only case, the back button, closes the screen.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;

public class MakeMoneyActivity extends BaseActivity {


    @BindView(R.id.iv_make_back)
    ImageView ivMakeBack;
    @BindView(R.id.iv_Refresh)
    ImageView ivRefresh;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_moeny;
    }

    @OnClick({R.id.iv_make_back, R.id.iv_Refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_make_back:
                finish();
                break;

        }
    }


}
