/*
 * Lists theme names fetched from the goods classification endpoint. initData wires the item click
 * and then starts the request. A loading dialog stays up until one of the three callbacks
 * dismisses it. On success the short names replace mThemes and a plain ArrayAdapter shows them.
 */
package com.ixvera.tianbanglive.ui.video.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.home.bean.GoodsClassifyBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择视频主题（分类），选中后返回
 */
public class SelectThemeActivity extends BaseActivity {

    @BindView(R.id.lv_theme)
    ListView lvTheme;

    private List<String> mThemes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_theme;
    }

    @Override
    protected void initData() {
        initTitle("选择主题");
        // Tapping any item only finishes the activity.
        lvTheme.setOnItemClickListener((parent, view, position, id) -> finish());
        getThemeList();
    }

    private void getThemeList() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_TYPE_CLASSIFY)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                List<GoodsClassifyBean> beans = JSONUtils.jsonString2Beans(data, GoodsClassifyBean.class);
                // Clearing comes before the null check, so a response that fails to parse shows an
                // empty list.
                mThemes.clear();
                if (beans != null) {
                    for (GoodsClassifyBean bean : beans) {
                        // Prefixing an empty string turns a null short name into the text null.
                        mThemes.add("" + bean.getShortName());
                    }
                }
                // Each success sets a new adapter over the shared mThemes list.
                lvTheme.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mThemes));
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }
}
