/*
 * Binds the activity's layout views to its fields by id and sends clicks on nine of them to
 * onViewClicked, each through its own debouncing listener. Every view given a listener is also
 * kept in a field of its own, so that unbind can detach that listener later. unbind nulls every
 * injected field and clears target, so a second call throws. The constructor needs the activity's
 * content already in place, since each lookup is required and Butter Knife throws when an id is
 * missing or has the wrong type.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class ApplyAgentActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled; set to null by unbind, which is how a repeated unbind
     * is detected.
     */
    private ApplyAgentActivity target;

    /**
     * Each holds one view that received a click listener in the constructor, for example
     * view7f09029c holds the iv_license view and view7f0907b9 holds the tv_submit view, so that
     * unbind can detach its listener.
     */
    private View view7f09029c;
    private View view7f090618;
    private View view7f090620;
    private View view7f09064c;
    private View view7f0907b6;
    private View view7f0907b9;
    private View view7f0902b7;
    private View view7f0902b6;
    private View view7f09075d;

    @UiThread
    public ApplyAgentActivity_ViewBinding(ApplyAgentActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyAgentActivity_ViewBinding(final ApplyAgentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it in one step; the quoted description
        // appears in the exception thrown when the id is absent or of another type.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // Clickable views are found as plain View first, then cast for the field, so the same
        // instance can be stored and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_agent_type, "field 'tvAgentType' and method 'onViewClicked'");
        target.tvAgentType = Utils.castView(view, R.id.tv_agent_type, "field 'tvAgentType'", TextView.class);
        view7f090618 = view;
        // Butter Knife's DebouncingOnClickListener ignores a click that comes before the previous
        // click's handling has been released, so two near-simultaneous taps do not both reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
        target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
        view7f09075d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        view7f09064c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound without a listener, such as llytProvince, get no view field of their own;
        // unbind only nulls their field.
        target.llytProvince = Utils.findRequiredViewAsType(source, R.id.llyt_province, "field 'llytProvince'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        view7f090620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_street, "field 'tvStreet' and method 'onViewClicked'");
        target.tvStreet = Utils.castView(view, R.id.tv_street, "field 'tvStreet'", TextView.class);
        view7f0907b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtCard = Utils.findRequiredViewAsType(source, R.id.edt_card, "field 'edtCard'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
        target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
        view7f09029c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLicenseBanner = Utils.findRequiredViewAsType(source, R.id.iv_license_banner, "field 'ivLicenseBanner'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_openshop_just, "field 'ivOpenshopJust' and method 'onViewClicked'");
        target.ivOpenshopJust = Utils.castView(view, R.id.iv_openshop_just, "field 'ivOpenshopJust'", ImageView.class);
        view7f0902b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivOpenshopBanner = Utils.findRequiredViewAsType(source, R.id.iv_openshop_banner, "field 'ivOpenshopBanner'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_openshop_over, "field 'ivOpenshopOver' and method 'onViewClicked'");
        target.ivOpenshopOver = Utils.castView(view, R.id.iv_openshop_over, "field 'ivOpenshopOver'", ImageView.class);
        view7f0902b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivOpenshopPicture = Utils.findRequiredViewAsType(source, R.id.iv_openshop_picture, "field 'ivOpenshopPicture'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f0907b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyAgentActivity target = this.target;
        // Clearing target before anything else makes unbind single-use: a second call throws
        // instead of working on fields already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the injected fields stops the activity from holding its views through them after
        // unbind.
        target.rlBack = null;
        target.rightTitle = null;
        target.centerTitle = null;
        target.viewLine = null;
        target.tvAgentType = null;
        target.tvProvince = null;
        target.tvCity = null;
        target.llytProvince = null;
        target.tvArea = null;
        target.tvStreet = null;
        target.edtName = null;
        target.edtCard = null;
        target.edtPhone = null;
        target.ivLicense = null;
        target.ivLicenseBanner = null;
        target.ivOpenshopJust = null;
        target.ivOpenshopBanner = null;
        target.ivOpenshopOver = null;
        target.ivOpenshopPicture = null;
        target.tvSubmit = null;

        // Each listener's closure captures target, so the listeners are removed before the
        // references are dropped; otherwise the views would still point back to the activity.
        view7f09029c.setOnClickListener(null);
        view7f09029c = null;
        view7f090618.setOnClickListener(null);
        view7f090618 = null;
        view7f090620.setOnClickListener(null);
        view7f090620 = null;
        view7f09064c.setOnClickListener(null);
        view7f09064c = null;
        view7f0907b6.setOnClickListener(null);
        view7f0907b6 = null;
        view7f0907b9.setOnClickListener(null);
        view7f0907b9 = null;
        view7f0902b7.setOnClickListener(null);
        view7f0902b7 = null;
        view7f0902b6.setOnClickListener(null);
        view7f0902b6 = null;
        view7f09075d.setOnClickListener(null);
        view7f09075d = null;
    }
}
