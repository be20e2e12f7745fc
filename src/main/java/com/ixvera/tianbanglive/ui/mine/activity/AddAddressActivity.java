/*
 * Creates or edits a delivery address. initData picks the mode from the Intent's serializable
 * "bean" extra; when editing, it copies the bean into the form and into mProvince, mCity and
 * mArea. Tapping the area text loads the province, city and district tree from assets once, then
 * shows a three-level picker whose selection overwrites the three area strings. Saving validates
 * the form and posts it to the add endpoint, or to the modify endpoint together with the id. The
 * screen closes only when the server reports success.
 */
package com.ixvera.tianbanglive.ui.mine.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.base.BaseActivity;
import com.ixvera.tianbanglive.http.BaseCallBack;
import com.ixvera.tianbanglive.http.BaseOkHttpClient;
import com.ixvera.tianbanglive.ui.mine.bean.AddressBean;
import com.ixvera.tianbanglive.ui.mine.bean.JsonBean;
import com.ixvera.tianbanglive.utils.GetJsonDataUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

/**
 * 新增 / 编辑收货地址（extra "bean" 为要编辑的 AddressBean）；所在地区从 assets/province.json 选省/市/区
 */
public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.edt_detail)
    EditText edtDetail;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * null means add mode; otherwise edit mode, and save() uses this bean to choose the modify URL
     * and send its id.
     */
    private AddressBean mBean;
    /**
     * Empty strings mean no area chosen yet, which save() rejects via mArea. In edit mode these
     * take the bean's values, whatever they are.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mArea = "";
    /**
     * The three lists are parallel: mOptions1Items.get(i) is province i, mOptions2Items.get(i)
     * holds its city names, and mOptions3Items.get(i).get(j) holds the district names of city j.
     * The picker and its selection handler rely on this alignment.
     */
    private List<JsonBean> mOptions1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> mOptions2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mOptions3Items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initData() {
        // getSerializableExtra returns null when no "bean" extra was passed, as when
        // AddressActivity opens this screen to add an address.
        mBean = (AddressBean) getIntent().getSerializableExtra("bean");
        if (mBean == null) {
            initTitle("新增收货地址");
            return;
        }
        initTitle("编辑收货地址");
        // "" + shows a null field as the text "null" instead of leaving the box empty.
        edtName.setText("" + mBean.getReciverName());
        edtPhone.setText("" + mBean.getReciverTelephone());
        edtDetail.setText("" + mBean.getDetailedAddress());
        mProvince = mBean.getAreap();
        mCity = mBean.getAreac();
        mArea = mBean.getAreax();
        // The label is the plain concatenation; province "A", city "B" and district "C" give
        // "ABC".
        tvArea.setText(mProvince + mCity + mArea);
        // Only the exact string "1" checks the box. null or any other value leaves it unchecked,
        // and calling equals on the literal avoids a NullPointerException.
        cbDefault.setChecked("1".equals(mBean.getIsDefault()));
    }

    @OnClick({R.id.tv_area, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                // Loading runs only while the province list is empty, so the asset is read once
                // per activity; if a load added nothing, the next tap tries again.
                if (mOptions1Items.isEmpty()) {
                    initJsonData();
                }
                // The picker is shown even when loading produced no entries.
                showPickerView();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    //从asset路径下读取省市区JSON数据
    private void initJsonData() {
        try {
            // The asset text must be a JSON array of province objects; any parse or structure
            // error ends in the catch below.
            JSONArray data = new JSONArray(new GetJsonDataUtil().getJson(this, "province.json"));
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean province = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                ArrayList<String> cityList = new ArrayList<>();
                ArrayList<ArrayList<String>> areaList = new ArrayList<>();
                // For each city, its name goes into cityList and a copy of its districts into
                // areaList at the same index, keeping levels two and three aligned.
                for (JsonBean.CityBean city : province.getCityList()) {
                    cityList.add(city.getName());
                    areaList.add(new ArrayList<>(city.getArea()));
                }
                mOptions1Items.add(province);
                mOptions2Items.add(cityList);
                mOptions3Items.add(areaList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new picker is built on every tap; the selection listener resolves the three chosen indices
     * through the parallel lists.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mProvince = mOptions1Items.get(options1).getPickerViewText();
                // Example: options (2, 0, 3) select province 2, that province's first city, and
                // that city's fourth district.
                mCity = mOptions2Items.get(options1).get(options2);
                mArea = mOptions3Items.get(options1).get(options2).get(options3);
                tvArea.setText(mProvince + mCity + mArea);
            }
        })
                .setTitleText("所在地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // setPicker takes the three levels in order, and the nested list shapes must match the
        // outer ones.
        pvOptions.setPicker(mOptions1Items, mOptions2Items, mOptions3Items);//三级选择器
        pvOptions.show();
    }

    private void save() {
        // Inputs are trimmed, so a name or detail of only spaces counts as empty.
        String name = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String detail = edtDetail.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            toast("请输入收货人");
            return;
        }
        // Checks stop at the first failure with a toast, in the order name, phone, area, detail.
        // Only mArea is tested for the area because a picker choice sets all three strings
        // together.
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(mArea)) {
            toast("请选择所在地区");
            return;
        }
        if (StringUtils.isEmpty(detail)) {
            toast("请输入详细地址");
            return;
        }
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (mBean == null) {
            builder.url(NetUrlUtils.MINE_ADD_ADDRESS);
        } else {
            // Edit mode also sends the bean's id, and "" + sends a null id as the text "null".
            builder.url(NetUrlUtils.MINE_ADDRESS_Modification).addParam("id", mBean.getId() + "");
        }
        // The loading dialog shown here is dismissed in each of the three callbacks, whichever one
        // runs.
        StyledDialogUtils.getInstance().loading(mContext);
        // The body uses the same field names the bean is read with in initData, and isDefault is
        // sent as "1" or "0" to match the check there.
        builder.addParam("reciverName", name)
                .addParam("reciverTelephone", phone)
                .addParam("areap", mProvince)
                .addParam("areac", mCity)
                .addParam("areax", mArea)
                .addParam("detailedAddress", detail)
                .addParam("isDefault", cbDefault.isChecked() ? "1" : "0")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On a server-side error the message is shown and the form stays open so
                        // the user can retry.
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
