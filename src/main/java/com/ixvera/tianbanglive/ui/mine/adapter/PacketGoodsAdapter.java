/*
 * Fills the nested goods list inside a packet row: each PacketGoodsBean becomes one
 * item_packet_goods row showing the name, SKU, item count and a picture. The picture is fetched as
 * a bitmap from a URL built from the bean's picture path. It is applied as the image view's
 * background once loading completes.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.adapter.BaseRecyclerViewHolder;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.mine.bean.PacketGoodsBean;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class PacketGoodsAdapter extends AFinalRecyclerViewAdapter<PacketGoodsBean> {


    public PacketGoodsAdapter(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new PacketGoodsAdapter.PacketGoodsViewHolder(m_Inflater.inflate(R.layout.item_packet_goods, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        PacketGoodsAdapter.PacketGoodsViewHolder viewHolder = (PacketGoodsAdapter.PacketGoodsViewHolder) holder;
        viewHolder.setContent(getItem(position), position);
    }


    protected class PacketGoodsViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_packet)
        ImageView ivPacket;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_bag)
        TextView tvBag;
        @BindView(R.id.tv_gram)
        TextView tvGram;
        @BindView(R.id.tv_piece)
        TextView tvPiece;

        public PacketGoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(PacketGoodsBean bean, int position) {
            // Concatenating with an empty string turns any value into text, so a null name or SKU
            // shows as the word null instead of throwing.
            tvTitle.setText("" + bean.getGoodsName());
            tvBag.setText(""+bean.getSkuName());
            // The count sits inside a fixed phrase; for example, a num of 3 gives 共3件商品.
            tvPiece.setText("共"+bean.getNum()+"件商品");

            // The load finishes asynchronously, and the row keeps whatever background it had until
            // onResourceReady runs.
            ImageUtils.getBitmapPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), m_Activity, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                    // View.setBackground exists only from API 16, so on older devices the picture
                    // is not applied at all.
                    if (Build.VERSION.SDK_INT >= 16) {
                        ivPacket.setBackground(bitmapDrawable);
                    }
                }
            });

        }
    }
}
