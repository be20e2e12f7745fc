/*
 * Shows one shop certificate image, titled by its kind; both the kind and the image path come in
 * as intent extras.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.pop.SharePopup;

public class CertificateActivity extends BaseActivity {


    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;


    /**
     * Both are read from intent extras in initData; mType is compared as a string and never parsed
     * as a number.
     */
    private String mType = "";
    private String mPhoto = "";
    private SharePopup mSharePopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate;
    }

    @Override
    protected void initData() {
        mType = getIntent().getStringExtra("type");
        mPhoto = getIntent().getStringExtra("photo");
        // type "1", "2" and "3" select the business licence, trademark and authorisation titles;
        // any other value, or a missing extra, sets no title here.
        if ("1".equals(mType)) {
            initTitle("店铺营业执照");
        } else if ("2".equals(mType)) {
            initTitle("店铺商标证书");
        } else if ("3".equals(mType)) {
            initTitle("店铺授权证书");
        }
        // The stored photo path is turned into a full URL, with R.mipmap.ic_default_shape passed
        // as the fallback image.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mPhoto), ivCertificate, mContext, R.mipmap.ic_default_shape);

    }


    @OnClick(R.id.right_title)
    public void onViewClicked() {
    }
}
