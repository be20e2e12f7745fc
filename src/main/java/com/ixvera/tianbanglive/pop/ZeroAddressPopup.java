package com.ixvera.tianbanglive.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.ui.mine.activity.AddressActivity;
import com.ixvera.tianbanglive.ui.mine.bean.AddressBean;

/**
 * 0元拿：确认收货地址弹窗（商品名、已选规格、地址，点击“确定”提交）；点地址去选择（requestCode 101，结果回到调用页的 onActivityResult）
 */
public class ZeroAddressPopup extends PopupWindow {
    private TextView tvName;
    private TextView tvAddress;

    public ZeroAddressPopup(Activity context, AddressBean bean, String spec, String goodsName, View.OnClickListener onSubmit) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_zero_address, null);
        tvName = view.findViewById(R.id.tv_name);
        tvAddress = view.findViewById(R.id.tv_address);
        ((TextView) view.findViewById(R.id.tv_title)).setText("" + goodsName);
        ((TextView) view.findViewById(R.id.tv_spec)).setText("已选：" + spec);
        view.findViewById(R.id.tv_submit).setOnClickListener(onSubmit);
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        tvAddress.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSelect", true);
            MyApplication.openActivityForResult(context, AddressActivity.class, bundle, 101);
        });
        setAddress(bean);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    public void setAddress(AddressBean bean) {
        if (bean == null) {
            tvName.setText("");
            tvAddress.setText("请添加收货地址");
            return;
        }
        tvName.setText(bean.getReciverName() + "  " + bean.getReciverTelephone());
        tvAddress.setText(bean.getAreap() + bean.getAreac() + bean.getAreax() + bean.getDetailedAddress());
    }
}
