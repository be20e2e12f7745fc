/*
 * Connects CollectionActivity's annotated view fields and its click handler to the activity's
 * layout. The constructor looks up each id under the source view (the window's decor view by
 * default) and casts it to the field's type. The two customer rows also get debouncing click
 * listeners that forward to onViewClicked. unbind may run only once; it clears the fields and
 * detaches both listeners.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CollectionActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View llytCustomerClick;
  private View llytCustomerMessageClick;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // The decor view is used as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type. The description
    // string is used in that error message.
    target.ivCollectionService = Utils.findRequiredViewAsType(source, R.id.iv_collection_service, "field 'ivCollectionService'", ImageView.class);
    target.ivCollectionNews = Utils.findRequiredViewAsType(source, R.id.iv_collection_news, "field 'ivCollectionNews'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyUrl = Utils.findRequiredViewAsType(source, R.id.tv_company_url, "field 'tvCompanyUrl'", TextView.class);
    target.tvCompanyWx = Utils.findRequiredViewAsType(source, R.id.tv_company_wx, "field 'tvCompanyWx'", TextView.class);
    target.tvCompanyEmail = Utils.findRequiredViewAsType(source, R.id.tv_company_email, "field 'tvCompanyEmail'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    // The view is looked up and cast in separate steps because the same instance is used both for
    // the field and for the listener.
    view = Utils.findRequiredView(source, R.id.llyt_customer, "field 'llytCustomer' and method 'onViewClicked'");
    target.llytCustomer = Utils.castView(view, R.id.llyt_customer, "field 'llytCustomer'", LinearLayout.class);
    llytCustomerClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_customer_message, "field 'llytCustomerMessage' and method 'onViewClicked'");
    target.llytCustomerMessage = Utils.castView(view, R.id.llyt_customer_message, "field 'llytCustomerMessage'", LinearLayout.class);
    llytCustomerMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvServiceTime2 = Utils.findRequiredViewAsType(source, R.id.tv_service_time2, "field 'tvServiceTime2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    // A repeated unbind fails here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCollectionService = null;
    target.ivCollectionNews = null;
    target.tvCompanyName = null;
    target.tvCompanyUrl = null;
    target.tvCompanyWx = null;
    target.tvCompanyEmail = null;
    target.tvAddress = null;
    target.tvCustomer = null;
    target.llytCustomer = null;
    target.llytCustomerMessage = null;
    target.tvServiceTime = null;
    target.tvServiceTime2 = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    llytCustomerClick.setOnClickListener(null);
    llytCustomerClick = null;
    llytCustomerMessageClick.setOnClickListener(null);
    llytCustomerMessageClick = null;
  }
}
