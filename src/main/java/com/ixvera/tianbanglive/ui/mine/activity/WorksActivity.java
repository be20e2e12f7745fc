/*
 * Runs the promotion screen for one video. It loads the video's details and hourly price by the id
 * passed in the intent, lets the user choose a duration, a placement and a start hour, and then
 * posts an order and opens the payment screen. The fields mHour, mPosition, mHourMoney and
 * mStartTime hold the current choices and are read by the price display, the popup and getPrice.
 * The amount shown and the amount sent to payment both come from ArithUtils.mul(mHour,
 * mHourMoney). An order is only requested once a start time has been picked.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.PlayPopup;
import com.ixvera.tianbanglive.ui.mine.bean.WantUpHotBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.utils.ShowListUtils;
import com.ixvera.tianbanglive.widget.CustomImageView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * 作品推广
 */
public class WorksActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_works_img)
    CustomImageView ivWorksImg;
    @BindView(R.id.iv_works_start)
    ImageView ivWorksStart;
    @BindView(R.id.tv_works_name)
    TextView tvWorksName;
    @BindView(R.id.tv_works_time)
    TextView tvWorksTime;
    @BindView(R.id.tv_works_play)
    TextView tvWorksPlay;
    @BindView(R.id.tv_works_praise)
    TextView tvWorksPraise;
    @BindView(R.id.tv_works_commet)
    TextView tvWorksCommet;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_works_two)
    TextView tvWorksTwo;
    @BindView(R.id.tv_works_four)
    TextView tvWorksFour;
    @BindView(R.id.tv_works_six)
    TextView tvWorksSix;
    @BindView(R.id.tv_works_eight)
    TextView tvWorksEight;
    @BindView(R.id.tv_works_twelve)
    TextView tvWorksTwelve;
    @BindView(R.id.tv_works_twenty_four)
    TextView tvWorksTwentyFour;
    @BindView(R.id.tv_works_video)
    TextView tvWorksVideo;
    @BindView(R.id.tv_works_money)
    TextView tvWorksMoney;
    @BindView(R.id.tv_works_pay)
    TextView tvWorksPay;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    /**
     * Video id from the intent extra "id", sent as videoId. If the extra is missing it is null,
     * and "" + mId then sends the text "null".
     */
    private String mId = "";
    /**
     * Selected duration in hours, sent as putInHours. The default "2" matches the first duration
     * button.
     */
    private String mHour = "2";
    /**
     * Index of the chosen entry in the placement list, sent as placingPosition. "0" is the first
     * entry, "视频首页".
     */
    private String mPosition = "0";
    /**
     * Hourly price as text. It stays "0" until the details response arrives, so any amount
     * computed before then uses 0.
     */
    private String mHourMoney = "0";
    /**
     * Start time sent with the order. It stays empty until the picker is confirmed, and while
     * empty both order paths stop with a toast.
     */
    private String mStartTime = "";

    /**
     * Reused for the placement dialog. It is cleared before each fill so repeated taps do not
     * duplicate entries.
     */
    private List<String> mShowList = new ArrayList<>();
    /**
     * Created anew on each tap of the amount, so it always carries the choices current at that
     * moment.
     */
    private PlayPopup mPlayPopup;

    /**
     * Built once in initData and only shown later, so it keeps its range and last selection
     * between openings.
     */
    private TimePickerView mPvTime = null;//时间选择器

    @Override
    protected int getLayoutId() {
        return R.layout.activity_works;
    }

    @Override
    protected void initData() {

        // Must run before getVideoInfo, which sends this id.
        mId = getIntent().getStringExtra("id");

        initTitle("作品推广");

        //视频详情
        getVideoInfo();

        //设置开始时间：可选范围为三小时后到十年后
        Calendar selectedDate = Calendar.getInstance();

        int nowYear = selectedDate.get(Calendar.YEAR);
        int nowMonth = selectedDate.get(Calendar.MONTH);
        int nowDay = selectedDate.get(Calendar.DAY_OF_MONTH);
        int nowHour = selectedDate.get(Calendar.HOUR_OF_DAY);
        int nowMinute = selectedDate.get(Calendar.MINUTE);

        Calendar endDate = Calendar.getInstance();
        // Only the date fields are set, so the end keeps the current hour and minute ten years
        // ahead.
        endDate.set(nowYear + 10, nowMonth, nowDay);

        Calendar startDate = Calendar.getInstance();
        // An hour past 23 is rolled into the next day by the default lenient Calendar. For
        // example, 22 + 3 = 25 becomes 01:00 the following day.
        startDate.set(nowYear, nowMonth, nowDay, nowHour + 3, nowMinute);

        mPvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Each pattern carries a trailing space, which Double.parseDouble trims before
                // parsing. The cast then drops any leading zero, so a month of "03" becomes 3.
                int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
                int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
                int day = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
                // Shows the date and hour without zero padding, such as year-3-5 14, because
                // minutes are not selectable.
                tvStartTime.setText(year + "-" + month + "-" + day + " " + date.getHours());
                // Minutes and seconds are fixed to zero because the picker only offers whole
                // hours.
                mStartTime = year + "-" + month + "-" + day + " " + date.getHours() + ":00:00";
            }
        })
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .setTextColorCenter(getResources().getColor(R.color.theme))
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setTitleText("")
                .setContentTextSize(16)
                .setTitleSize(18)
                .setOutSideCancelable(true)
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setSubmitColor(getResources().getColor(R.color.theme))
                .setCancelColor(getResources().getColor(R.color.theme))
                .setSubCalSize(14)
                .isCenterLabel(true)
                .isDialog(false)
                .setLineSpacingMultiplier(2f)
                .build();
        // Opens the picker on the earliest allowed moment, three hours from now.
        mPvTime.setDate(startDate);//设置初始化时间
    }

    /**
     * 视频详情
     */
    private void getVideoInfo() {
        // The loading dialog is dismissed in each of the three callbacks, so no outcome leaves it
        // on screen.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOT_VIDEO_UP_INFO)
                .addParam("videoId", "" + mId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        // If parsing yields null, the views keep their layout defaults and
                        // mHourMoney stays "0".
                        WantUpHotBean mHotBean = JSONUtils.jsonString2Bean(data, WantUpHotBean.class);
                        if (mHotBean != null) {

                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mHotBean.getPicture()), ivWorksImg, WorksActivity.this.mContext, R.mipmap.ic_default_wide);
                            tvWorksName.setText("" + mHotBean.getGoodsName());
                            tvWorksTime.setText("发布时间：" + mHotBean.getCreateTime());
                            tvWorksPlay.setText("播放 " + ArithUtils.showNumber(mHotBean.getPlayNum()));
                            tvWorksPraise.setText("赞 " + ArithUtils.showNumber(mHotBean.getLikeNum()));
                            tvWorksCommet.setText("评论 " + ArithUtils.showNumber(mHotBean.getDiscussNum()));
                            // Stored as text because the duration buttons, the popup and getPrice
                            // all reuse it later.
                            mHourMoney = "" + mHotBean.getHourMoney();
                            // First amount shown, using the default two hours until a duration
                            // button is tapped.
                            tvWorksMoney.setText("¥" + ArithUtils.mul(mHour, mHourMoney));
                        }

                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * 获取订单
     */
    private void getPrice() {
        // Posts the current four choices. On success the server's data string is used directly as
        // the order id.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOT_VIDEO_DOWN_INFO)
                .addParam("videoId", "" + mId)
                .addParam("putInHours", "" + mHour)
                .addParam("placingPosition", "" + mPosition)
                .addParam("startTime", "" + mStartTime)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // An empty body counts as a failed order, so the user stays on this
                        // screen.
                        if (StringUtils.isEmpty(data)) {
                            ToastUtils.show(WorksActivity.this.mContext, "订单获取异常，请稍后再试...");
                            return;
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", "" + data);
                            // The payment amount is computed locally from the same fields sent
                            // with the order, not taken from the response.
                            bundle.putString("orderMoney", "" + ArithUtils.mul(mHour, mHourMoney));
                            // Passed unchanged to PlayMoenyActivity along with the order id and
                            // amount.
                            bundle.putString("jumpType", "1");
                            MyApplication.openActivity(WorksActivity.this.mContext, PlayMoenyActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(WorksActivity.this.mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Network failures show a generic string resource instead of the server
                        // message that onError shows.
                        ToastUtils.show(WorksActivity.this.mContext, WorksActivity.this.getString(R.string.toast_service_error));
                    }
                });
    }

    @OnClick({R.id.iv_works_img, R.id.iv_works_start, R.id.tv_works_name,
            R.id.tv_works_play, R.id.tv_works_praise, R.id.tv_works_commet,
            R.id.tv_works_time, R.id.tv_works_two,
            R.id.tv_works_four, R.id.tv_works_six, R.id.tv_works_eight,
            R.id.tv_works_twelve, R.id.tv_works_twenty_four, R.id.tv_works_video,
            R.id.tv_works_money, R.id.tv_works_pay, R.id.tv_start_time})
    public void onViewClicked(View view) {
        // The image, the play button and the text ids for name, time, play, praise and comments
        // are bound here but have no action. Tapping them does nothing.
        switch (view.getId()) {
            case R.id.iv_works_img:
            case R.id.iv_works_start:
                break;
            // Each duration case highlights its button by index, stores the hours and refreshes
            // the amount. Indexes 0 to 5 map to 2, 4, 6, 8, 12 and 24 hours.
            case R.id.tv_works_two:
                selectTime(0);
                mHour = "2";
                // For example, tapping the four-hour button passes "4" and the loaded hourly price
                // to ArithUtils.mul.
                tvWorksMoney.setText("实付款：¥" + ArithUtils.mul(mHour, mHourMoney));
                break;
            case R.id.tv_works_four:
                selectTime(1);
                mHour = "4";
                tvWorksMoney.setText("实付款：¥" + ArithUtils.mul(mHour, mHourMoney));
                break;
            case R.id.tv_works_six:
                selectTime(2);
                mHour = "6";
                tvWorksMoney.setText("实付款：¥" + ArithUtils.mul(mHour, mHourMoney));
                break;
            case R.id.tv_works_eight:
                selectTime(3);
                mHour = "8";
                tvWorksMoney.setText("实付款：¥" + ArithUtils.mul(mHour, mHourMoney));
                break;
            case R.id.tv_works_twelve:
                selectTime(4);
                mHour = "12";
                tvWorksMoney.setText("实付款：¥" + ArithUtils.mul(mHour, mHourMoney));
                break;
            case R.id.tv_works_twenty_four:
                selectTime(5);
                mHour = "24";
                tvWorksMoney.setText("实付款：¥" + ArithUtils.mul(mHour, mHourMoney));
                break;
            case R.id.tv_works_video:
                mShowList.clear();
                mShowList.add("视频首页");
                mShowList.add("APP首页");
                // The callback position is the list index, so "APP首页" stores "1".
                ShowListUtils.show(mContext, "投放位置", mShowList, new ShowListUtils.OnSelectItem() {
                    @Override
                    public void onCallback(String name, int position) {
                        tvWorksVideo.setText("" + name);
                        mPosition = "" + position;
                    }
                });
                break;
            case R.id.tv_works_money:
                // The popup gets the current position, hours and hourly price as values. A later
                // change here does not reach an open popup.
                mPlayPopup = new PlayPopup(mContext, mPosition, mHour, mHourMoney, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If no start time is set, the popup stays open after the toast, so the
                        // user can pick one and confirm again.
                        if (StringUtils.isEmpty(mStartTime)) {
                            ToastUtils.show(WorksActivity.this.mContext, "请选择开始时间");
                            return;
                        } else {
                            getPrice();
                            // The request is sent before the popup is closed, and the isShowing
                            // check avoids dismissing an already closed popup.
                            if (mPlayPopup.isShowing()) {
                                mPlayPopup.dismiss();
                            }
                        }
                    }
                });
                mPlayPopup.showAtLocation(tvWorksMoney, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_works_pay:
                // Same start-time rule as the popup's confirm action, so both ways to pay need a
                // chosen hour.
                if (StringUtils.isEmpty(mStartTime)) {
                    ToastUtils.show(WorksActivity.this.mContext, "请选择开始时间");
                    return;
                } else {

                    getPrice();
                }
                break;
            case R.id.tv_start_time:
                // Shows the picker built in initData. Only its confirm callback changes
                // mStartTime.
                mPvTime.show();
                break;
        }
    }

    /**
     * Resets all six duration buttons to the unselected style, then highlights the one at index
     * select. A value outside 0 to 5 leaves all six unselected. Resetting must come first, or the
     * previously highlighted button would stay highlighted.
     */
    private void selectTime(int select) {
        tvWorksTwo.setBackgroundResource(R.drawable.openshop_button);
        tvWorksTwo.setTextColor(getResources().getColor(R.color.color_bfbfbf));
        tvWorksFour.setBackgroundResource(R.drawable.openshop_button);
        tvWorksFour.setTextColor(getResources().getColor(R.color.color_bfbfbf));
        tvWorksSix.setBackgroundResource(R.drawable.openshop_button);
        tvWorksSix.setTextColor(getResources().getColor(R.color.color_bfbfbf));
        tvWorksEight.setBackgroundResource(R.drawable.openshop_button);
        tvWorksEight.setTextColor(getResources().getColor(R.color.color_bfbfbf));
        tvWorksTwelve.setBackgroundResource(R.drawable.openshop_button);
        tvWorksTwelve.setTextColor(getResources().getColor(R.color.color_bfbfbf));
        tvWorksTwentyFour.setBackgroundResource(R.drawable.openshop_button);
        tvWorksTwentyFour.setTextColor(getResources().getColor(R.color.color_bfbfbf));
        if (select == 0) {
            tvWorksTwo.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvWorksTwo.setTextColor(getResources().getColor(R.color.white));
        } else if (select == 1) {
            tvWorksFour.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvWorksFour.setTextColor(getResources().getColor(R.color.white));
        } else if (select == 2) {
            tvWorksSix.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvWorksSix.setTextColor(getResources().getColor(R.color.white));
        } else if (select == 3) {
            tvWorksEight.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvWorksEight.setTextColor(getResources().getColor(R.color.white));
        } else if (select == 4) {
            tvWorksTwelve.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvWorksTwelve.setTextColor(getResources().getColor(R.color.white));
        } else if (select == 5) {
            tvWorksTwentyFour.setBackgroundResource(R.drawable.shape_25radius_theme);
            tvWorksTwentyFour.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
