/*
 * Binds the views of SuperSpellingActivity and wires two of them, the search text and the super
 * image, to its onViewClicked handler. For those two views a single lookup serves both the field
 * and the listener. The other six views are only looked up and cast into fields. unbind nulls all
 * eight fields and detaches both listeners, and it throws if it is called twice.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.AutoMaticPageGridView;
import com.ixvera.tianbanglive.widget.CustomImageView25;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class SuperSpellingActivity_ViewBinding implements Unbinder {
  private SuperSpellingActivity target;

  /**
   * Holds the two clickable views so unbind can clear their listeners; each is the same object as
   * the activity's matching field.
   */
  private View viewTvSearch;
  private View viewIvSuperImg;

  @UiThread
  public SuperSpellingActivity_ViewBinding(SuperSpellingActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperSpellingActivity_ViewBinding(final SuperSpellingActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing tv_search produces an
    // exception that mentions both uses.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView before it is stored, instead of
    // repeating the search.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // Debouncing drops clicks that arrive in quick succession; the handler receives the clicked
    // view and tells the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.llytDot = Utils.findRequiredViewAsType(source, R.id.llyt_dot, "field 'llytDot'", LinearLayout.class);
    // The same find-then-cast pattern as tv_search, here for a CustomImageView25 that also needs a
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_super_img, "field 'ivSuperImg' and method 'onViewClicked'");
    target.ivSuperImg = Utils.castView(view, R.id.iv_super_img, "field 'ivSuperImg'", CustomImageView25.class);
    viewIvSuperImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listeners; each throws if its id is absent or the view has a
    // different type.
    target.homeGridView = Utils.findRequiredViewAsType(source, R.id.home_gridView, "field 'homeGridView'", AutoMaticPageGridView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", CustomRecyclerView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding is copied into a local before this.target is cleared, so the activity's fields
    // can still be nulled below.
    SuperSpellingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.bannerHome = null;
    target.llytDot = null;
    target.ivSuperImg = null;
    target.homeGridView = null;
    target.rvRecommend = null;
    target.rvClassify = null;
    target.refreshLayout = null;
    // Listeners are cleared because they capture target; without this step the views would still
    // reference the activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvSuperImg.setOnClickListener(null);
    viewIvSuperImg = null;
  }
}
