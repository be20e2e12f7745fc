/*
 * Gives the user two ways into video publishing: recording a new clip, or choosing an existing one
 * to edit. Setup sets the title and, on API 23 and later, asks in one batch for whichever of
 * storage-write and phone-state permission is not yet granted, using request code 100. The camera
 * button starts the recorder with a fixed set of recording extras. The select button starts the
 * chooser screen with no extras.
 */
package com.ixvera.tianbanglive.ui.video.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.tencent.liteav.demo.videoediter.TCVideoEditChooseActivity;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class PublicVideoActivity extends BaseActivity {


    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    private Intent mIntent;
    /**
     * -1 is a sentinel meaning no recommended quality, and goRecordVideo leaves that extra out
     * while the field holds it.
     */
    private int mRecommendQuality = -1;
    private int mAspectRatio;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_video;
    }

    @Override
    protected void initData() {
        initTitle("发布视频");
        checkPermission();
    }
    /**
     * 权限检测
     */
    private boolean checkPermission() {
        // Below API 23 permissions are granted at install, so this returns true at once. Otherwise
        // it returns false only when a request was sent, and that request completes asynchronously
        // in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionLists = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionLists.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionLists.add(Manifest.permission.READ_PHONE_STATE);
            }
            // Only the permissions still missing are requested, so if both are already granted no
            // dialog appears and the method returns true.
            if (permissionLists.size() != 0) {
                ActivityCompat.requestPermissions(this, permissionLists.toArray(new String[0]), 100);
                return false;
            }
        }
        return true;
    }


    @OnClick({R.id.tv_camera, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_camera:
                goRecordVideo();
                break;
            case R.id.tv_select:
                mIntent = new Intent(mContext, TCVideoEditChooseActivity.class);
                startActivity(mIntent);
                break;
        }

    }
    /**
     * 去录制
     */
    private void goRecordVideo() {
        Intent intent = new Intent(this, TCVideoRecordActivity.class);
        intent.putExtra("record_config_min_duration",  5000);
        intent.putExtra("record_config_max_duration",  60000);
        intent.putExtra("record_config_aspect_ratio", mAspectRatio);
        // With the sentinel still in place, the recorder receives no quality extra and chooses its
        // own.
        if (mRecommendQuality != -1) {
            intent.putExtra("record_config_recommend_quality", mRecommendQuality);
        }
        intent.putExtra("record_config_home_orientation", 1);
        intent.putExtra("record_config_touch_focus", false);
        intent.putExtra("record_config_go_editer", true);
        startActivity(intent);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for code 100, the code checkPermission sends, are examined, and the loop
        // stops at the first denied entry.
        if (requestCode == 100) {
            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
        }
    }
}
