/*
 * Shows the shop-opening agreement text in a web view, with an optional signature image. initData
 * uses the photo extra to decide whether to show or hide the signature, then getRule fetches the
 * agreement from the configuration endpoint and loads it as text.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.TopProgressWebView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开店协议；photo 为已签字的图片（为空时不显示签名）
 */
public class ShopAgreementActivity extends BaseActivity {

    @BindView(R.id.wv_view)
    TopProgressWebView wvView;
    @BindView(R.id.iv_sign)
    ImageView ivSign;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_agreement;
    }

    @Override
    protected void initData() {
        initTitle("开店协议");
        String photo = getIntent().getStringExtra("photo");
        if (StringUtils.isEmpty(photo)) {
            ivSign.setVisibility(View.GONE);
        } else {
            // A non-empty photo is turned into a full address by NetUrlUtils before loading, and a
            // wide default drawable is passed along with it.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(photo), ivSign, mContext, R.mipmap.ic_default_wide);
        }
        getRule();
    }

    private void getRule() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_RULE_INFO)
                .addParam("configName", "shopAgreement")
                .get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        try {
                            JSONObject obj = new JSONObject(result);
                            // optString falls back to an empty string when the key is absent, so
                            // the web view then loads empty content instead of throwing.
                            wvView.loadTextContent(obj.optString("shopAgreement", ""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
}
