/*
 * Fills a promotion poster from intent extras: goods name, price, goods image and QR image. The
 * price branch shows either a single price, or a promotional price with the original struck
 * through.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.utils.ArithUtils;

/**
 * 商品推广海报：商品图、名称、价格和分享二维码
 */
public class PosterActivity extends BaseActivity {

    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.iv_qr)
    ImageView ivQr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster;
    }

    @Override
    protected void initData() {
        initTitle("推广海报");
        String price = getIntent().getStringExtra("price");
        String oldPrice = getIntent().getStringExtra("oldPrice");
        tvName.setText(getIntent().getStringExtra("name"));
        // The null check runs before parsing. A price of "0" shows only ¥ plus oldPrice, while
        // "9.9" shows ¥9.9-style text with oldPrice struck out beside it.
        if (price == null || Double.parseDouble(price) == 0) {
            //没有促销价时只显示原价
            tvPrice.setText("¥" + ArithUtils.saveSecond(oldPrice));
        } else {
            tvPrice.setText("¥" + ArithUtils.saveSecond(price));
            tvOldPrice.setText("¥" + ArithUtils.saveSecond(oldPrice));
            // Draws the original price with a line through it.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Both image extras go through NetUrlUtils.createPhotoUrl, with R.mipmap.ic_default_wide
        // given as the placeholder resource.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(getIntent().getStringExtra("img")), ivGoods, mContext, R.mipmap.ic_default_wide);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(getIntent().getStringExtra("qrImg")), ivQr, mContext, R.mipmap.ic_default_wide);
    }
}
