/*
 * Loads a paged list of video items into a two-column grid, with pull-to-refresh and load-more.
 * The page counter mPage drives the flow. Refresh, and an OK result from CompileVideoActivity,
 * reset it to 1; load-more increments it. Each getData response either replaces the grid (page 1)
 * or appends to it (later pages). An empty later page rolls the counter back and tells the refresh
 * layout there is no more data. The toolbar buttons close the screen, open CompileVideoActivity
 * for a result, or show a popup that leads to HotVideoActivity.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.ManagerVidePopup;
import com.ixvera.tianbanglive.ui.mine.adapter.ManageAdapter;
import com.ixvera.tianbanglive.ui.mine.bean.ManageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ManageVidoActivity extends BaseActivity {
    /**
     * Recreated on each compile-button click; the popup's own click listener reads this field to
     * dismiss it.
     */
    private ManagerVidePopup mPopup;

    @BindView(R.id.iv_manage_black)
    ImageView ivManageBlack;
    @BindView(R.id.rv_managevideo)
    RecyclerView rvManagevideo;
    @BindView(R.id.iv_manage_delete)
    ImageView ivManageDelete;
    @BindView(R.id.iv_manage_compile)
    ImageView ivManageCompile;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds only the most recent page parsed by getData; the adapter keeps the accumulated items.
     */
    private List<ManageBean> mManageBeans = new ArrayList<>();
    private ManageAdapter mVideoAdapter;
    /**
     * Page number sent as pageNo, starting at 1, with PAGE_SIZE items requested per page.
     */
    private int mPage = 1;
    @Override
    protected void initData() {
        // A span count of 2 lays the items out in two columns.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvManagevideo.setLayoutManager(manager);
        mVideoAdapter = new ManageAdapter(mContext);
        rvManagevideo.setAdapter(mVideoAdapter);
        // Listeners are attached before the first request, which uses the initial mPage of 1.
        initRefreshLayout();
        getData();

    }

    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOT_MY_PUBLIC_VIDEO_LIST)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // parserArray reads the "records" array of the response; the result may be
                        // null or empty, and both cases are handled below.
                        mManageBeans = JSONUtils.parserArray(data, "records", ManageBean.class);
                        // Example: after a pull-to-refresh mPage is 1 and the grid content is
                        // replaced; after two load-mores mPage is 3 and the results are appended.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mManageBeans != null && mManageBeans.size() > 0) {
                                // Clears a no-more-data state left by an earlier load-more, so
                                // paging can resume after a refresh.
                                refreshLayout.resetNoMoreData();
                                mVideoAdapter.refreshList(mManageBeans);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                mVideoAdapter.clear();
                                llytNoData.setVisibility(View.VISIBLE);
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (mManageBeans != null && mManageBeans.size() > 0) {
                                mVideoAdapter.appendToList(mManageBeans);
                            } else {
                                // Example: load-more raises mPage from 2 to 3, page 3 returns no
                                // records, so mPage drops back to 2 and the counter again matches
                                // the last page actually shown.
                                mPage--;
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On page 1 an error empties the grid and shows the empty state; on later
                        // pages the items already shown stay and load-more is closed off.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mVideoAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures follow the same page-1 and later-page paths as server
                        // errors.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            mVideoAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    }
                });

    }

    @OnClick({R.id.iv_manage_black, R.id.iv_manage_compile, R.id.iv_manage_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_manage_black:
                finish();
                break;
            case R.id.iv_manage_delete:
                // Request code 101 is the one matched in onActivityResult.
                MyApplication.openActivityForResult(mContext, CompileVideoActivity.class, 101);
                break;
            case R.id.iv_manage_compile:
                //弹窗
                mPopup = new ManagerVidePopup(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopup.dismiss();
                        MyApplication.openActivity(mContext, HotVideoActivity.class);

                    }
                });
                // The popup is anchored to the compile button but placed at the window's bottom
                // edge with no offset.
                mPopup.showAtLocation(ivManageCompile, Gravity.BOTTOM, 0, 0);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 101 reloads from page 1; any other result leaves the grid
        // as it is.
        if (resultCode == RESULT_OK && requestCode == 101) {
            mPage = 1;
            getData();
        }
    }




    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh restarts at page 1 so the response replaces the grid content.
            mPage = 1;
            getData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // mPage is raised before the request, so getData asks for the next page.
            mPage++;
            getData();
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_managevideo;
    }

}
