/*
 * Shows one shop's anchor page: a header with logo, name, follower count and follow state, and
 * below it a paged list of that shop's videos. initData reads the shop id from the intent, sets up
 * the list and refresh layout, then sends two independent GET requests: getPersonData fills the
 * header and mDataBean, and getDynamicList fills the list and the total count. The refresh layout
 * drives paging through mPage, which getDynamicList reads when its response arrives to decide
 * whether to replace or append. Tapping the follow label posts a follow or unfollow request and,
 * on success, flips both mDataBean's flag and the label text.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.configs.Constants;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.AnchorAdapter;
import com.ixvera.tianbanglive.ui.home.bean.AnchorBean;
import com.ixvera.tianbanglive.ui.home.bean.AnchorDataBean;
import com.ixvera.tianbanglive.ui.video.activity.VideoGoodsActivity;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 主播
 */
public class AnchorActivity extends BaseActivity {


    /**
     * Filled by AnchorActivity_ViewBinding from the activity's layout and set back to null by its
     * unbind, so none of these views can be touched outside that window.
     */
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_concern)
    TextView tvConcern;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Shows the total field of the video list response, formatted by ArithUtils.showNumber.
     */
    @BindView(R.id.tv_create)
    TextView tvCreate;
    /**
     * Shows the header's follower count, formatted by ArithUtils.showNumber.
     */
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.rv_anchor)
    CustomRecyclerView rvAnchor;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private AnchorAdapter mAnchorAdapter;
    /**
     * Holds only the page most recently returned by getDynamicList, since each response replaces
     * it; the adapter keeps the accumulated list.
     */
    private List<AnchorBean> mAnchorBeans = new ArrayList<>();
    /**
     * Overwritten from intent extras in initData; mShopId is the key sent with every request in
     * this class.
     */
    private String mUserId = "";
    private String mShopId = "";
    /**
     * 1-based page number sent as pageNo; pull-to-refresh resets it to 1 and load-more increments
     * it.
     */
    private int mPage = 1;
    /**
     * Header data from the last successful getPersonData; it is null until then, and the follow
     * click re-requests it instead of acting while it is null.
     */
    private AnchorDataBean mDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor;
    }

    @Override
    protected void initData() {
        mUserId = getIntent().getStringExtra("userId");
        mShopId = getIntent().getStringExtra("shopId");
        initTitle("");
        // The layout manager switches off vertical scrolling, and focus is removed below, so the
        // RecyclerView neither scrolls nor takes focus itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvAnchor.setLayoutManager(layoutManager);
        rvAnchor.setFocusable(false);
        mAnchorAdapter = new AnchorAdapter(mContext);
        rvAnchor.setAdapter(mAnchorAdapter);

        // Opening a video passes the item's id as videoId, the shop id as anchorId and type 2 to
        // VideoGoodsActivity.
        mAnchorAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<AnchorBean>() {
            @Override
            public void onItemClick(View view, int position, AnchorBean data) {
                Bundle bundle = new Bundle();
                bundle.putString("videoId", data.getId() + "");
                bundle.putString("anchorId", mShopId + "");
                bundle.putInt("type", 2);
                MyApplication.openActivity(mContext, VideoGoodsActivity.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position, AnchorBean data) {

            }
        });
        // Both requests are sent at once, with no ordering between their responses; each shows and
        // dismisses the loading dialog on its own.
        initRefreshLayout();
        getPersonData();
        getDynamicList();
    }

    /**
     * Loads the header for mShopId. On success it stores the parsed AnchorDataBean and fills logo,
     * name, follow label and follower count; a body that parses to null leaves the header
     * unchanged. Errors and failures only close the loading dialog.
     */
    private void getPersonData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_USER_DATA)
                .addParam("shopId", mShopId + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mDataBean = JSONUtils.jsonString2Bean(data, AnchorDataBean.class);
                        if (mDataBean != null) {
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mDataBean.getShopLogo()), ivHeader, mContext, R.mipmap.ic_default_header);
                            tvName.setText(mDataBean.getShopName() + "");
                            // isFocus "0" means not followed; any other value, null included,
                            // shows the followed label.
                            if ("0".equals(mDataBean.getIsFocus())) {
                                tvConcern.setText("未关注");
                            } else {
                                tvConcern.setText("已关注");
                            }
                            tvFans.setText(ArithUtils.showNumber(mDataBean.getFocusNum()) + "");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Requests page mPage of the shop's videos, Constants.PAGE_SIZE items per page, and applies
     * the result differently for the first page and for later pages.
     */
    private void getDynamicList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_DETAIL_DATA)
                .addParam("shopId", mShopId + "")
                .addParam("pageNo", mPage + "")
                .addParam("pageSize", Constants.PAGE_SIZE + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The body is an object whose records array holds the page items and whose
                        // total field holds the overall count shown in tvCreate.
                        mAnchorBeans = JSONUtils.parserArray(data, "records", AnchorBean.class);
                        try {
                            JSONObject object = new JSONObject(data);
                            // total is applied only when it is present and non-null, so a response
                            // without it keeps the count already shown.
                            if (object.has("total") && !object.isNull("total")) {
                                tvCreate.setText(ArithUtils.showNumber(object.getString("total")) + "");
                            }
                            // First page: the list is replaced, or cleared and marked as having no
                            // more data when empty. Example: a refresh that returns 0 records
                            // removes the old items and stops further load-more.
                            if (mPage == 1) {
                                refreshLayout.finishRefresh();
                                if (null != mAnchorBeans && mAnchorBeans.size() > 0) {
                                    refreshLayout.resetNoMoreData();
                                    mAnchorAdapter.refreshList(mAnchorBeans);
                                } else {
                                    mAnchorAdapter.clear();
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }

                            } else {
                                // Later pages append. An empty page, for example page 3 after two
                                // full pages, ends loading and marks no more data, so the footer
                                // stops requesting.
                                refreshLayout.finishLoadMore();
                                if (null != mAnchorBeans && mAnchorBeans.size() > 0) {
                                    mAnchorAdapter.appendToList(mAnchorBeans);
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();

                        // An error on page 1 empties the list; on a later page the loaded items
                        // stay and load-more is marked finished.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mAnchorAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Network failures get the same treatment as server errors above.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mAnchorAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }


    /**
     * Only the follow label acts; taps on the name and the avatar fall through with no effect.
     */
    @OnClick({R.id.tv_concern, R.id.tv_name, R.id.iv_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                break;
            case R.id.iv_header:
                break;
            case R.id.tv_concern:
                // Without header data the follow state is unknown, so it re-requests the header
                // and asks the user to try again instead of posting.
                if (mDataBean == null) {
                    getPersonData();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }
                // "0" sends a follow request and any other value an unfollow request; the final
                // label is set by that request's success callback.
                if ("0".equals(mDataBean.getIsFocus())) {
                    tvConcern.setText("未关注");
                    addConcern();
                } else {
                    cancelConcern();
                    tvConcern.setText("已关注");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts a follow for mShopId. On success it shows the server message and sets isFocus to "1"
     * with the followed label, so the next tap unfollows. Server errors show their message, and
     * network failures show a string resource.
     */
    private void addConcern() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_ANCHOR_CONCERN)
                .addParam("shopId", mShopId + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                        mDataBean.setIsFocus("1");
                        tvConcern.setText("已关注");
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

    /**
     * Mirror of addConcern against the unfollow endpoint; success sets isFocus back to "0" and
     * shows the not-followed label.
     */
    private void cancelConcern() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_CONCERN_CANCEL)
                .addParam("shopId", mShopId + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(message);
                        mDataBean.setIsFocus("0");
                        tvConcern.setText("未关注");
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

    /**
     * Pull-to-refresh returns to page 1 and load-more advances one page; both also reload the
     * header, so follow state and follower count stay current as the list changes.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getPersonData();
            getDynamicList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getPersonData();
            getDynamicList();
        });
    }


}
