/*
 * Feeds a list of goods into one section of a vlayout DelegateAdapter, one inflated row per entry.
 * The caller supplies the layout helper at construction and the data through setDatas, which
 * redraws every row. onBindViewHolder then copies each entry's name, price, sales count, star
 * rating and thumbnail into the holder's views. A tap on a row's back text is passed to the
 * registered OnClickItemListen along with the whole list and the row's position.
 */
package com.ixvera.tianbanglive.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.live.bean.UserEnterLiveListBean;
import com.ixvera.tianbanglive.ui.live.widget.RatingBar;
import com.ixvera.tianbanglive.utils.ArithUtils;

import java.util.List;

public class UserEnterLiveAdapter extends DelegateAdapter.Adapter<UserEnterLiveAdapter.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<UserEnterLiveListBean> mList;
    private LayoutHelper mLayoutHelper;
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper passed to the constructor, so the host layout arranges this section
        // from it.
        return mLayoutHelper;
    }
    public UserEnterLiveAdapter(Context context, LinearLayoutHelper layoutHelper) {
        this.mContext = context;
        if (mInflater == null) {
            mInflater = LayoutInflater.from(mContext);
        }
        mLayoutHelper = layoutHelper;
    }
    public void setDatas(List<UserEnterLiveListBean> datas) {
        // Keeps the caller's list itself rather than a copy, so later edits to that list appear
        // only after another notify call.
        this.mList = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UserEnterLiveAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.layout_looklive_goods_list_item, null);
        return new UserEnterLiveAdapter.MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull UserEnterLiveAdapter.MyViewHolder holder, int position) {
        // With a null list getItemCount is zero, so this guard matters only when the list changes
        // without a notify.
        if (mList != null && !mList.isEmpty()) {
            String goodsName = mList.get(position).getGoods_name();
            double shopPrice = mList.get(position).getShop_price();

            double star = mList.get(position).getStar();
            String thumb = mList.get(position).getThumb();
            int saleNum = mList.get(position).getSales_sum();
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(thumb), holder.iv_looklivegoods_image, mContext
                    , 10, R.mipmap.ic_default_wide);
            holder.tv_looklivegoods_name.setText(goodsName);
            holder.tv_looklivegoods_price.setText("¥" + ArithUtils.saveSecond(shopPrice));
            holder.tv_looklivegoods_commoditynumber.setText("编号：" + saleNum);
            Double sstar=new Double(star);
            // intValue drops the fraction, so a star value of 3.7 selects 3 and 0.9 selects 0.
            int starNum=sstar.intValue();
            holder.ratingbar_looklivegoods.setSelectedNumber(starNum);
            holder.tv_my_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands back the full list and the position captured at bind time, so the
                    // listener reads the entry itself; setOnClickItemListen has to be called
                    // before any tap.
                    onClickItemListen.onItemClick(mList,position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list, before setDatas runs, yields no rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields through the generated
     * binding.
     */
    public class MyViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_looklivegoods_image)
        ImageView iv_looklivegoods_image;
        @BindView(R.id.tv_looklivegoods_name)
        TextView tv_looklivegoods_name;
        @BindView(R.id.ratingbar_looklivegoods)
        RatingBar ratingbar_looklivegoods;
        @BindView(R.id.tv_looklivegoods_commoditynumber)
        TextView tv_looklivegoods_commoditynumber;
        @BindView(R.id.tv_looklivegoods_price)
        TextView tv_looklivegoods_price;

        @BindView(R.id.tv_my_back)
        TextView tv_my_back;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface  OnClickItemListen {
        public void onItemClick(List<UserEnterLiveListBean> data, int position);
    }
    /**
     * Receiver of row taps; stays null until setOnClickItemListen is called.
     */
    OnClickItemListen onClickItemListen;
    public  void setOnClickItemListen(OnClickItemListen onClickItemListen){
        this.onClickItemListen=onClickItemListen;
    }
}
