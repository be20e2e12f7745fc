/*
 * Binds a LookLiveFragment to its layout: the constructor looks up forty views in the given source
 * view by resource id, stores each one in a field of the fragment, and attaches a click listener
 * to fifteen of them that forwards every click to the fragment's single onClick method. Those
 * fifteen clickable views are also kept in this object's own fields, so unbind can later detach
 * their listeners. unbind reverses both steps: it nulls the fragment's fields and then removes the
 * listeners. It can run only once per binding, because it clears the target reference it checks on
 * entry.
 */
package com.ixvera.tianbanglive.ui.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.qssq666.giftmodule.periscope.GiftAnimLayout;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.ui.live.widget.CircleImageView;
import com.ixvera.tianbanglive.ui.live.widget.RollAdsLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The Unbinder interface lets a holder release every view reference made here through a single
 * unbind call.
 */
public class LookLiveFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It also serves as the bound flag: unbind sets it to null
   * and refuses to run when it already is null.
   */
  private LookLiveFragment target;

  /**
   * Each of the fifteen fields ending in View holds the same object as the matching fragment
   * field. unbind nulls the fragment's fields before it removes listeners, so it needs its own
   * handle on each clickable view.
   */
  private View civUserPhotoView;

  private View rlytGuanzhuView;

  private View rlytCloseView;

  private View ivHuodongView;

  private View ivMoreView;

  private View ivGouwucheView;

  private View ivLiwuView;

  private View rlytShoucangView;

  private View rlytShareView;

  private View rlytJubaoView;

  private View rlytPopMoreView;

  private View ivDisconnectShowView;

  private View loveLytView;

  private View rlytOptionsPhotoView;

  private View llytJinbiInfoView;

  /**
   * Runs on the main thread because it reads views and sets listeners on them. source must contain
   * a view of the expected type for every id below; the first missing or mistyped view throws, and
   * the fields assigned before that point stay set.
   */
  @UiThread
  public LookLiveFragment_ViewBinding(final LookLiveFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the looked-up view across three steps: the typed
    // store into the fragment, the copy kept here, and the listener registration.
    View view;
    // findRequiredViewAsType looks up and casts in one step. The quoted text is used only in the
    // exception message when the id is absent or the view has another type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    // Clickable views use two calls instead. findRequiredView returns the untyped view, which is
    // used for both the listener and the local copy, and castView then checks its type for the
    // fragment field. The description names both the field and the method, so an error points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.civ_user_photo, "field 'civUserPhoto' and method 'onClick'");
    target.civUserPhoto = Utils.castView(view, R.id.civ_user_photo, "field 'civUserPhoto'", CircleImageView.class);
    civUserPhotoView = view;
    // The anonymous listener captures the final target parameter, so this view refers to the
    // fragment until unbind clears the listener. The debouncing base class drops repeated clicks
    // that arrive in quick succession before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen listeners call the same onClick, so the fragment can tell the clicked view
        // apart only through the v argument.
        target.onClick(v);
      }
    });
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
    target.llytUserInfo = Utils.findRequiredViewAsType(source, R.id.llyt_user_info, "field 'llytUserInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlyt_guanzhu, "field 'rlytGuanzhu' and method 'onClick'");
    target.rlytGuanzhu = Utils.castView(view, R.id.rlyt_guanzhu, "field 'rlytGuanzhu'", RelativeLayout.class);
    rlytGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_close, "field 'rlytClose' and method 'onClick'");
    target.rlytClose = Utils.castView(view, R.id.rlyt_close, "field 'rlytClose'", RelativeLayout.class);
    rlytCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlytTop = Utils.findRequiredViewAsType(source, R.id.rlyt_top, "field 'rlytTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_huodong, "field 'ivHuodong' and method 'onClick'");
    target.ivHuodong = Utils.castView(view, R.id.iv_huodong, "field 'ivHuodong'", ImageView.class);
    ivHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlvChatInfo = Utils.findRequiredViewAsType(source, R.id.rlv_chat_info, "field 'rlvChatInfo'", RecyclerView.class);
    target.rlytRedEnvelopesInfo = Utils.findRequiredViewAsType(source, R.id.rlyt_red_envelopes_info, "field 'rlytRedEnvelopesInfo'", RelativeLayout.class);
    target.edtInputContent = Utils.findRequiredViewAsType(source, R.id.edt_input_content, "field 'edtInputContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gouwuche, "field 'ivGouwuche' and method 'onClick'");
    target.ivGouwuche = Utils.castView(view, R.id.iv_gouwuche, "field 'ivGouwuche'", ImageView.class);
    ivGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_liwu, "field 'ivLiwu' and method 'onClick'");
    target.ivLiwu = Utils.castView(view, R.id.iv_liwu, "field 'ivLiwu'", ImageView.class);
    ivLiwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llytOptions = Utils.findRequiredViewAsType(source, R.id.llyt_options, "field 'llytOptions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlyt_shoucang, "field 'rlytShoucang' and method 'onClick'");
    target.rlytShoucang = Utils.castView(view, R.id.rlyt_shoucang, "field 'rlytShoucang'", RelativeLayout.class);
    rlytShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_share, "field 'rlytShare' and method 'onClick'");
    target.rlytShare = Utils.castView(view, R.id.rlyt_share, "field 'rlytShare'", RelativeLayout.class);
    rlytShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_jubao, "field 'rlytJubao' and method 'onClick'");
    target.rlytJubao = Utils.castView(view, R.id.rlyt_jubao, "field 'rlytJubao'", RelativeLayout.class);
    rlytJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llytMore = Utils.findRequiredViewAsType(source, R.id.llyt_more, "field 'llytMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlyt_pop_more, "field 'rlytPopMore' and method 'onClick'");
    target.rlytPopMore = Utils.castView(view, R.id.rlyt_pop_more, "field 'rlytPopMore'", RelativeLayout.class);
    rlytPopMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    // llytRoot is checked as a RelativeLayout despite its prefix. A LinearLayout at that id would
    // fail the cast and throw.
    target.llytRoot = Utils.findRequiredViewAsType(source, R.id.llyt_root, "field 'llytRoot'", RelativeLayout.class);
    target.rlvUserPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_user_photo, "field 'rlvUserPhoto'", RecyclerView.class);
    target.galtLittleGift = Utils.findRequiredViewAsType(source, R.id.galt_little_gift, "field 'galtLittleGift'", GiftAnimLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvJinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tvJinbi'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'tvMore'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_disconnect_show, "field 'ivDisconnectShow' and method 'onClick'");
    target.ivDisconnectShow = Utils.castView(view, R.id.iv_disconnect_show, "field 'ivDisconnectShow'", ImageView.class);
    ivDisconnectShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rollAdsMsg = Utils.findRequiredViewAsType(source, R.id.roll_ads_msg, "field 'rollAdsMsg'", RollAdsLayout.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgThumb'", ImageView.class);
    // loveLyt is stored without castView, so its field accepts any View. The chained assignment
    // puts the same view in the fragment field and in the local used for the listener.
    target.loveLyt = view = Utils.findRequiredView(source, R.id.love_lyt, "field 'loveLyt' and method 'onClick'");
    loveLytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLiveId = Utils.findRequiredViewAsType(source, R.id.tv_live_id, "field 'tvLiveId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_options_photo, "field 'rlytOptionsPhoto' and method 'onClick'");
    target.rlytOptionsPhoto = Utils.castView(view, R.id.rlyt_options_photo, "field 'rlytOptionsPhoto'", RelativeLayout.class);
    rlytOptionsPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llytUserList = Utils.findRequiredViewAsType(source, R.id.llyt_user_list, "field 'llytUserList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llyt_jinbi_info, "field 'llytJinbiInfo' and method 'onClick'");
    target.llytJinbiInfo = Utils.castView(view, R.id.llyt_jinbi_info, "field 'llytJinbiInfo'", LinearLayout.class);
    llytJinbiInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.tvLivePraise = Utils.findRequiredViewAsType(source, R.id.tv_live_praise, "field 'tvLivePraise'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookLiveFragment target = this.target;
    // A second unbind throws here instead of failing later on the view fields, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released at once. The local copy of
    // target is still used for the nulling below.
    this.target = null;

    // Nulling the fragment's fields lets the views be collected while the fragment itself lives
    // on. Any fragment code that reads these fields after this point gets null.
    target.videoView = null;
    target.civUserPhoto = null;
    target.tvUserNickname = null;
    target.tvOtherInfo = null;
    target.llytUserInfo = null;
    target.rlytGuanzhu = null;
    target.rlytClose = null;
    target.rlytTop = null;
    target.ivHuodong = null;
    target.rlvChatInfo = null;
    target.rlytRedEnvelopesInfo = null;
    target.edtInputContent = null;
    target.ivMore = null;
    target.ivGouwuche = null;
    target.ivLiwu = null;
    target.llytOptions = null;
    target.rlytShoucang = null;
    target.rlytShare = null;
    target.rlytJubao = null;
    target.llytMore = null;
    target.rlytPopMore = null;
    target.tvGuanzhu = null;
    target.llytRoot = null;
    target.rlvUserPhoto = null;
    target.galtLittleGift = null;
    target.tvCountDown = null;
    target.tvJinbi = null;
    target.tvMore = null;
    target.ivArrow = null;
    target.ivDisconnectShow = null;
    target.rollAdsMsg = null;
    target.imgThumb = null;
    target.loveLyt = null;
    target.tvLiveId = null;
    target.rlytOptionsPhoto = null;
    target.llytUserList = null;
    target.llytJinbiInfo = null;
    target.ivPraise = null;
    target.tvPraise = null;
    target.tvLivePraise = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // captured target. The local copies are needed here because the fragment's fields were nulled
    // above.
    civUserPhotoView.setOnClickListener(null);
    civUserPhotoView = null;
    rlytGuanzhuView.setOnClickListener(null);
    rlytGuanzhuView = null;
    rlytCloseView.setOnClickListener(null);
    rlytCloseView = null;
    ivHuodongView.setOnClickListener(null);
    ivHuodongView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivGouwucheView.setOnClickListener(null);
    ivGouwucheView = null;
    ivLiwuView.setOnClickListener(null);
    ivLiwuView = null;
    rlytShoucangView.setOnClickListener(null);
    rlytShoucangView = null;
    rlytShareView.setOnClickListener(null);
    rlytShareView = null;
    rlytJubaoView.setOnClickListener(null);
    rlytJubaoView = null;
    rlytPopMoreView.setOnClickListener(null);
    rlytPopMoreView = null;
    ivDisconnectShowView.setOnClickListener(null);
    ivDisconnectShowView = null;
    loveLytView.setOnClickListener(null);
    loveLytView = null;
    rlytOptionsPhotoView.setOnClickListener(null);
    rlytOptionsPhotoView = null;
    llytJinbiInfoView.setOnClickListener(null);
    llytJinbiInfoView = null;
  }
}
