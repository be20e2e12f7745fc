/*
 * Lists the user's videos in a RecyclerView on top of AFinalRecyclerViewAdapter, showing text,
 * play and like counts, and a cover. Tapping the button on a row opens WorksActivity with that
 * video's id. Views are bound with ButterKnife in the holder.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.mine.activity.WorksActivity;
import com.ixvera.tianbanglive.ui.mine.bean.UpHotBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.widget.CustomImageView;

/**
 * 上热门：我发布的视频，点“上热门”去选择投放时长和位置（WorksActivity）
 */
public class UpHotAdapter extends AFinalRecyclerViewAdapter<UpHotBean> {

    public UpHotAdapter(Activity atv) {
        super(atv);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new UpHotViewHolder(m_Inflater.inflate(R.layout.item_up_hot, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int i) {
        ((UpHotViewHolder) baseViewHolder).setContent(getItem(i), i);
    }

    /**
     * The annotated fields stay null until ButterKnife.bind runs in the constructor, and
     * setContent would then throw.
     */
    protected class UpHotViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        CustomImageView ivImg;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_play_number)
        TextView tvPlayNumber;
        @BindView(R.id.tv_up_hot)
        TextView tvUpHot;

        public UpHotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(UpHotBean mBean, int position) {
            // A null video text shows as "null", because of the concatenation.
            tvContent.setText(mBean.getVideoContent() + "");
            // The text reads "<plays>播放  <likes>赞", with two spaces between the parts; both
            // numbers go through ArithUtils.showNumber.
            tvPlayNumber.setText(ArithUtils.showNumber(mBean.getPlayNum()) + "播放  " + ArithUtils.showNumber(mBean.getLikeNum()) + "赞");
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getVideoPic()), ivImg, m_Activity, R.mipmap.ic_default_wide);
            // Only the button opens the next screen, not the whole row. The id goes under the key
            // "id" as a string, so a null id arrives as "null".
            tvUpHot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + mBean.getId());
                    MyApplication.openActivity(m_Activity, WorksActivity.class, bundle);
                }
            });
        }
    }
}
