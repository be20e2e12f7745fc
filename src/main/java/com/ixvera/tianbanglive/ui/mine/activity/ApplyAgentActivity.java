/*
 * Collects a regional-agent application: the user picks an agent level from a four-item popup,
 * picks a four-level region from an address popup, types name, ID-card number and phone, and picks
 * three photos. Each photo goes to the picture selector with its own request code and comes back
 * in onActivityResult. There it is previewed and at once uploaded by uploadImg, which stores the
 * server's returned string in mPositive, mSide or mLicense. submit validates the fields in a fixed
 * order, stopping with a toast at the first gap, then posts the region values, upload results and
 * typed text to the apply endpoint and closes the screen on success. A photo only counts once its
 * upload has succeeded, because submit checks the stored upload results, not the selections.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ixvera.tianbanglive.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.AddressSelectPopup;
import com.ixvera.tianbanglive.pop.CommonSelectPopup;
import com.ixvera.tianbanglive.pop.bean.CommonSelectBean;
import com.ixvera.tianbanglive.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApplyAgentActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_agent_type)
    TextView tvAgentType;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.llyt_province)
    LinearLayout llytProvince;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_card)
    EditText edtCard;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.iv_license_banner)
    ImageView ivLicenseBanner;
    @BindView(R.id.iv_openshop_just)
    ImageView ivOpenshopJust;
    @BindView(R.id.iv_openshop_banner)
    ImageView ivOpenshopBanner;
    @BindView(R.id.iv_openshop_over)
    ImageView ivOpenshopOver;
    @BindView(R.id.iv_openshop_picture)
    ImageView ivOpenshopPicture;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Picture-selector results for the three photo slots: mSelectList backs ivOpenshopJust and the
     * type 1 upload, mFrontList backs ivOpenshopOver and type 2, and mLicenseList backs ivLicense
     * and type 3. onActivityResult replaces each list wholesale, and uploadImg reads only element
     * 0.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private List<LocalMedia> mLicenseList = new ArrayList<>();
    private List<LocalMedia> mFrontList = new ArrayList<>();
    /**
     * Region values delivered by the address popup's id callback, kept apart from the text shown
     * in the four region labels and sent as pid, cid, aid and sid. Only mProvince is checked
     * before submit, so the other three may still be empty strings when the request goes out.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    private String mStreet = "";
    /**
     * Strings returned by the upload endpoint for uploads of type 1, 2 and 3 respectively. Each
     * stays empty until its upload succeeds, and submit refuses to post while any of them is
     * empty.
     */
    private String mPositive = "";
    private String mSide = "";
    private String mLicense = "";
    private CommonSelectPopup mSelectPopup;
    private List<CommonSelectBean> mSelectBeans = new ArrayList<>();
    /**
     * Position of the chosen row in mSelectBeans, from 0 for the first entry to 3 for the last,
     * and -1 while nothing is chosen, which blocks submit. It is sent unchanged as agentLevel:
     * picking the second row posts "1".
     */
    private int mAgentType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_agent;
    }

    @Override
    protected void initData() {
        initTitle("区域代理申请");
        // Created once and reused on every tap of tvAgentType, which is why its beans, title and
        // listener are set again each time it opens.
        mSelectPopup = new CommonSelectPopup(mContext);
        // The entries are added in a fixed order, so a row's position in the popup is exactly the
        // level number stored in mAgentType.
        for (int i = 0; i < 4; i++) {
            CommonSelectBean bean = new CommonSelectBean();
            switch (i) {
                case 0:
                    bean.setName("省代理");
                    break;
                case 1:
                    bean.setName("市代理");
                    break;
                case 2:
                    bean.setName("区代理");
                    break;
                case 3:
                    bean.setName("街道代理");
                    break;
            }
            mSelectBeans.add(bean);
        }
    }

    private static boolean isLoaded = false;

    @OnClick({R.id.iv_openshop_just, R.id.iv_openshop_over, R.id.tv_agent_type,
            R.id.tv_province, R.id.tv_city, R.id.tv_area, R.id.tv_street,
            R.id.tv_submit, R.id.iv_license})
    public void onViewClicked(View view) {
        // The request codes 101, 102 and 103 are matched again in onActivityResult to tell which
        // slot a returned photo belongs to.
        switch (view.getId()) {
            case R.id.iv_license:
                PhotoSelectSingleUtile.selectPhoto(mContext, mLicenseList, 101);
                break;
            case R.id.iv_openshop_just:
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 102);
                break;
            case R.id.iv_openshop_over:
                PhotoSelectSingleUtile.selectPhoto(mContext, mFrontList, 103);
                break;
            case R.id.tv_province:
            case R.id.tv_city:
            case R.id.tv_area:
            case R.id.tv_street:
                // All four region labels open the same popup, which reports every level at once; a
                // new popup is built on each tap.
                AddressSelectPopup popup = new AddressSelectPopup(mContext);
                // Display callback: writes the four reported names into the labels the user sees.
                popup.setmAddressCallback(new AddressSelectPopup.OnAddressCallback() {
                    @Override
                    public void callback(String first, String second, String third, String forth) {
                        tvProvince.setText("" + first);
                        tvCity.setText("" + second);
                        tvArea.setText("" + third);
                        tvStreet.setText("" + forth);

                    }
                });
                // Second callback supplies the values kept for submission; the request carries
                // these, not the label text.
                popup.setmAddressId(new AddressSelectPopup.OnAddressCallback() {
                    @Override
                    public void callback(String first, String second, String third, String forth) {
                        mProvince = first;
                        mCity = second;
                        mArea = third;
                        mStreet = forth;
                    }
                });
                popup.showAtLocation(tvSubmit, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_agent_type:
                mSelectPopup.setmSelectBeans(mSelectBeans);
                mSelectPopup.setTitle("选择申请身份");
                mSelectPopup.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CommonSelectBean>() {
                    @Override
                    public void onItemClick(View view, int pos, CommonSelectBean bean) {
                        // pos is the zero-based row index, so it becomes the level sent to the
                        // server.
                        mAgentType = pos;
                        tvAgentType.setText("" + bean.getName());
                        mSelectPopup.dismiss();
                    }

                    @Override
                    public void onItemLongClick(View view, int pos, CommonSelectBean bean) {

                    }
                });
                mSelectPopup.showAtLocation(tvSubmit, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Checks run in this order: level, region, name, ID number present, ID format, phone present,
     * phone format, license, ID front, ID back. The first failure toasts and returns before any
     * request. Inputs are trimmed first, so a field holding only spaces counts as empty.
     */
    private void submit() {
        String realName = edtName.getText().toString().trim();
        String mobile = edtPhone.getText().toString().trim();
        String idCard = edtCard.getText().toString().trim();


        if (mAgentType == -1) {
            ToastUtils.show(mContext, "请选择身份");
            return;
        }
        if (StringUtils.isEmpty(mProvince)) {
            ToastUtils.show(mContext, "请选择所在地区");
            return;
        }
        if (StringUtils.isEmpty(realName)) {
            ToastUtils.show(mContext, "请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(idCard)) {
            ToastUtils.show(mContext, "请输入身份证号码");
            return;
        }
        if (!InputCheckUtil.checkIdCard(idCard)) {
            ToastUtils.show(mContext, "请输入正确的身份证号码");
            return;
        }
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.show(mContext, "请输入联系方式");
            return;
        }

        if (StringUtils.isEmpty(realName)) {
            ToastUtils.show(mContext, "请输入姓名");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            ToastUtils.show(mContext, "请输入正确的联系方式");
            return;
        }
        if (StringUtils.isEmpty(mLicense)) {
            ToastUtils.show(mContext, "请选择营业执照");
            return;
        }

        if (StringUtils.isEmpty(mPositive)) {
            ToastUtils.show(mContext, "请选择身份证正面");
            return;
        }
        if (StringUtils.isEmpty(mSide)) {
            ToastUtils.show(mContext, "请选择身份证反面");
            return;
        }

        // The loading dialog opened here is dismissed in each of the three callbacks below, so
        // every outcome closes it.
        StyledDialogUtils.getInstance().loading(mContext);
        // Every value is concatenated onto "" so each parameter is a string; mAgentType is sent as
        // the 0 to 3 row index, since -1 was rejected above.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.AGENT_APPLY)
                .addParam("agentLevel", "" + mAgentType)
                .addParam("aid", "" + mArea)
                .addParam("businessLicense", "" + mLicense)
                .addParam("cid", "" + mCity)
                .addParam("idCard", "" + idCard)
                .addParam("idCardBehind", "" + mSide)
                .addParam("idCardFront", "" + mPositive)
                .addParam("mobile", "" + mobile)
                .addParam("pid", "" + mProvince)
                .addParam("realName", "" + realName)
                .addParam("sid", "" + mStreet)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A transport failure shows a fixed service-error string, not the exception text.
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
            }
        });
    }

    // type 1: ID card front, 2: ID card back, 3: business license
    private void uploadImg(int type) {
        // The type picks which selection list supplies the single "files" part and which field
        // receives the result: 1 reads mSelectList into mPositive, 2 reads mFrontList into mSide,
        // and 3 reads mLicenseList into mLicense. Any other type posts with no file attached.
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        if (type == 1) {
            // The part's file name and body both come from the local path that
            // MyApplication.selectPhotoShow resolves for the first selected item.
            builder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(0))).getName(),
                    new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(0))));
        } else if (type == 2) {
            builder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mFrontList.get(0))).getName(),
                    new File(MyApplication.selectPhotoShow(mContext, mFrontList.get(0))));
        } else if (type == 3) {
            builder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mLicenseList.get(0))).getName(),
                    new File(MyApplication.selectPhotoShow(mContext, mLicenseList.get(0))));
        }
        builder.post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The returned data is stored as it is. A later upload of the same type
                        // overwrites it, so re-picking a photo changes what submit sends.
                        if (type == 1) {
                            mPositive = data;
                        } else if (type == 2) {
                            mSide = data;
                        } else if (type == 3) {
                            mLicense = data;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error the stored result for this type is left as it was, so a failed
                        // re-upload keeps any earlier successful value.
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, mContext.getResources().getString(R.string.toast_service_error));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the selection lists and the stored upload results untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The result replaces the list rather than adding to it, so only the newest
                    // pick is previewed and uploaded.
                    mLicenseList = PictureSelector.obtainMultipleResult(data);
                    if (mLicenseList != null && mLicenseList.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mLicenseList.get(0)), ivLicense, mContext, R.mipmap.ic_default_header);
                    }
                    // The upload starts as soon as the photo is picked; request 101 maps to type 3
                    // and so fills mLicense.
                    uploadImg(3);
                    break;
                case 102:
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    if (mSelectList != null && mSelectList.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), ivOpenshopJust, mContext, R.mipmap.ic_default_header);
                    }
                    // Request 102, from ivOpenshopJust, uploads as type 1 and fills mPositive.
                    uploadImg(1);
                    break;
                case 103:
                    mFrontList = PictureSelector.obtainMultipleResult(data);
                    if (mFrontList != null && mFrontList.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mFrontList.get(0)), ivOpenshopOver, mContext, R.mipmap.ic_default_header);
                    }
                    // Request 103, from ivOpenshopOver, uploads as type 2 and fills mSide.
                    uploadImg(2);
                    break;
            }
        }
    }
}
