/*
 * Supplies the row view and its content for each gift shown by a GiftAnimLayout. getGiftLayout
 * creates the row, and onBindGift fills it with the sender's avatar and name, the gift image and
 * title, and the combo count.
 */
package com.ixvera.tianbanglive.ui.live.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;

import cn.qssq666.giftmodule.interfacei.GiftModelI;
import cn.qssq666.giftmodule.interfacei.UserInfoI;
import cn.qssq666.giftmodule.periscope.GiftAnimLayout;

/**
 * description：直播间左侧礼物横条（送礼人头像、昵称、礼物图、连送数量）
 */
public class LookLiveGiftBarAdapter implements GiftAnimLayout.GiftCallBack {
    private Activity mContext;

    public LookLiveGiftBarAdapter(Activity context) {
        this.mContext = context;
    }

    @Override
    public View getGiftLayout(GiftAnimLayout parent) {
        // The parent supplies only layout parameters. attachToRoot is false, so adding the view is
        // left to the caller.
        return LayoutInflater.from(mContext).inflate(R.layout.item_live_gift_bar, parent, false);
    }

    @Override
    public void onBindGift(View giftView, UserInfoI userInfo, GiftModelI giftModel, int count) {
        // Each child view is looked up by id on every bind. The avatar falls back to
        // ic_default_header and the gift image to ic_default_pic. With a count of 5, the count
        // text reads x5.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(userInfo.getPortraitUri()), giftView.findViewById(R.id.iv_header), mContext, R.mipmap.ic_default_header);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(giftModel.getImage()), giftView.findViewById(R.id.iv_gift), mContext, R.mipmap.ic_default_pic);
        ((TextView) giftView.findViewById(R.id.tv_name)).setText(userInfo.getName());
        ((TextView) giftView.findViewById(R.id.tv_title)).setText("送了一个" + giftModel.getTitle());
        ((TextView) giftView.findViewById(R.id.tv_count)).setText("x" + count);
    }
}
