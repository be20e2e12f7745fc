/*
 * 替身（stand-in）：代替腾讯 LiteAV UGC 演示模块的预览页
 * com.tencent.liteav.demo.videoediter.common.videopreview.TCVideoPreviewActivity（演示源码，不是 SDK，仓库里没有）。
 * 全屏播放 extra "path"（本地文件或网址），开播前显示 "coverpath" 的封面（本地文件时）；点一下关闭。
 */
package com.tencent.liteav.demo.videoediter.common.videopreview;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import java.io.File;

public class TCVideoPreviewActivity extends Activity {
    private VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        String coverPath = getIntent().getStringExtra("coverpath");

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(this);
        root.addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        final ImageView cover = new ImageView(this);
        cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (coverPath != null && new File(coverPath).isFile()) {
            cover.setImageBitmap(BitmapFactory.decodeFile(coverPath));
        }
        root.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        root.setOnClickListener(close);
        mVideoView.setOnClickListener(close);
        cover.setOnClickListener(close);
        setContentView(root);

        if (path != null) {
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    cover.setVisibility(View.GONE);
                    mVideoView.start();
                }
            });
            mVideoView.setVideoPath(path);
        }
    }

    @Override
    protected void onDestroy() {
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
