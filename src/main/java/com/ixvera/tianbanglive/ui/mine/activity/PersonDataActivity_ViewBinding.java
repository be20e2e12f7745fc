/*
 * Binds the views of a personal-data screen into PersonDataActivity's fields and wires six of them
 * to the activity's single onViewClicked(View) handler. That handler receives the clicked view and
 * must tell the rows apart by it. The constructor does all lookups at once and unbind reverses
 * them. The pair is meant to be used once, since a second unbind throws. The header image and the
 * name input are bound as fields only and take no clicks.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.R;

public class PersonDataActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private PersonDataActivity target;

    /**
     * Each clickable view is kept here as well as in the activity, so unbind can still detach its
     * listener after the activity's fields have been nulled.
     */
    private View rightTitleclickable;
    private View rlytHeaderclickable;
    private View tvSexclickable;
    private View tvBirthclickable;
    private View tvAddressclickable;
    private View tvSyncclickable;

    /**
     * Looks views up under the window's decor view, so it only works after the activity has set
     * its content view; otherwise the first required lookup throws.
     */
    @UiThread
    public PersonDataActivity_ViewBinding(PersonDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonDataActivity_ViewBinding(final PersonDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description in its message when the id is absent, and
        // castView throws when the view is not a TextView. A layout mismatch therefore fails here
        // rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        rightTitleclickable = view;
        // DebouncingOnClickListener drops rapid repeat clicks; the view itself is passed on so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only, with no click handler.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.rlyt_header, "field 'rlytHeader' and method 'onViewClicked'");
        target.rlytHeader = Utils.castView(view, R.id.rlyt_header, "field 'rlytHeader'", RelativeLayout.class);
        rlytHeaderclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field only; no listener is attached to the text input.
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        tvSexclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
        target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
        tvBirthclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sync, "field 'tvSync' and method 'onViewClicked'");
        target.tvSync = Utils.castView(view, R.id.tv_sync, "field 'tvSync'", TextView.class);
        tvSyncclickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Runs once, on the UI thread; afterwards the activity's view fields are null and must not be
     * touched.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonDataActivity target = this.target;
        // A second call finds target already cleared and throws instead of silently succeeding.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rightTitle = null;
        target.ivHeader = null;
        target.rlytHeader = null;
        target.edtName = null;
        target.tvSex = null;
        target.tvBirth = null;
        target.tvAddress = null;
        target.tvSync = null;
        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer keep it reachable.
        rightTitleclickable.setOnClickListener(null);
        rightTitleclickable = null;
        rlytHeaderclickable.setOnClickListener(null);
        rlytHeaderclickable = null;
        tvSexclickable.setOnClickListener(null);
        tvSexclickable = null;
        tvBirthclickable.setOnClickListener(null);
        tvBirthclickable = null;
        tvAddressclickable.setOnClickListener(null);
        tvAddressclickable = null;
        tvSyncclickable.setOnClickListener(null);
        tvSyncclickable = null;
    }
}
