/*
 * Screen shown after a withdrawal succeeds; it only sets its title and gives the base activity its
 * layout.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;

public class PlaySucceedActivity extends BaseActivity {

    @Override
    protected void initData() {
        initTitle("提现成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_succeed;
    }
}
