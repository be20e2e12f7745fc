/*
 * Plays a list of short videos, one per page, opening at the video that was tapped. initData reads
 * videoId and requests the list that video belongs to, passing the other intent extras along. On
 * success the list replaces mVideoBeans and the tapped video's index is found. A pager adapter
 * then builds a VideoGoodsFragment for each page from the bean at that index, and the pager jumps
 * to the tapped video.
 */
package com.ixvera.tianbanglive.ui.video.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.video.bean.VideoGoodsBean;
import com.ixvera.tianbanglive.ui.video.fragment.VideoGoodsFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 短视频播放页：一页一个视频（VideoGoodsFragment），滑动切换同一列表里的视频。
 * 参数：videoId 点开的视频；type 1 首页 2 主播主页 4 分类/网红；classifyId 分类；bidId；anchorId 主播店铺id
 */
public class VideoGoodsActivity extends BaseActivity {

    @BindView(R.id.vp_video)
    ViewPager vpVideo;

    private List<VideoGoodsBean> mVideoBeans = new ArrayList<>();
    /**
     * initData overwrites this with the intent extra, which is null when no videoId was passed.
     */
    private String mVideoId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_goods;
    }

    @Override
    protected void initData() {
        mVideoId = getIntent().getStringExtra("videoId");
        getVideoList();
    }

    /**
     * 视频列表（点开的视频所在的列表）
     */
    private void getVideoList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_DETAIL_LIST)
                .addParam("videoId", "" + mVideoId)
                .addParam("type", "" + getIntent().getIntExtra("type", 1))
                .addParam("classifyId", "" + extra("classifyId"))
                .addParam("bidId", "" + extra("bidId"))
                .addParam("anchorId", "" + extra("anchorId"))
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<VideoGoodsBean> beans = JSONUtils.jsonString2Beans(data, VideoGoodsBean.class);
                        // An empty or unparseable list only shows a toast and leaves the pager
                        // without an adapter.
                        if (beans == null || beans.size() == 0) {
                            toast("视频不存在或已下架");
                            return;
                        }
                        mVideoBeans = beans;
                        int current = 0;
                        // The loop does not break, so the last matching id wins. With ids 5, 9 and
                        // 12 and videoId 9, current ends at 1. With no match, including a null
                        // videoId, it stays 0.
                        for (int i = 0; i < mVideoBeans.size(); i++) {
                            if (("" + mVideoBeans.get(i).getId()).equals(mVideoId)) {
                                current = i;
                            }
                        }
                        vpVideo.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                Bundle bundle = new Bundle();
                                // Each page gets a fresh fragment that carries its bean as a
                                // serializable argument, so VideoGoodsBean must be Serializable.
                                bundle.putSerializable("bean", mVideoBeans.get(position));
                                VideoGoodsFragment fragment = new VideoGoodsFragment();
                                fragment.setArguments(bundle);
                                return fragment;
                            }

                            @Override
                            public int getCount() {
                                return mVideoBeans.size();
                            }
                        });
                        // This must follow setAdapter, because the pager has no pages before that;
                        // false jumps without a scroll animation.
                        vpVideo.setCurrentItem(current, false);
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
     * Returns the string extra for key, or an empty string when it is absent.
     */
    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
