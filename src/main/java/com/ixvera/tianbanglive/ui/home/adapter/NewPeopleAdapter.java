/*
 * Shows a list of NewPeopleBean products in a RecyclerView, one inflated item_new_people row per
 * bean. The base adapter calls onCreateCustomerViewHolder to build a holder whose views
 * ButterKnife binds. It then calls onBindCustomerViewHolder, which fetches the bean at the
 * position and lets the holder fill its views. Taps on a row's buy view go to the listener held by
 * the base adapter, together with the position and bean.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.NewPeopleBean;
import com.ixvera.tianbanglive.utils.ArithUtils;

public class NewPeopleAdapter extends AFinalRecyclerViewAdapter<NewPeopleBean> {
    public NewPeopleAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while the RecyclerView does the attaching itself.
        return new NewPeopleViewHolder(m_Inflater.inflate(R.layout.item_new_people, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        NewPeopleViewHolder viewHolder = (NewPeopleViewHolder) holder;
        final NewPeopleBean mBean = getItem(position);
        viewHolder.setContent(mBean, position);
    }

    protected class NewPeopleViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_return_price)
        TextView tvReturnPrice;

        public NewPeopleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final NewPeopleBean mBean, final int position) {
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Activity, 10, R.mipmap.ic_default_wide);

            // Appending an empty string turns a null name into the text "null" rather than passing
            // null to setText.
            tvName.setText(mBean.getGoodsName() + "");

            // The real sales count passes through ArithUtils.showNumber and is followed by a fixed
            // suffix that reads as "people have snapped it up".
            tvSaleNumber.setText(ArithUtils.showNumber(mBean.getRealSales()) + "人已抢购");

            // A non-empty promotion price wins over the list price, and both the price label and
            // the refund label show that same chosen value. For example, promotion "9.9" with
            // price "19.9" puts saveSecond("9.9") after ¥ in both.
            if (!StringUtils.isEmpty(mBean.getPromotionPrice())) {
                tvPrice.setText("¥" + ArithUtils.saveSecond(mBean.getPromotionPrice()));
                tvReturnPrice.setText("直接退¥" + ArithUtils.saveSecond(mBean.getPromotionPrice()));
            } else {
                tvPrice.setText("¥" + ArithUtils.saveSecond(mBean.getPrice()));
                tvReturnPrice.setText("直接退¥" + ArithUtils.saveSecond(mBean.getPrice()));
            }

            // A fresh listener is set on each bind, replacing the one from the row's previous
            // bean. mOnItemClickListener is read at tap time, so a listener registered after
            // binding still gets taps.
            tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });
        }
    }
}
