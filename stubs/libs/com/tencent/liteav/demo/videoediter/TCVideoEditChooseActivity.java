/*
 * 替身（stand-in）：代替腾讯 LiteAV UGC 演示模块的选视频页 com.tencent.liteav.demo.videoediter.TCVideoEditChooseActivity
 * （演示源码，不是 SDK，仓库里没有）。交给系统选一个本地视频，照原模块的方式交给应用的 BindVideoActivity
 * （见 TCVideoHandOverActivity）；没有编辑器。
 */
package com.tencent.liteav.demo.videoediter;

import android.content.Intent;

import com.tencent.liteav.demo.common.TCVideoHandOverActivity;

public class TCVideoEditChooseActivity extends TCVideoHandOverActivity {

    @Override
    protected Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        return intent;
    }
}
