/*
 * Shows goods reviews in a RecyclerView, one row per GoodsEvaluateBean, with avatar, name, time,
 * text, SKU name and a star score. Each bind builds a nested three-column photo grid of an
 * optional leading video tile plus one tile per comma-separated image. A tap on any tile opens a
 * full-screen image preview, with the grid position shifted by one when a video tile comes first.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.GoodsEvaluateBean;
import com.ixvera.tianbanglive.ui.home.bean.ImagePreviewBean;
import com.ixvera.tianbanglive.ui.home.bean.PhotoBean;
import com.ixvera.tianbanglive.widget.CustomRatingBar;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.ixvera.tianbanglive.widget.ImageLoader;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

public class GoodsEvaluateAdapter extends AFinalRecyclerViewAdapter<GoodsEvaluateBean> {

    public GoodsEvaluateAdapter(Activity mContext) {
        super(mContext);
        // Sets the preview library's shared ZoomMediaLoader to use an ImageLoader before any
        // GPreviewBuilder preview starts from this adapter.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new GoodsEvaluateViewHolder(m_Inflater.inflate(R.layout.item_goods_evaluate, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseViewHolder, int position) {
        ((GoodsEvaluateViewHolder) baseViewHolder).setContent(getItem(position), position);
    }

    protected class GoodsEvaluateViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ratingbar)
        CustomRatingBar ratingbar;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rv_photo)
        CustomRecyclerView rvPhoto;
        @BindView(R.id.tv_spec)
        TextView tvSpec;

        public GoodsEvaluateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Runs on every bind, so a recycled row gets new text, a new PhotoAdapter and a new
         * GridLayoutManager each time.
         */
        private void setContent(final GoodsEvaluateBean mBean, final int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivHeader, m_Activity, R.mipmap.ic_default_header);
            tvName.setText(mBean.getMemberName() + "");
            tvTime.setText(mBean.getCreateTime() + "");
            tvContent.setText(mBean.getContent()+"");
            tvSpec.setText(mBean.getSkuName()+"");
            // Turns off the enabled and clickable state of the rating bar so the row only shows
            // the score.
            ratingbar.setEnabled(false);
            ratingbar.setClickable(false);
            ratingbar.setStar(mBean.getScores());
            List<PhotoBean> list = new ArrayList<>();
            PhotoAdapter mPhotoAdapter = new PhotoAdapter(m_Activity);
            rvPhoto.setLayoutManager(new GridLayoutManager(m_Activity, 3));
            rvPhoto.setAdapter(mPhotoAdapter);

            mPhotoAdapter.setOnItemClickListener(new OnItemClickListener<PhotoBean>() {
                @Override
                public void onItemClick(View itemView, int position, PhotoBean photoBean) {
                    List<ImagePreviewBean> bean = new ArrayList<>();
                    // The preview list holds only images, built from the same comma-separated
                    // string on each tap; calling split on a null image string throws
                    // NullPointerException, which the catch absorbs, leaving the list empty.
                    List<ImagePreviewBean> list = new ArrayList<>();
                    try {
                        String[] images = mBean.getImage().split(",");
                        for (int i = 0; i < images.length; i++) {
                            ImagePreviewBean bean1 = new ImagePreviewBean(NetUrlUtils.createPhotoUrl(images[i]));
                            list.add(bean1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // With a video, grid [video, img0, img1] and a tap at 2 gives index 1; a tap
                    // on the video at 0 gives max(0, -1) = 0, so the first image opens; without a
                    // video the position is used unchanged.
                    GPreviewBuilder.from(m_Activity)
                            .setData(list)
                            .setCurrentIndex(StringUtils.isEmpty(mBean.getVideoUrl()) ? position : Math.max(0, position - 1))
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }

                @Override
                public void onItemLongClick(View itemView, int position, PhotoBean mBean) {

                }
            });

            // The video tile goes in first, at grid position 0, matching the one-place shift in
            // the click handler.
            if (!StringUtils.isEmpty(mBean.getVideoUrl())) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setVideo(true);
                photoBean.setImg(mBean.getCoverImage());
                photoBean.setVideoUrl(mBean.getVideoUrl());
                list.add(photoBean);
            }

            // Only image strings that StringUtils.isEmpty does not reject are split; "a.jpg,b.jpg"
            // becomes two tiles holding the raw entries, with trailing empty entries dropped by
            // split.
            if (!StringUtils.isEmpty(mBean.getImage())) {
                try {
                    String[] images = mBean.getImage().split(",");
                    for (int i = 0; i < images.length; i++) {
                        PhotoBean photoBean = new PhotoBean();
                        photoBean.setImg(images[i]);
                        photoBean.setVideo(false);
                        list.add(photoBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The grid gets its tiles only here, after both the video tile and the image tiles are
            // collected.
            mPhotoAdapter.refreshList(list);
        }
    }
}
