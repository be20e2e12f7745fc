/*
 * Builds a full-screen sheet that shows a placement label, a number of hours, an hourly price and
 * the total for them, with a pay button. The constructor stores the caller's strings and listener,
 * then init binds the views, fills the labels and sizes the window. A placement of "0" shows the
 * video home page label, and any other value shows the app home page label. The back arrow
 * dismisses the sheet, pay taps reach the caller's listener, and releasing a touch above or below
 * the sheet closes it.
 */
package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.tianbanglive.utils.ArithUtils;

public class PlayPopup extends PopupWindow {
    private View view;
    private Activity mContext;
    /**
     * The caller's listener for the pay button; it is attached after binding, so it replaces the
     * binding's listener on tvPay.
     */
    private View.OnClickListener mOnClickListener;
    /**
     * These defaults are overwritten by the constructor before init reads them.
     */
    private String mHour = "2";
    private String mPosition = "0";
    private String mHourMoney = "0";

    @BindView(R.id.iv_play_back)
    ImageView ivPlayBack;
    @BindView(R.id.tv_play_video)
    TextView tvPlayVideo;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.tv_play_sum)
    TextView tvPlaySum;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    private ImageView ivCancel;

    public PlayPopup(Activity context, String position, String hour, String hourmoney, View.OnClickListener onClickListener) {
        super(context);
        this.mContext = context;
        this.mPosition = position;
        this.mHour = hour;
        this.mHourMoney = hourmoney;
        this.mOnClickListener = onClickListener;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_play_moeny, null);
        // Binding has to come before the setText calls below, because the view fields are null
        // until then.
        ButterKnife.bind(this, view);
        if ("0".equals(mPosition)) {
            tvPosition.setText("视频首页");
        }else {
            tvPosition.setText("APP首页");
        }
        tvPlayTime.setText(mHour+"小时");
        tvPlayVideo.setText("¥"+mHourMoney);
        // Both total labels show the same result, which ArithUtils.mul computes from the hours and
        // hourly money strings.
        tvPlaySum.setText("¥"+ArithUtils.mul(mHour,mHourMoney));
        tvMoney.setText("¥" + ArithUtils.mul(mHour,mHourMoney));
        // Because this runs after ButterKnife.bind, it replaces the bound listener, so pay taps go
        // to the caller's listener rather than to onViewClicked.
        tvPay.setOnClickListener(mOnClickListener);
        // Sizes the bottom spacer to the navigation bar height; the change is made before
        // setContentView, so it takes effect on the first layout.
        ViewGroup.LayoutParams layoutParams = viewBottom.getLayoutParams();
        layoutParams.height = ScreenUtils.getNavigationBarHeight(mContext);
        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        // The height adds the status and navigation bar heights to the screen height, for example
        // 1920 + 72 + 126 = 2118. With clipping disabled below, the window may extend over the
        // system bars.
        setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext)
                + ScreenUtils.getNavigationBarHeight(mContext));
        setClippingEnabled(false);
        setFocusable(true);
        // Fully transparent background.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        // 触摸位置在弹出框外面时关闭弹窗
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Only the vertical position is checked against llyt_pop's top and bottom. For
                // example, with a top of 1200 and a bottom of 1900, releasing at y 800 dismisses
                // and releasing at y 1500 does not. Returning true consumes every touch on the
                // root view.
                int height = v.findViewById(R.id.llyt_pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > v.findViewById(R.id.llyt_pop).getBottom()) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    @OnClick({R.id.iv_play_back, R.id.tv_play_video, R.id.tv_play_time, R.id.tv_play_sum, R.id.tv_money, R.id.tv_pay})
    public void onViewClicked(View view) {
        // The back arrow dismisses and the pay case opens PlayMoenyActivity; taps on the other
        // bound labels fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_play_back:
                dismiss();
                break;
            case R.id.tv_pay:
                MyApplication.openActivity(mContext, PlayMoenyActivity.class);
                break;
        }
    }
}
