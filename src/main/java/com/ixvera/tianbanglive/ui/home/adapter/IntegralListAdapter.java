/*
 * Lists goods that can be redeemed with points. The adapter inflates item_integral_list for each
 * row and fills its holder from the IntegralListBean at that position: picture, name, points
 * price, listed value and remaining stock. Row clicks are forwarded with the position and bean to
 * the listener held by AFinalRecyclerViewAdapter. Unlike the recommend adapter, images load
 * through m_Context with the wide placeholder, and no view changes visibility.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.IntegralListBean;
import com.ixvera.tianbanglive.widget.CustomImageView;

/**
 * 积分好物adapter
 */
public class IntegralListAdapter extends AFinalRecyclerViewAdapter<IntegralListBean> {

    public IntegralListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = m_Inflater.inflate(R.layout.item_integral_list, parent, false);
        return new IntegralViewHolder(view);
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateCustomerViewHolder returns only IntegralViewHolder.
        IntegralViewHolder integralViewHolder = (IntegralViewHolder) holder;
        integralViewHolder.setContent(getItem(position), position);

    }

    /**
     * Inner, non-static so setContent can use m_Context and mOnItemClickListener from the adapter.
     */
    protected class IntegralViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        CustomImageView ivImg;
        @BindView(R.id.cv_img)
        CardView cvImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_sale_number)
        TextView tvSaleNumber;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;

        public IntegralViewHolder(View itemView) {
            super(itemView);
            //ID绑定
            ButterKnife.bind(this, itemView);
        }

        /**
         * Texts are built by concatenation, for example gift price 200, price 59 and stock 3 give
         * "200积分", "价值¥59" and "剩余3件".
         */
        private void setContent(IntegralListBean mBean, int position) {
            // The picture URL is built by NetUrlUtils.createPhotoUrl, and ic_default_wide is
            // passed as the fallback image.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivImg, m_Context, R.mipmap.ic_default_wide);
            //标题
            tvTitle.setText(mBean.getGoodsName() + "");
            //积分兑换
            tvPrice.setText(mBean.getGiftPrice() + "积分");
            //价值
            tvOldPrice.setText("价值¥" + mBean.getPrice());
            //剩余库存
            tvSaleNumber.setText("剩余" +mBean.getStock()+ "件");

            //点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is replaced on each bind so the position and bean match the
                    // current row; nothing happens while no listener is set.
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(view, position, mBean);
                }
            });

        }
    }
}
