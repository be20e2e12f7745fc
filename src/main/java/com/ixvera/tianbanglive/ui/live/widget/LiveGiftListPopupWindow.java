/*
 * Lists the gifts of every category as tappable text rows inside a focusable popup and reports the
 * chosen one when the send button is pressed. The constructor builds one TextView per gift. Each
 * row's click handler updates the shared selection fields, and the send handler reads them and
 * passes them to the registered listener. Only one gift is selected at a time: choosing a row
 * clears the previous bean's flag and every row's highlight.
 */
package com.ixvera.tianbanglive.ui.live.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.ui.live.socket.GiftCategoryInfoBean;
import com.ixvera.tianbanglive.ui.live.socket.GiftInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物列表弹窗：按分类列出礼物，点选一个后“赠送”
 */
public class LiveGiftListPopupWindow extends PopupWindow {
    private OnButtonClickListener mListener;
    private GiftInfoBean mSelected;
    /**
     * Category index, and gift index within that category, of the current selection; both stay -1
     * until a row is tapped.
     */
    private int mParentPosition = -1;
    private int mSubPosition = -1;
    /**
     * Every gift row, kept so that a tap can clear the highlight on all of them.
     */
    private final List<TextView> mGiftViews = new ArrayList<>();

    public LiveGiftListPopupWindow(Activity context, List<GiftCategoryInfoBean> categories) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_live_gift_list, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        LinearLayout llytGifts = view.findViewById(R.id.llyt_gifts);
        for (int i = 0; i < categories.size(); i++) {
            List<GiftInfoBean> gifts = categories.get(i).getGift();
            // A category whose gift list is null adds no rows instead of failing.
            for (int j = 0; gifts != null && j < gifts.size(); j++) {
                final GiftInfoBean gift = gifts.get(j);
                final int parent = i;
                final int sub = j;
                final TextView tvGift = new TextView(context);
                tvGift.setPadding(20, 20, 20, 20);
                tvGift.setText(gift.getGiftname());
                tvGift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The select flag lives on the GiftInfoBean objects taken from the
                        // caller's list, so the caller sees these changes too.
                        if (mSelected != null) {
                            mSelected.setSelect(false);
                        }
                        for (TextView tv : mGiftViews) {
                            tv.setBackgroundColor(Color.TRANSPARENT);
                        }
                        gift.setSelect(true);
                        tvGift.setBackgroundColor(Color.parseColor("#33FF4081"));
                        mSelected = gift;
                        // Example: tapping the third gift of the second category stores parent 1
                        // and sub 2.
                        mParentPosition = parent;
                        mSubPosition = sub;
                    }
                });
                mGiftViews.add(tvGift);
                llytGifts.addView(tvGift);
            }
        }
        view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no row has been tapped yet, the listener receives a null gift and -1 for both
                // positions.
                if (mListener != null) {
                    mListener.OnClickSelectGiftInfo(mSelected, mParentPosition, mSubPosition);
                }
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    public interface OnButtonClickListener {
        void OnClickSelectGiftInfo(GiftInfoBean giftInfoBean, int parentPosition, int subPosition);
    }
}
