/*
 * Binds the single ListView of SelectThemeActivity on construction and nulls it on unbind. With no
 * click handlers, unbind only clears the field, after checking that it has not already run.
 */
package com.ixvera.tianbanglive.ui.video.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class SelectThemeActivity_ViewBinding implements Unbinder {
  private SelectThemeActivity target;

  @UiThread
  public SelectThemeActivity_ViewBinding(SelectThemeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectThemeActivity_ViewBinding(SelectThemeActivity target, View source) {
    this.target = target;

    // Throws if lv_theme is absent from the layout or is not a ListView.
    target.lvTheme = Utils.findRequiredViewAsType(source, R.id.lv_theme, "field 'lvTheme'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTheme = null;
  }
}
