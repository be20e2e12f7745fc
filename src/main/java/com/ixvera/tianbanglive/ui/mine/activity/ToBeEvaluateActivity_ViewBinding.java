/*
 * Binds the RecyclerView with id rlv_evaluate into the rlvEvaluate field of ToBeEvaluateActivity,
 * searching either the activity's window decor view or a given root view. unbind() clears that
 * field and the stored target, so a second call finds target null and throws
 * IllegalStateException.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class ToBeEvaluateActivity_ViewBinding implements Unbinder {
  private ToBeEvaluateActivity target;

  @UiThread
  public ToBeEvaluateActivity_ViewBinding(ToBeEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToBeEvaluateActivity_ViewBinding(ToBeEvaluateActivity target, View source) {
    this.target = target;

    target.rlvEvaluate = Utils.findRequiredViewAsType(source, R.id.rlv_evaluate, "field 'rlvEvaluate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBeEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvEvaluate = null;
  }
}
