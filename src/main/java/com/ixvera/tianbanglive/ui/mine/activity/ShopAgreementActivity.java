package com.ixvera.tianbanglive.ui.mine.activity;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;

/**
 * 开店协议；协议内容由开店的区域补全
 */
public class ShopAgreementActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_agreement;
    }

    @Override
    protected void initData() {
        initTitle("开店协议");
    }
}
