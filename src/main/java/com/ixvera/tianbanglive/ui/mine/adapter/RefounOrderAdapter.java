/*
 * Lists refund orders, one row per RefounOrderBean, showing the shop, goods, price, creation time
 * and a status label chosen from the refund status code. The cancel button is shown for status 1
 * and hidden for 2 and 3. It opens a confirmation popup whose submit calls cancelRefound, which
 * sends a GET request with the order id and, on success, removes that row and redraws the list.
 * The detail button opens RefundDetailActivity with the bean's id.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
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
import com.ixvera.tianbanglive.ui.mine.activity.RefundDetailActivity;
import com.ixvera.tianbanglive.ui.mine.bean.RefounOrderBean;
import com.ixvera.tianbanglive.utils.ArithUtils;

import java.io.IOException;

import okhttp3.Call;

public class RefounOrderAdapter extends AFinalRecyclerViewAdapter<RefounOrderBean> {
    public RefounOrderAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new RefounOrderViewHolder(m_Inflater.inflate(R.layout.item_refound_order, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        RefounOrderViewHolder viewHolder = (RefounOrderViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }


    protected class RefounOrderViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_statue)
        TextView tvStatue;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        public RefounOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(RefounOrderBean mBean, int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            tvShopName.setText(""+mBean.getShopName());
            tvName.setText(""+mBean.getGoodsName());
            tvSpec.setText(""+mBean.getSkuName());
            tvPrice.setText("¥"+ ArithUtils.saveSecond(mBean.getPrice()));
            // The cut index comes from the raw createTime and still lines up, because replacing
            // '-' with '.' keeps the length. So yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd HH:mm, a
            // value without ':' is kept whole, and a null createTime throws.
            tvTime.setText(""+mBean.getCreateTime().replaceAll("-", ".").substring(0, mBean.getCreateTime().lastIndexOf(":")==-1 ? mBean.getCreateTime().length(): mBean.getCreateTime().lastIndexOf(":")));
            // Uses the raw price here, unlike the ArithUtils-formatted price above.
            tvNumber.setText("共"+mBean.getNum()+" 件商品   "+"实付款"+mBean.getPrice());
            // Status 1 shows the cancel button, while 2 and 3 hide it.
            if ("1".equals(mBean.getRefundStatus())) {
                tvStatue.setText("申请中");
                tvDelete.setVisibility(View.VISIBLE);
            } else if ("2".equals(mBean.getRefundStatus())) {
                tvStatue.setText("拒绝退款");
                tvDelete.setVisibility(View.GONE);
            } else if ("3".equals(mBean.getRefundStatus())) {
                tvStatue.setText("退款成功");
                tvDelete.setVisibility(View.GONE);
            }

            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new popup is built on each click and stored in the adapter-wide field,
                    // replacing any earlier one; cancel does nothing, so only submit triggers the
                    // request.
                    mWornPopup = new WornPopup(m_Activity, new WornPopup.OnWornCallback() {
                        @Override
                        public void submit() {
                            // The id and position are the ones captured when this row was last
                            // bound.
                            cancelRefound(mBean.getId(),position);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    mWornPopup.setTitle("确定取消退货吗？");
                    // Shown centred in the window that holds the button, with no offset.
                    mWornPopup.showAtLocation(tvDelete, Gravity.CENTER, 0, 0);
                }
            });
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Sends the id as a string extra keyed "id"; the empty-string prefix turns a
                    // null id into the text null.
                    bundle.putString("id",""+mBean.getId());
                    MyApplication.openActivity(m_Activity, RefundDetailActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Last confirmation popup opened from any row, shared by all holders.
     */
    private WornPopup mWornPopup;

    /**
     * Shows a loading dialog, then asks the server to cancel the refund for id. Each of the three
     * callbacks dismisses the dialog and shows a toast, and only success changes the list.
     */
    private void cancelRefound(String id, int position) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CANCEL_REFOUND)
                .addParam("id", "" + id)
                .get()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override

                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, message);
                        // Removes the row at the position captured at bind time and redraws the
                        // whole list.
                        getList().remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int error, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Transport failures show a fixed string resource instead of a server
                        // message, since none was received.
                        ToastUtils.show(m_Activity, m_Activity.getResources().getString(R.string.toast_service_error));
                    }
                });
    }
}
