/*
 * Collects a user's name, ID number and photos of both sides of their ID card, then submits them
 * for real-name verification. The side photos come back from the picker through onActivityResult:
 * request 100 fills mSelectList (emblem side) and 101 fills mFrontList (portrait side). Submission
 * is a fixed chain: uploadFronImg sends the portrait photos and stores the reply in mFront,
 * uploadImg sends the emblem photos and stores mVerso, and getSubmitAutomym sends the text fields
 * and both replies. On success it records the auth state, returns RESULT_OK and closes.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.utils.PhotoSelectSingleUtile;
import com.ixvera.tianbanglive.widget.CustomImageView45;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RealNameActivity extends BaseActivity {

    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.edt_real_name)
    EditText edtRealName;
    @BindView(R.id.edt_real_card)
    EditText edtRealCard;
    @BindView(R.id.iv_card_front)
    CustomImageView45 ivCardFront;
    @BindView(R.id.iv_card_verso)
    CustomImageView45 ivCardVerso;

    /**
     * Emblem-side selection, filled by request code 100.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Portrait-side selection, filled by request code 101.
     */
    private List<LocalMedia> mFrontList = new ArrayList<>();
    /**
     * Server reply to the emblem-side upload; an empty string means not uploaded yet and blocks
     * the final submit.
     */
    private String mVerso = "";
    /**
     * Server reply to the portrait-side upload, with the same empty-string rule.
     */
    private String mFront = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initData() {

        initTitle("实名认证");
        rightTitle.setText("提交");
        rightTitle.setTextColor(Color.RED);
    }

    @OnClick({R.id.right_title, R.id.iv_card_front, R.id.iv_card_verso})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:

                // Both sides must be picked before anything is uploaded; the emblem side is
                // checked first, so with nothing picked only its message appears.
                if (mSelectList.size() == 0) {
                    ToastUtils.show(mContext, "请上传国徽面");
                    return;
                }

                if (mFrontList.size() == 0) {
                    ToastUtils.show(mContext, "请上传人像面");
                    return;
                }

                // Starts the three-request chain; each step starts the next only from its success
                // callback.
                uploadFronImg();

                break;

            case R.id.iv_card_front:
                // The current list is passed along with the request code that onActivityResult
                // uses to route the result back to this list.
                PhotoSelectSingleUtile.selectPhoto(mContext, mFrontList, 101);

                break;
            case R.id.iv_card_verso:
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 100);

                break;
        }
    }

    /**
     * Final step of the chain: it checks the text fields, the ID number format and both upload
     * replies, then sends everything as query parameters on a GET.
     */
    private void getSubmitAutomym() {
        String realName = edtRealName.getText().toString();
        String realCard = edtRealCard.getText().toString();
        if (StringUtils.isEmpty(realName)) {
            toast("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(realCard)) {
            toast("请输入身份证号");
            return;
        }
        // Non-empty is not enough; the number must also pass the ID-card format check before any
        // request is sent.
        if (!InputCheckUtil.checkIdCard(realCard)) {
            ToastUtils.show(mContext, "请输入正确的身份证号");
            return;
        }
        if ("".equals(mVerso)) {
            toast("请选择身份证国徽面");
            return;
        }
        if ("".equals(mFront)) {
            toast("请选择身份证人像面");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // For example, replies r1 for the portrait side and r2 for the emblem side are sent as
        // idCardContrary=r1 and idCardFront=r2.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_REAL_NAME)
                .addParam("realName", realName + "")
                .addParam("idCard", realCard + "")
                .addParam("idCardFront", mVerso + "")
                .addParam("idCardContrary", mFront + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // Stores the auth state value given here locally right away, without
                        // waiting for any later status query.
                        MyApplication.mPreferenceProvider.setRealAuth("3");
                        // RESULT_OK tells the caller that submission succeeded before this screen
                        // closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Results are ignored unless the picker returned RESULT_OK, so a cancelled pick keeps the
     * earlier selection and preview.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // 国徽面选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);

                    // Only the first selected item is previewed; an empty result replaces the list
                    // without changing the image.
                    if (mSelectList != null && mSelectList.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), ivCardVerso, mContext, R.mipmap.ic_default_header);
                    }

                    break;
                case 101:
                    // 人像面选择结果回调
                    mFrontList = PictureSelector.obtainMultipleResult(data);

                    if (mFrontList != null && mFrontList.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mFrontList.get(0)), ivCardFront, mContext, R.mipmap.ic_default_header);
                    }

                    break;
            }
        }
    }

    /**
     * Second step of the chain: it checks the text fields again, posts every emblem-side photo as
     * a files part named after the local file, and on success stores the reply and calls the final
     * submit.
     */
    private void uploadImg() {
        String realName = edtRealName.getText().toString();
        String realCard = edtRealCard.getText().toString();
        ivCardVerso.setDrawingCacheEnabled(true);
        if (StringUtils.isEmpty(realName)) {
            toast("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(realCard)) {
            toast("请输入身份证号");
            return;
        }

        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.UPLOAD_PHOTO);
        // Each part takes its name and content from the path that selectPhotoShow gives for the
        // selected item.
        for (int i = 0; i < mSelectList.size(); i++) {
            builder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))).getName(), new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(i))));
        }
        builder.post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The whole response body is kept as the reference sent later as
                        // idCardFront.
                        mVerso = result;
                        getSubmitAutomym();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * First step of the chain: it posts every portrait-side photo in the same way, stores the
     * reply in mFront and then starts the emblem-side upload.
     */
    private void uploadFronImg() {
        String realName = edtRealName.getText().toString();
        String realCard = edtRealCard.getText().toString();
        if (StringUtils.isEmpty(realName)) {
            toast("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(realCard)) {
            toast("请输入身份证号");
            return;
        }

        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient
                .newBuilder()
                .url(NetUrlUtils.UPLOAD_PHOTO);
        for (int i = 0; i < mFrontList.size(); i++) {
            builder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mFrontList.get(i))).getName(), new File(MyApplication.selectPhotoShow(mContext, mFrontList.get(i))));
        }
        builder.post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        mFront = result;
                        // Calling the next upload only here keeps the order fixed: portrait, then
                        // emblem, then the final submit.
                        uploadImg();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    // A network failure only closes the dialog, so the chain stops with no message
                    // and the user can tap submit again.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }
}
