/*
 * Binds the four settings entries to the activity's fields and sends a tap on any of them to its
 * single onViewClicked handler, which picks the action by view id. Each clickable view is also
 * kept here so that unbind can remove its listener after clearing the activity's fields.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View tvPersonDataView;

  private View tvAccountSecurityView;

  private View tvAboutView;

  private View tvExitView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The message text is used only if tv_person_data is missing, and it names both the field and
    // the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_person_data, "field 'tvPersonData' and method 'onViewClicked'");
    target.tvPersonData = Utils.castView(view, R.id.tv_person_data, "field 'tvPersonData'", TextView.class);
    tvPersonDataView = view;
    // The listener holds the final target parameter, which is why unbind must remove it so the
    // view no longer refers to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_security, "field 'tvAccountSecurity' and method 'onViewClicked'");
    target.tvAccountSecurity = Utils.castView(view, R.id.tv_account_security, "field 'tvAccountSecurity'", TextView.class);
    tvAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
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
    SettingActivity target = this.target;
    // Bindings can be cleared only once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed, and the local copy of target keeps the
    // activity reachable for these writes after the field itself was cleared.
    target.tvPersonData = null;
    target.tvAccountSecurity = null;
    target.tvAbout = null;
    target.tvExit = null;

    tvPersonDataView.setOnClickListener(null);
    tvPersonDataView = null;
    tvAccountSecurityView.setOnClickListener(null);
    tvAccountSecurityView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
