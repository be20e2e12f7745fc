package com.ixvera.tianbanglive.ui.message.activity;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;

/**
 * 聊天页（extras: nickName, userId, isService, 商品咨询时 goodsName 等）；会话内容由客服/聊天的区域补全
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initData() {
        initTitle(getIntent().getStringExtra("nickName"));
    }
}
