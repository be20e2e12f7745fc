/*
 * Coupon popup with two modes, chosen by constructor. The first takes GoodsDiscountBean items,
 * puts the adapter in mode "1", and on a tap dismisses and hands the coupon to OnUseCallback. The
 * second copies goods-detail coupons into GoodsDiscountBean objects; tapping one in state 0 posts
 * a claim request, and on success moves that bean to state 1 and rebinds the list. Both
 * constructors call init first, which inflates the layout, attaches the adapter and sets up the
 * full-screen window.
 */
package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.adapter.GoodsDiscountAdapter;
import com.ixvera.tianbanglive.pop.bean.GoodsDiscountBean;
import com.ixvera.tianbanglive.ui.home.bean.GoodsDetailBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 商品详情：优惠券弹窗（列出商品可用的优惠券，点“待领取”领取）；
 * 确认订单：列出已领取可用的优惠券，点“使用”回调选中的券
 */
public class GoodsDiscountPopup extends PopupWindow {

    public interface OnUseCallback {
        void onUse(GoodsDiscountBean bean);
    }

    public GoodsDiscountPopup(Activity context, List<GoodsDiscountBean> list, OnUseCallback callback) {
        super(context);
        GoodsDiscountAdapter adapter = init(context);
        // Only this constructor sets the use mode; the claim constructor leaves the adapter in its
        // default mode.
        adapter.setmIsUse("1");
        adapter.refreshList(list);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<GoodsDiscountBean>() {
            @Override
            public void onItemClick(View v, int position, GoodsDiscountBean bean) {
                // Dismisses first, then hands the tapped coupon to the callback.
                dismiss();
                callback.onUse(bean);
            }

            @Override
            public void onItemLongClick(View v, int position, GoodsDiscountBean bean) {

            }
        });
    }

    public GoodsDiscountPopup(Activity context, List<GoodsDetailBean.CouponVOListBean> list) {
        super(context);
        GoodsDiscountAdapter adapter = init(context);
        List<GoodsDiscountBean> beans = new ArrayList<>();
        // A null list gives an empty popup rather than an error.
        if (list != null) {
            for (GoodsDetailBean.CouponVOListBean item : list) {
                GoodsDiscountBean bean = new GoodsDiscountBean();
                bean.setId(item.getId());
                bean.setCouponName(item.getCouponName());
                bean.setMoney(item.getMoney());
                // A null end time is stored as "" so the bean never carries a null end time.
                bean.setEndTime(item.getEndTime() == null ? "" : item.getEndTime());
                bean.setState(item.getState());
                beans.add(bean);
            }
        }
        adapter.refreshList(beans);
        // 点击“待领取”领取优惠券
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<GoodsDiscountBean>() {
            @Override
            public void onItemClick(View v, int position, GoodsDiscountBean bean) {
                // Only state 0 can be claimed; tapping a coupon in any other state does nothing.
                if (bean.getState() != 0) {
                    return;
                }
                BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOP_RECEIVER_DISCOUNT)
                        .addParam("id", bean.getId() + "")
                        .post().build().enqueue(context, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(context, msg);
                        // Updates the state locally instead of refetching. notifyDataSetChanged
                        // rebinds every row so the tapped coupon shows as claimed.
                        bean.setState(1);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(context, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(context, context.getString(R.string.toast_service_error));
                    }
                });
            }

            @Override
            public void onItemLongClick(View v, int position, GoodsDiscountBean bean) {

            }
        });
    }

    /**
     * Must run first in each constructor because it calls setContentView and returns the adapter
     * that the constructor fills and wires up.
     */
    private GoodsDiscountAdapter init(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_goods_discount, null);
        RecyclerView rvDiscount = view.findViewById(R.id.rv_discount);
        rvDiscount.setLayoutManager(new LinearLayoutManager(context));
        GoodsDiscountAdapter adapter = new GoodsDiscountAdapter(context);
        rvDiscount.setAdapter(adapter);
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        return adapter;
    }
}
