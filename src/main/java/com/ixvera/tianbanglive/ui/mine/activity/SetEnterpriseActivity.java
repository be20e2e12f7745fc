/*
 * Collects a company's registration, legal-representative and bank details plus three photos, and
 * submits them for enterprise authentication. On start it fires a bare POST to a register
 * endpoint, and that reply only closes the loading dialog. Each of three image views opens a
 * single-photo picker. onActivityResult stores the picked list, previews its first item and calls
 * uploadImg, whose success writes the server's reply into mPositive, mSide or mLicence. submit
 * checks the text fields and those three strings in order, posts everything, and opens the phone
 * step when the reply's subCode is "OK".
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.bean.ApplyFailBean;
import com.ixvera.tianbanglive.ui.trade.TradeQiYePhoneActivity;
import com.ixvera.tianbanglive.ui.trade.bean.TradeBaseBean;
import com.ixvera.tianbanglive.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SetEnterpriseActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView centerTitle;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.right_title)
    TextView rightTitle;

    @BindView(R.id.edt_company_name)
    EditText edtCompanyName;

    @BindView(R.id.edt_company_address)
    EditText edtCompanyAddress;

    @BindView(R.id.edt_legal_name)
    EditText edtLegalName;

    @BindView(R.id.edt_legal_card)
    EditText edtLegalCard;

    @BindView(R.id.edt_legal_phone)
    EditText edtLegalPhone;

    @BindView(R.id.edt_account)
    EditText edtAccount;

    @BindView(R.id.edt_pay_num)
    EditText edtPayNum;

    @BindView(R.id.edt_bank_name)
    EditText edtBankName;

    @BindView(R.id.edt_branch_name)
    EditText edtBranchName;

    @BindView(R.id.edt_credit)
    EditText edtCredit;

    @BindView(R.id.iv_licence)
    ImageView ivLicence;

    @BindView(R.id.iv_licence_judge)
    ImageView ivLicenceJudge;

    @BindView(R.id.iv_openshop_just)
    ImageView ivOpenshopJust;

    @BindView(R.id.iv_openshop_banner)
    ImageView ivOpenshopBanner;

    @BindView(R.id.iv_openshop_over)
    ImageView ivOpenshopOver;

    @BindView(R.id.iv_openshop_picture)
    ImageView ivOpenshopPicture;

    @BindView(R.id.tv_openshop_up)
    TextView tvOpenshopUp;

    @BindView(R.id.tv_openshop_below)
    TextView tvOpenshopBelow;

    /**
     * Picker results for the three photo slots. onActivityResult replaces each list wholesale, and
     * the next click hands it back to PhotoSelectSingleUtile.selectPhoto.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private List<LocalMedia> mFrontList = new ArrayList<>();
    private List<LocalMedia> mLicenceList = new ArrayList<>();
    private String mProvince = "";
    private String mCity = "";
    /**
     * Server replies from uploadImg, empty until the matching upload succeeds; submit refuses to
     * send while any of them is empty. mPositive comes from the iv_openshop_just pick, mSide from
     * iv_openshop_over and mLicence from iv_licence. A failed upload leaves the previous value in
     * place.
     */
    private String mPositive = "";
    private String mSide = "";
    private String mLicence = "";

    private ApplyFailBean mApplyFailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_enterprise;
    }

    @Override
    protected void initData() {
        initTitle("设置企业信息");
        qiyeRegister();
    }



    /**
     * Posts to the register endpoint with no parameters. Every callback only dismisses the loading
     * dialog, so the reply body is never read.
     */
    private void qiyeRegister() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TRADE_QIYE_REGISTER)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    /**
     * Each image view passes its own list and request code, so onActivityResult can put the result
     * in the matching slot: iv_openshop_over goes to REQUEST_FRONT and mFrontList,
     * iv_openshop_just to REQUEST_POSITIVE and mSelectList, iv_licence to REQUEST_LICENCE and
     * mLicenceList.
     */
    @OnClick({R.id.tv_openshop_up, R.id.iv_openshop_over, R.id.iv_openshop_just, R.id.iv_licence})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_openshop_up:
                submit();
                break;
            case R.id.iv_openshop_over:
                PhotoSelectSingleUtile.selectPhoto(mContext, mFrontList, REQUEST_FRONT);
                break;
            case R.id.iv_openshop_just:
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, REQUEST_POSITIVE);
                break;
            case R.id.iv_licence:
                PhotoSelectSingleUtile.selectPhoto(mContext, mLicenceList, REQUEST_LICENCE);
                break;
        }
    }

    private void submit() {
        // Values are trimmed, so a field holding only spaces fails the emptiness checks below.
        String company_name = edtCompanyName.getText().toString().trim();
        String company_address = edtCompanyAddress.getText().toString().trim();
        String legal_name = edtLegalName.getText().toString().trim();
        String legal_card = edtLegalCard.getText().toString().trim();
        String legal_phone = edtLegalPhone.getText().toString().trim();
        String account = edtAccount.getText().toString().trim();
        String pay_num = edtPayNum.getText().toString().trim();
        String bank_name = edtBankName.getText().toString().trim();
        String branch_name = edtBranchName.getText().toString().trim();
        String credit = edtCredit.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure with a single toast, so the
        // user fixes one field per tap. For example, with every text field filled but no licence
        // uploaded, only the licence prompt appears and no request is sent.
        if (StringUtils.isEmpty(company_name)) {
            ToastUtils.show(mContext, "请输入企业名称");
            return;
        }
        if (StringUtils.isEmpty(credit)) {
            ToastUtils.show(mContext, "请输入统一社会信用");
            return;
        }
        if (StringUtils.isEmpty(company_address)) {
            ToastUtils.show(mContext, "请输入企业地址");
            return;
        }
        if (StringUtils.isEmpty(legal_name)) {
            ToastUtils.show(mContext, "请输入法人姓名");
            return;
        }
        if (StringUtils.isEmpty(legal_card)) {
            ToastUtils.show(mContext, "请输入法人证件号码");
            return;
        }
        // The phone number is checked twice: first for emptiness, then for format through
        // InputCheckUtil. An empty field therefore gets its own prompt rather than the format
        // message.
        if (StringUtils.isEmpty(legal_phone)) {
            ToastUtils.show(mContext, "请输入法人手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(legal_phone)) {
            ToastUtils.show(mContext, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(account)) {
            ToastUtils.show(mContext, "请输入企业对公账户");
            return;
        }
        if (StringUtils.isEmpty(pay_num)) {
            ToastUtils.show(mContext, "请输入支付行号");
            return;
        }
        if (StringUtils.isEmpty(bank_name)) {
            ToastUtils.show(mContext, "请输入开户银行名称");
            return;
        }
        if (StringUtils.isEmpty(branch_name)) {
            ToastUtils.show(mContext, "请输入开户行支行名称");
            return;
        }
        // The three photos are checked last and depend on uploads that have already finished. A
        // pick whose upload is still running or has failed leaves its string empty and blocks
        // submit.
        if (StringUtils.isEmpty(mLicence)) {
            ToastUtils.show(mContext, "请选择营业执照");
            return;
        }
        if (StringUtils.isEmpty(mPositive)) {
            ToastUtils.show(mContext, "请选择身份证正面照");
            return;
        }
        if (StringUtils.isEmpty(mSide)) {
            ToastUtils.show(mContext, "请选择身份证反面照");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // Field mapping to keep in mind when editing: branch_name is sent as bankName, bank_name
        // as parentBankName and pay_num as unionBank; mSide goes out as idCardBack and mPositive
        // as idCardFront. Appending "" does not change these strings.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TRADE_QI_AUTHEN)
                .addParam("accountNo", account + "")
                .addParam("companyName", company_name + "")
                .addParam("companyAddress", company_address + "")
                .addParam("bankName", branch_name + "")
                .addParam("idCardBack", mSide + "")
                .addParam("idCardFront", mPositive + "")
                .addParam("industryPic", mLicence + "")
                .addParam("legalIds", legal_card + "")
                .addParam("legalName", legal_name + "")
                .addParam("legalPhone", legal_phone + "")
                .addParam("parentBankName", bank_name + "")
                .addParam("uniCredit", credit + "")
                .addParam("unionBank", pay_num + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // An HTTP-level success is not enough to continue. The body is parsed as
                        // TradeBaseBean and only a subCode of "OK" advances. Otherwise the bean's
                        // subMsg is shown, or msg when parsing returned null.
                        TradeBaseBean bean = JSONUtils.jsonString2Bean(result, TradeBaseBean.class);
                        if(bean != null && "OK".equals(bean.getSubCode())) {
                            MyApplication.openActivity(mContext, TradeQiYePhoneActivity.class);
                        }else{
                            toast(bean != null ? bean.getSubMsg() : msg);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure shows a generic service-error string rather than the
                        // exception's message.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }


    /**
     * type selects the slot. 1 uploads the first item of mSelectList and stores the reply in
     * mPositive, 2 uses mFrontList and mSide, 3 uses mLicenceList and mLicence. Any other value
     * posts without a file and stores nothing. type is final because the callback reads it.
     */
    private void uploadImg(final int type) {
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        if (type == 1) {
            builder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(0))).getName(), new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(0))));
        } else if (type == 2) {
            builder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mFrontList.get(0))).getName(), new File(MyApplication.selectPhotoShow(mContext, mFrontList.get(0))));
        } else if (type == 3) {
            builder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mLicenceList.get(0))).getName(), new File(MyApplication.selectPhotoShow(mContext, mLicenceList.get(0))));
        }
        builder.post().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The whole reply string becomes the slot's value, and submit later sends it
                // unchanged.
                if (type == 1) {
                    mPositive = result;
                } else if (type == 2) {
                    mSide = result;
                } else if (type == 3) {
                    mLicence = result;
                }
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

    /**
     * These codes tie each picker launch to its list in onActivityResult, so they must stay
     * distinct from one another.
     */
    private static final int REQUEST_POSITIVE = 102;
    private static final int REQUEST_FRONT = 103;
    private static final int REQUEST_LICENCE = 104;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick keeps the earlier list, preview and
        // upload string.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_POSITIVE:
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // The preview is drawn only when the picker returned at least one item.
                    if (mSelectList != null && mSelectList.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), ivOpenshopJust, mContext, R.mipmap.ic_default_header);
                    }
                    uploadImg(1);
                    break;
                case REQUEST_FRONT:
                    mFrontList = PictureSelector.obtainMultipleResult(data);
                    if (mFrontList != null && mFrontList.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mFrontList.get(0)), ivOpenshopOver, mContext, R.mipmap.ic_default_header);
                    }
                    uploadImg(2);
                    break;
                case REQUEST_LICENCE:
                    mLicenceList = PictureSelector.obtainMultipleResult(data);
                    if (mLicenceList != null && mLicenceList.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mLicenceList.get(0)), ivLicence, mContext, R.mipmap.ic_default_header);
                    }
                    uploadImg(3);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // SetEnterpriseActivity_ViewBinding; the returned Unbinder is not kept.
        ButterKnife.bind(this);
    }
}
