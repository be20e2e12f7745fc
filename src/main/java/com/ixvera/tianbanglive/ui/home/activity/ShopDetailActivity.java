package com.ixvera.tianbanglive.ui.home.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.ui.home.bean.ShopDetailBean;

/**
 * description：店铺资料（店铺页传入的 ShopDetailBean）
 */
public class ShopDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initData() {
        initTitle("店铺资料");
        ShopDetailBean bean = (ShopDetailBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            return;
        }
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getShopLogo()), (ImageView) findViewById(R.id.iv_img), mContext, R.mipmap.ic_default_header);
        ((TextView) findViewById(R.id.tv_shop_name)).setText(bean.getShopName() + "");
        ((TextView) findViewById(R.id.tv_score)).setText("店铺评分 " + bean.getShopScore());
        ((TextView) findViewById(R.id.tv_content)).setText(bean.getIntroduction() == null ? "" : bean.getIntroduction());
    }
}
