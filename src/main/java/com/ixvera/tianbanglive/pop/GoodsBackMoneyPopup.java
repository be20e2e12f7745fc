/*
 * Full-screen popup that shows a title and a vertical list of the given strings through
 * BackMoneyAdapter. The cancel icon dismisses it.
 */
package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.pop.adapter.BackMoneyAdapter;

import java.util.List;

/**
 * 商品详情：各会员等级的返佣金额
 */
public class GoodsBackMoneyPopup extends PopupWindow {

    public GoodsBackMoneyPopup(Activity context, List<String> list, String title) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_back_money, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        BackMoneyAdapter adapter = new BackMoneyAdapter(context);
        // The list is handed to the adapter before the adapter is attached to the RecyclerView.
        adapter.setListMoney(list);
        rvList.setAdapter(adapter);
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The transparent background covers the whole screen and keeps the back key able to close
        // the focusable popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
