/*
 * Base RecyclerView adapter that owns the item list and leaves view creation and binding to
 * subclasses. Callers change the data through refreshList, appendToList or clear, and each of
 * these calls notifyDataSetChanged so every visible row rebinds. RecyclerView's onCreateViewHolder
 * and onBindViewHolder only forward to the two abstract hooks, which read items through getItem or
 * getList. The click listener is only stored here, and subclasses decide when to fire it.
 */
package com.ixvera.tianbanglive.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有数据，子类只建 ViewHolder 和绑定数据。
 */
public abstract class AFinalRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    protected Activity m_Activity;
    protected Context m_Context;
    protected LayoutInflater m_Inflater;
    public OnItemClickListener<T> mOnItemClickListener;

    /**
     * The list is final, so getList always returns this same live instance. Changes made through
     * that reference don't notify RecyclerView until one of the refresh methods or a notify call
     * runs.
     */
    private final List<T> mList = new ArrayList<>();

    public AFinalRecyclerViewAdapter(Activity activity) {
        m_Activity = activity;
        m_Context = activity;
        m_Inflater = LayoutInflater.from(activity);
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * Out-of-range positions return null instead of throwing. For example, -1
     * (RecyclerView.NO_POSITION) or a position equal to size() both yield null.
     */
    public T getItem(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The new items are copied into the adapter's own list. A null argument clears the list and
     * refreshes the view, which leaves it empty.
     */
    public void refreshList(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the items at the end. It notifies the whole data set rather than only the inserted
     * range, so all rows rebind; null adds nothing but still refreshes.
     */
    public void appendToList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateCustomerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        onBindCustomerViewHolder(holder, position);
    }

    protected abstract BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position);

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T model);

        void onItemLongClick(View view, int position, T model);
    }
}
