/*
 * Edits the user's profile. On start, getPersonData fills the avatar, nickname, sex, birthday and
 * address from the server. The user changes fields through small dialogs or picks a new avatar,
 * which is uploaded at once and whose server path is kept in mAvatar. Tapping the title's right
 * text posts all five values together; on success the nickname and avatar are stored in
 * preferences and the screen closes. The sync button only fetches the server profile again, and
 * only when the preferences mark WeChat as bound.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.bean.PersonDataBean;
import com.ixvera.tianbanglive.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * 个人资料：头像、昵称、性别、生日、地址，标题栏“保存”提交
 */
public class PersonDataActivity extends BaseActivity {

    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.rlyt_header)
    RelativeLayout rlytHeader;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sync)
    TextView tvSync;

    /**
     * Holds the picker's selection; passed to PhotoSelectSingleUtile and replaced by the result in
     * onActivityResult.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Server-side avatar path, not a local file. It is set by the profile response or the upload
     * response and posted as-is by saveData.
     */
    private String mAvatar = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_data;
    }

    @Override
    protected void initData() {
        initTitle("个人资料");
        rightTitle.setText("保存");
        getPersonData();
    }

    @OnClick({R.id.right_title, R.id.rlyt_header, R.id.tv_sex, R.id.tv_birth, R.id.tv_address, R.id.tv_sync})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title://保存
                saveData();
                break;
            case R.id.rlyt_header://头像
                // Request code 100 must match the check in onActivityResult, or the picked photo
                // is ignored.
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 100);
                break;
            case R.id.tv_sex:
                String[] sexes = {"男", "女"};
                // which is the index into sexes, so the label itself is what is shown and later
                // posted as "sex".
                new AlertDialog.Builder(mContext).setItems(sexes, (dialog, which) -> tvSex.setText(sexes[which])).show();
                break;
            case R.id.tv_birth:
                Calendar calendar = Calendar.getInstance();
                // DatePickerDialog's month is 0-based, hence month + 1. For example, picking the
                // ninth day of the fifth month gives month 4, day 9 and text ending in "-05-09".
                new DatePickerDialog(mContext, (picker, year, month, day) ->
                        tvBirth.setText(String.format("%d-%02d-%02d", year, month + 1, day)),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_address:
                // A new EditText filled with the current address acts as the dialog's input;
                // Cancel leaves the shown address unchanged.
                EditText edtAddress = new EditText(mContext);
                edtAddress.setText(tvAddress.getText());
                new AlertDialog.Builder(mContext).setTitle("所在地").setView(edtAddress)
                        .setPositiveButton("确定", (dialog, which) -> tvAddress.setText(edtAddress.getText().toString().trim()))
                        .setNegativeButton("取消", null).show();
                break;
            case R.id.tv_sync://同步微信昵称头像
                // Only the exact value "1" counts as bound.
                if (!"1".equals(MyApplication.mPreferenceProvider.getIsBindWx())) {
                    toast("请先绑定微信");
                    return;
                }
                // Syncing only fetches the profile again, which overwrites any unsaved edits on
                // screen with the server's values.
                getPersonData();
                break;
        }
    }

    private void getPersonData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_PERSON_DATA).get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // If parsing yields null, every field keeps its current text.
                PersonDataBean bean = JSONUtils.jsonString2Bean(data, PersonDataBean.class);
                if (bean == null) {
                    return;
                }
                // Normalized so that mAvatar holds "" rather than null when the profile has no
                // avatar.
                mAvatar = StringUtils.isEmpty(bean.getAvatar()) ? "" : bean.getAvatar();
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mAvatar), ivHeader, mContext, R.mipmap.ic_default_header);
                edtName.setText(bean.getNickname() == null ? "" : bean.getNickname());
                tvSex.setText(bean.getSex() == null ? "" : bean.getSex());
                tvBirth.setText(bean.getBirthday() == null ? "" : bean.getBirthday());
                tvAddress.setText(bean.getAddress() == null ? "" : bean.getAddress());
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for request code 100; a cancelled pick leaves the
        // avatar unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
            if (mSelectList != null && mSelectList.size() > 0) {
                // Only the first selected item is used; the string that selectPhotoShow returns is
                // treated as the path of the file to upload.
                uploadHeader(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)));
            }
        }
    }

    /** 上传头像，得到服务器路径 */
    private void uploadHeader(String path) {
        StyledDialogUtils.getInstance().loading(mContext);
        // The file is added under the field name "files" with its own file name.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO)
                .addFile("files", new File(path).getName(), new File(path))
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The returned path replaces mAvatar and the preview updates, but the profile
                // keeps its old avatar until the user saves.
                mAvatar = data;
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mAvatar), ivHeader, mContext, R.mipmap.ic_default_header);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    private void saveData() {
        String name = edtName.getText().toString().trim();
        // The nickname is the only required field; sex, birthday and address may be posted empty.
        if (StringUtils.isEmpty(name)) {
            toast("请输入昵称");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_UPDATE_DATA)
                .addParam("nickname", name)
                .addParam("avatar", mAvatar)
                .addParam("sex", tvSex.getText().toString())
                .addParam("birthday", tvBirth.getText().toString())
                .addParam("address", tvAddress.getText().toString())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Preferences change only after the server accepts the update, so a failed save
                // leaves the stored name and photo as they were.
                MyApplication.mPreferenceProvider.setUserName(name);
                MyApplication.mPreferenceProvider.setPhoto(mAvatar);
                toast(msg);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }
}
