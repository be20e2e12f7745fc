/*
 * Shows a list of money strings in a RecyclerView, one row per string, and gives each of the first
 * five rows a fixed image chosen by its position. setListMoney replaces the list and asks for a
 * full redraw. onCreateViewHolder inflates a row, and MyHolder binds its two views through
 * ButterKnife. onBindViewHolder then writes the text and picks the image.
 */
package com.ixvera.tianbanglive.pop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.tianbanglive.R;

import java.util.List;

public class BackMoneyAdapter extends RecyclerView.Adapter<BackMoneyAdapter.MyHolder> {

    private Context context;
    /**
     * Null until setListMoney is called; until then getItemCount reports 0, so no row is ever
     * bound.
     */
    private List<String> listMoney;

    public BackMoneyAdapter(Context context) {
        this.context = context;
    }

    public void setListMoney(List<String> listMoney) {
        this.listMoney = listMoney;
        // Without this the RecyclerView would keep showing rows for the old list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_back_money, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.tvEnsure.setText(listMoney.get(position));
        // The image depends on the row index, not on the text: row 0 gets the first image and row
        // 4 the fifth. For position 5 or above no case matches, and no background is set here.
        switch (position){
            case 0:
                holder.imgView.setBackgroundResource(R.mipmap.ic_vip_pt);
                break;
            case 1:
                holder.imgView.setBackgroundResource(R.mipmap.ic_vip_qt);
                break;
            case 2:
                holder.imgView.setBackgroundResource(R.mipmap.ic_vip_by);
                break;
            case 3:
                holder.imgView.setBackgroundResource(R.mipmap.ic_vip_hj);
                break;
            case 4:
                holder.imgView.setBackgroundResource(R.mipmap.ic_vip_zs);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return listMoney == null ? 0 : listMoney.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_view)
        ImageView imgView;
        @BindView(R.id.tv_ensure)
        TextView tvEnsure;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
