/*
 * Lists the coupons a shop offers and claims one when its row is tapped. initData takes the shop
 * id from the intent and loads the list through getDataList. A tap calls receiver with that
 * coupon's id. A successful claim shows the server's message and reloads the whole list, so the
 * rows show the server's new state.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.ReceiverDiscountAdapter;
import com.ixvera.tianbanglive.ui.home.bean.ReceiverDiscountBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * description：领取店铺优惠券
 */
public class ReceiverDiscountActivity extends BaseActivity {
    @BindView(R.id.rv_discount)
    RecyclerView rvDiscount;
    private ReceiverDiscountAdapter mAdapter;
    /**
     * Sent as shopId on each list request and set in initData from the intent's id extra.
     */
    private String mShopId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receiver_discount;
    }

    @Override
    protected void initData() {
        initTitle("领取优惠券");
        mShopId = getIntent().getStringExtra("id");
        rvDiscount.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReceiverDiscountAdapter(mContext);
        rvDiscount.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ReceiverDiscountBean>() {
            @Override
            public void onItemClick(View view, int position, ReceiverDiscountBean bean) {
                receiver(bean.getId());
            }

            @Override
            public void onItemLongClick(View view, int position, ReceiverDiscountBean bean) {

            }
        });
        getDataList();
    }

    private void getDataList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_DISCOUNT_LIST)
                .addParam("shopId", mShopId + "")
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The whole response body is parsed as the coupon list, with no records field or
                // paging, and the result replaces the adapter content.
                mAdapter.refreshList(JSONUtils.jsonString2Beans(data, ReceiverDiscountBean.class));
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure shows the general service-error text instead of a server
                // message.
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    private void receiver(String id) {
        // The claim is a POST that carries only the coupon id; the shop id is not sent.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_RECEIVER_DISCOUNT)
                .addParam("id", id + "")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(msg);
                // Reloading after a successful claim lets the list show the server's updated state
                // for the claimed coupon.
                getDataList();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // As with the list request, a transport failure shows the general service-error
                // text.
                toast(getString(R.string.toast_service_error));
            }
        });
    }
}
