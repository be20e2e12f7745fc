/*
 * Shows the user's available and frozen deduction balances above a list of deduction records, all
 * from one GET request made when the screen starts. initData sets up the list and its adapter
 * before it calls getData, because the success callback fills that adapter. Each callback path
 * closes the loading dialog that getData opened before it updates the screen or shows a toast.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.adapter.DetailAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.DetailBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 质押抵扣：可用抵扣金、冻结抵扣金及明细
 */
public class MortgageActivity extends BaseActivity {
    @BindView(R.id.tv_deduction)
    TextView tvDeduction;
    @BindView(R.id.tv_frozen_deduction)
    TextView tvFrozenDeduction;
    @BindView(R.id.rv_mortgage)
    RecyclerView rvMortgage;

    /**
     * Created in initData before getData runs; the success callback calls refreshList on it, so it
     * must not be null by then.
     */
    private DetailAdapter mDetailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mortgage;
    }

    @Override
    protected void initData() {
        initTitle("质押抵扣");
        rvMortgage.setLayoutManager(new LinearLayoutManager(mContext));
        mDetailAdapter = new DetailAdapter(mContext);
        rvMortgage.setAdapter(mDetailAdapter);
        getData();
    }

    /**
     * Requests only page 1 with the shared page size; nothing here asks for a further page.
     */
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_DEDUCTION_LIST)
                .addParam("pageNo", "1")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Both amounts are read as strings from the response object and shown exactly as
                // sent, after the currency label; no rounding or formatting is applied here.
                tvDeduction.setText("可用抵扣金：¥" + JSONUtils.parserObject(data, "deduction", String.class));
                tvFrozenDeduction.setText("冻结抵扣金：¥" + JSONUtils.parserObject(data, "frozenDeduction", String.class));
                // The response's "records" array is parsed into DetailBean items and handed to the
                // adapter in one call.
                mDetailAdapter.refreshList(JSONUtils.parserArray(data, "records", DetailBean.class));
            }

            @Override
            public void onError(int code, String msg) {
                // The loading dialog is closed before the server's message is shown, so the toast
                // is not hidden behind it.
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }
}
