/*
 * Full-screen popup that lists the groups currently forming for a product, so the user can pick
 * one to join. The constructor builds the frame, the list and the close button. setData must
 * follow to fill the list. Each setData call builds a fresh GroupMemberAdapter that carries the
 * caller's item-click listener.
 */
package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.ui.home.adapter.GroupMemberAdapter;
import com.ixvera.tianbanglive.ui.home.bean.GroupMemberBean;

import java.util.List;

/**
 * 商品详情：全部正在拼单的团，选一个参团
 */
public class GroupMemberPopup extends PopupWindow {
    private Activity mContext;
    /**
     * Kept as a field because setData attaches its adapter after construction.
     */
    private RecyclerView rvMember;

    public GroupMemberPopup(Activity context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_group_member, null);
        rvMember = view.findViewById(R.id.rv_member);
        rvMember.setLayoutManager(new LinearLayoutManager(context));
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setData(List<GroupMemberBean> list, AFinalRecyclerViewAdapter.OnItemClickListener<GroupMemberBean> listener) {
        // A new adapter on every call replaces any earlier one, so repeated setData calls never
        // keep rows from a previous list.
        GroupMemberAdapter adapter = new GroupMemberAdapter(mContext);
        adapter.setOnItemClickListener(listener);
        rvMember.setAdapter(adapter);
        adapter.refreshList(list);
    }
}
