/*
 * Shows the user's shipping addresses in a RecyclerView and handles each row's actions. Tapping
 * the row goes to the item click listener, edit opens AddAddressActivity with the bean, and the
 * default label and delete both post the address id through request. On success request updates
 * the adapter's list in place and redraws all rows. On error or failure it only dismisses the
 * loading dialog and shows a toast.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.activity.AddAddressActivity;
import com.ixvera.tianbanglive.ui.mine.bean.AddressBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 收货地址列表：设为默认、编辑、删除
 */
public class AddressAdapter extends AFinalRecyclerViewAdapter<AddressBean> {

    public AddressAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_address, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((AddressViewHolder) holder).setContent(getItem(position), position);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.llyt_item)
        LinearLayout llytItem;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Listeners are reattached on every bind so a recycled holder captures the bean and
         * position it now shows, not those of an earlier item.
         */
        private void setContent(AddressBean mBean, int position) {
            tvName.setText("" + mBean.getReciverName());
            tvPhone.setText("" + mBean.getReciverTelephone());
            // The three area parts and the detailed address are joined in that order with no
            // separators.
            tvAddress.setText(mBean.getAreap() + mBean.getAreac() + mBean.getAreax() + mBean.getDetailedAddress());
            // isDefault is compared with the string "1", so null or any other value shows the 设为默认
            // prompt.
            tvDefault.setText("1".equals(mBean.getIsDefault()) ? "默认地址" : "设为默认");
            llytItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
            tvDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the label on a row that is already the default sends no request.
                    if (!"1".equals(mBean.getIsDefault())) {
                        request(NetUrlUtils.MINE_ADDRESS_DEFAULT, mBean, position);
                    }
                }
            });
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The bean is put under the key "bean" as a Serializable for
                    // AddAddressActivity to read.
                    bundle.putSerializable("bean", mBean);
                    MyApplication.openActivity(m_Activity, AddAddressActivity.class, bundle);
                }
            });
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    request(NetUrlUtils.MINE_ADDRESS_DELETE, mBean, position);
                }
            });
        }
    }

    /**
     * 设为默认 / 删除，成功后更新列表
     */
    private void request(String url, AddressBean bean, int position) {
        // Each of the three callbacks dismisses this loading dialog, so it is cleared whatever the
        // outcome.
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("id", bean.getId() + "")
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, msg);
                        // The url argument alone picks the list update: the delete URL removes the
                        // row, and any other URL is treated as set-default.
                        if (NetUrlUtils.MINE_ADDRESS_DELETE.equals(url)) {
                            getList().remove(position);
                            // If the deleted address was the default and others remain, the first
                            // remaining one is marked default locally. For example, deleting
                            // default A from [A, B, C] leaves [B, C] with B set to "1".
                            if ("1".equals(bean.getIsDefault()) && getList().size() > 0) {
                                getList().get(0).setIsDefault("1");
                            }
                        } else {
                            for (AddressBean item : getList()) {
                                // Compares by reference, so only the tapped bean becomes "1" and
                                // every other item becomes "0".
                                item.setIsDefault(item == bean ? "1" : "0");
                            }
                        }
                        // A full refresh is used because the set-default branch can change the
                        // label on every row.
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
                        // A network-level failure has no server message, so a generic
                        // service-error string is shown instead.
                        ToastUtils.show(m_Activity, m_Activity.getResources().getString(R.string.toast_service_error));
                    }
                });
    }
}
