/*
 * Full-width popup that fetches cancel reasons from the server when it is constructed and lets the
 * user pick one. On confirm it dismisses and passes the chosen code to OnCancelReasonOnClick.
 * getReasons runs once from the constructor and inflates one TextView per CancelReasonBean into
 * llytReason. Tapping a row stores that row's code in mCode and restyles every row. Submit refuses
 * an empty mCode with a toast, so the callback fires only after a row has been picked.
 */
package com.ixvera.tianbanglive.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.bean.CancelReasonBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 取消订单：从服务器取原因列表，选一个后确定，回调原因编码
 */
public class CancelOrderPopup extends PopupWindow {
    private Activity mContext;
    private LinearLayout llytReason;
    /**
     * The empty string means no reason has been chosen yet; the submit handler checks against it.
     */
    private String mCode = "";
    private OnCancelReasonOnClick mOnCancelReasonOnClick;

    public CancelOrderPopup(Activity context, OnCancelReasonOnClick onCancelReasonOnClick) {
        super(context);
        mContext = context;
        mOnCancelReasonOnClick = onCancelReasonOnClick;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_cancel_order, null);
        llytReason = view.findViewById(R.id.llyt_reason);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(mCode)) {
                    ToastUtils.show(mContext, "请选择取消原因");
                    return;
                }
                // Dismisses before invoking the callback, so the popup is already closed when the
                // caller reacts.
                dismiss();
                mOnCancelReasonOnClick.onCancelCallback(mCode);
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with the background drawable set below, which lets a PopupWindow
        // close on an outside tap or the back key.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // The request starts during construction, so the rows appear whenever the response
        // arrives, which may be after the popup is shown.
        getReasons();
    }

    private void getReasons() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CANCEL_REASON_LIST)
                .addParam("code", "order_cancel_reason")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // If parsing yields null, the popup keeps only its buttons and no toast is
                        // shown.
                        List<CancelReasonBean> reasons = JSONUtils.jsonString2Beans(data, CancelReasonBean.class);
                        if (reasons == null) {
                            return;
                        }
                        for (final CancelReasonBean reason : reasons) {
                            // Inflated against llytReason for layout params but not attached until
                            // addView below. The cast requires item_cancel_reason's root to be a
                            // TextView.
                            final TextView tvReason = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_cancel_reason, llytReason, false);
                            tvReason.setText(reason.getName());
                            tvReason.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mCode = reason.getCode();
                                    // Compares each child with the tapped row, so exactly one row
                                    // is selected and theme-coloured and all others revert to the
                                    // 333333 colour.
                                    for (int i = 0; i < llytReason.getChildCount(); i++) {
                                        llytReason.getChildAt(i).setSelected(llytReason.getChildAt(i) == tvReason);
                                        ((TextView) llytReason.getChildAt(i)).setTextColor(mContext.getResources().getColor(
                                                llytReason.getChildAt(i) == tvReason ? R.color.theme : R.color.color_333333));
                                    }
                                }
                            });
                            llytReason.addView(tvReason);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the server's message for a business failure.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network or parse failures get the app's generic service-error string
                        // instead of the exception text.
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    public interface OnCancelReasonOnClick {
        void onCancelCallback(String reason);
    }
}
