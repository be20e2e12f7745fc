/*
 * Shows a popup list that steps through four levels of regions, fetching each level's children
 * from the server by parent id. The constructor loads the top level with parent "0". Each tap
 * stores the chosen name and id at the current level and fetches the next list, which replaces the
 * rows shown. After the fourth choice the two listeners receive the four names and the four ids,
 * and the popup closes. mLoading blocks taps while the next list is being fetched.
 */
package com.ixvera.tianbanglive.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.bean.AreaBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 省/市/区/街道四级地区选择：逐级从服务器取下级地区，选完街道回调名称和 id
 */
public class AddressSelectPopup extends PopupWindow {
    private static final int LEVELS = 4;
    private final Activity mActivity;
    private final TextView tvTitle;
    private final LinearLayout llytItems;
    /**
     * Chosen names per level, index 0 first. They are filled in order, so every index below mLevel
     * is set.
     */
    private final String[] mNames = new String[LEVELS];
    /**
     * Parallel to mNames: the same index holds the id of the same choice.
     */
    private final String[] mIds = new String[LEVELS];
    /**
     * Number of levels chosen so far, from 0 to 4; it is also the index of the next slot to fill.
     */
    private int mLevel = 0;
    private boolean mLoading = false;
    private OnAddressCallback mAddressCallback;
    /**
     * Same callback type as mAddressCallback, but it receives the ids instead of the names.
     */
    private OnAddressCallback mAddressId;

    public AddressSelectPopup(Activity context) {
        super(context);
        mActivity = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_common_select, null);
        tvTitle = view.findViewById(R.id.tv_title);
        llytItems = view.findViewById(R.id.llyt_items);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        tvTitle.setText("请选择省份");
        setContentView(view);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The top-level request starts during construction, before either listener is set. The
        // listeners are read only after the fourth choice, so setting them later works.
        getArea("0");
    }

    public void setmAddressCallback(OnAddressCallback addressCallback) {
        mAddressCallback = addressCallback;
    }

    public void setmAddressId(OnAddressCallback addressId) {
        mAddressId = addressId;
    }

    private void getArea(String pid) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADDRESS_LIST)
                .addParam("pid", pid)
                .get()
                .build().enqueue(mActivity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Clears the lock set in select(), so the new rows can be tapped.
                mLoading = false;
                showAreas(JSONUtils.jsonString2Beans(data, AreaBean.class));
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(mActivity, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mActivity, mActivity.getString(R.string.toast_service_error));
            }
        });
    }

    private void showAreas(List<AreaBean> areas) {
        // The previous level's rows are removed, so only the current level's choices remain.
        llytItems.removeAllViews();
        for (AreaBean area : areas) {
            TextView tv = new TextView(mActivity);
            tv.setText(area.getName());
            // Padding is in pixels, not dp.
            tv.setPadding(30, 30, 30, 30);
            tv.setOnClickListener(v -> select(area));
            llytItems.addView(tv);
        }
    }

    private void select(AreaBean area) {
        // Ignores taps while the next level is loading and after all four levels are chosen; the
        // second check also keeps the index inside the arrays.
        if (mLoading || mLevel >= LEVELS) {
            return;
        }
        mNames[mLevel] = area.getName();
        mIds[mLevel] = area.getId();
        mLevel++;
        if (mLevel < LEVELS) {
            // The title shows the first pick plus the latest one: after A it reads A, after then
            // choosing B it reads A B, and after then choosing C it reads A C.
            tvTitle.setText(mNames[0] + (mLevel > 1 ? " " + mNames[mLevel - 1] : ""));
            mLoading = true;
            getArea(area.getId());
            return;
        }
        // Names are delivered first, then ids, then the popup is dismissed. Both listeners are
        // optional.
        if (mAddressCallback != null) {
            mAddressCallback.callback(mNames[0], mNames[1], mNames[2], mNames[3]);
        }
        if (mAddressId != null) {
            mAddressId.callback(mIds[0], mIds[1], mIds[2], mIds[3]);
        }
        dismiss();
    }

    public interface OnAddressCallback {
        void callback(String first, String second, String third, String forth);
    }
}
