/*
 * Fills a RecyclerView with category tiles from SuperSpellClassifyBean items, using the same
 * item_classify layout as the grid adapter. Each bind loads the tile image through createPhotoUrl
 * and sets the name. Unlike the grid adapter, this one opens no screen itself: a tap is only
 * forwarded to the base adapter's item-click listener, when one is set, with the position and the
 * bean.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.SuperSpellClassifyBean;

/**
 * description：团拼-分类
 */
public class SuperSpellClassifyAdapter extends AFinalRecyclerViewAdapter<SuperSpellClassifyBean> {

    public SuperSpellClassifyAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with the parent for layout parameters but not attached, because the
        // RecyclerView attaches it itself.
        return new SpellClassifyViewHolder(m_Inflater.inflate(R.layout.item_classify, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((SpellClassifyViewHolder) holder).setContent(getItem(position), position);
    }

    protected class SpellClassifyViewHolder extends BaseRecyclerViewHolder {

        ImageView ivImg;
        TextView tvName;

        public SpellClassifyViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        /**
         * Runs on every bind, so the image and the name of a recycled holder are always
         * overwritten.
         */
        private void setContent(SuperSpellClassifyBean mBean, int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImage()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            // Appending "" converts the name to a String; a null name is shown as the text "null".
            tvName.setText(mBean.getCategoryName() + "");
            //点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(view, position, mBean);
                }
            });
        }
    }
}
