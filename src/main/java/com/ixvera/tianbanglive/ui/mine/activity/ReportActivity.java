package com.ixvera.tianbanglive.ui.mine.activity;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;

/**
 * 举报（extras: type 1商品/2视频/3店铺, shopId, contentId）；举报原因与提交由举报的区域补全
 */
public class ReportActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initData() {
        initTitle("举报");
    }
}
