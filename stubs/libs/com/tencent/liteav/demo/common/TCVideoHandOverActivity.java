/*
 * 替身（stand-in）的公共部分：腾讯 LiteAV UGC 演示模块（com.tencent.liteav.demo.*，不是 SDK，仓库里没有）
 * 里「录制」和「选视频」两个页面的共同流程。原模块录完/选完后进编辑器，编辑完打开应用的发布页
 * BindVideoActivity（extra：key_video_editer_path 视频文件路径，coverpath 封面图片路径）。
 * 这里没有摄像头和编辑器：交给系统的录像 / 选文件页面（pickIntent），拿回的视频复制成本地文件，
 * 取第一帧（取不到就用一张黑图）存为封面，然后照原样打开 BindVideoActivity。
 */
package com.tencent.liteav.demo.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class TCVideoHandOverActivity extends Activity {
    /** 应用里接收视频的发布页（按类名打开，和原模块一样） */
    public static final String BIND_VIDEO_ACTIVITY = "com.ixvera.tianbanglive.ui.video.activity.BindVideoActivity";
    public static final String KEY_VIDEO_PATH = "key_video_editer_path";
    public static final String KEY_COVER_PATH = "coverpath";
    private static final int REQUEST_VIDEO = 1;

    /** 交给系统的页面：录像或选视频 */
    protected abstract Intent pickIntent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(pickIntent(), REQUEST_VIDEO);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的录像/相册应用", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_VIDEO) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                File video = copyVideo(data.getData());
                File cover = saveCover(video);
                Intent intent = new Intent();
                intent.setClassName(this, BIND_VIDEO_ACTIVITY);
                intent.putExtra(KEY_VIDEO_PATH, video.getAbsolutePath());
                intent.putExtra(KEY_COVER_PATH, cover.getAbsolutePath());
                startActivity(intent);
            } catch (IOException e) {
                Toast.makeText(this, "视频读取失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }

    private File outDir() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }

    private File copyVideo(Uri uri) throws IOException {
        File file = new File(outDir(), "TXUGC_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("无法读取 " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private File saveCover(File video) throws IOException {
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            frame = retriever.getFrameAtTime();
        } catch (RuntimeException ignored) {
            // 不是能解码的视频：用黑图
        } finally {
            retriever.release();
        }
        if (frame == null) {
            frame = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.BLACK);
        }
        File file = new File(video.getParentFile(), video.getName().replace(".mp4", ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
