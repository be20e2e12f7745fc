/*
 * Lets the user pick a bound bank card, add a new card, or just enter a payment SMS code. The
 * constructor wires both buttons and starts loading the card list at once. Adding a card takes two
 * steps linked by mAddingCard: a successful bind request sets the flag, and the next confirm sends
 * the code to finish binding, then clears the inputs and reloads the list. Otherwise, confirm
 * closes the popup and hands the code to the listener, and tapping a card row closes the popup and
 * hands over that card.
 */
package com.ixvera.tianbanglive.ui.trade;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.trade.bean.BankBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 通联支付：选择已绑定的银行卡（可添加新卡，短信验证），或只填写支付短信验证码
 */
public class TradeBankPopup extends PopupWindow {
    private final Activity mActivity;
    private final LinearLayout llytBank;
    private final LinearLayout llytCards;
    private final EditText edtCardNo;
    private final EditText edtCode;
    private OnSelectBankClick mOnSelectBankClick;
    /**
     * Stays true after a failed final step, so the next confirm retries the binding code instead
     * of reaching the listener.
     */
    private boolean mAddingCard = false; // 正在添加银行卡，验证码用于绑卡

    public TradeBankPopup(Activity context) {
        super(context);
        mActivity = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_trade_bank, null);
        llytBank = view.findViewById(R.id.llyt_bank);
        llytCards = view.findViewById(R.id.llyt_cards);
        edtCardNo = view.findViewById(R.id.edt_card_no);
        edtCode = view.findViewById(R.id.edt_code);
        view.findViewById(R.id.tv_add_card).setOnClickListener(v -> {
            String cardNo = edtCardNo.getText().toString().trim();
            if (StringUtils.isEmpty(cardNo)) {
                ToastUtils.show(mActivity, "请输入银行卡号");
                return;
            }
            // If this request fails, the flag keeps its previous value.
            post(NetUrlUtils.TRADE_APPLY_BAND_BANK, "cardNo", cardNo, () -> mAddingCard = true);
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // The code is not checked for emptiness, so an empty string is sent or passed on as
            // is.
            String code = edtCode.getText().toString().trim();
            if (mAddingCard) {
                post(NetUrlUtils.TRADE_BAND_BANK, "verificationCode", code, () -> {
                    mAddingCard = false;
                    edtCardNo.setText("");
                    edtCode.setText("");
                    getBankList();
                });
                // Returns without dismissing, so the popup stays open and the reloaded list can be
                // picked from.
                return;
            }
            dismiss();
            if (mOnSelectBankClick != null) {
                mOnSelectBankClick.onCodeCallback(code);
            }
        });
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        getBankList();
    }

    /** 只填验证码，不再选卡 */
    public void dismissBank() {
        // Hides only the card section; the code field and confirm button still work, so the popup
        // then serves as a plain code prompt.
        llytBank.setVisibility(View.GONE);
    }

    public void setOnSelectBankClick(OnSelectBankClick listener) {
        mOnSelectBankClick = listener;
    }

    private void getBankList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.TRADE_BANK_LIST).post().build()
                .enqueue(mActivity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        List<BankBean> banks = JSONUtils.jsonString2Beans(data, BankBean.class);
                        // Old rows are removed before the null check, so a list that fails to
                        // parse leaves the section empty rather than stale.
                        llytCards.removeAllViews();
                        if (banks == null) return;
                        for (BankBean bank : banks) {
                            TextView tv = new TextView(mActivity);
                            // A null number becomes the text null. The tail keeps the last four
                            // characters: for 1234567812345678, length 16, substring(12) gives
                            // 5678, and a two-character number is kept whole because max(0, -2) is
                            // 0.
                            String no = bank.getBankCardNo() + "";
                            tv.setText(bank.getBankName() + " 尾号" + no.substring(Math.max(0, no.length() - 4)));
                            tv.setPadding(20, 20, 20, 20);
                            // Each row's lambda captures its own bank, because the enhanced for
                            // loop gives a fresh variable on each pass.
                            tv.setOnClickListener(v -> {
                                dismiss();
                                if (mOnSelectBankClick != null) {
                                    mOnSelectBankClick.onBankClick(bank);
                                }
                            });
                            llytCards.addView(tv);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mActivity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mActivity, mActivity.getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Shared by both binding steps: it toasts the server message on success or error and the
     * generic service error on failure, and it runs onSuccess only after success.
     */
    private void post(String url, String key, String value, Runnable onSuccess) {
        BaseOkHttpClient.newBuilder().url(url).addParam(key, value).post().build()
                .enqueue(mActivity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.show(mActivity, msg);
                        onSuccess.run();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mActivity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mActivity, mActivity.getString(R.string.toast_service_error));
                    }
                });
    }

    public interface OnSelectBankClick {
        void onCodeCallback(String code);

        void onBankClick(BankBean bean);
    }
}
