/*
 * Binds LiveGoodsActivity's annotated view fields and its click handler to views found under a
 * root view, and undoes that binding in unbind. The constructor looks up each id and fails with a
 * message naming the field if a required view is missing or has the wrong type. Four views get a
 * debounced listener that forwards to target.onClick. Those four views are also kept in fields so
 * unbind can detach their listeners.
 */
package com.ixvera.tianbanglive.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.tianbanglive.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveGoodsActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and a null value here marks the bindings as already cleared.
     */
    private LiveGoodsActivity target;
    private View imgBackClickView;
    private View rlBackClickView;
    private View centerTitleClickView;
    private View imgLivegoodsAddClickView;

    @UiThread
    public LiveGoodsActivity_ViewBinding(LiveGoodsActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveGoodsActivity_ViewBinding(final LiveGoodsActivity target, View source) {
        this.target = target;

        View view;

        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");

        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);

        imgBackClickView = view;

        // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not run
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onClick'");

        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);

        rlBackClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.center_title, "field 'mCenterTitle' and method 'onClick'");

        target.mCenterTitle = Utils.castView(view, R.id.center_title, "field 'mCenterTitle'", TextView.class);

        centerTitleClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_livegoods_add, "field 'mImgLivegoodsAdd' and method 'onClick'");

        target.mImgLivegoodsAdd = Utils.castView(view, R.id.img_livegoods_add, "field 'mImgLivegoodsAdd'", ImageView.class);

        imgLivegoodsAddClickView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are only looked up and cast, and no extra reference to
        // them is kept here.
        target.mRlvLiveGoods = Utils.findRequiredViewAsType(source, R.id.rlv_livegoods, "field 'mRlvLiveGoods'", RecyclerView.class);

        target.mSmartLiveGoods = Utils.findRequiredViewAsType(source, R.id.smart_livegoods, "field 'mSmartLiveGoods'", SmartRefreshLayout.class);

        // Bound as a plain View, which matches the field's declared type, so no cast is needed.
        target.mViewNoData = Utils.findRequiredView(source, R.id.llyt_no_data, "field 'mViewNoData'");

        target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);

        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        LiveGoodsActivity target = this.target;

        // A second call to unbind fails immediately instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are reset, so the guard above catches any repeated call.
        this.target = null;


        target.mImgBack = null;

        target.mRlBack = null;

        target.mCenterTitle = null;

        target.mImgLivegoodsAdd = null;

        target.mRlvLiveGoods = null;

        target.mSmartLiveGoods = null;

        target.mViewNoData = null;

        target.xTablayout = null;

        target.vpContent = null;


        // Detaching each listener drops the anonymous class's reference to target, so these views
        // stop holding on to the activity.
        imgBackClickView.setOnClickListener(null);

        imgBackClickView = null;

        rlBackClickView.setOnClickListener(null);

        rlBackClickView = null;

        centerTitleClickView.setOnClickListener(null);

        centerTitleClickView = null;

        imgLivegoodsAddClickView.setOnClickListener(null);

        imgLivegoodsAddClickView = null;

    }
}
