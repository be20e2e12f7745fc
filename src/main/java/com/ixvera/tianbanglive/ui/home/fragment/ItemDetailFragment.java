/*
 * Shows one product's detail text in a web view and lets three tabs switch between its
 * description, parameter and after-sale sections. The product arrives as a serialized bean in the
 * fragment arguments, read in initData, and the "id" argument is read in initView. Each tab click
 * loads its section when a bean is present and recolors the three tab labels so that only the
 * chosen one uses the theme color. A private method sends a GET request for the same id and only
 * shows and dismisses a loading dialog around it.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.widget.TopProgressWebView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.bean.GoodsDetailBean;

import java.io.IOException;

import okhttp3.Call;

public class ItemDetailFragment extends LazyBaseFragments {

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.wv_detail)
    TopProgressWebView wvDetail;
    /**
     * Starts as an empty string; if the "id" argument is absent it becomes null, and string
     * concatenation then sends the text "null".
     */
    private String mId = "";
    /**
     * Stays null when the arguments carry no "bean", so every section load below first checks it.
     */
    private GoodsDetailBean mDetailBean;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.frag_item_detail, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Throws if the fragment was created without an arguments bundle.
        mId = (String) getArguments().getString("id");
    }

    @Override
    public void initData() {
        // An absent key yields null and leaves the web view empty; a value of another type fails
        // the cast.
        mDetailBean = (GoodsDetailBean) getArguments().getSerializable("bean");
        if (mDetailBean != null){
            // The description is the default section, matching the first tab's highlight.
            wvDetail.loadTextContent(mDetailBean.getDescription());
        }
    }

    private void getDetail() {
        // The dialog is shared through a singleton, so each of the three callbacks must dismiss it
        // or it stays on screen.
        StyledDialogUtils.getInstance().loading(mContext);

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_DETAIL_DATA)
                .addParam("id", "" + mId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String responseBody, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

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

    @OnClick({R.id.tv_introduce, R.id.tv_spec, R.id.tv_purchase})
    public void onViewClicked(View view) {
        // Each case loads one bean section and then repaints all three labels, so the tab
        // highlight changes even when no bean is present.
        switch (view.getId()) {
            case R.id.tv_introduce://产品介绍
                if (mDetailBean != null){
                    wvDetail.loadTextContent(mDetailBean.getDescription());
                }
                tvIntroduce.setTextColor(getResources().getColor(R.color.theme));
                tvSpec.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvPurchase.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                break;
            case R.id.tv_spec://规格参数
                if (mDetailBean != null){
                    wvDetail.loadTextContent(mDetailBean.getParameter());
                }
                tvSpec.setTextColor(getResources().getColor(R.color.theme));
                tvIntroduce.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvPurchase.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                break;
            case R.id.tv_purchase://购买须知
                if (mDetailBean != null){
                    wvDetail.loadTextContent(mDetailBean.getAftersale());
                }
                tvPurchase.setTextColor(getResources().getColor(R.color.theme));
                tvSpec.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                tvIntroduce.setTextColor(getResources().getColor(R.color.color_bfbfbf));
                break;

        }
    }

}
