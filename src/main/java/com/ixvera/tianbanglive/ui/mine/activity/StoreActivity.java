/*
 * Collects the shop half of a merchant application: shop name, province and city from a two-level
 * picker, a detail address, up to five document images and a signature, then posts them together
 * with contact fields passed in through the Intent. The province and city data is parsed from an
 * asset JSON file on a worker thread started through mHandler, which sets isLoaded once parsing
 * finishes; the picker opens only after that. Each image is uploaded as soon as it is chosen, and
 * the string the server returns is kept in mImg1 to mImg5 or mSignImg. submit() checks and sends
 * only those strings, never the local files. When a "bean" extra is present, the form and images
 * are prefilled from an earlier application.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.MyApplication;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.pop.SignUpPopupWindow;
import com.ixvera.tianbanglive.ui.mine.bean.ApplyFailBean;
import com.ixvera.tianbanglive.ui.mine.bean.JsonBean;
import com.ixvera.tianbanglive.utils.GetJsonDataUtil;
import com.ixvera.tianbanglive.utils.PhotoSelectSingleUtile;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

/**
 * Screen for the store details step; the layout comes from getLayoutId and setup runs in initData,
 * both hooks of BaseActivity.
 */
public class StoreActivity extends BaseActivity {

    @BindView(R.id.edt_store_name)
    EditText mEdtStoreName;
    @BindView(R.id.tv_store_city)
    TextView tvStoreCity;
    @BindView(R.id.edt_store_id)
    TextView mEdtStoreId;
    @BindView(R.id.tv_store_up)
    TextView tvStoreUp;
    @BindView(R.id.tv_store_submit)
    TextView tvStoreSubmit;

    /**
     * Gates the province/city picker and is set true only on the main thread in the
     * MSG_LOAD_SUCCESS case. Because it is static, it stays true for later instances of this
     * screen in the same process.
     */
    private static boolean isLoaded = false;

    /**
     * Picker data, index-aligned: mOptions2Items.get(i) holds the city names of province
     * mOptions1Items.get(i), and mOptions3Items.get(i).get(c) holds the areas of that city. Only
     * the first two levels are handed to the picker.
     */
    private List<JsonBean> mOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> mOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items = new ArrayList<>();

    /**
     * Each list holds the result of one photo request (codes 104 to 108 in order), and
     * uploadImg(int) reads element 0 of the matching list.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private List<LocalMedia> mSelectList2 = new ArrayList<>();
    private List<LocalMedia> mSelectList3 = new ArrayList<>();
    private List<LocalMedia> mSelectList4 = new ArrayList<>();
    private List<LocalMedia> mSelectList5 = new ArrayList<>();

    /**
     * Set by the picker or by prefill; submit requires mProvince to be non-empty, while mCity may
     * stay empty.
     */
    private String mProvince = "";
    private String mCity = "";

    /**
     * These fields hold the server-returned upload result or the prefilled value; an empty string
     * means the image is still missing when submit checks it.
     */
    private String mImg1 = ""; //营业执照
    private String mImg2 = ""; //logo
    private String mImg3 = ""; //商标证书
    private String mImg4 = ""; //授权证书
    private String mImg5 = ""; //经营许可证

    @BindView(R.id.iv_store_license)
    ImageView mIvStoreLicense;
    @BindView(R.id.iv_store_logo)
    ImageView mIvStoreLogo;
    @BindView(R.id.iv_trademark)
    ImageView ivTrademark;
    @BindView(R.id.iv_authorize)
    ImageView ivAuthorize;
    @BindView(R.id.iv_businessLicense)
    ImageView ivBusinessLicense;
    private ApplyFailBean.ShopApplyBean mApplyBean;

    /**
     * Read from the "updateAuth" extra and may be null; only the value "1" makes the license image
     * required in submit.
     */
    private String mIsUpdateAuth = "";

    /**
     * Message codes for mHandler: start parsing, parsing finished, parsing failed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * The single parse thread; once it is set, later MSG_LOAD_DATA messages do not start another
     * one.
     */
    private Thread mThread;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_title)
    TextView mRightTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    private SignUpPopupWindow mSignUpPopupWindow;

    /**
     * mSignImg is the uploaded signature result and is required before submit. mShopType is the
     * "type" extra, which decides whether enterprise documents are checked.
     */
    private String mSignImg = "";
    private String mShopType = "";

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (mThread == null) {//如果已创建就不再重新创建子线程了
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                case MSG_LOAD_FAILED:
                    Toast.makeText(mContext, "解析失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    protected void initData() {
        initTitle("商家入驻");

        // Queued instead of called directly, so the parse thread starts after initData returns and
        // setup is not blocked.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        mIsUpdateAuth = getIntent().getStringExtra("updateAuth");
        mShopType = getIntent().getStringExtra("type");

        // Prefill path for resubmitting an earlier application. Any exception, such as a cast
        // failure on the extra, is only printed and leaves the form partly or fully blank.
        try {
            mApplyBean = (ApplyFailBean.ShopApplyBean) getIntent().getSerializableExtra("bean");
            if (mApplyBean != null) {
                mEdtStoreName.setText("" + mApplyBean.getShopName());
                mProvince = "" + mApplyBean.getShopAreap();

                tvStoreProvince.setText("" + mApplyBean.getShopAreap());
                tvStoreCity.setText("" + mApplyBean.getShopAreac());
                mCity = "" + mApplyBean.getShopAreac();

                mEdtStoreId.setText("" + mApplyBean.getShopAddressDetail());
                // Copying the stored values straight into mImg1 to mImg5 lets a prefilled
                // application pass the image checks in submit without uploading again.
                mImg1 = mApplyBean.getBusinessLicenceNumberElectronic();
                mImg2 = mApplyBean.getShopLogo();

                mImg3 = mApplyBean.getTrademarkCertificate();
                mImg4 = mApplyBean.getAuthCertificate();
                mImg5 = mApplyBean.getBusinessLicense();


                // createPhotoUrl turns each stored value into a loadable URL for preview;
                // ic_default_header is shown as the placeholder.
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mApplyBean.getBusinessLicenceNumberElectronic()), mIvStoreLicense, mContext, R.mipmap.ic_default_header);
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mApplyBean.getShopLogo()), mIvStoreLogo, mContext, R.mipmap.ic_default_header);

                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mApplyBean.getTrademarkCertificate()), ivTrademark, mContext, R.mipmap.ic_default_header);
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mApplyBean.getAuthCertificate()), ivAuthorize, mContext, R.mipmap.ic_default_header);
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mApplyBean.getBusinessLicense()), ivBusinessLicense, mContext, R.mipmap.ic_default_header);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued parse messages so none of them are handled after the screen is gone.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.tv_store_up, R.id.tv_store_submit, R.id.iv_store_license, R.id.iv_store_logo,
            R.id.tv_store_city, R.id.tv_sign_up, R.id.tv_agreement, R.id.tv_store_province,R.id.iv_trademark,
            R.id.iv_authorize, R.id.iv_businessLicense})
    public void onClick(View view) {
        // The click ids map to one of several actions: open the agreement, sign, choose a document
        // photo, open the picker, go back, or submit.
        switch (view.getId()) {
            case R.id.tv_agreement: // 查看协议
                Bundle bundle = new Bundle();
                bundle.putString("photo", "");
                MyApplication.openActivity(mContext, ShopAgreementActivity.class, bundle);
                break;
            case R.id.tv_sign_up: // 签字
                // A new popup is built on each click. On submit it closes, uploads the local
                // signature file and previews it at once; mSignImg changes only if that upload
                // succeeds.
                mSignUpPopupWindow = new SignUpPopupWindow(mContext, new SignUpPopupWindow.OnSignUpCallback() {
                    @Override
                    public void submit(String signImagePath) {
                        mSignUpPopupWindow.dismiss();
                        uploadImg(signImagePath);
                        ImageUtils.getPic(signImagePath, ivSign, mContext, R.mipmap.ic_default_wide);
                    }
                });
                mSignUpPopupWindow.showAtLocation(tvAgreement, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_store_license: // 营业执照
                // The request codes 104 to 108 come back in onActivityResult and are matched to
                // uploadImg types 1 to 5. Example: the logo uses 105, then uploadImg(2), and the
                // result goes to mImg2.
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 104);
                break;
            case R.id.iv_store_logo: // 店铺logo
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList2, 105);
                break;

            case R.id.iv_trademark: // 商标证书
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList3, 106);
                break;

            case R.id.iv_authorize: // 授权证书
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList4, 107);
                break;
            case R.id.iv_businessLicense: // 经营许可证
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList5, 108);
                break;
            case R.id.tv_store_province: //选择省份
            case R.id.tv_store_city://选择城市
                // Province and city both open the same two-level picker. The keyboard is closed
                // before it appears.
                SoftInputUtils.hideKeyboard(mEdtStoreName);
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(mContext, "数据加载中，请稍后再试....", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_store_up: //上一步
                onBackPressed();
                break;
            case R.id.tv_store_submit: //提交
                submit();
                break;
        }
    }

    /**
     * 提交数据
     */
    private void submit() {
        // Checks run in a fixed order: name, province, address, license (update only), logo,
        // enterprise documents, signature. The first failure shows its toast and stops, so only
        // one message appears at a time.
        String shopName = mEdtStoreName.getText().toString().trim();
        String shopAddress = mEdtStoreId.getText().toString().trim();

        if (StringUtils.isEmpty(shopName)) {
            toast("请输入店铺名称");
            return;
        }

        if (StringUtils.isEmpty(mProvince)) {
            toast("请选择省份");
            return;
        }

        if (StringUtils.isEmpty(shopAddress)) {
            toast("请输入详细地址");
            return;
        }

        // The business license image is required only when the "updateAuth" extra equals "1".
        if ("1".equals(mIsUpdateAuth)) {
            if (StringUtils.isEmpty(mImg1)) {
                toast("请选择营业执照");
                return;
            }
        }

        if (StringUtils.isEmpty(mImg2)) {
            toast("请选择店铺LOGO");
            return;
        }

        // For enterprise applications, either the trademark or the authorization certificate is
        // enough. Example: mImg3 "" and mImg4 set passes; both empty shows the trademark message.
        if ("企业入驻".equals(mShopType)) {
            if (StringUtils.isEmpty(mImg4) && StringUtils.isEmpty(mImg3)) {
                toast("请选择商标证书");
                return;
            }

            if (StringUtils.isEmpty(mImg3) && StringUtils.isEmpty(mImg4)) {
                toast("请选择授权证书");
                return;
            }

            if (StringUtils.isEmpty(mImg5)) {
                toast("请选择经营许可证");
                return;
            }
        }

        if (StringUtils.isEmpty(mSignImg)) {
            toast("请查看入驻协议，并签字确认");
            return;
        }

        // The loading dialog is dismissed in each of the three callbacks below.
        StyledDialogUtils.getInstance().loading(mContext);
        // The contact, category and QR fields come from Intent extras set by the screen that
        // opened this one; only the shop fields come from this form. applyType is "1" when the
        // type extra is "个人入驻" and "2" for any other value.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_APPLY_SHOP)
                .addParam("contactsName", ""+getIntent().getStringExtra("name"))
                .addParam("contactsCardNo",""+getIntent().getStringExtra("card"))
                .addParam("contactsPhone",""+getIntent().getStringExtra("phone"))
                .addParam("contactsAreap",""+getIntent().getStringExtra("province"))
                .addParam("contactsAreac",""+getIntent().getStringExtra("city"))
                .addParam("contactsAddressDetail",""+getIntent().getStringExtra("address"))
                .addParam("contactsCardFront",""+getIntent().getStringExtra("positive"))
                .addParam("contactsCardContrary",""+getIntent().getStringExtra("side"))

                .addParam("shopQc",""+getIntent().getStringExtra("shopQc"))
                .addParam("shopCategoryId",""+getIntent().getStringExtra("shopCategoryId"))
                .addParam("applyType",""+(getIntent().getStringExtra("type").equals("个人入驻")? "1" : "2"))

                .addParam("shopName", "" + shopName)
                .addParam("shopAreap", "" + mProvince)
                .addParam("shopAreac", "" + mCity)
                .addParam("shopAddressDetail", "" + shopAddress)
                .addParam("businessLicenceNumberElectronic", "" + mImg1)
                .addParam("shopLogo", "" + mImg2)
                .addParam("trademarkCertificate", "" + mImg3)
                .addParam("authCertificate", "" + mImg4)
                .addParam("autographUrl", "" + mSignImg)
                .addParam("businessLicense", "" + mImg5)
                .addParam("isShowAddress", "1")
                .addParam("longitude", "113.643362") // 固定
                .addParam("latitude", "34.738269") // 固定
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    // On success the earlier OpenShopActivity is closed through AppManager,
                    // SubmitActivity opens, and this screen finishes, so pressing back does not
                    // return to either form.
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        AppManager.getInstance().finishActivity(OpenShopActivity.class);
                        MyApplication.openActivity(mContext, SubmitActivity.class);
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
     * Only RESULT_OK is handled. Each case replaces its selection list with the picker result,
     * previews the first item, then starts the upload for that slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 104:
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    if (mSelectList != null && mSelectList.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), mIvStoreLicense, mContext, R.mipmap.ic_default_header);
                    }
                    uploadImg(1);
                    break;
                case 105:
                    mSelectList2 = PictureSelector.obtainMultipleResult(data);
                    if (mSelectList2 != null && mSelectList2.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mSelectList2.get(0)), mIvStoreLogo, mContext, R.mipmap.ic_default_header);
                    }
                    uploadImg(2);
                    break;

                case 106: // 商标证书
                    mSelectList3 = PictureSelector.obtainMultipleResult(data);
                    if (mSelectList3 != null && mSelectList3.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mSelectList3.get(0)), ivTrademark, mContext, R.mipmap.ic_default_header);
                    }
                    uploadImg(3);
                    break;

                case 107: // 授权证书
                    mSelectList4 = PictureSelector.obtainMultipleResult(data);
                    if (mSelectList4 != null && mSelectList4.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mSelectList4.get(0)), ivAuthorize, mContext, R.mipmap.ic_default_header);
                    }
                    uploadImg(4);
                    break;

                case 108: // 经营许可证
                    mSelectList5 = PictureSelector.obtainMultipleResult(data);
                    if (mSelectList5 != null && mSelectList5.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mSelectList5.get(0)), ivBusinessLicense, mContext, R.mipmap.ic_default_header);
                    }
                    uploadImg(5);
                    break;
            }
        }
    }

    /**
     * Uploads the first selected photo of slot type (1 to 5) as the multipart field "files", using
     * the file's own name. On success the returned data goes into the matching mImg field; on
     * error or failure the earlier value stays, so a prefilled or earlier upload is kept.
     */
    private void uploadImg(int type) {
        StyledDialogUtils.getInstance().loading(StoreActivity.this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        // selectPhotoShow gives the path used for both the preview and the uploaded File, so what
        // is shown is what is sent.
        if (type == 1) {
            builder.addFile("files",
                    "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(0))).getName(),
                    new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(0))));
        } else if (type == 2) {
            builder.addFile("files",
                    "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList2.get(0))).getName(),
                    new File(MyApplication.selectPhotoShow(mContext, mSelectList2.get(0))));
        } else if (type == 3) {
            builder.addFile("files",
                    "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList3.get(0))).getName(),
                    new File(MyApplication.selectPhotoShow(mContext, mSelectList3.get(0))));
        } else if (type == 4) {
            builder.addFile("files",
                    "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList4.get(0))).getName(),
                    new File(MyApplication.selectPhotoShow(mContext, mSelectList4.get(0))));
        } else if (type == 5) {
            builder.addFile("files",
                    "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList5.get(0))).getName(),
                    new File(MyApplication.selectPhotoShow(mContext, mSelectList5.get(0))));
        }

        builder.post()
                .build()
                .enqueue(StoreActivity.this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // type is the method parameter captured by the callback, so each response
                        // writes only to the slot that started it, even when several uploads
                        // overlap.
                        if (type == 1) {
                            mImg1 = data;
                        } else if (type == 2) {
                            mImg2 = data;
                        } else if (type == 3) {
                            mImg3 = data;
                        } else if (type == 4) {
                            mImg4 = data;
                        } else if (type == 5) {
                            mImg5 = data;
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

    @BindView(R.id.iv_sign)
    ImageView ivSign;

    /**
     * Signature upload to the same endpoint as the document photos; the returned string becomes
     * mSignImg, which submit sends as autographUrl.
     */
    private void uploadImg(String filePath) {
        StyledDialogUtils.getInstance().loading(StoreActivity.this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        builder.addFile("files",
                "" + new File(filePath).getName(),
                new File(filePath));

        builder.post()
                .build()
                .enqueue(StoreActivity.this, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // This is the only place mSignImg is set, so the signature check in submit
                        // passes only after a successful upload.
                        mSignImg = data;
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

    @BindView(R.id.tv_store_province)
    TextView tvStoreProvince;

    /**
     * 省市选择器
     */
    private void showPickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(StoreActivity.this, new OnOptionsSelectListener() {
            // options1 indexes the province list and options2 indexes that province's city list.
            // Example: options1 = 2 and options2 = 0 picks the third province and its first city.
            // Empty lists give "" instead of an index lookup.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String province;
                if (mOptions1Items.size() > 0) {
                    province = mOptions1Items.get(options1).getPickerViewText();
                } else {
                    province = "";
                }
                String city;
                if (mOptions2Items.size() > 0 && mOptions2Items.get(options1).size() > 0) {
                    city = mOptions2Items.get(options1).get(options2);
                } else {
                    city = "";
                }
                String tx = province + city;
                // Province and city are stored apart, matching the separate shopAreap and
                // shopAreac parameters in submit.
                mProvince = province;
                //市县都进行单独的选择，因此不需要进行拼接操作
                mCity = city;

                tvStoreProvince.setText("" + province);
                tvStoreCity.setText("" + city);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();


        // Only two lists are passed, so the picker shows province and city columns and options3 is
        // not used.
        pvOptions.setPicker(mOptions1Items, mOptions2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Runs on the parse thread. It reads province.json from assets, builds the index-aligned
     * lists, and posts MSG_LOAD_SUCCESS to the main thread when done.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        mOptions1Items = jsonBean;

        // For each province, one list of city names and one list of per-city area lists are built
        // in the same order, so a city's position is the same in both.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            mOptions2Items.add(CityList);

            /**
             * 添加地区数据
             */
            mOptions3Items.add(Province_AreaList);
        }

        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Converts each element of the JSON array into a JsonBean with Gson. Any exception stops the
     * loop, posts MSG_LOAD_FAILED, and returns the entries parsed so far. Example: if element 3
     * fails, three entries are returned.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Called from the parse thread; the failure toast is shown later by mHandler on the
            // main thread.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

}
