/*
 * Lists the user's published videos in a two-column grid, with pull-to-refresh and load-more
 * paging, and deletes the selected ones in one request. initData builds the adapter, registers the
 * refresh listeners and loads page 1. The listeners and the getData callbacks share mPage: refresh
 * resets it to 1, load-more increments it, and an empty later page decrements it again. The right
 * title collects the selected ids, asks for confirmation through a WornPopup and posts them to
 * deleteVideo. On success deleteVideo reports RESULT_OK and finishes the activity.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.WornPopup;
import com.ixvera.tianbanglive.ui.mine.adapter.CompileAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.CompileBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CompileVideoActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rlv_compile)
    RecyclerView rlvCompile;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds only the most recently parsed page and is overwritten on every response. The adapter
     * keeps the accumulated list.
     */
    private List<CompileBean> mComlileBeans = new ArrayList<>();
    /**
     * One-based page number, sent as pageNo.
     */
    private int mPage = 1;
    private CompileAdapter mCompileAdapter;
    private WornPopup mWornPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.compile_video;
    }


    @Override
    protected void initData() {
        initTitle("编辑视频");

        rightTitle.setText("删除");

        // A span count of 2 lays the videos out in two columns.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rlvCompile.setLayoutManager(manager);
        mCompileAdapter = new CompileAdapter(mContext);
        rlvCompile.setAdapter(mCompileAdapter);
        // The listeners are registered before the first load, so the refresh layout can report the
        // result of the first request.
        initRefreshLayout();
        getData();
    }


    @OnClick({R.id.rl_back, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                //删除
                String ids = "";
                // Builds a comma-separated list of the selected ids. For example, items a, b and c
                // with a and c selected give "a,c". An empty ids string marks the first match, so
                // no leading comma is added.
                for (int i = 0; i < mCompileAdapter.getList().size(); i++) {
                    if (mCompileAdapter.getList().get(i).isSelect()) {
                        if (StringUtils.isEmpty(ids)) {
                            ids = mCompileAdapter.getList().get(i).getId();
                        } else {
                            ids += "," + mCompileAdapter.getList().get(i).getId();
                        }
                    }
                }

                // When nothing is selected, a toast is shown and no popup opens.
                if (StringUtils.isEmpty(ids)) {
                    ToastUtils.show(mContext, "请选择待删除的视频");
                    return;
                }

                // ids is reassigned in the loop, so the anonymous callback needs this final copy.
                final String finalIds = ids;
                mWornPopup = new WornPopup(mContext, new WornPopup.OnWornCallback() {
                    @Override
                    public void submit() {
                        deleteVideo(finalIds);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                mWornPopup.setButton("取消", "确定");
                mWornPopup.setTitle("确认删除该商品吗？");
                mWornPopup.showAtLocation(rightTitle, Gravity.CENTER, 0, 0);
                break;

        }
    }

    /**
     * 获取视频列表
     */
    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOT_MY_PUBLIC_VIDEO_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Reads the "records" array from the response data into CompileBean
                        // objects.
                        mComlileBeans = JSONUtils.parserArray(data, "records", CompileBean.class);
                        // Page 1 replaces the adapter content. An empty first page clears it,
                        // shows the empty view and turns off load-more.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mComlileBeans != null && mComlileBeans.size() > 0) {
                                // Re-enables load-more in case an earlier response had marked the
                                // list as having no more data.
                                refreshLayout.resetNoMoreData();
                                mCompileAdapter.refreshList(mComlileBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                mCompileAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (mComlileBeans != null && mComlileBeans.size() > 0) {
                                mCompileAdapter.appendToList(mComlileBeans);
                            } else {
                                // Undoes the increment made by the load-more listener. For
                                // example, if page 3 comes back empty, mPage returns to 2 and the
                                // next load-more asks for page 3 again.
                                mPage--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On page 1 the list is cleared and the empty view shown. On later pages
                        // load-more stops, and mPage keeps its incremented value.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mCompileAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mCompileAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    private void deleteVideo(String ids) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOT_VIDEO_DELETE)
                .addParam("videoIds", ids + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // Sets RESULT_OK for an activity that started this one for a result, then
                        // closes. The grid here is not reloaded.
                        CompileVideoActivity.this.setResult(Activity.RESULT_OK);
                        CompileVideoActivity.this.finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The server message is shown and the activity stays open, so the user can
                        // try again.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A transport failure has no server message, so a string resource is shown
                        // instead.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    private void initRefreshLayout() {
        // The lambda parameter is the layout passed by the listener and shadows the field of the
        // same name.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getData();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. onSuccess rolls it back if the page comes
            // back empty.
            mPage++;
            getData();
        });
    }

}
