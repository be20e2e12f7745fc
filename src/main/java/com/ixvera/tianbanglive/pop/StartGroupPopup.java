/*
 * Shows a full-screen popup for joining a team purchase. setData fills the title with the team
 * size and the places still open, then lists the current members followed by one empty placeholder
 * per open place in a five-column grid. The caller supplies the confirm action through
 * setOnClickSubmit, and the cancel icon dismisses the popup.
 */
package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.pop.adapter.StartMemberAdapter;
import com.ixvera.tianbanglive.pop.bean.GroupMemberDetailBean;
import com.ixvera.tianbanglive.pop.bean.StartMemberBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 参与拼团：团里已有的人和空位，确认后去选规格
 */
public class StartGroupPopup extends PopupWindow {
    private Activity mContext;
    private TextView tvTitle;
    private TextView tvSubmit;
    private RecyclerView rvMember;

    public StartGroupPopup(Activity context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_start_group, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSubmit = view.findViewById(R.id.tv_submit);
        rvMember = view.findViewById(R.id.rv_member);
        // Five columns per row, so a team with one member and one open place fills two cells of
        // the first row.
        rvMember.setLayoutManager(new GridLayoutManager(context, 5));
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A fully transparent background drawable lets the inflated layout draw its own backdrop
        // over the whole window.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setData(GroupMemberDetailBean bean) {
        // With teamSuNum "2" and num "1" the title reads "参与2人团，还差1人".
        tvTitle.setText("参与" + bean.getTeamSuNum() + "人团，还差" + bean.getNum() + "人");
        List<StartMemberBean> members = new ArrayList<>();
        if (bean.getUserList() != null) {
            members.addAll(bean.getUserList());
        }
        // num must parse as a decimal int, or parseInt throws NumberFormatException; "0" adds no
        // placeholder. With one member and num "1" the grid gets two items.
        for (int i = 0; i < Integer.parseInt(bean.getNum()); i++) {
            StartMemberBean empty = new StartMemberBean();
            empty.setEmpty(true);
            members.add(empty);
        }
        // A new adapter is created on every call, so calling setData again replaces the list
        // instead of appending to it.
        StartMemberAdapter adapter = new StartMemberAdapter(mContext);
        rvMember.setAdapter(adapter);
        adapter.refreshList(members);
    }

    /**
     * Replaces any earlier listener, and the popup does not dismiss itself when submit is tapped.
     */
    public void setOnClickSubmit(View.OnClickListener listener) {
        tvSubmit.setOnClickListener(listener);
    }
}
