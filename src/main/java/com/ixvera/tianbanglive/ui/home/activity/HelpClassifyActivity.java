/*
 * Shows a tabbed pager of help-farmers items for one category whose id arrives in the intent under
 * the key id. initData stores that id and requests the category's sub-categories. The success
 * callback builds a leading tab that reuses the parent id, then one HelpFragment per sub-category,
 * and links the tab strip to the pager. The iv_more button opens a selection popup over the same
 * mClassifyBeans list, and each pick is shifted by one to skip the leading tab.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.ClassifySelectPopup;
import com.ixvera.tianbanglive.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.tianbanglive.ui.home.bean.HomeClassifyBean;
import com.ixvera.tianbanglive.ui.home.fragment.HelpFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HelpClassifyActivity extends BaseActivity {
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Tab titles in pager order: index 0 is the fixed leading label, and index n is the name of
     * sub-category n-1.
     */
    private List<String> mTabNames = new ArrayList<>();
    private String mId = "";
    private ClassifySelectPopup mSelectPopup;
    /**
     * Sub-categories from the last successful response. The tab builder and the popup share this
     * list, so popup position p matches pager page p+1.
     */
    private List<HomeClassifyBean> mClassifyBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_classify;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and that null replaces the
        // empty-string default.
        mId = getIntent().getStringExtra("id");
        initTitle("助农");
        getTitleList();
    }

    private void getTitleList() {
        StyledDialogUtils.getInstance().loading(mContext);
        // The loading dialog shown just above is dismissed in each of the three callbacks, so
        // every outcome closes it.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.KONG_HELP_FARMERS_TITLE)
                .addParam("categoryId", "" + mId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mClassifyBeans = JSONUtils.jsonString2Beans(data, HomeClassifyBean.class);
                        mTabNames.clear();
                        // With a null or empty result no adapter is set, so the pager and the tabs
                        // stay empty.
                        if (mClassifyBeans != null && mClassifyBeans.size() > 0) {
                            ArrayList<LazyBaseFragments> fragments = new ArrayList<>();
                            // The loop runs size+1 times. For example, 3 sub-categories give pages
                            // 0 to 3: page 0 shows the parent category, and page i shows
                            // sub-category i-1.
                            for (int i = 0; i < mClassifyBeans.size() + 1; i++) {
                                if (i == 0) {
                                    mTabNames.add("全部");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", "" + mId);
                                    HelpFragment fragment = new HelpFragment();
                                    fragment.setArguments(bundle);
                                    fragments.add(fragment);
                                } else {
                                    // The i-1 index undoes the one-page shift that the leading tab
                                    // adds.
                                    mTabNames.add("" + mClassifyBeans.get(i - 1).getCategoryName());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", "" + mClassifyBeans.get(i - 1).getId());
                                    HelpFragment fragment = new HelpFragment();
                                    fragment.setArguments(bundle);
                                    fragments.add(fragment);
                                }
                            }
                            // Titles and fragments were added in the same order, so each title
                            // lines up with its fragment by index.
                            vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, fragments));
                            // This runs after setAdapter so the tab strip is linked to a pager
                            // that already has its pages.
                            xTablayout.setupWithViewPager(vpContent);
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

    @OnClick(R.id.iv_more)
    public void onViewClicked() {
        // A new popup is built on every click from the current mClassifyBeans.
        mSelectPopup = new ClassifySelectPopup(mContext, mClassifyBeans, new ClassifySelectPopup.OnClassifySelect() {
            @Override
            public void setOnclick(int position) {
                // The position is offset by one because the popup list does not contain the
                // parent-category tab at page 0. For example, popup item 0 opens page 1.
                vpContent.setCurrentItem(position + 1);
            }
        });
        // The popup drops down below viewLine with no x or y offset.
        MyApplication.showAsDropDown(mSelectPopup, viewLine, 0, 0);
    }
}
