package com.ixvera.tianbanglive.ui.mine.activity;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;

/**
 * 开店资料提交成功（缴纳保证金之后）
 */
public class SubmitActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit;
    }

    @Override
    protected void initData() {
        initTitle("提交成功");
    }
}
