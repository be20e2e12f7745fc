/*
 * Hosts an OtherClassifyFragment for one category, passing it the category id from the intent and
 * isAll set to false. The title comes from the intent's name, with 分类 as the fallback.
 */
package com.ixvera.tianbanglive.ui.home.activity;

import android.os.Bundle;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.ui.home.fragment.OtherClassifyFragment;

/**
 * description：二级分类商品列表（综合/价格/销量排序）
 */
public class OtherClassifyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_classify;
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        initTitle(StringUtils.isEmpty(name) ? "分类" : name);
        Bundle bundle = new Bundle();
        // Adding an empty string turns a missing id extra into the text null instead of a null
        // value.
        bundle.putString("id", getIntent().getStringExtra("id") + "");
        bundle.putBoolean("isAll", false);
        OtherClassifyFragment fragment = new OtherClassifyFragment();
        fragment.setArguments(bundle);
        // replace puts the fragment into fl_content and removes any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
