/*
 * Connects HomeFragment's annotated fields and its click handler to the inflated layout. The
 * constructor looks up every required view by id and casts it to the field type. It keeps the
 * three clickable views so their listeners can be detached later. unbind() must be called at most
 * once: it clears the fragment's view fields and removes the listeners, which drops the references
 * from the views back to the fragment.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.tianbanglive.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A second unbind() sees null and throws.
   */
  private HomeFragment target;

  /**
   * These three views are kept only so unbind() can remove the listeners it set on them.
   */
  private View tvSearchClickView;

  private View ivClassifyClickView;

  private View tvMessageClickView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is missing from the layout, so a
    // renamed or removed view breaks binding at once instead of leaving a null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // The description string names the field and the method, so an error message points at the
    // failing binding.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a double tap does not
    // start the same screen twice. All three clickable views forward to the one onViewClicked(),
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_classify, "field 'ivClassify' and method 'onViewClicked'");
    target.ivClassify = Utils.castView(view, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
    ivClassifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views have no click handler, so they are found and cast in one step, and no
    // reference to them is kept for unbinding.
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a double unbind. The target is read into a local first so the fields can
    // still be cleared after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.tvSearch = null;
    target.ivClassify = null;
    target.tvMessage = null;
    target.xTablayout = null;
    target.vpContent = null;

    // Detaching the listeners matters because each one captures the fragment. Leaving them would
    // keep the fragment reachable from its old views.
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    ivClassifyClickView.setOnClickListener(null);
    ivClassifyClickView = null;
    tvMessageClickView.setOnClickListener(null);
    tvMessageClickView = null;
  }
}
