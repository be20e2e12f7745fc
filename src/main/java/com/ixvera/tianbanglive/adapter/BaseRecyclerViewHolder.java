/*
 * Plain ViewHolder wrapping an item view; it is the holder type that AFinalRecyclerViewAdapter's
 * create and bind hooks work with.
 */
package com.ixvera.tianbanglive.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
