/*
 * Shows a list of CompileBean items as product rows whose selection can be toggled. The base
 * adapter supplies the inflater, the activity and getItem. onCreateCustomerViewHolder inflates
 * item_compile, and onBindCustomerViewHolder hands the item at a position to the holder's
 * setContent. The selection flag is stored on each bean rather than in the adapter. A tap flips
 * that flag and redraws every row, so each row's circle icon is picked again from its bean.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.mine.bean.CompileBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.widget.CustomImageView;

public class CompileAdapter extends AFinalRecyclerViewAdapter<CompileBean> {

    public CompileAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated against the parent so it gets the parent's layout params, but
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new CompileViewHolder(m_Inflater.inflate(R.layout.item_compile, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        // This cast holds because every holder this adapter binds is created by
        // onCreateCustomerViewHolder above.
        CompileViewHolder mHolder = (CompileViewHolder) holder;
        mHolder.setContent(getItem(position), position);
    }

    protected class CompileViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_compile_img)
        CustomImageView ivCompileImg;
        @BindView(R.id.iv_compile_circle)
        ImageView ivCompileCircle;
        @BindView(R.id.iv_compile_start)
        ImageView ivCompileStart;
        @BindView(R.id.tv_compile_time)
        TextView tvCompileTime;
        @BindView(R.id.tv_compile_title)
        TextView tvCompileTitle;
        @BindView(R.id.tv_compile_price)
        TextView tvCompilePrice;
        @BindView(R.id.tv_compile_money)
        TextView tvCompileMoney;
        @BindView(R.id.llyt_compile_coupon)
        LinearLayout llytCompileCoupon;
        @BindView(R.id.tv_compile_number)
        TextView tvCompileNumber;
        @BindView(R.id.tv_compile_old_price)
        TextView tvCompileOldPrice;

        public CompileViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated CompileViewHolder_ViewBinding. It
            // must run before setContent touches any of these views.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(CompileBean mBean, int position) {
            // Turns the stored picture path into a full URL and loads it into the image view,
            // passing the activity and a default wide image resource.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivCompileImg, m_Activity, R.mipmap.ic_default_wide);
            // The duration is shown with an "s" suffix, so a duration of 15 shows as "15s".
            tvCompileTime.setText(mBean.getVideoDuration() + "s");
            // Concatenating with "" turns the name into a String, so a null name appears as the
            // text "null".
            tvCompileTitle.setText(mBean.getGoodsName() + "");
            tvCompilePrice.setText("¥" + mBean.getPrice());
            tvCompileOldPrice.setText("¥" + mBean.getPrice());
            // setFlags replaces every paint flag with strikethrough alone, which clears
            // anti-aliasing, so the next line turns anti-aliasing back on.
            tvCompileOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvCompileOldPrice.getPaint().setAntiAlias(true);
            // The real sales count is formatted by ArithUtils.showNumber and placed between a
            // fixed prefix and a unit suffix.
            tvCompileNumber.setText("已售" + ArithUtils.showNumber(mBean.getRealSales()) + "件");
            // The selected and unselected states use different circle icons. Every bind sets one
            // of the two, so a recycled view never keeps the previous item's icon.
            if (mBean.isSelect()) {
                ivCompileCircle.setImageResource(R.mipmap.ic_compile_orange_circle);
            } else {
                ivCompileCircle.setImageResource(R.mipmap.ic_compile_circle);
            }
            // The listener is replaced on every bind so it captures the bean currently shown in
            // this recycled view, not one bound earlier.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBean.setSelect(!mBean.isSelect());
                    // Redrawing the whole list makes setContent reread the flag that was just
                    // flipped and swap the circle icon.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
