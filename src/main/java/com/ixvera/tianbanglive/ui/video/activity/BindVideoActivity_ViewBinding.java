/*
 * Wires BindVideoActivity's annotated fields and click handler to the views of its layout, and
 * undoes that wiring in unbind. The constructor looks up each view by id and assigns it to the
 * activity's field; for the six clickable ids it also sets a debouncing listener that forwards to
 * onViewClicked. Those six views are kept here so unbind can remove their listeners. unbind may
 * run only once, after which the activity's view fields are null.
 */
package com.ixvera.tianbanglive.ui.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class BindVideoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private BindVideoActivity target;

  /**
   * Kept only so unbind can detach the click listener from the exact view it was set on.
   */
  private View ivImgView;
  private View ivMoreThemeView;
  private View tvClassifyView;
  private View tvGoodsView;
  private View ivDeleteView;
  private View tvUploadView;

  @UiThread
  public BindVideoActivity_ViewBinding(BindVideoActivity target) {
    // With only an activity, the window's decor view is the root searched for every id, so the
    // layout must already be set, or the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindVideoActivity_ViewBinding(final BindVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent, so a missing layout view fails at bind time instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // DebouncingOnClickListener ignores further taps until a re-enable posted to the main thread
    // runs, and passes the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_theme, "field 'ivMoreTheme' and method 'onViewClicked'");
    target.ivMoreTheme = Utils.castView(view, R.id.iv_more_theme, "field 'ivMoreTheme'", ImageView.class);
    ivMoreThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, since
    // unbind only has to null the activity's field for them.
    target.edtTheme = Utils.findRequiredViewAsType(source, R.id.edt_theme, "field 'edtTheme'", EditText.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
    target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    tvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    tvGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlytGoods = Utils.findRequiredViewAsType(source, R.id.rlyt_goods, "field 'rlytGoods'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindVideoActivity target = this.target;
    // A second unbind hits this check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivMoreTheme = null;
    target.edtTheme = null;
    target.edtContent = null;
    target.tvClassify = null;
    target.tvGoods = null;
    target.ivGoodsImg = null;
    target.tvName = null;
    target.ivDelete = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvUpload = null;
    target.rlytGoods = null;

    // Listeners are removed so these views no longer hold callbacks into the released activity.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    ivMoreThemeView.setOnClickListener(null);
    ivMoreThemeView = null;
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    tvGoodsView.setOnClickListener(null);
    tvGoodsView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}
