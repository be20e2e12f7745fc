/*
 * Shows a list of orders, one card per order with its shop, time, item count, amount paid and
 * freight, a nested list of its goods, and action buttons chosen by order status.
 * onBindCustomerViewHolder passes each OrderListBean to the holder's setContent, which sets labels
 * and visibility and attaches click listeners that capture that order and its position. Detail
 * clicks open OrderDetailActivity for result 101, and the pay button picks its action from its
 * current text. Confirm, receipt and delete requests post the order id and, on success, remove the
 * row at the captured position and refresh the whole list. Repurchase posts the id and, if the
 * server returns cart ids, opens SubmitOrderActivity with them.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.mine.activity.OrderDetailActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.tianbanglive.ui.mine.activity.PublicEvaluateActivity;
import com.ixvera.tianbanglive.ui.mine.activity.SubmitOrderActivity;
import com.ixvera.tianbanglive.ui.mine.bean.OrderGoodsBean;
import com.ixvera.tianbanglive.ui.mine.bean.OrderListBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * getItem, getList, m_Activity, m_Context and m_Inflater are not declared here and come from the
 * base adapter; the request helpers below change that same item list.
 */
public class OrderListAdapter extends AFinalRecyclerViewAdapter<OrderListBean> {

    public OrderListAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row, while parent
        // still supplies the layout params.
        return new OrderListViewHolder(m_Inflater.inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        OrderListViewHolder mHolder = (OrderListViewHolder) holder;
        // All binding work, including creating new listeners, happens in setContent, so each bind
        // replaces the listeners a recycled holder kept from its previous order.
        mHolder.setContent(getItem(position), position);
    }

    /**
     * An inner, non-static class, so its listeners can reach m_Activity, the shared mWornPopup
     * field and the adapter's request helpers.
     */
    protected class OrderListViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_statue)
        TextView tvStatue;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.rlv_goods)
        CustomRecyclerView rlvGoods;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_pay)
        TextView tvPay;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            // Views are bound once per inflated row, and the same fields are reused on every later
            // bind.
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        private void setContent(final OrderListBean mBean, final int position) {
            // Concatenating with an empty string turns a null shop name into the text null instead
            // of throwing.
            tvShopName.setText("" + mBean.getShopName());
            // Replacing each dash with a dot keeps the length, so the index of the last colon in
            // the raw string still cuts the edited one correctly: a value shaped yyyy-MM-dd
            // HH:mm:ss becomes yyyy.MM.dd HH:mm, and a value with no colon is kept whole.
            tvTime.setText("" + mBean.getCreateTime().replaceAll("-", ".").substring(0, mBean.getCreateTime().lastIndexOf(":") == -1 ? mBean.getCreateTime().length() : mBean.getCreateTime().lastIndexOf(":")));
            // A shipping amount of exactly 0 shows the free-shipping suffix (免运费); any other
            // amount is printed inside the freight suffix (运费：amount).
            String mFreight = mBean.getShippingMoney() == 0 ? "（免运费）" : "（运费：" + mBean.getShippingMoney() + "）";
            // For 3 items with zero shipping the line reads 共3 件商品   实付款, then the amount
            // formatted by ArithUtils.saveSecond, then （免运费）.
            tvNumber.setText("共" + mBean.getOrderNum() + " 件商品   实付款" + ArithUtils.saveSecond(mBean.getPayMoney()) + mFreight);
            // Status codes are compared as strings: 1 awaiting payment, 2 awaiting shipment, 3
            // awaiting receipt, 4 awaiting review, 5 and 10 completed, 6 closed, 0 cancelled, 9
            // awaiting confirmation. Each branch sets the visibility of all four buttons, because
            // a reused holder may still show another order's buttons. Any other code changes
            // neither the label nor the buttons.
            if ("1".equals(mBean.getOrderStatus())) {
                tvStatue.setText("待付款");
                tvDelete.setVisibility(View.GONE);
                // The pay button's text also selects its action, since the click listener reads it
                // back, so these labels must match the strings compared there.
                tvPay.setText("去付款");
                tvPay.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
                tvConfirm.setText("确认订单");
                tvConfirm.setVisibility(View.GONE);
            } else if ("2".equals(mBean.getOrderStatus())) {
                tvStatue.setText("待发货");
                tvDelete.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
                tvConfirm.setText("确认订单");
                tvConfirm.setVisibility(View.GONE);
            } else if ("3".equals(mBean.getOrderStatus())) {
                tvStatue.setText("待收货");
                tvDelete.setVisibility(View.GONE);
                tvPay.setText("确认收货");
                tvPay.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
                tvConfirm.setText("确认订单");
                tvConfirm.setVisibility(View.GONE);
            } else if ("4".equals(mBean.getOrderStatus())) {
                tvStatue.setText("待评价");
                tvDelete.setVisibility(View.GONE);
                tvPay.setText("去评价");
                tvPay.setVisibility(View.GONE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
                tvConfirm.setText("确认订单");
                tvConfirm.setVisibility(View.GONE);
            } else if ("5".equals(mBean.getOrderStatus())) {
                tvStatue.setText("已完成");
                tvDelete.setVisibility(View.GONE);
                tvPay.setText("去评价");
                tvPay.setVisibility(View.GONE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
                // The second assignment decides: a completed order shows the pay button labelled
                // 删除订单 (delete order), so tapping it takes the delete branch.
                tvPay.setText("删除订单");
                tvPay.setVisibility(View.VISIBLE);
                tvConfirm.setText("确认订单");
                tvConfirm.setVisibility(View.GONE);
            } else if ("6".equals(mBean.getOrderStatus())) {
                tvStatue.setText("已关闭");
                tvDelete.setText("删除订单");
                tvDelete.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
                // Closed and cancelled orders show both a delete button and a repurchase action on
                // the pay button.
                tvPay.setText("重新购买");
                tvPay.setVisibility(View.VISIBLE);
                tvConfirm.setText("确认订单");
                tvConfirm.setVisibility(View.GONE);
            } else if ("0".equals(mBean.getOrderStatus())) {
                tvStatue.setText("已取消");
                tvDelete.setText("删除订单");
                tvDelete.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
                tvPay.setText("重新购买");
                tvPay.setVisibility(View.VISIBLE);
                tvConfirm.setText("确认订单");
                tvConfirm.setVisibility(View.GONE);
            } else if ("9".equals(mBean.getOrderStatus())) {
                tvStatue.setText("待确认");
                tvDelete.setText("删除订单");
                tvDelete.setVisibility(View.GONE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
                tvPay.setText("重新购买");
                tvPay.setVisibility(View.GONE);
                tvConfirm.setText("确认订单");
                // Only status 9 shows the confirm button.
                tvConfirm.setVisibility(View.VISIBLE);
            } else if ("10".equals(mBean.getOrderStatus())) {
                tvStatue.setText("已完成");
                tvDelete.setText("删除订单");
                tvDelete.setVisibility(View.GONE);
                tvDetail.setText("查看详情");
                tvDetail.setVisibility(View.VISIBLE);
                tvPay.setText("重新购买");
                tvPay.setVisibility(View.GONE);
                tvConfirm.setText("确认订单");
                tvConfirm.setVisibility(View.GONE);
            }
            // For team orders, team status 1, 2 or 3 replaces the status label with grouping in
            // progress, succeeded or failed; 0 or any other value keeps the label set above.
            if (mBean.getIsTeam() == 1) {
                switch (mBean.getTeamStatus()) {
                    case 0:
                        break;
                    case 1:
                        tvStatue.setText("拼团中");
                        break;
                    case 2:
                        tvStatue.setText("成团成功");
                        break;
                    case 3:
                        tvStatue.setText("成团失败");
                        break;
                }
            }

            // A new layout manager and goods adapter are built on every bind, and the adapter is
            // filled only with this order's goods, so the nested list never shows goods from the
            // holder's previous order.
            LinearLayoutManager manager = new LinearLayoutManager(m_Activity);
            rlvGoods.setLayoutManager(manager);
            OrderGoodsAdapter adapter = new OrderGoodsAdapter(m_Activity);
            rlvGoods.setAdapter(adapter);
            adapter.refreshList(mBean.getOrderGoodsDetailsVOList());

            // Deleting runs only from the popup's submit; cancel does nothing and the row stays.
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is stored in the adapter-wide mWornPopup field, so opening any
                    // later popup replaces this reference.
                    mWornPopup = new WornPopup(m_Activity, new WornPopup.OnWornCallback() {
                        @Override
                        public void submit() {
                            deleteOrder(position, mBean.getId() + "");
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    mWornPopup.setTitle("确定删除订单吗？");
                    mWornPopup.showAtLocation(tvDelete, Gravity.CENTER, 0, 0);
                }
            });

            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(m_Activity, OrderDetailActivity.class);
                    // The id is sent as a string extra, and startActivityForResult delivers the
                    // outcome to m_Activity's onActivityResult with request code 101.
                    intent.putExtra("id", "" + mBean.getId());
                    m_Activity.startActivityForResult(intent, 101);
                }
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming the order sends the request at once, with no popup, unlike delete
                    // and confirm receipt.
                    confirmOrderNew(position, mBean.getId());
                }
            });

            // Tapping a goods row, the card itself or the details button opens the same detail
            // screen for this order.
            adapter.setOnItemClickListener(new OnItemClickListener<OrderGoodsBean>() {
                @Override
                public void onItemClick(View view, int position, OrderGoodsBean data) {
                    Intent intent = new Intent(m_Activity, OrderDetailActivity.class);
                    intent.putExtra("id", "" + mBean.getId());
                    m_Activity.startActivityForResult(intent, 101);
                }

                @Override
                public void onItemLongClick(View view, int position, OrderGoodsBean data) {

                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(m_Activity, OrderDetailActivity.class);
                    intent.putExtra("id", "" + mBean.getId());
                    m_Activity.startActivityForResult(intent, 101);
                }
            });
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The action follows the button's trimmed text as set by the status branches
                    // above; text that matches none of the five labels does nothing.
                    if ("去付款".equals(tvPay.getText().toString().trim())) {
                        Bundle bundle = new Bundle();
                        // getOrderNo() goes out as orderId and getId() as orderPayId, with the
                        // amount and end time, to the payment screen.
                        bundle.putString("orderId", "" + mBean.getOrderNo());
                        bundle.putString("orderMoney", "" + mBean.getPayMoney());
                        bundle.putString("isBalance", "1");
                        bundle.putString("endTime", "" + mBean.getEndTime());
                        bundle.putString("orderPayId",  mBean.getId()+"");
                        MyApplication.openActivity(m_Activity, PlayMoenyActivity.class, bundle);
                    } else if ("确认收货".equals(tvPay.getText().toString().trim())) {
                        mWornPopup = new WornPopup(m_Activity, new WornPopup.OnWornCallback() {
                            @Override
                            public void submit() {
                                confirmOrder(position, mBean.getId() + "");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        mWornPopup.setTitle("确定收货吗？");
                        // PopupWindow.showAtLocation takes the window token from the view it is
                        // given, so anchoring on tvDelete with CENTER gravity centres the popup in
                        // that window even though tvPay was tapped.
                        mWornPopup.showAtLocation(tvDelete, Gravity.CENTER, 0, 0);
                    } else if ("重新购买".equals(tvPay.getText().toString().trim())) {
                        rePurchase(position, mBean.getId() + "");
                    }else if("去评价".equals(tvPay.getText().toString().trim())){
                        Bundle bundle=new Bundle();
                        // Reads the first goods entry, so an order with an empty goods list throws
                        // IndexOutOfBoundsException here.
                        bundle.putString("id",""+mBean.getOrderGoodsDetailsVOList().get(0).getId());
                        bundle.putString("shopId",mBean.getShopId()+"");
                        bundle.putString("goodsId",mBean.getOrderGoodsDetailsVOList().get(0).getGoodsId()+"");
                        MyApplication.openActivity(m_Activity, PublicEvaluateActivity.class,bundle);

                    }else if("删除订单".equals(tvPay.getText().toString().trim())){
                        mWornPopup = new WornPopup(m_Activity, new WornPopup.OnWornCallback() {
                            @Override
                            public void submit() {
                                deleteOrder(position, mBean.getId() + "");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        mWornPopup.setTitle("确定删除订单吗？");
                        mWornPopup.showAtLocation(tvDelete, Gravity.CENTER, 0, 0);
                    }
                }
            });
        }
    }

    /**
     * Shared by every row: it holds whichever confirmation popup was opened last.
     */
    private WornPopup mWornPopup;

    /**
     * Asks the server to rebuild cart entries for the order and reads the response data as a JSON
     * array of id strings.
     */
    private void rePurchase(final int position, String id) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_REPURCHASE)
                .addParam("id", "" + id)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                        List<String> ids = JSONUtils.jsonString2Beans(data, String.class);
                        if (ids != null && ids.size() > 0) {
                            String mCarsIds = "";
                            // Joins the ids with commas: a, b and c give a,b,c.
                            for (int i = 0; i < ids.size(); i++) {
                                if ("".equals(mCarsIds)) {
                                    mCarsIds = ids.get(i);
                                } else {
                                    mCarsIds += "," + ids.get(i);
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("carId", "" + mCarsIds);
                            bundle.putString("type", "2");
                            // Opened with type 2 and the joined ids only when at least one id came
                            // back; otherwise the user sees just the toast.
                            MyApplication.openActivity(m_Context, SubmitOrderActivity.class, bundle);
                        }
                    }

                    // Server rejections and network failures both close the loading dialog first,
                    // so it does not stay on screen.
                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, m_Activity.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Confirms receipt of the order, reached only through the popup's submit on a pay button
     * labelled 确认收货.
     */
    private void confirmOrder(final int position, String orderId) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CONFRIM_RECEIPT)
                .addParam("id", "" + orderId)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                        // position is the one captured when the row was bound;
                        // notifyDataSetChanged rebinds the visible rows, so their listeners pick
                        // up the shifted positions.
                        getList().remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, m_Activity.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Same request and result handling as confirmOrder, but posts to ORDER_CONFRIM_ORDER and is
     * reached from the confirm button shown for status 9.
     */
    private void confirmOrderNew(final int position, String orderId) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CONFRIM_ORDER)
                .addParam("id", "" + orderId)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                        // On success the order leaves this list at once instead of waiting for a
                        // reload.
                        getList().remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, m_Activity.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Reached from tvDelete and from a pay button labelled 删除订单, each only after the popup's
     * submit.
     */
    private void deleteOrder(final int position, String id) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DELETE)
                .addParam("id", "" + id)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                        // Removing the item and then refreshing everything keeps the list and its
                        // positions in step after the deletion.
                        getList().remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                    }

                    // No server message exists on a network failure, so a generic service error
                    // string from resources is shown.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, m_Activity.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    private onRefreshListener onRefreshListener;

    public void setOnRefreshListener(OrderListAdapter.onRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public interface onRefreshListener {
        void onRefresh();
    }
}
