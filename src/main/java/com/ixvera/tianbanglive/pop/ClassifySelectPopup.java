/*
 * Full-screen dimmed popup listing categories in a 4-column grid. Picking one makes it the only
 * selected bean in the caller's list, closes the popup and reports the picked position. A tap on
 * the root view outside the grid items also closes it.
 */
package com.ixvera.tianbanglive.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.PopClassifyAdapter;
import com.ixvera.tianbanglive.ui.home.bean.HomeClassifyBean;

import java.util.List;

/**
 * 分类选择下拉弹窗：点击分类回调其位置
 */
public class ClassifySelectPopup extends PopupWindow {

    public ClassifySelectPopup(Activity context, List<HomeClassifyBean> list, OnClassifySelect onClassifySelect) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_classify_select, null);
        RecyclerView rvClassify = view.findViewById(R.id.rv_classify);
        rvClassify.setLayoutManager(new GridLayoutManager(context, 4));
        PopClassifyAdapter adapter = new PopClassifyAdapter(context);
        rvClassify.setAdapter(adapter);
        // Beans are shared with the caller's list, so the setSelect calls below change the objects
        // the caller holds.
        adapter.refreshList(list);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeClassifyBean>() {
            @Override
            public void onItemClick(View v, int position, HomeClassifyBean bean) {
                // Clears every flag before setting the tapped one, so only one category stays
                // selected.
                for (HomeClassifyBean item : list) {
                    item.setSelect(false);
                }
                bean.setSelect(true);
                // Dismisses first, then reports the position only if a listener was supplied.
                dismiss();
                if (onClassifySelect != null) {
                    onClassifySelect.setOnclick(position);
                }
            }

            @Override
            public void onItemLongClick(View v, int position, HomeClassifyBean bean) {

            }
        });
        // Clicks that reach the root view, meaning they were not taken by a grid item, close the
        // popup.
        view.setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // 0x80000000 is half-transparent black, which dims the screen behind the grid.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    public interface OnClassifySelect {
        void setOnclick(int position);
    }
}
