/*
 * Shows browsed goods in date sections with BaseSectionQuickAdapter: header items show the
 * creation time, and content items carry a FootGoodsBean in t and show its price and picture.
 * Clicks and long clicks on each item container go to the library's child click listeners, which
 * the host sets.
 */
package com.ixvera.tianbanglive.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.mine.bean.FootGoodsBean;
import com.ixvera.tianbanglive.ui.mine.bean.FootTimeBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FootTvAdapter2 extends BaseSectionQuickAdapter<FootTimeBean, BaseViewHolder> {


    public FootTvAdapter2(int layoutResId, int sectionHeadResId, List<FootTimeBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FootTimeBean item) {
        // Header text is set only when createTime is non-empty, with "00:00:00" removed; otherwise
        // the header keeps its earlier text.
        if (!StringUtils.isEmpty(item.getCreateTime()))
            helper.setText(R.id.tv_foot, "" + item.getCreateTime().replace("00:00:00", ""));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FootTimeBean item) {
        // Content rows hold their goods in t; header rows go through convertHead instead.
        FootGoodsBean bean = item.t;
        helper.setText(R.id.tv_foot_money,"¥"+bean.getGoodsPrice());
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getGoodsPicture()), (ImageView) helper.itemView.findViewById(R.id.iv_foot), mContext, R.mipmap.ic_default_wide);
        // Registers the item container for both the long-click and the click child listeners.
        helper.addOnLongClickListener(R.id.llyt_foot_item);
        helper.addOnClickListener(R.id.llyt_foot_item);

    }
}
