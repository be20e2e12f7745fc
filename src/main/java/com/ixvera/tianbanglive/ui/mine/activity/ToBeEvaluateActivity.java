/*
 * Lists goods that still await a review. It fetches one page of the user's orders filtered by
 * status and review flag, flattens each order's goods into a single list, keeps only items whose
 * own isEvaluate is 0, and shows them in a RecyclerView. Tapping an item opens
 * PublicEvaluateActivity for it, and a successful return reloads the whole list.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.adapter.OrderGoodsAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.OrderGoodsBean;
import com.ixvera.tianbanglive.ui.mine.bean.OrderListBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 待评价：已完成订单里还没评价的商品，点击去评价
 */
public class ToBeEvaluateActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<OrderGoodsBean> {

    @BindView(R.id.rlv_evaluate)
    RecyclerView rlvEvaluate;

    /**
     * Attached in initData and fed by the fetch callback, which replaces its whole list on every
     * success.
     */
    private OrderGoodsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_be_evaluate;
    }

    @Override
    protected void initData() {
        initTitle("待评价");
        rlvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrderGoodsAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        rlvEvaluate.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        // Only page 1 with up to 100 orders is requested, so goods in later orders never reach
        // this list. orderStatus 5 and isEvaluate 0 are passed as query filters.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_MY_LIST)
                .addParam("orderStatus", "5")
                .addParam("isEvaluate", "0")
                .addParam("pageNo", "1")
                .addParam("pageSize", "100")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<OrderListBean> orders = JSONUtils.parserArray(json, "records", OrderListBean.class);
                List<OrderGoodsBean> goods = new ArrayList<>();
                if (orders != null) {
                    for (OrderListBean order : orders) {
                        for (OrderGoodsBean bean : order.getOrderGoodsDetailsVOList()) {
                            // Items are filtered again by their own isEvaluate, so only goods with
                            // 0 reach the list, whatever the order-level filter returned.
                            if (bean.getIsEvaluate() == 0) {
                                // The order's shopId is copied onto each item because onItemClick
                                // reads shopId from the item alone.
                                bean.setShopId(order.getShopId());
                                goods.add(bean);
                            }
                        }
                    }
                }
                // The list is always refreshed, so an unparseable or empty response clears it
                // rather than keeping stale rows.
                mAdapter.refreshList(goods);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, OrderGoodsBean bean) {
        Bundle bundle = new Bundle();
        // Each value is concatenated onto "", so every extra is a string. An id of 7, for example,
        // is sent as "7".
        bundle.putString("id", "" + bean.getId());
        bundle.putString("shopId", "" + bean.getShopId());
        bundle.putString("goodsId", "" + bean.getGoodsId());
        MyApplication.openActivityForResult(mContext, PublicEvaluateActivity.class, bundle, 101);
    }

    /**
     * Long presses have no action.
     */
    @Override
    public void onItemLongClick(View view, int position, OrderGoodsBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 pairs with the request code used in onItemClick. A cancelled review leaves the list
        // unchanged, and a saved one triggers a refetch so the reviewed item drops out.
        if (resultCode == RESULT_OK && requestCode == 101) {
            getData();
        }
    }
}
