/*
 * 替身（stand-in）：代替腾讯 LiteAV UGC 演示模块的录制页 com.tencent.liteav.demo.videorecord.TCVideoRecordActivity
 * （演示源码，不是 SDK，仓库里没有）。没有 UGC 录制 SDK：交给系统录像（最长 record_config_max_duration 毫秒），
 * 录好的视频照原模块的方式交给应用的 BindVideoActivity（见 TCVideoHandOverActivity）。
 */
package com.tencent.liteav.demo.videorecord;

import android.content.Intent;
import android.provider.MediaStore;

import com.tencent.liteav.demo.common.TCVideoHandOverActivity;

public class TCVideoRecordActivity extends TCVideoHandOverActivity {

    @Override
    protected Intent pickIntent() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, getIntent().getIntExtra("record_config_max_duration", 60000) / 1000);
        return intent;
    }
}
