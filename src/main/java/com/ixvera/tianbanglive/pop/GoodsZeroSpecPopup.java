/*
 * Shows a full-screen spec picker for a product: the user chooses at most one value per spec
 * group, the popup marks which values can still lead to an in-stock SKU, finds the SKU whose
 * attribute ids all match the choice, and shows its name, stock, price and picture. The
 * constructor stores the spec groups, SKU list, callback and default photo, then init inflates and
 * binds the layout, preselects a first value and wires the click handlers. mSpecId, mSpec, mImg,
 * mMaxNumber and mNumber are shared between the spec click handler, the quantity buttons and
 * submit, which passes them to OnSelectSpec.
 */
package com.ixvera.tianbanglive.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tianbanglive.R;
import com.ixvera.tianbanglive.api.NetUrlUtils;
import com.ixvera.tianbanglive.pop.adapter.GoodsSpecAdapter;
import com.ixvera.tianbanglive.pop.bean.GoodsSpecBean;
import com.ixvera.tianbanglive.pop.bean.SubClassSpecBean;
import com.ixvera.tianbanglive.ui.home.bean.GoodsDetailBean;
import com.ixvera.tianbanglive.utils.ArithUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsZeroSpecPopup extends PopupWindow {
    private View view;
    private Activity mContext;
    private OnSelectSpec mOnSelectSpec;//选择规格回调
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;//关闭
    @BindView(R.id.tv_price)
    TextView tvPrice;//价格
    @BindView(R.id.tv_stock)
    TextView tvStock;//库存
    @BindView(R.id.tv_select_spec)
    TextView tvSelectSpec;//已选：
    @BindView(R.id.tv_submit)
    TextView tvSubmit;//确定
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;//减
    @BindView(R.id.tv_number)
    TextView tvNumber;//数量
    @BindView(R.id.iv_add)
    ImageView ivAdd;//加
    @BindView(R.id.rlyt_number)
    RelativeLayout rlytNumber;//数量布局
    @BindView(R.id.rv_spec)
    RecyclerView rvSpec;//规格
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    @BindView(R.id.iv_img)
    ImageView ivImg;//商品图片

    /**
     * The constructor replaces these with the caller's lists, and the select and stock flags on
     * their beans are changed in place, so the caller's objects carry the choices after the popup
     * closes.
     */
    private List<GoodsSpecBean> mSpecBeans = new ArrayList<>();
    private List<GoodsDetailBean.SkuListBean> mSkuList = new ArrayList<>();

    /**
     * The add button stops at mMaxNumber and reduce stops at 1; matching a SKU lowers the quantity
     * to that SKU's stock when it is larger.
     */
    private int mNumber =1;//数量默认1
    private int mMaxNumber =1;//最大值默认1
    /**
     * Empty means no SKU matches the current choice, and submit refuses to close while it is
     * empty; only a full SKU match sets it, together with mSpec, mImg and mMaxNumber.
     */
    private String mSpecId = "";//当前规格ID
    private String mSpec = "";//商品规格名称
    private String mImg ="";//商品图片
    private String mDefaultPhoto = "";
    private GoodsSpecAdapter mSpecAdapter;

    public GoodsZeroSpecPopup(Activity context, List<GoodsSpecBean> mSpecBeans,
                              List<GoodsDetailBean.SkuListBean> mSkuList, OnSelectSpec mOnSelectSpec, String defaultPhoto) {
        super(context);
        this.mContext = context;
        this.mOnSelectSpec = mOnSelectSpec;
        this.mSpecBeans = mSpecBeans;
        this.mSkuList = mSkuList;
        this.mDefaultPhoto = defaultPhoto;
        init();
    }

    private void init() {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mLayoutInflater.inflate(R.layout.pop_goods_spec, null);

        // Fills every @BindView field from the inflated layout; all later steps here use those
        // fields, so this must come first.
        ButterKnife.bind(this, view);
        // The quantity row is hidden, so the number reported on submit is mNumber as left by the
        // stock clamp, starting at 1.
        rlytNumber.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvSpec.setLayoutManager(manager);
        mSpecAdapter = new GoodsSpecAdapter(mContext);
        rvSpec.setAdapter(mSpecAdapter);
        // Shows the default photo until a SKU is matched and its own picture replaces it.
        ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDefaultPhoto), ivImg, mContext, 10, R.mipmap.ic_default_wide);

        mSpecAdapter.setmOnSpecOnclick(new GoodsSpecAdapter.OnSpecOnclick() {
            @Override
            public void setOnclick(int groupPosition, int position, GoodsSpecBean info) {
                //没有库存不能选择
                if (!info.getValue().get(position).isStock()) {
                    return;
                }
                //点击
                if (info.getValue().get(position).isSelect()) {
                    info.getValue().get(position).setSelect(false);
                } else {
                    //选中了别的规格，栏目取消
                    for (int i = 0; i < info.getValue().size(); i++) {
                        info.getValue().get(i).setSelect(false);
                    }
                    info.getValue().get(position).setSelect(true);
                }

                //当前规格重置
                mSpecId ="";
                mSpec="";
                //当前已选择规格重置
                List<String> SpecSelect = new ArrayList<>();
                //查询已选择规格
                if (mSkuList != null && mSkuList.size() > 0 && mSpecBeans != null && mSpecBeans.size() > 0) {
                    // Gathers the selected value ids across all groups, in group order.
                    for (int i = 0; i < mSpecBeans.size(); i++) {
                        for (int n = 0; n < mSpecBeans.get(i).getValue().size(); n++) {
                            if (mSpecBeans.get(i).getValue().get(n).isSelect()) {
                                SpecSelect.add(mSpecBeans.get(i).getValue().get(n).getSpec_value_id());
                            }
                        }
                    }
                    //查询对应库存数量
                    for (int i = 0; i < mSpecBeans.size(); i++) {
                        // Becomes true once any selected id belongs to group i, and is not reset
                        // between values of the same group.
                        boolean isStock_one = false;
                        for (int n = 0; n < mSpecBeans.get(i).getValue().size(); n++) {
                            // Once one SKU qualifies the value this stays true for the rest of the
                            // SKU loop, so the setStock(true) below undoes any false set by a
                            // later SKU.
                            boolean isStock = false;
                            for (int k = 0; k < mSkuList.size(); k++) {
                                // SKUs without stock are skipped, and a value found in no in-stock
                                // SKU never reaches the checks below, so its flag keeps its
                                // previous value.
                                if (mSkuList.get(k).getStock() > 0) {
                                    //找到某个项SKU，然后查看是否有一致的就行
                                    if (("," + mSkuList.get(k).getAttrValueItems() + ",").indexOf("," + mSpecBeans.get(i).getValue().get(n).getSpec_value_id() + ",") != -1) {
                                        for (int m = 0; m < SpecSelect.size(); m++) {
                                            for (int f = 0; f < mSpecBeans.get(i).getValue().size(); f++) {
                                                if (SpecSelect.get(m).equals(mSpecBeans.get(i).getValue().get(f).getSpec_value_id())) {
                                                    isStock_one = true;
                                                }
                                            }
                                        }
                                        List<String> strings = new ArrayList<>();
                                        //查询SKU是否能满足选择的其他规格
                                        int number = 0;//记录数量
                                        // number counts how many selected ids this SKU contains.
                                        for (int m = 0; m < SpecSelect.size(); m++) {
                                            //已选择的包含于SKU里面即+1
                                            if (("," + mSkuList.get(k).getAttrValueItems() + ",").indexOf("," + SpecSelect.get(m) + ",") != -1) {
                                                number += 1;
                                            }

                                            //获取规格类型不同的其它选择项目(可能多个类型，暂时不处理)
                                            if (!SpecSelect.get(m).equals(mSpecBeans.get(i).getValue().get(n).getSpec_value_id())) {
                                                strings.add(SpecSelect.get(m));
                                            }
                                        }

                                        //表示可以选择，-1才判断库存
                                        if (number >= SpecSelect.size() - 1) {
                                            mSpecBeans.get(i).getValue().get(n).setStock(true);
                                            isStock = true;
                                        } else if (!isStock_one || number < SpecSelect.size() - 1) {
                                            //当前规格下不存在库存
                                            mSpecBeans.get(i).getValue().get(n).setStock(false);
                                        } else {
                                            mSpecBeans.get(i).getValue().get(n).setStock(true);
                                            isStock = true;
                                        }


                                        if (isStock) {
                                            //如果包含则库存充足
                                            mSpecBeans.get(i).getValue().get(n).setStock(true);
                                        }

                                    }
                                }
                            }
                        }
                    }

                    //获取配置对应的相应规格
                    for (int i = 0; i < mSkuList.size(); i++) {
                        String[] join = mSkuList.get(i).getAttrValueItems().split(",");
                        int number = 0;
                        for (int n = 0; n < join.length; n++) {
                            for (int k = 0; k < SpecSelect.size(); k++) {
                                if (SpecSelect.get(k).equals(join[n])) {
                                    number += 1;
                                }
                            }
                        }
                        // Only an in-stock SKU is taken; its stock becomes mMaxNumber and its
                        // picture replaces the shown image.
                        if (number == join.length && mSkuList.get(i).getStock() > 0) {
                            tvSelectSpec.setText("已选："+mSkuList.get(i).getSkuName());
                            tvStock.setText("库存："+mSkuList.get(i).getStock()+"件");//库存
                            tvPrice.setText("¥"+ ArithUtils.saveSecond(mSkuList.get(i).getPrice()));//价格
                            mSpecId = mSkuList.get(i).getId();//当前SKUID
                            mImg = mSkuList.get(i).getPicture();//商品图片
                            mSpec = mSkuList.get(i).getSkuName();//商品规格
                            mMaxNumber = mSkuList.get(i).getStock();//最大库存
                            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mSkuList.get(i).getPicture()), ivImg, mContext, 10, R.mipmap.ic_default_wide);
                            //当前选择的数量大于库存重置库存
                            if (mNumber > mMaxNumber){
                                mNumber = mMaxNumber;
                                tvNumber.setText(mNumber+"");
                            }
                        }
                    }
                }
                //执行重新加载
                mSpecAdapter.notifyDataSetChanged();
            }
        });


        //设置默认规格选择
        if (mSkuList != null && mSkuList.size() > 0) {
            List<String> SpecSelect = new ArrayList<>();
            if (mSpecBeans != null && mSpecBeans.size() > 0) {
                for (int i = 0; i < mSpecBeans.size(); i++) {
                    for (int g = 0; g < mSpecBeans.get(i).getValue().size(); g++) {
                        for (int i1 = 0; i1 < mSkuList.size(); i1++) {
                            if (mSkuList.get(i1).getStock() > 0) {
                                //找到某个项SKU，然后查看是否有一致的就行
                                if (("," + mSkuList.get(i1).getAttrValueItems() + ",").indexOf("," + mSpecBeans.get(i).getValue().get(g).getSpec_value_id() + ",") != -1) {
                                    mSpecBeans.get(i).getValue().get(g).setStock(true);
                                    //只处理某项目从0开始的情况
                                    if (g == 0) {
                                        //设置整体重置
                                        if ( i== 0) {
                                            // This id is added once for each in-stock SKU
                                            // containing it, so SpecSelect can hold it several
                                            // times.
                                            SpecSelect.add(mSpecBeans.get(i).getValue().get(g).getSpec_value_id());
                                            mSpecBeans.get(i).getValue().get(g).setSelect(true);
                                        }else {
                                            mSpecBeans.get(i).getValue().get(g).setSelect(false);
                                        }
                                    }else {
                                        //除了第一项其它机型需要重制选择项
                                        mSpecBeans.get(i).getValue().get(g).setSelect(false);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Same counting as in the click handler, applied to the default selection but without
            // checking the SKU's stock.
            for (int i = 0; i < mSkuList.size(); i++) {
                String[] join = mSkuList.get(i).getAttrValueItems().split(",");
                int number = 0;
                for (int n = 0; n < join.length; n++) {
                    for (int k = 0; k < SpecSelect.size(); k++) {
                        if (SpecSelect.get(k).equals(join[n])) {
                            number += 1;
                        }
                    }
                }
                if (number == join.length) {
                    tvSelectSpec.setText("已选："+mSkuList.get(i).getSkuName());
                    tvStock.setText("库存："+mSkuList.get(i).getStock()+"件");//库存
                    tvPrice.setText("¥"+ ArithUtils.saveSecond(mSkuList.get(i).getPrice()));//价格
                    mSpecId = mSkuList.get(i).getId();//当前SKUID
                    mImg = mSkuList.get(i).getPicture();//商品图片
                    mSpec = mSkuList.get(i).getSkuName();//商品规格
                    mMaxNumber = mSkuList.get(i).getStock();//最大库存
                    ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mSkuList.get(i).getPicture()), ivImg, mContext, 10, R.mipmap.ic_default_wide);
                    //当前选择的数量大于库存重置库存
                    if (mNumber > mMaxNumber){
                        mNumber = mMaxNumber;
                        tvNumber.setText(mNumber+"");
                    }
                }
            }
        }

        // The adapter receives the groups only after the default flags are set, so its first draw
        // already shows them.
        if (mSpecBeans != null && mSpecBeans.size() > 0) {
            mSpecAdapter.refreshList(mSpecBeans);
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //加
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at mMaxNumber, the stock of the last matched SKU or its default of 1 when
                // none has matched.
                if (mMaxNumber <= mNumber) {
                    return;
                }
                mNumber += 1;
                tvNumber.setText(mNumber + "");
            }
        });

        //减
        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never goes below 1 through this button.
                if (mNumber == 1) {
                    return;
                }
                mNumber -= 1;
                tvNumber.setText(mNumber + "");
            }
        });

        //确定
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id means the current choice matches no in-stock SKU.
                if ("".equals(mSpecId)) {
                    ToastUtils.show(mContext, "请选择规格");
                    return;
                }
                // The popup closes before the callback runs, so the callback sees it already
                // dismissed.
                dismiss();
                // A null callback is allowed; submit then only closes the popup.
                if (mOnSelectSpec != null) {
                    mOnSelectSpec.onCallback(mNumber, mSpecId,mSpec,mImg);
                }
            }
        });

        setContentView(view);
        this.setAnimationStyle(R.style.AppTheme);
        // 宽
        this.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        // 高
        this.setHeight(WindowManager.LayoutParams.FILL_PARENT);
        // 获取焦点
        this.setFocusable(true);
        // mWindow可点击
        this.setBackgroundDrawable(new ColorDrawable(0));

        // 触摸弹窗的任何位置会是否消失
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = v.findViewById(R.id.llyt_pop).getTop();
                int bottom = v.findViewById(R.id.llyt_pop).getBottom();

                int y = (int) event.getY();
                // On finger lift, a y above the panel's top or below its bottom dismisses the
                // popup, while taps beside the panel within that height do not. Returning true
                // consumes every touch that reaches the root view.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if ((y < height || y > bottom)) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    //获取有库存的规格项
    private List<GoodsDetailBean.SkuListBean> getNullStock() {
        List<GoodsDetailBean.SkuListBean> skuList = new ArrayList<>();
        for (int i = 0; i < mSkuList.size(); i++) {
            if (mSkuList.get(i).getStock() > 0) {
                skuList.add(mSkuList.get(i));
                Log.e("TAG", "SKU=" +mSkuList.get(i).getShopId());
            }
        }
        return skuList;
    }

    private void getNullStockChild(List<String> chlid) {
        List<GoodsDetailBean.SkuListBean> nullStock = getNullStock();
        List<GoodsDetailBean.SkuListBean> nullStock_temp = new ArrayList<>();
        for (int i = 0; i < mSpecBeans.size(); i++) {
            for (int n = 0; n < mSpecBeans.get(i).getValue().size(); n++) {
            }
        }


        for (int i = 0; i < nullStock.size(); i++) {
        }
    }

    //选择规格回调
    public interface OnSelectSpec {
        /**
         * Receives the quantity, SKU id, SKU name and picture last set by a SKU match.
         */
        public void onCallback(int number, String specId, String spec, String img);
    }

}
