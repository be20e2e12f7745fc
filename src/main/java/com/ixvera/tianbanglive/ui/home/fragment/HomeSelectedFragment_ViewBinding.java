/*
 * Connects HomeSelectedFragment's fields to the views in its layout and routes clicks on nine of
 * them to the fragment's onViewClicked. For each clickable view, the constructor finds it once,
 * casts it for the field, keeps the plain View in a private field and sets a debouncing listener.
 * The other views are only found, checked by class and assigned. unbind undoes this: it drops the
 * target, nulls every fragment field, then detaches each stored listener, so the fragment stops
 * getting clicks. A second unbind throws IllegalStateException.
 */
package com.ixvera.tianbanglive.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.widget.CustomImageView;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.ixvera.tianbanglive.widget.EasyCountDownTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;

public class HomeSelectedFragment_ViewBinding implements Unbinder {
  private HomeSelectedFragment target;

  /**
   * Each ...ClickView field holds a view that got a listener, so that unbind can still remove the
   * listener after the matching fragment field has been nulled.
   */
  private View ivHot1ClickView;

  private View ivHot2ClickView;

  private View tvHotEnterClickView;

  private View ivGood1ClickView;

  private View ivGood2ClickView;

  private View tvGoodEnterClickView;

  private View llGoLiveClickView;

  private View rlytHot1ClickView;

  private View rlytHot2ClickView;

  @UiThread
  public HomeSelectedFragment_ViewBinding(final HomeSelectedFragment target, View source) {
    this.target = target;

    // This is reused for each clickable view: it is found, cast into the fragment field, stored
    // and then given a listener.
    View view;
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.llytDot = Utils.findRequiredViewAsType(source, R.id.llyt_dot, "field 'llytDot'", LinearLayout.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", CustomRecyclerView.class);
    // An untyped lookup is used here because the same view serves as both the field and the
    // listener host. The text names both the field and the method for the error raised when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.iv_hot1, "field 'ivHot1' and method 'onViewClicked'");
    target.ivHot1 = Utils.castView(view, R.id.iv_hot1, "field 'ivHot1'", CustomImageView.class);
    ivHot1ClickView = view;
    // The debouncing listener ignores a repeat click that comes right after one it has already
    // passed on. The clicked view is handed over, so a single onViewClicked can tell the nine
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hot2, "field 'ivHot2' and method 'onViewClicked'");
    target.ivHot2 = Utils.castView(view, R.id.iv_hot2, "field 'ivHot2'", CustomImageView.class);
    ivHot2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and content text views get no listener, so taps on them do not reach onViewClicked.
    target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
    target.tvHotContent = Utils.findRequiredViewAsType(source, R.id.tv_hot_content, "field 'tvHotContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hot_enter, "field 'tvHotEnter' and method 'onViewClicked'");
    target.tvHotEnter = Utils.castView(view, R.id.tv_hot_enter, "field 'tvHotEnter'", TextView.class);
    tvHotEnterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_good1, "field 'ivGood1' and method 'onViewClicked'");
    target.ivGood1 = Utils.castView(view, R.id.iv_good1, "field 'ivGood1'", CustomImageView.class);
    ivGood1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_good2, "field 'ivGood2' and method 'onViewClicked'");
    target.ivGood2 = Utils.castView(view, R.id.iv_good2, "field 'ivGood2'", CustomImageView.class);
    ivGood2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodContent = Utils.findRequiredViewAsType(source, R.id.tv_good_content, "field 'tvGoodContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_enter, "field 'tvGoodEnter' and method 'onViewClicked'");
    target.tvGoodEnter = Utils.castView(view, R.id.tv_good_enter, "field 'tvGoodEnter'", TextView.class);
    tvGoodEnterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", CustomRecyclerView.class);
    // tvTime is checked against the countdown widget class, so the fragment field must be declared
    // as that class or one of its supertypes.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", EasyCountDownTextureView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The field upView is looked up under the id upview2. The field name and the id differ.
    target.upView = Utils.findRequiredViewAsType(source, R.id.upview2, "field 'upView'", XMarqueeView.class);
    // ivHot3 and ivGoods3 are bound as plain ImageView without listeners, unlike ivHot1, ivHot2,
    // ivGood1 and ivGood2.
    target.ivHot3 = Utils.findRequiredViewAsType(source, R.id.iv_hot3, "field 'ivHot3'", ImageView.class);
    target.ivGoods3 = Utils.findRequiredViewAsType(source, R.id.iv_goods3, "field 'ivGoods3'", ImageView.class);
    target.llytLoadMoreNoData = Utils.findRequiredViewAsType(source, R.id.llyt_load_more_no_data, "field 'llytLoadMoreNoData'", LinearLayout.class);
    // homeGridView is checked as a plain RecyclerView, while the other lists use
    // CustomRecyclerView.
    target.homeGridView = Utils.findRequiredViewAsType(source, R.id.home_gridView, "field 'homeGridView'", RecyclerView.class);
    // llGoLive is the one clickable view in the live section. The live thumbnails and texts below
    // are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_go_live, "field 'llGoLive' and method 'onViewClicked'");
    target.llGoLive = Utils.castView(view, R.id.ll_go_live, "field 'llGoLive'", LinearLayout.class);
    llGoLiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLiveData = Utils.findRequiredViewAsType(source, R.id.ll_live_data, "field 'llLiveData'", LinearLayout.class);
    target.ivLive1 = Utils.findRequiredViewAsType(source, R.id.iv_live_1, "field 'ivLive1'", CustomImageView.class);
    target.ivStart1 = Utils.findRequiredViewAsType(source, R.id.iv_start_1, "field 'ivStart1'", ImageView.class);
    target.tvVideoTime1 = Utils.findRequiredViewAsType(source, R.id.tv_video_time_1, "field 'tvVideoTime1'", TextView.class);
    target.ivLive2 = Utils.findRequiredViewAsType(source, R.id.iv_live_2, "field 'ivLive2'", CustomImageView.class);
    target.ivStart2 = Utils.findRequiredViewAsType(source, R.id.iv_start_2, "field 'ivStart2'", ImageView.class);
    // tvVideoTime uses the id with no number, next to tvVideoTime1, which uses the numbered one.
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    target.tvLiveTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_live_title_1, "field 'tvLiveTitle1'", TextView.class);
    target.tvLiveContent1 = Utils.findRequiredViewAsType(source, R.id.tv_live_content_1, "field 'tvLiveContent1'", TextView.class);
    target.tvLiveTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_live_title_2, "field 'tvLiveTitle2'", TextView.class);
    target.tvLiveContent2 = Utils.findRequiredViewAsType(source, R.id.tv_live_content_2, "field 'tvLiveContent2'", TextView.class);
    // The rlytHot1 and rlytHot2 containers are clickable as well as the ivHot1 and ivHot2 images,
    // so onViewClicked can receive either id.
    view = Utils.findRequiredView(source, R.id.rlyt_hot1, "field 'rlytHot1' and method 'onViewClicked'");
    target.rlytHot1 = Utils.castView(view, R.id.rlyt_hot1, "field 'rlytHot1'", RelativeLayout.class);
    rlytHot1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_hot2, "field 'rlytHot2' and method 'onViewClicked'");
    target.rlytHot2 = Utils.castView(view, R.id.rlyt_hot2, "field 'rlytHot2'", RelativeLayout.class);
    rlytHot2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", CustomRecyclerView.class);
    // Two CardView fields are bound only for access, without listeners.
    target.cvImg1 = Utils.findRequiredViewAsType(source, R.id.cv_img_1, "field 'cvImg1'", CardView.class);
    target.cvImg2 = Utils.findRequiredViewAsType(source, R.id.cv_img_2, "field 'cvImg2'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSelectedFragment target = this.target;
    // This guard makes unbind one-shot. The target is read into a local variable first, so the
    // fields can still be cleared after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no reference to
    // these views.
    target.bannerHome = null;
    target.llytDot = null;
    target.rvClassify = null;
    target.ivHot1 = null;
    target.ivHot2 = null;
    target.tvHotTitle = null;
    target.tvHotContent = null;
    target.tvHotEnter = null;
    target.ivGood1 = null;
    target.ivGood2 = null;
    target.tvGoodTitle = null;
    target.tvGoodContent = null;
    target.tvGoodEnter = null;
    target.rvRecommend = null;
    target.tvTime = null;
    target.refreshLayout = null;
    target.upView = null;
    target.ivHot3 = null;
    target.ivGoods3 = null;
    target.llytLoadMoreNoData = null;
    target.homeGridView = null;
    target.llGoLive = null;
    target.llLiveData = null;
    target.ivLive1 = null;
    target.ivStart1 = null;
    target.tvVideoTime1 = null;
    target.ivLive2 = null;
    target.ivStart2 = null;
    target.tvVideoTime = null;
    target.tvLiveTitle1 = null;
    target.tvLiveContent1 = null;
    target.tvLiveTitle2 = null;
    target.tvLiveContent2 = null;
    target.rlytHot1 = null;
    target.rlytHot2 = null;
    target.tvOrder = null;
    target.rvLive = null;
    target.cvImg1 = null;
    target.cvImg2 = null;

    // Listeners are removed through the stored ClickView fields because the matching fragment
    // fields were nulled just above. Each listener holds the final target, so detaching it ends
    // that reference.
    ivHot1ClickView.setOnClickListener(null);
    ivHot1ClickView = null;
    ivHot2ClickView.setOnClickListener(null);
    ivHot2ClickView = null;
    tvHotEnterClickView.setOnClickListener(null);
    tvHotEnterClickView = null;
    ivGood1ClickView.setOnClickListener(null);
    ivGood1ClickView = null;
    ivGood2ClickView.setOnClickListener(null);
    ivGood2ClickView = null;
    tvGoodEnterClickView.setOnClickListener(null);
    tvGoodEnterClickView = null;
    llGoLiveClickView.setOnClickListener(null);
    llGoLiveClickView = null;
    rlytHot1ClickView.setOnClickListener(null);
    rlytHot1ClickView = null;
    rlytHot2ClickView.setOnClickListener(null);
    rlytHot2ClickView = null;
  }
}
