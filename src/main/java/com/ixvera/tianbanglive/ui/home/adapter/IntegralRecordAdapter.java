/*
 * Feeds a list of IntegralRecordBean items into a RecyclerView. onCreateCustomerViewHolder
 * inflates item_integral_record into an IntegralViewHolder, and onBindCustomerViewHolder casts the
 * holder back and passes it the item at that position. The cast holds only because this adapter
 * creates no other holder type. setContent then writes the picture, name, integral amount, value,
 * count and time from the bean into the bound views.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.IntegralRecordBean;
import com.ixvera.tianbanglive.utils.ArithUtils;

public class IntegralRecordAdapter extends AFinalRecyclerViewAdapter<IntegralRecordBean> {

    public IntegralRecordAdapter(Activity mContext) {
        super(mContext);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new IntegralViewHolder(m_Inflater.inflate(R.layout.item_integral_record, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holderParent, int position) {
        IntegralViewHolder holder = (IntegralViewHolder) holderParent;
        holder.setContent(getItem(position), position);
    }


    protected class IntegralViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.cv_img)
        CardView cvImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_score)
        TextView tvScore;//积分
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public IntegralViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class, so setContent
            // can use them afterwards.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(IntegralRecordBean mBean, int position) {
            // The picture path goes through NetUrlUtils.createPhotoUrl first, and ic_default_wide
            // is passed to the loader as the default drawable.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getGoodsPicture()), ivImg, m_Context, R.mipmap.ic_default_wide);
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // throwing.
            tvTitle.setText("" + mBean.getGoodsName());
            tvScore.setText(ArithUtils.saveSecond(mBean.getGoodsIntegral()) + "积分");
            tvOldPrice.setText("价值¥" + ArithUtils.saveSecond(mBean.getGoodsPrice()));

            tvTime.setText("" + mBean.getCreateTime());
            // Shows the joiner count with an x prefix, so 3 becomes x3.
            tvNumber.setText("x" + mBean.getJoiner());
        }
    }
}
