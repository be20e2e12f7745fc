/*
 * Shows home-page category tiles from a list of ClassifyBean and opens a screen for the tile that
 * is tapped. onCreateViewHolder inflates item_home_classify into a NyHolder, which binds its three
 * views. onBindViewHolder loads the tile's image and name and sets a click listener on the
 * container. The listener builds a Bundle with the tile's id and name and chooses the target
 * activity by matching the id string. The constructor keeps a reference to the caller's list, so
 * later changes to that list show up after a notify call.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.activity.AlcoholActivity;
import com.ixvera.tianbanglive.ui.home.activity.DailyGoodActivity;
import com.ixvera.tianbanglive.ui.home.activity.FreeShipActivity;
import com.ixvera.tianbanglive.ui.home.activity.GroupMallActivity;
import com.ixvera.tianbanglive.ui.home.activity.HelpFarmersActivity;
import com.ixvera.tianbanglive.ui.home.activity.IntegralShopActivity;
import com.ixvera.tianbanglive.ui.home.activity.InternetRedActivity;
import com.ixvera.tianbanglive.ui.home.activity.LimitTime2Activity;
import com.ixvera.tianbanglive.ui.home.activity.SuperSpellingActivity;
import com.ixvera.tianbanglive.ui.home.activity.ZeroTakeActivity;
import com.ixvera.tianbanglive.ui.home.bean.ClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyAdapter2 extends RecyclerView.Adapter<HomeClassifyAdapter2.NyHolder> {
    /**
     * Used to inflate tiles, to load images and to start activities through
     * MyApplication.openActivity.
     */
    private Context mContext;
    /**
     * Replaced by the list passed to the constructor; every method reads that same list object.
     */
    private List<ClassifyBean> beanList = new ArrayList<>();

    public HomeClassifyAdapter2(Context mContext, List<ClassifyBean> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public NyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_classify, null);
        return new NyHolder(view);
    }

    @Override
    public int getItemCount() {
        return beanList.size() > 0 ? beanList.size() : 0;
    }

    /**
     * Returns the bean typed as Object, so callers have to cast it to ClassifyBean.
     */
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull NyHolder nyHolder, final int position) {
        // A missing or failed image falls back to the ic_default_header placeholder.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(beanList.get(position).getImage()), nyHolder.ivImg, mContext, R.mipmap.ic_default_header);
        nyHolder.tvName.setText(beanList.get(position).getName() + "");
        nyHolder.llytItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every target screen gets "activityId" and "name" as strings in this bundle.
                Bundle bundle = new Bundle();
                bundle.putString("activityId", beanList.get(position).getId() + "");
                bundle.putString("name", beanList.get(position).getName() + "");
                // The id is compared as an exact string, so "1" matches but "01" does not; an id
                // with no branch, such as "12", opens nothing.
                if ("1".equals(beanList.get(position).getId())) {//1 团购商品 6积分商品 7助农商品 8零元购
                    MyApplication.openActivity(mContext, GroupMallActivity.class, bundle);
                } else if ("2".equals(beanList.get(position).getId())) {
                    MyApplication.openActivity(mContext, SuperSpellingActivity.class, bundle);
                } else if ("3".equals(beanList.get(position).getId())) {
                    // Only the "3" route adds an int "type" of 1 to the bundle before opening
                    // FreeShipActivity.
                    bundle.putInt("type", 1);
                    MyApplication.openActivity(mContext, FreeShipActivity.class, bundle);
                } else if ("4".equals(beanList.get(position).getId())) {

                } else if ("5".equals(beanList.get(position).getId())) {
                    MyApplication.openActivity(mContext, LimitTime2Activity.class, bundle);
                } else if ("6".equals(beanList.get(position).getId())) {
                    MyApplication.openActivity(mContext, IntegralShopActivity.class, bundle);
                } else if ("7".equals(beanList.get(position).getId())) {
                    MyApplication.openActivity(mContext, HelpFarmersActivity.class, bundle);
                } else if ("8".equals(beanList.get(position).getId())) {
                    MyApplication.openActivity(mContext, ZeroTakeActivity.class, bundle);
                } else if ("9".equals(beanList.get(position).getId())) {
                    MyApplication.openActivity(mContext, DailyGoodActivity.class, bundle);
                } else if ("10".equals(beanList.get(position).getId())) {
                    MyApplication.openActivity(mContext, InternetRedActivity.class, bundle);
                } else if ("11".equals(beanList.get(position).getId())) {
                    MyApplication.openActivity(mContext, AlcoholActivity.class, bundle);
                }
            }
        });
    }

    /**
     * The fields are not private because the binding class writes them directly.
     */
    class NyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        CircleImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.llyt_item)
        LinearLayout llytItem;

        public NyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three fields through NyHolder's binding class; this throws if any of the
            // ids is missing from item_home_classify.
            ButterKnife.bind(this, itemView);
        }
    }
}
