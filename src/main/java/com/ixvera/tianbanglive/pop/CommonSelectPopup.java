/*
 * Single-choice popup made of a title and a vertical list of TextViews built from CommonSelectBean
 * names; taps are reported through AFinalRecyclerViewAdapter's OnItemClickListener interface.
 * setmSelectBeans and setOnItemClickListener both rebuild the rows, so they can be called in
 * either order. Picking an item doesn't dismiss the popup, so the listener has to do that.
 */
package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.pop.bean.CommonSelectBean;

import java.util.List;

/**
 * 通用单选弹框：标题 + 选项列表
 */
public class CommonSelectPopup extends PopupWindow {
    private final Activity mActivity;
    private final TextView tvTitle;
    private final LinearLayout llytItems;
    private List<CommonSelectBean> mSelectBeans;
    private AFinalRecyclerViewAdapter.OnItemClickListener<CommonSelectBean> mOnItemClickListener;

    public CommonSelectPopup(Activity context) {
        super(context);
        mActivity = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_common_select, null);
        tvTitle = view.findViewById(R.id.tv_title);
        llytItems = view.findViewById(R.id.llyt_items);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A fully transparent background; its presence is what lets the focusable popup close on
        // an outside tap.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setmSelectBeans(List<CommonSelectBean> selectBeans) {
        mSelectBeans = selectBeans;
        showItems();
    }

    public void setOnItemClickListener(AFinalRecyclerViewAdapter.OnItemClickListener<CommonSelectBean> listener) {
        mOnItemClickListener = listener;
        showItems();
    }

    /**
     * Rows are rebuilt from scratch on each call. removeAllViews comes first so repeated calls
     * don't duplicate rows, and null beans leave the list empty.
     */
    private void showItems() {
        llytItems.removeAllViews();
        if (mSelectBeans == null) return;
        for (int i = 0; i < mSelectBeans.size(); i++) {
            // Final copies are captured by the lambda, so each row reports its own index and bean.
            final int position = i;
            final CommonSelectBean bean = mSelectBeans.get(i);
            TextView tv = new TextView(mActivity);
            tv.setText(bean.getName());
            // The padding is in raw pixels, not dp, so its visual size varies with screen density.
            tv.setPadding(30, 30, 30, 30);
            tv.setOnClickListener(v -> {
                // The listener field is read at click time, so a listener set after the rows were
                // built still receives the clicks.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, bean);
                }
            });
            llytItems.addView(tv);
        }
    }
}
