/*
 * Shows a bottom-anchored popup whose rows are built at show time from a list of FilterableBean
 * items. Each row's text comes from getFilterString. Tapping a row dismisses the popup and gives
 * the listener the action string from showWindow together with that item, while the cancel text
 * only dismisses. The popup is full width, wraps its height and is focusable.
 */
package com.ixvera.tianbanglive.ui.live.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.ui.live.bean.FilterableBean;

import java.util.List;

/**
 * 底部选择菜单（标签、话题）：单选时点一项即返回
 */
public class BottomMenuMorePopupWindow<T extends FilterableBean> extends PopupWindow {
    private Activity mContext;
    private OnMenuSelectListener<T> mListener;
    private TextView mTvTitle;
    private LinearLayout mLlytItems;

    public BottomMenuMorePopupWindow(Activity context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_bottom_menu_more, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(0));
        mTvTitle = getContentView().findViewById(R.id.tv_title);
        mLlytItems = getContentView().findViewById(R.id.llyt_items);
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(OnMenuSelectListener<T> listener) {
        mListener = listener;
    }

    /**
     * @param action 回调时原样带回，区分是哪个菜单
     * @param mode   选择方式（1 单选）
     */
    public void showWindow(View parent, final String action, int mode, String title, List<T> items) {
        mTvTitle.setText(title);
        // Rows from an earlier showWindow call are cleared first, so reusing one popup for
        // different lists does not mix their items.
        mLlytItems.removeAllViews();
        for (final T item : items) {
            TextView tvItem = new TextView(mContext);
            tvItem.setGravity(Gravity.CENTER);
            // Padding is in pixels, not dp: rows get 30px above and below whatever the screen
            // density.
            tvItem.setPadding(0, 30, 0, 30);
            tvItem.setText(item.getFilterString());
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is closed before the listener runs, so anything the listener opens
                    // is not covered by this menu.
                    dismiss();
                    if (mListener != null) mListener.onSingleResult(action, item);
                }
            });
            mLlytItems.addView(tvItem);
        }
        // Anchored to the bottom of the parent's window with no offset.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface OnMenuSelectListener<T> {
        void onSingleResult(String action, T result);

        void onMultiResult(String action, List<T> result);
    }
}
