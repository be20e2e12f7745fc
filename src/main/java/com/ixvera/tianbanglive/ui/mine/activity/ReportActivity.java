/*
 * Collects a report. Reasons are fetched from the server into a list; a tap on one records it as
 * the chosen reason and shows it; submit posts the reason, the optional text and the target
 * details from the launching intent. The chosen reason is kept in mReason, which starts empty and
 * is the only input that submit requires. The screen closes only after the server accepts the
 * report.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.live.adapter.ReportCategoryListAdapter;
import com.ixvera.tianbanglive.ui.live.bean.ReportCategoryBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 举报（extras: type 1商品/2视频/3店铺, shopId, contentId）
 */
public class ReportActivity extends BaseActivity {
    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_content)
    EditText etContent;
    private ReportCategoryListAdapter mAdapter;
    /**
     * Stays empty until a reason row is tapped, and submit refuses to send while it is empty.
     */
    private String mReason = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initData() {
        initTitle("举报");
        rvReason.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReportCategoryListAdapter(mContext);
        rvReason.setAdapter(mAdapter);
        // A later tap replaces the earlier choice, so only the last tapped reason is submitted.
        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ReportCategoryBean>() {
            @Override
            public void onItemClick(View view, int position, ReportCategoryBean bean) {
                mReason = bean.getTitle();
                tvReason.setText("举报原因：" + mReason);
            }

            @Override
            public void onItemLongClick(View view, int position, ReportCategoryBean bean) {

            }
        });
        getReasons();
    }

    /**
     * 举报原因
     */
    private void getReasons() {
        // The configName value picks the report reasons from this configuration endpoint, and the
        // list comes back under a key with the same name.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_RULE_INFO)
                .addParam("configName", "reportReason")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        mAdapter.refreshList(JSONUtils.parserArray(data, "reportReason", ReportCategoryBean.class));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked(View view) {
        if (StringUtils.isEmpty(mReason)) {
            toast("请选择举报原因");
            return;
        }
        // The dialog shown here is closed in every callback; on success it closes before the toast
        // and finish.
        StyledDialogUtils.getInstance().loading(mContext);
        // Intent extras are read at submit time. A missing type becomes "0", and string
        // concatenation turns a missing shopId or contentId into the text "null". The content may
        // be empty after trimming and is still sent.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_REPORT)
                .addParam("type", "" + getIntent().getIntExtra("type", 0))
                .addParam("shopId", "" + getIntent().getStringExtra("shopId"))
                .addParam("contentId", "" + getIntent().getStringExtra("contentId"))
                .addParam("reason", mReason)
                .addParam("content", etContent.getText().toString().trim())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        // Because the screen closes only on success, the user can retry from the
                        // same screen when the call fails.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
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
