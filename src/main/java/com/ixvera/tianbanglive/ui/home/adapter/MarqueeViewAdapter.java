/*
 * Supplies rows for an XMarqueeView from a list of HomeLampBean. onCreateView inflates
 * item_home_lamp, and onBindView fills that view's text and avatar for a given position from the
 * inherited mDatas list. The Activity passed in serves only as the context for the avatar image
 * loader.
 */
package com.ixvera.tianbanglive.ui.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.home.bean.HomeLampBean;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<HomeLampBean> {

    private Activity mContext;
    public MarqueeViewAdapter(List<HomeLampBean> datas, Activity mContext) {
        super(datas);
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // With a null parent, the inflated root takes no layout params from a parent view.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_lamp, null);
    }

    @Override
    public void onBindView(View parent, View convertView, int position) {
        // Views are looked up again on each bind because this adapter keeps no holder.
        TextView tv_recommend = (TextView) convertView.findViewById(R.id.tv_recommend);
        CircleImageView iv_header = (CircleImageView) convertView.findViewById(R.id.iv_header);

        // Only the string "0" selects the first message prefix. Every other type, null included,
        // gets the withdrawal prefix.
        if ("0".equals(mDatas.get(position).getBarrageType())) {
            tv_recommend.setText("0元拿了 " + mDatas.get(position).getBarrageText());
        } else {
            //提现
            tv_recommend.setText("已成功提现 " + mDatas.get(position).getBarrageText());
        }

        // The avatar path goes through NetUrlUtils.createPhotoUrl, and ic_default_header is passed
        // as the default drawable.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mDatas.get(position).getAvatar()), iv_header, mContext, R.mipmap.ic_default_header);
    }
}
