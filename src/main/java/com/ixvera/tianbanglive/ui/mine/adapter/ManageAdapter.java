/*
 * Lists the user's videos in a RecyclerView. Each row loads a cover image from a photo URL built
 * from the bean and shows the video text and a line with play and like counts. The holder binds
 * its views in its constructor, and setContent fills them on every bind. No click handling is set
 * here.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.mine.bean.ManageBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.widget.CustomImageView;

/**
 * 管理视频：我发布的视频（封面、内容、播放和点赞）
 */
public class ManageAdapter extends AFinalRecyclerViewAdapter<ManageBean> {

    public ManageAdapter(Activity atv) {
        super(atv);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int viewType) {
        return new ManageViewHolder(m_Inflater.inflate(R.layout.item_manage, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int i) {
        ((ManageViewHolder) baseViewHolder).setContent(getItem(i), i);
    }

    protected class ManageViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        CustomImageView ivImg;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_play_number)
        TextView tvPlayNumber;

        public ManageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(ManageBean mBean, int position) {
            // Appending "" makes a null content show as the text "null" rather than passing null
            // to setText.
            tvContent.setText(mBean.getVideoContent() + "");
            // Both counts go through ArithUtils.showNumber before the suffixes 播放 and 赞 are added,
            // with two spaces between the parts.
            tvPlayNumber.setText(ArithUtils.showNumber(mBean.getPlayNum()) + "播放  " + ArithUtils.showNumber(mBean.getLikeNum()) + "赞");
            // The stored cover path goes through NetUrlUtils.createPhotoUrl before ImageUtils
            // loads it into ivImg.
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getVideoPic()), ivImg, m_Activity, R.mipmap.ic_default_wide);
        }
    }
}
