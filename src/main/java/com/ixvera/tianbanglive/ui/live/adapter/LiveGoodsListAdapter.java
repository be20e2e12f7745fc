/*
 * Shows a live room's goods as a vertical list inside a vlayout DelegateAdapter. Each row binds a
 * SearchResultBean's picture, name and price. A tap on the row's delete text goes to the listener
 * with the bean and the row's current position. The caller supplies the layout helper at
 * construction, fills rows with setDatas and registers a listener. The adapter keeps the caller's
 * list reference, so that list is what each bind reads.
 */
package com.ixvera.tianbanglive.ui.live.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.SearchResultBean;
import com.ixvera.tianbanglive.ui.live.bean.LiveGoodsBean;

import java.util.List;

/**
 * description：直播间商品列表（主播可移除）
 */
public class LiveGoodsListAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Serves both as the inflater context for rows and as the context passed to image loading.
     */
    private Activity mContext;
    private LayoutHelper mLayoutHelper;
    private List<SearchResultBean> mList;
    private OnButtonClickListener mListener;

    /**
     * The LinearLayoutHelper is stored and returned unchanged from onCreateLayoutHelper, so it
     * decides how this adapter's rows are placed in the shared vlayout list.
     */
    public LiveGoodsListAdapter(Activity context, LinearLayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Keeps the given list reference and redraws every row. A null list is allowed and shows
     * nothing, because getItemCount then reports zero.
     */
    public void setDatas(List<SearchResultBean> datas) {
        this.mList = datas;
        notifyDataSetChanged();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_live_goods_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;
        // mList is non-null here, because with a null list getItemCount returns zero and no row is
        // ever bound.
        SearchResultBean bean = mList.get(position);
        // The stored picture path goes through NetUrlUtils.createPhotoUrl before it is loaded into
        // the row image.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getPicture()), goodsHolder.ivImg, mContext, R.mipmap.ic_default_pic);
        goodsHolder.tvName.setText(bean.getGoodsName());
        // The price is shown as getPrice returns it, with a ¥ prefix and no rounding or formatting
        // here.
        goodsHolder.tvPrice.setText("¥" + bean.getPrice());
        goodsHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it follows rows that moved since binding. It is RecyclerView.NO_POSITION
                    // (-1) while the row is pending removal.
                    mListener.onItemClick(bean, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up the four row views once per inflated row, so binding does not search the layout
     * again.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvPrice;
        TextView tvDelete;

        GoodsViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * onItemClick carries the tapped bean and position from a row's delete text.
     */
    public interface OnButtonClickListener {
        void onItemClick(SearchResultBean bean, int position);

        void onItemLiveGoodsClick(LiveGoodsBean bean, int position);
    }
}
