/*
 * Collects a merchant applicant's contact, ID-card, area and shop-category details, checks them,
 * and passes them in a Bundle to StoreActivity as the next step. On start, initData posts a
 * message so that a background thread parses province.json into the picker lists, while a GET
 * request loads shop categories; when that succeeds, a second GET loads an earlier application,
 * and if its mark is "1" its values prefill the form. Picking an ID-card photo comes back through
 * onActivityResult, which previews the image and uploads it, keeping the server's returned string
 * in mPositive or mSide. submit needs every field, both picker indices and both returned photo
 * strings before it opens StoreActivity.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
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
import com.ixvera.tianbanglive.ui.mine.bean.ApplyFailBean;
import com.ixvera.tianbanglive.ui.mine.bean.ApplyShopClassifyBean;
import com.ixvera.tianbanglive.ui.mine.bean.JsonBean;
import com.ixvera.tianbanglive.utils.GetJsonDataUtil;
import com.ixvera.tianbanglive.utils.PhotoSelectSingleUtile;
import com.ixvera.tianbanglive.utils.ShowListUtils;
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
 * 商家入驻信息表
 */
public class OpenShopActivity extends BaseActivity {

    /**
     * Clicking this runs submit, which checks the form and then opens StoreActivity.
     */
    @BindView(R.id.tv_openshop_below)
    TextView tvOpenshopBelow;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.center_title)
    TextView mCenterTitle;
    @BindView(R.id.right_title)
    TextView mRightTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.edt_openshop_name)
    EditText mEdtOpenshopName;
    @BindView(R.id.edt_openshop_idnumber)
    EditText mEdtOpenshopIdnumber;
    @BindView(R.id.edt_openshop_phone)
    EditText mEdtOpenshopPhone;
    @BindView(R.id.tv_openshop_city)
    TextView tvOpenshopCity;
    @BindView(R.id.tv_openshop_province)
    TextView tvOpenshopProvince;
    /**
     * Although bound to edt_store_id, this field holds the detailed address that submit reads, and
     * it is the view used to hide the keyboard before the area picker opens.
     */
    @BindView(R.id.edt_store_id)
    EditText edtAddress;
    @BindView(R.id.iv_openshop_picture)
    ImageView mIvOpenshopPicture;
    /**
     * Clicking this only finishes the activity.
     */
    @BindView(R.id.tv_openshop_up)
    TextView tvOpenshopUp;
    @BindView(R.id.iv_openshop_just)
    ImageView mIvOpenshopJust;
    @BindView(R.id.iv_openshop_over)
    ImageView mIvOpenshopOver;
    @BindView(R.id.iv_openshop_banner)
    ImageView mIvOpenshopBanner;
    /**
     * Shows the chosen shop category name; choosing a new one clears tvClassify.
     */
    @BindView(R.id.tv_quality)
    TextView tvQuality;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Shows the qualification title picked from the chosen category's dict model list.
     */
    @BindView(R.id.tv_classify)
    TextView tvClassify;

    /**
     * Front ID photo results from the picker opened with request code 102; onActivityResult
     * replaces the list, and item 0 is uploaded as type 1.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Despite the name, this holds the back ID photo (request code 103), uploaded as type 2.
     */
    private List<LocalMedia> mFrontList = new ArrayList<>();
    /**
     * First picker column, one bean per province; initJsonData replaces the whole list.
     */
    private List<JsonBean> mOptions1Items = new ArrayList<>();
    /**
     * City names per province, aligned by index with mOptions1Items: entry i lists the cities of
     * province i.
     */
    private ArrayList<ArrayList<String>> mOptions2Items = new ArrayList<>();
    /**
     * Area names per city per province; filled by initJsonData, but the picker shows only two
     * levels.
     */
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items = new ArrayList<>();
    /**
     * Created once on MSG_LOAD_DATA; the null check stops a repeated message from starting a
     * second parse.
     */
    private Thread mThread;
    //解析省份数据成功
    private static boolean isLoaded = false;
    /**
     * One scratch list shared by all three list dialogs; each handler clears and refills it before
     * showing.
     */
    private List<String> mShowList = new ArrayList<>();
    /**
     * Replaced by each successful category response; while it is empty, the category and
     * qualification taps fetch again instead of opening a dialog.
     */
    private List<ApplyShopClassifyBean> mClassifyBeans = new ArrayList<>();//店铺分类数据
    /**
     * Copied from the chosen category's getWeatherZz and sent as "updateAuth"; empty until a
     * category is picked.
     */
    private String mIsUpdateAuth = "";
    /**
     * Earlier application from ADD_FAILE_INFO, null until that request succeeds; when its mark is
     * "1", its shopApply is also sent as "bean".
     */
    private ApplyFailBean mApplyFailBean;

    /**
     * Position in mClassifyBeans of the chosen category, or -1 for none; the qualification dialog
     * and submit both require it.
     */
    private int mIndex = -1;
    /**
     * Position in the chosen category's dict list, or -1; reset whenever the category changes, so
     * a qualification from another category is never sent.
     */
    private int mSecondIndex = -1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The thread is only created here, so initJsonData runs off the main thread
                    // and at most once per instance.
                    if (mThread == null) {//如果已创建就不再重新创建子线程了
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        mThread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // initJsonData posts this even after a parse failure, because parseData then
                    // still returns a list, possibly empty; showPickerView guards empty lists with
                    // size checks.
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    // Posted by parseData from the worker thread when reading the JSON array
                    // throws.
                    Toast.makeText(mContext, "解析失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Message codes read by mHandler; static constants, so they are usable even though declared
     * after the handler.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method; before this, those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initTitle("商家入驻");
        // Goes through the handler so the single-thread check there is the only place the parse
        // starts.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        getShopClassify();
    }

    private void getShopClassify() {
        // On success the category list is replaced and getFail is chained, so the prefill request
        // runs only after categories have loaded; on error or failure the old list is kept.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_SHOP_CLASSIFY).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mClassifyBeans = JSONUtils.jsonString2Beans(data, ApplyShopClassifyBean.class);

                // Chained here so the loading dialog opened by getFail follows the category load.
                getFail();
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

    private void getFail() {
        // Loading is shown before the request and dismissed in every callback.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_FAILE_INFO).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                mApplyFailBean = JSONUtils.jsonString2Bean(data, ApplyFailBean.class);

                if (null != mApplyFailBean) {
                    // Only when mark equals "1" are the saved values copied; any other mark leaves
                    // the form blank, and category and qualification are never prefilled, so
                    // mIndex and mSecondIndex stay -1.
                    if ("1".equals(mApplyFailBean.getMark())) {
                        // String concatenation renders a null value as the text "null".
                        mEdtOpenshopName.setText("" + mApplyFailBean.getShopApply().getContactsName());
                        mEdtOpenshopIdnumber.setText("" + mApplyFailBean.getShopApply().getContactsCardNo());
                        mEdtOpenshopPhone.setText("" + mApplyFailBean.getShopApply().getContactsPhone());

                        tvOpenshopProvince.setText("" + mApplyFailBean.getShopApply().getContactsAreap());
                        // submit reads mProvince and mCity, not the TextViews, so both are set
                        // along with the text.
                        mProvince = mApplyFailBean.getShopApply().getContactsAreap();
                        mCity = mApplyFailBean.getShopApply().getContactsAreac();
                        tvOpenshopCity.setText("" + mApplyFailBean.getShopApply().getContactsAreac());
                        edtAddress.setText("" + mApplyFailBean.getShopApply().getContactsAddressDetail());


                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mApplyFailBean.getShopApply().getContactsCardFront()), mIvOpenshopJust, mContext, R.mipmap.ic_default_header);
                        // Keeping the stored image string means submit accepts the front photo
                        // without a new upload; createPhotoUrl builds the URL used only for the
                        // preview.
                        mPositive = mApplyFailBean.getShopApply().getContactsCardFront();

                        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mApplyFailBean.getShopApply().getContactsCardContrary()), mIvOpenshopOver, mContext, R.mipmap.ic_default_header);
                        mSide = mApplyFailBean.getShopApply().getContactsCardContrary();

                        // Maps applyType "1" or "2" to the same labels the type dialog offers, so
                        // submit sends the same text either way.
                        if ("1".equals(mApplyFailBean.getShopApply().getApplyType())) {
                            tvType.setText("个体户入驻");
                        } else if ("2".equals(mApplyFailBean.getShopApply().getApplyType())) {
                            tvType.setText("企业入驻");
                        }
                    }
                }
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

    @OnClick({R.id.tv_openshop_province, R.id.tv_openshop_city, R.id.tv_type, R.id.iv_openshop_just, R.id.iv_openshop_banner, R.id.iv_openshop_over, R.id.iv_openshop_picture, R.id.tv_quality, R.id.tv_classify, R.id.tv_openshop_up, R.id.tv_openshop_below})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_openshop_just://正面
                // The request code decides, in onActivityResult, which list and which upload type
                // the result goes to.
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 102);
                break;
            case R.id.iv_openshop_over://反面
                PhotoSelectSingleUtile.selectPhoto(mContext, mFrontList, 103);
                break;

            case R.id.tv_quality:
                // With no categories, it fetches again and returns instead of opening an empty
                // dialog.
                if (mClassifyBeans.size() == 0) {
                    getShopClassify();
                    ToastUtils.show(mContext, "暂无分类，请稍后再试....");

                    return;
                }
                mShowList.clear();
                // Names are added in list order, so the index the dialog returns addresses the
                // same bean in mClassifyBeans.
                for (int i = 0; i < mClassifyBeans.size(); i++) {
                    mShowList.add(mClassifyBeans.get(i).getShopCategoryName());
                }
                ShowListUtils.show(mContext, "店铺分类", mShowList, new ShowListUtils.OnSelectItem() {
                    @Override
                    public void onCallback(String txt, int index) {
                        mIndex = index;
                        tvQuality.setText(txt + "");
                        mIsUpdateAuth = mClassifyBeans.get(index).getWeatherZz();

                        // Clearing the qualification keeps it in step with the category: after
                        // qualification 1 of category 0, choosing category 2 sets mSecondIndex to
                        // -1 and blanks the text.
                        mSecondIndex = -1;
                        tvClassify.setText("");
                    }
                });
                break;
            case R.id.tv_classify:
                // A qualification can only be chosen inside an already chosen category.
                if (mIndex == -1) {
                    ToastUtils.show(mContext, "请选择店铺分类");
                    return;
                }
                if (mClassifyBeans.size() == 0) {
                    getShopClassify();
                    ToastUtils.show(mContext, "暂无分类，请稍后再试....");

                    return;
                }

                // A category with a null or empty dict list triggers a fresh fetch instead of an
                // empty dialog.
                if (mClassifyBeans.get(mIndex).getDictModelList() == null || mClassifyBeans.get(mIndex).getDictModelList().size() == 0) {
                    ToastUtils.show(mContext, "暂无分类，请稍后再试....");
                    getShopClassify();
                    return;
                }

                mShowList.clear();
                for (int i = 0; i < mClassifyBeans.get(mIndex).getDictModelList().size(); i++) {
                    mShowList.add(mClassifyBeans.get(mIndex).getDictModelList().get(i).getTitle());
                }
                ShowListUtils.show(mContext, "店铺资质", mShowList, new ShowListUtils.OnSelectItem() {
                    @Override
                    public void onCallback(String txt, int index) {
                        mSecondIndex = index;
                        tvClassify.setText(txt + "");
                    }
                });

                break;


            case R.id.tv_type:
                // Only the label is kept, in tvType; submit reads that text back as the shop type.
                mShowList.clear();
                mShowList.add("个体户入驻");
                mShowList.add("企业入驻");
                ShowListUtils.show(mContext, "店铺类型", mShowList, new ShowListUtils.OnSelectItem() {
                    @Override
                    public void onCallback(String txt, int index) {
                        tvType.setText(txt + "");
                    }
                });
                break;
            case R.id.tv_openshop_up://上一步
                finish();
                break;
            case R.id.tv_openshop_city: //城市选择
            // Province and city taps open the same two-column picker, which sets both values
            // together.
            case R.id.tv_openshop_province:
                //隐藏软键盘
                SoftInputUtils.hideKeyboard(edtAddress);
                // isLoaded is false until the worker thread has built the lists.
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(mContext, "数据加载中，请稍后再试....", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_openshop_below://下一步
                submit();
                break;
        }
    }

    /**
     * Checks run in form order; the first failing one shows a toast and returns, so only one
     * message appears per tap.
     */
    private void submit() {
        String name = mEdtOpenshopName.getText().toString().trim();
        String card = mEdtOpenshopIdnumber.getText().toString().trim();
        String phone = mEdtOpenshopPhone.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        String type = tvType.getText().toString().trim();

        if (StringUtils.isEmpty(name)) {
            ToastUtils.show(mContext, "请输入负责人姓名");
            return;
        }
        if (StringUtils.isEmpty(card)) {
            ToastUtils.show(mContext, "请输入身份证号");
            return;
        }
        if (!InputCheckUtil.checkIdCard(card)) {
            ToastUtils.show(mContext, "请输入正确的身份证号");
            return;
        }

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.show(mContext, "请输入正确的手机号");
            return;
        }

        // Only the province is checked; the picker sets mCity at the same time, as an empty string
        // when that province has no cities.
        if (StringUtils.isEmpty(mProvince)) {
            ToastUtils.show(mContext, "请选择省市");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            ToastUtils.show(mContext, "请输入详细地址");
            return;
        }
        if (StringUtils.isEmpty(type)) {
            ToastUtils.show(mContext, "请选择店铺类型");
            return;
        }

        if (mIndex == -1) {
            ToastUtils.show(mContext, "请选择店铺分类");
            return;
        }

        if (mSecondIndex == -1) {
            ToastUtils.show(mContext, "请选择店铺资质");
            return;
        }

        // mPositive is non-empty only after a successful upload or a prefill; choosing a photo
        // alone does not pass, and an upload failure clears it again.
        if (StringUtils.isEmpty(mPositive)) {
            ToastUtils.show(mContext, "请选择身份证正面照");
            return;
        }
        if (StringUtils.isEmpty(mSide)) {
            ToastUtils.show(mContext, "请选择身份证反面照");
            return;
        }
        // Each value is prefixed with "", so a null value is sent as the text "null".
        Bundle bundle = new Bundle();
        bundle.putString("name", "" + name);
        bundle.putString("card", "" + card);
        bundle.putString("phone", "" + phone);
        bundle.putString("province", "" + mProvince);
        bundle.putString("city", "" + mCity);
        bundle.putString("address", "" + address);
        bundle.putString("positive", "" + mPositive);
        bundle.putString("side", "" + mSide);
        bundle.putString("type", "" + type);
        bundle.putString("updateAuth", "" + mIsUpdateAuth);
        // The category id and the qualification value come from the two checked indices into the
        // current category list.
        bundle.putString("shopCategoryId", "" + mClassifyBeans.get(mIndex).getShopCategoryId());
        bundle.putString("shopQc", "" + mClassifyBeans.get(mIndex).getDictModelList().get(mSecondIndex).getValue());

        // The earlier application is passed on only in the same case in which the form was
        // prefilled.
        if (null != mApplyFailBean) {
            if ("1".equals(mApplyFailBean.getMark())) {
                bundle.putSerializable("bean", mApplyFailBean.getShopApply());
            }
        }

        MyApplication.openActivity(mContext, StoreActivity.class, bundle);
    }

    //上传图片
    private void uploadImg(int type) {
        // Loading is shown here and dismissed in every callback.
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);

        // Requires the matching list to hold at least one item; the file name and the file both
        // come from the path that selectPhotoShow returns for item 0.
        if (type == 1) {
            builder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(0))).getName(), new File(MyApplication.selectPhotoShow(mContext, mSelectList.get(0))));
        } else if (type == 2) {
            builder.addFile("files", "" + new File(MyApplication.selectPhotoShow(mContext, mFrontList.get(0))).getName(), new File(MyApplication.selectPhotoShow(mContext, mFrontList.get(0))));
        }

        // type is captured by the callback, so each response is written back to the photo it was
        // sent for.
        builder.post().build().enqueue(this, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (type == 1) {
                    // The server's data string replaces the photo value that submit checks and
                    // sends as "positive" or "side".
                    mPositive = data;
                } else if (type == 2) {
                    mSide = data;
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
                // A network failure clears the stored string, so submit asks for that photo again.
                if (type == 1) {
                    mPositive = "";
                } else if (type == 2) {
                    mSide = "";
                }
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, leaving the lists and stored strings
        // unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {

                case 103:
                    //反面
                    mFrontList = PictureSelector.obtainMultipleResult(data);

                    if (null != mFrontList && mFrontList.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mFrontList.get(0)), mIvOpenshopOver, mContext, R.mipmap.ic_default_header);
                    }
                    uploadImg(2);
                    break;

                case 102:
                    //正面
                    mSelectList = PictureSelector.obtainMultipleResult(data);

                    if (null != mSelectList && mSelectList.size() > 0) {
                        ImageUtils.getPic(MyApplication.selectPhotoShow(mContext, mSelectList.get(0)), mIvOpenshopJust, mContext, R.mipmap.ic_default_header);
                    }
                    uploadImg(1);
                    break;
            }
        }
    }

    /**
     * Names set by the area picker or the prefill and read by submit.
     */
    private String mProvince = "";
    private String mCity = "";
    /**
     * Server strings from uploads or the prefill; empty means submit rejects the form.
     */
    private String mPositive = "";
    private String mSide = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mHandler) {
            // Removes every queued message and callback, so none is handled after the activity is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    //从asset路径下读取省市区JSON数据
    private void initJsonData() {
        // Runs on the worker thread from mHandler, so the asset read and parsing stay off the main
        // thread.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        mOptions1Items = jsonBean;

        // For a province at index 0 with two cities, mOptions2Items gets [city0, city1] at index
        // 0, and mOptions3Items gets [[areas of city0], [areas of city1]].
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // Copies the area names into a new list per city instead of keeping the bean's
                // list.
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

        // Tells the main thread the lists are built, which lets the picker open.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses each array element with Gson into a JsonBean; if anything throws, it posts
     * MSG_LOAD_FAILED and returns the beans parsed so far, so bad input gives an empty or partial
     * list rather than an exception.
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
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    /**
     * Builds a picker whose selection writes the province and city names to both the fields submit
     * reads and the two TextViews.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = mOptions1Items.size() > 0 ?
                        mOptions1Items.get(options1).getPickerViewText() : "";

                // Checks both the outer list and the chosen province's city list, so a province
                // with no cities gives an empty city name instead of an index error.
                String opt2tx = mOptions2Items.size() > 0
                        && mOptions2Items.get(options1).size() > 0 ?
                        mOptions2Items.get(options1).get(options2) : "";

                String tx = opt1tx + opt2tx;
                mProvince = opt1tx;
                mCity = opt2tx;

                tvOpenshopProvince.setText("" + opt1tx);
                tvOpenshopCity.setText("" + opt2tx);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)

                .build();

        // Only two levels are passed, so the third column is never shown and options3 is not used.
        pvOptions.setPicker(mOptions1Items, mOptions2Items);//二级选择器
        pvOptions.show();
    }
}
