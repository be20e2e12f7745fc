/*
 * Shows a full-screen popup that lists a product's service guarantees. The constructor does all
 * the work. It inflates the layout and binds the views through ButterKnife. It then copies only
 * the name of each incoming GoodsSecuritysListBean into an EnsureBean and hands that list to an
 * EnsureAdapter. It also wires the close icon to dismiss. No method changes the content after
 * construction.
 */
package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.pop.adapter.EnsureAdapter;
import com.ixvera.tianbanglive.pop.bean.EnsureBean;
import com.ixvera.tianbanglive.ui.home.bean.GoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情：服务保障弹窗
 */
public class GoodsEnsurePopup extends PopupWindow {
    private Activity mContext;

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.rv_ensure)
    RecyclerView rvEnsure;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public GoodsEnsurePopup(Activity context, List<GoodsDetailBean.GoodsSecuritysListBean> list) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_goods_ensure, null);
        // Binding has to come before any annotated view field is used below, because those fields
        // are null until it runs.
        ButterKnife.bind(this, view);
        tvTitle.setText("服务保障");
        rvEnsure.setLayoutManager(new LinearLayoutManager(mContext));
        EnsureAdapter adapter = new EnsureAdapter(mContext);
        rvEnsure.setAdapter(adapter);
        List<EnsureBean> beans = new ArrayList<>();
        // A null list is treated as empty. The adapter still receives a list and the popup opens
        // with no rows.
        if (list != null) {
            for (GoodsDetailBean.GoodsSecuritysListBean item : list) {
                EnsureBean bean = new EnsureBean();
                bean.setName(item.getName());
                beans.add(bean);
            }
        }
        adapter.refreshList(beans);
        ivCancel.setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The transparent drawable lets the layout's own backdrop show through. Together with
        // focus, it lets the popup receive key input.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
