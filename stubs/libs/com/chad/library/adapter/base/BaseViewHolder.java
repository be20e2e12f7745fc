// 替代 BaseRecyclerViewAdapterHelper 2.x 的 com.chad.library.adapter.base.BaseViewHolder（2.x 未在仓库中提供；3.x 接口不兼容）。
// addOnClickListener / addOnLongClickListener 让子视图的点击交给所属 BaseQuickAdapter 的子视图点击监听。
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private BaseQuickAdapter mAdapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = itemView.findViewById(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        View view = itemView.findViewById(viewId);
        if (view != null) {
            view.setClickable(true);
            view.setOnClickListener(v -> {
                if (mAdapter != null && mAdapter.getOnItemChildClickListener() != null) {
                    mAdapter.getOnItemChildClickListener().onItemChildClick(mAdapter, v, getAdapterPosition());
                }
            });
        }
        return this;
    }

    public BaseViewHolder addOnLongClickListener(int viewId) {
        View view = itemView.findViewById(viewId);
        if (view != null) {
            view.setLongClickable(true);
            view.setOnLongClickListener(v -> mAdapter != null && mAdapter.getOnItemChildLongClickListener() != null
                    && mAdapter.getOnItemChildLongClickListener().onItemChildLongClick(mAdapter, v, getAdapterPosition()));
        }
        return this;
    }
}
