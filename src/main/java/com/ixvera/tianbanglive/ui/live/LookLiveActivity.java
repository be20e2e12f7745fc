/*
 * Opens the live room of one anchor: it reads the anchor id from the launching intent, asks the
 * server to enter that room, and on success places a LookLiveFragment in the container. The screen
 * stays awake while it is open, and activity results are passed on to the Umeng share API.
 */
package com.ixvera.tianbanglive.ui.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseLiveActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;

import okhttp3.Call;

public class LookLiveActivity extends BaseLiveActivity {
    
    private static final String TAG = "LookLiveActivity";
    private String mLiveUserId;
    
    @Override
    protected boolean needFitsSystemWindows() {
        // Returns false to the base activity's hook for fitting system windows.
        return false;
    }
    
    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        // LiveListActivity puts this value under the same key; a missing or empty value closes the
        // screen without any request.
        mLiveUserId = (String) getIntent().getSerializableExtra("liveinfoId");
        if (StringUtils.isEmpty(mLiveUserId)) {
            finish();
        } else {
            //直接看直播
            getLiveRoomListInfo(mLiveUserId);
        }
        
    }
    
    private void getLiveRoomListInfo(String id) {
        // The enter-room request sends the anchor id and page "1" as a JSON POST.
        BaseOkHttpClient.newBuilder()
                .addParam("anchor_id", id)
            .addParam("page","1")
            .url(NetUrlUtils.LIVES_ENTER_ROOM_2)
            .json()
            .post()
            .build()
            .enqueue(mContext, new BaseCallBack<String>() {
                @Override
                public void onSuccess(String response, String msg) {
                    Log.e(TAG, "onSuccess: LookLiveActivity进入直播间 ：" + response);
                    // The fragment receives the same anchor id under USER_ID and is added, not
                    // replaced, into fragment_container.
                    LookLiveFragment fragment = new LookLiveFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("USER_ID", mLiveUserId);
                    fragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, fragment)
                        .commit();
                }
                
                @Override
                public void onError(int code, String msg) {
                    // Only code -3002 shows the server message and closes the screen; other errors
                    // and network failures leave it open with no fragment.
                    if (code == -3002) {
                        toast(msg);
                        finish();
                    }
                }
                
                @Override
                public void onFailure(Call call, IOException e) {
                
                }
            });
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so share or login flows started by the Umeng SDK from this screen
        // receive them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_live;
    }
}
