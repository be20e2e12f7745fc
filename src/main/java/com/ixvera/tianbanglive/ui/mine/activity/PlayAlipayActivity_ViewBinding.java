/*
 * Binds the withdrawal form's inputs and labels into PlayAlipayActivity and routes taps on the
 * submit button to its no-argument onViewClicked. unbind clears the fields and the listener, and
 * may run only once.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class PlayAlipayActivity_ViewBinding implements Unbinder {
    private PlayAlipayActivity target;

    /**
     * The only clickable view; it is kept so unbind can remove its listener after the activity's
     * field is cleared.
     */
    private View submitclickable;

    @UiThread
    public PlayAlipayActivity_ViewBinding(PlayAlipayActivity target) {
        // Uses the decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayAlipayActivity_ViewBinding(final PlayAlipayActivity target, View source) {
        this.target = target;

        View view;
        target.edtAlipayPhone = Utils.findRequiredViewAsType(source, R.id.edt_alipay_phone, "field 'edtAlipayPhone'", EditText.class);
        target.edtAlipayName = Utils.findRequiredViewAsType(source, R.id.edt_alipay_name, "field 'edtAlipayName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        submitclickable = view;
        // The handler takes no view argument, since only this button calls it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // tvAccount, tvName and llytName must all exist in the layout even though initData may
        // later hide the name row; a missing id throws here.
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llytName = Utils.findRequiredViewAsType(source, R.id.llyt_name, "field 'llytName'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayAlipayActivity target = this.target;
        // Throws on a second unbind because target is already null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.edtAlipayPhone = null;
        target.edtAlipayName = null;
        target.tvSubmit = null;
        target.tvAccount = null;
        target.tvName = null;
        target.llytName = null;
        submitclickable.setOnClickListener(null);
        submitclickable = null;
    }
}
