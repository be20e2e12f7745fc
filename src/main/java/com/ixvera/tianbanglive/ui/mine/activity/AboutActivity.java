/*
 * Shows the about page: a version line built from the installed app's version name, plus rich text
 * fetched from the server under the config name "aboutUsEditor" and rendered in the progress web
 * view. onCreate binds the views right after the base class's onCreate. initData sets the title
 * and the version text, then starts the request. The response is read as a JSON object whose field
 * of that same name holds the content.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.AppUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.TopProgressWebView;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.wv_view)
    TopProgressWebView wvView;

    @Override
    protected void initData() {
        initTitle("关于我们");
        tvVersion.setText("当前版本：" + AppUtils.getVerName(mContext));
        getRule();
    }

    /**
     * The loading dialog shown here is dismissed in each of the three callbacks.
     */
    private void getRule() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_RULE_INFO)
                .addParam("configName", "aboutUsEditor")
                .get().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        try {
                            JSONObject obj = new JSONObject(result);
                            String content = "";
                            // Without this check a JSON null would come back from getString as the
                            // text "null"; a missing or null field leaves content empty, so the
                            // web view shows nothing.
                            if (obj.has("aboutUsEditor") && !obj.isNull("aboutUsEditor")) {
                                content = obj.getString("aboutUsEditor");
                            }
                            // Rendering errors are caught here so they cannot escape the callback;
                            // a body that is not a JSON object is caught by the outer handler and
                            // leaves the page blank.
                            try {
                                wvView.loadTextContent(content + "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Server errors show the server's own message.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Network failures show a fixed resource string.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after the base class has set up the activity.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

}
