/*
 * Shows a shop profile built from the ShopDetailBean passed in the "bean" intent extra: the logo,
 * name, score and introduction. The title is always set, but the views are filled only when the
 * bean is present.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.ui.home.bean.ShopDetailBean;

/**
 * description：店铺资料（店铺页传入的 ShopDetailBean）
 */
public class ShopDetailActivity extends BaseActivity {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initData() {
        initTitle("店铺资料");
        // If the extra is missing, the method returns after setting the title and the views keep
        // their layout defaults.
        ShopDetailBean bean = (ShopDetailBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            return;
        }
        // The logo path goes through createPhotoUrl, and the default header image is the fallback.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getShopLogo()), ivImg, mContext, R.mipmap.ic_default_header);
        // Appending "" converts the name to a String; a null name is shown as the text "null".
        tvShopName.setText(bean.getShopName() + "");
        tvScore.setText("店铺评分 " + bean.getShopScore());
        // A null introduction is shown as empty text.
        tvContent.setText(bean.getIntroduction() == null ? "" : bean.getIntroduction());
    }
}
