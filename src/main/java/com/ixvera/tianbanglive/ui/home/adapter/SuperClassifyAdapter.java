/*
 * Adapter for a list or grid of category tiles built from SuperSpellClassifyBean items. getView
 * recycles convertView and fills an image and a name for each tile. Tapping a tile opens
 * SuperClassifyActivity with the category id and the current mIsTeam value. Because mIsTeam is
 * read when the tile is clicked, a later setmIsTeam call also changes the tiles already on screen.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.activity.SuperClassifyActivity;
import com.ixvera.tianbanglive.ui.home.bean.SuperSpellClassifyBean;

import java.util.List;

/**
 * description：团拼-分类宫格
 */
public class SuperClassifyAdapter extends BaseAdapter {

    private Activity mContext;
    private List<SuperSpellClassifyBean> mDatas;
    /**
     * Team flag passed on as "isTeam"; it stays 0 until setmIsTeam is called.
     */
    private int mIsTeam;

    public SuperClassifyAdapter(Activity context, List<SuperSpellClassifyBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setmIsTeam(int isTeam) {
        this.mIsTeam = isTeam;
    }

    @Override
    public int getCount() {
        // A null list gives zero tiles, so getView is never asked for an item.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds or null check; callers rely on getCount.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused; only a null one is inflated. No holder is cached, so
        // findViewById runs on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_classify, parent, false);
        }
        SuperSpellClassifyBean bean = mDatas.get(position);
        ImageView ivImg = convertView.findViewById(R.id.iv_img);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getImage()), ivImg, mContext, R.mipmap.ic_default_wide);
        tvName.setText(bean.getCategoryName() + "");
        // The listener is replaced on every getView call, because a recycled view would otherwise
        // open the category it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The id travels as a string: an id of 5 becomes "5". The same bundle also carries
                // mIsTeam as an int.
                bundle.putString("id", bean.getId() + "");
                bundle.putInt("isTeam", mIsTeam);
                MyApplication.openActivity(mContext, SuperClassifyActivity.class, bundle);
            }
        });
        return convertView;
    }
}
