/*
 * Binds the classify screen's two RecyclerViews, its divider view and its title TextView onto the
 * activity's fields, and nulls them again on unbind.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

/**
 * 商品分类
 */

public class GoodsClassifyActivity_ViewBinding implements Unbinder {
    private GoodsClassifyActivity target;

    @UiThread
    public GoodsClassifyActivity_ViewBinding(GoodsClassifyActivity target) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsClassifyActivity_ViewBinding(GoodsClassifyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, so the layout
        // must contain all four views.
        target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.viewLine =  Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsClassifyActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvClassify = null;
        target.rvGoods = null;
        target.viewLine = null;
        target.tvTitle = null;
    }
}
