/*
 * Full-screen confirm dialog that shows a goods image, the goods name and a receiving address,
 * with a submit button whose click handler the caller supplies. Tapping the address opens
 * AddressActivity for a result with request code 101. setAddress redraws the two text views for
 * another address.
 */
package com.ixvera.tianbanglive.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.ui.mine.activity.AddressActivity;
import com.ixvera.tianbanglive.ui.mine.bean.AddressBean;

/**
 * 0元拿：确认收货地址弹窗（所选规格的商品图、商品名、地址，点击“确定”提交）；点地址去选择（requestCode 101，结果回到调用页的 onActivityResult）
 */
public class ZeroAddressPopup extends PopupWindow {
    private TextView tvName;
    private TextView tvAddress;

    /** photo：规格弹窗交回的商品图片（GoodsZeroSpecPopup 回调的最后一个参数） */
    public ZeroAddressPopup(Activity context, AddressBean bean, String photo, String goodsName, View.OnClickListener onSubmit) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_zero_address, null);
        tvName = view.findViewById(R.id.tv_name);
        tvAddress = view.findViewById(R.id.tv_address);
        ((TextView) view.findViewById(R.id.tv_title)).setText("" + goodsName);
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(photo), view.findViewById(R.id.iv_img), context, R.mipmap.ic_default_wide);
        // Submit does not dismiss the popup; the supplied listener decides what happens.
        view.findViewById(R.id.tv_submit).setOnClickListener(onSubmit);
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        tvAddress.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSelect", true);
            // Started from the passed Activity, so the result arrives in that Activity's
            // onActivityResult with request code 101.
            MyApplication.openActivityForResult(context, AddressActivity.class, bundle, 101);
        });
        setAddress(bean);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Matches the parent in both directions, so the dimmed background covers the whole screen.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A half-transparent black background dims the screen behind the content.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    /**
     * Public so the caller can refresh the shown address after a new pick. null shows an empty
     * name and a prompt to add an address.
     */
    public void setAddress(AddressBean bean) {
        if (bean == null) {
            tvName.setText("");
            tvAddress.setText("请添加收货地址");
            return;
        }
        tvName.setText(bean.getReciverName() + "  " + bean.getReciverTelephone());
        // getAreap, getAreac, getAreax and the detailed address are joined without separators. The
        // name line puts two spaces between the name and the phone number.
        tvAddress.setText(bean.getAreap() + bean.getAreac() + bean.getAreax() + bean.getDetailedAddress());
    }
}
