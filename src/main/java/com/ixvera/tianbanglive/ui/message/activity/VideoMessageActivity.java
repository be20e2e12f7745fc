/*
 * Builds the video message screen as three tabs over a ViewPager, labelled all messages, comments
 * only and likes only. Each tab is a VideoMessageFragment that receives its position through the
 * "index" argument. At start it also posts type "3" to the status endpoint, and the response only
 * closes the loading dialog.
 */
package com.ixvera.tianbanglive.ui.message.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.base.LazyBaseFragments;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.adapter.HomeTabViewPagerAdapter;
import com.ixvera.tianbanglive.ui.message.fragment.VideoMessageFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VideoMessageActivity extends BaseActivity {

    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Tab titles, filled in the same order as the fragment list so that title i labels fragment i.
     */
    private List<String> mTabNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_message;
    }

    @Override
    protected void initData() {

        initTitle("视频消息");

        ArrayList<LazyBaseFragments> list = new ArrayList<>();
        // Each pass adds one label and one fragment; indexes 0, 1 and 2 pair with the all,
        // comments and likes tabs.
        for (int i = 0; i < 3; i++) {
            Bundle bundle = new Bundle();
            VideoMessageFragment fragment = new VideoMessageFragment();

            if (i == 0)
                mTabNames.add("全部消息");
            else if (i == 1)
                mTabNames.add("只看评论");
            else if (i == 2)
                mTabNames.add("只看赞");

            // The fragment is given its tab position through the "index" argument.
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            list.add(fragment);
        }

        // The tabs are linked to the pager only after the adapter holding the titles and fragments
        // has been set.
        vpContent.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), mTabNames, list));
        xTablayout.setupWithViewPager(vpContent);

        read();
    }

    /**
     * Sends type "3", next to the "1" and "2" used by the system and order screens. Every outcome
     * only dismisses the loading dialog.
     */
    private void read() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MESSAGE_CHANGE_STATUE)
                .addParam("type", "3")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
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

}
