/*
 * Shows a full-screen popup where the user picks one value per spec group, which resolves to a
 * single SKU, and a quantity, then returns the choice through OnSelectSpec. The constructor runs
 * init(), which binds the views, splits the SKUs by stock, marks which spec values can be picked,
 * and shows any SKU already matched by preselected values. Each tap on a spec value goes to the
 * adapter click handler in init(). That handler recomputes which values are still pickable, looks
 * for the SKU whose values are all selected, and refreshes the selected-spec, stock, price and
 * image views. mSpecId, mSpec, mNumber and mMaxNumber hold the current choice shared by the
 * quantity buttons and the submit button.
 */
package com.ixvera.tianbanglive.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixvera.tianbanglive.ui.home.bean.ImagePreviewBean;
import com.ixvera.tianbanglive.ui.home.bean.LadderPriceBean;
import com.ixvera.tianbanglive.utils.ArithUtils;
import com.ixvera.tianbanglive.widget.ImageLoader;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecPopup extends PopupWindow {
    private Activity mContext;

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    @BindView(R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.iv_reduce)
    ImageView ivReduce;

    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(R.id.rv_spec)
    RecyclerView rvSpec;

    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_stock)
    TextView tvStock;

    @BindView(R.id.tv_select_spec)
    TextView tvSelectSpec;

    private View view;

    private OnSelectSpec mOnSelectSpec;

    private GoodsSpecAdapter mSpecAdapter;

    private GoodsDetailBean mDetailBean;

    /**
     * Starts at 1; the reduce button never takes it below 1, and a newly matched SKU with less
     * stock clamps it down.
     */
    private int mNumber = 1;//商品数量

    /**
     * Stock of the currently matched SKU, and the upper limit for mNumber. Until a SKU matches it
     * stays 1, so the add button can't raise the quantity.
     */
    private int mMaxNumber = 1;

    /**
     * Id of the matched SKU; empty means no complete SKU is selected, and submit is refused with a
     * toast.
     */
    private String mSpecId = "";

    private String mSpec = "";

    private boolean isTime = false;

    private List<LadderPriceBean> mLadderPriceBeans;

    @BindView(R.id.rlyt_number)
    RelativeLayout rlytNumber;

    private String mIsTieredPricing = "0";

    private String mIsTeam = "0";

    /*商品的信息*/
    private String strImgUrl = "";
    //预览图片
    private ArrayList<ImagePreviewBean> mThumbViewInfoList = new ArrayList<>();

    private boolean isIntegral = false;

    /**
     * SKUs whose stock is anything other than zero. Only these count when deciding which spec
     * values stay pickable.
     */
    List<GoodsDetailBean.SkuListBean> mSkuList = new ArrayList<>();

    /**
     * SKUs whose stock is exactly zero.
     */
    List<GoodsDetailBean.SkuListBean> mNoSkuList = new ArrayList<>();

    List<GoodsSpecBean> mGoodsSpecBean = new ArrayList<>();

    /**
     * Disables both quantity buttons whatever value is passed, so the quantity stays at its
     * current value. It can only be called after construction because the views are bound in
     * init(). The initial price pass has then already run with the default "0", so the value only
     * affects prices written by later spec taps.
     */
    public void setmIsTeam(String mIsTeam) {
        this.mIsTeam = mIsTeam;
        ivAdd.setEnabled(false);
        ivReduce.setEnabled(false);
    }

    /**
     * Read only by the spec click handler, so like mIsTeam it changes the price shown (points text
     * and colour) only from the next tap on.
     */
    public void setIntegral(boolean integral) {
        isIntegral = integral;
    }

    /**
     * The detail bean and both of its SKU lists must be non-null, because initRepertoryData and
     * initShowRepertoryData read them directly before any null check.
     */
    public GoodsSpecPopup(Activity context, GoodsDetailBean goodsDetailBean, OnSelectSpec selectSpec, boolean isTime) {
        super(context);
        mContext = context;
        mOnSelectSpec = selectSpec;
        mDetailBean = goodsDetailBean;
        this.isTime = isTime;
        init();
    }


    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_goods_spec, null);
        // Must run before any view field is used; every listener and text update below relies on
        // these bindings.
        ButterKnife.bind(this, view);

        //初始化图片加载器
        ZoomMediaLoader.getInstance().init(new ImageLoader());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvSpec.setLayoutManager(layoutManager);

        //商品主图
        strImgUrl = NetUrlUtils.createPhotoUrl(mDetailBean.getPicture());
        ImageUtils.getCircularPic(strImgUrl, ivImg, mContext, 10, R.mipmap.ic_default_wide);
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //定位当前图片
                int position = 0;
                for (int i = 0; i < mThumbViewInfoList.size(); i++) {
                    // Picks the last preview entry whose URL equals the image shown now, falling
                    // back to 0. strImgUrl starts as the main picture and changes to the SKU
                    // picture after a tap matches a SKU.
                    if (mThumbViewInfoList.get(i).getUrl().equals(strImgUrl)) {
                        position = i;
                    }
                }
                GPreviewBuilder.from(mContext).setData(mThumbViewInfoList)
                        .setCurrentIndex(position)
                        .setType(GPreviewBuilder.IndicatorType.Dot)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
        mSpecAdapter = new GoodsSpecAdapter(mContext);
        rvSpec.setAdapter(mSpecAdapter);
        initRepertoryData();
        initShowRepertoryData();

        mSpecAdapter.setmOnSpecOnclick(new GoodsSpecAdapter.OnSpecOnclick() {
            @Override
            public void setOnclick(int groupPosition, int childRrn, GoodsSpecBean sonBean) {
                // Taps on values marked out of stock are ignored.
                if (!sonBean.getValue().get(childRrn).isStock()) {
                    return;
                }
                // Tapping the selected value deselects it; tapping another value selects it alone,
                // so each group holds at most one selection.
                if (sonBean.getValue().get(childRrn).isSelect()) {
                    sonBean.getValue().get(childRrn).setSelect(false);
                } else {
                    for (int i = 0; i < sonBean.getValue().size(); i++) {
                        sonBean.getValue().get(i).setSelect(false);
                    }
                    sonBean.getValue().get(childRrn).setSelect(true);
                }
                // Cleared first so that a tap that leaves no complete SKU also leaves nothing to
                // submit.
                mSpecId = "";
                mSpec = "";
                // Collects the spec value ids selected across all groups; these drive both the
                // stock pass and the SKU match below.
                List<String> strings = new ArrayList<>();
                if (mDetailBean.getSkuList() != null && mDetailBean.getSkuList().size() > 0) {
                    if (mDetailBean.getGoodsSkuList() != null && mDetailBean.getGoodsSkuList().size() > 0) {
                        for (int i = 0; i < mDetailBean.getGoodsSkuList().size(); i++) {
                            for (int j = 0; j < mDetailBean.getGoodsSkuList().get(i).getValue().size(); j++) {
                                if (mDetailBean.getGoodsSkuList().get(i).getValue().get(j).isSelect()) {
                                    strings.add(mDetailBean.getGoodsSkuList().get(i).getValue().get(j).getSpec_value_id());
                                    mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setChange(false);
                                }
                            }
                        }
                        //判断库存
                        for (int n = 0; n < mDetailBean.getGoodsSkuList().size(); n++) {
                            // Set once any selected id belongs to group n; it then stays true for
                            // the rest of the group.
                            boolean isFristSpec = false;
                            for (int k = 0; k < mDetailBean.getGoodsSkuList().get(n).getValue().size(); k++) {
                                boolean isScard = false;
                                for (int x = 0; x < mSkuList.size(); x++) {//有货的中有选中
                                    // Wrapping both sides in commas makes this a whole-id match:
                                    // ",12,35," contains ",35," but not ",3,".
                                    if (mSkuList.get(x).getStock() > 0 && ("," + mSkuList.get(x).getAttrValueItems() + ",").indexOf("," + mDetailBean.getGoodsSkuList().get(n).getValue().get(k).getSpec_value_id() + ",") != -1) {
                                        for (int a = 0; a < strings.size(); a++) {
                                            for (int b = 0; b < mDetailBean.getGoodsSkuList().get(n).getValue().size(); b++) {
                                                if (strings.get(a).equals(mDetailBean.getGoodsSkuList().get(n).getValue().get(b).getSpec_value_id())) {
                                                    isFristSpec = true;
                                                }
                                            }
                                        }
                                        int c = 0;
                                        for (int a = 0; a < strings.size(); a++) {
                                            if (("," + mSkuList.get(x).getAttrValueItems() + ",").indexOf("," + strings.get(a) + ",") != -1) {
                                                c = c + 1;
                                            }
                                        }
                                        // c counts how many selected ids this SKU contains.
                                        if (c >= strings.size()) {
                                            mDetailBean.getGoodsSkuList().get(n).getValue().get(k).setStock(true);
                                            isScard = true;
                                        } else if (isFristSpec && c >= strings.size() - 1) {
                                            mDetailBean.getGoodsSkuList().get(n).getValue().get(k).setStock(true);
                                            isScard = true;
                                        } else {
                                            mDetailBean.getGoodsSkuList().get(n).getValue().get(k).setStock(false);
                                        }
                                        // Once any SKU has made the value pickable, a later SKU's
                                        // else branch can't leave it disabled, because this sets
                                        // it back. Values found in no in-stock SKU are not touched
                                        // here and keep their earlier flag.
                                        if (isScard) {
                                            mDetailBean.getGoodsSkuList().get(n).getValue().get(k).setStock(true);
                                        }
                                    }
                                }
                            }
                        }
                        //判断库存结束
                        for (int i = 0; i < mDetailBean.getSkuList().size(); i++) {
                            // A SKU matches when every id in its list is selected. Example:
                            // "12,35" with {12,35} selected gives count 2, equal to length 2. With
                            // only {12} selected, count is 1, so there is no match and mSpecId
                            // stays empty. If several SKUs match, the last one in the list wins.
                            String[] ss = mDetailBean.getSkuList().get(i).getAttrValueItems().split(",");
                            int count = 0;
                            // Out-of-stock SKUs keep count 0 and so never match.
                            if (mDetailBean.getSkuList().get(i).getStock() > 0) {
                                for (int j = 0; j < ss.length; j++) {
                                    for (int k = 0; k < strings.size(); k++) {
                                        if (strings.get(k).equals(ss[j])) {
                                            count++;
                                        }
                                    }
                                }
                            }
                            if (count == ss.length) {
                                tvSelectSpec.setText("已选：" + mDetailBean.getSkuList().get(i).getSkuName());
                                tvStock.setText("库存：" + mDetailBean.getSkuList().get(i).getStock() + "件");
                                // Points mode takes priority over team pricing, then seckill
                                // (isTime), then the normal price.
                                if (isIntegral) {
                                    tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_integral_money));
                                    tvPrice.setText(ArithUtils.saveSecond(mDetailBean.getSkuList().get(i).getPrice()) + "积分");
                                } else {
                                    if ("1".equals(mIsTeam)) {
                                        tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getSkuList().get(i).getTeamPrice()));
                                    } else {
                                        if (isTime) {
                                            tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getSkuList().get(i).getSeckillPrice()));
                                        } else {
                                            tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getSkuList().get(i).getPrice()));
                                        }
                                    }
                                }
                                mSpecId = mDetailBean.getSkuList().get(i).getId();
                                mSpec = mDetailBean.getSkuList().get(i).getSkuName();
                                mMaxNumber = mDetailBean.getSkuList().get(i).getStock();
                                // Also updates strImgUrl so the preview opens on this SKU's
                                // picture.
                                strImgUrl = NetUrlUtils.createPhotoUrl(mDetailBean.getSkuList().get(i).getPicture());
                                ImageUtils.getCircularPic(strImgUrl, ivImg, mContext, 10, R.mipmap.ic_default_wide);
                                // Keeps the quantity within the new SKU's stock, e.g. quantity 5
                                // with stock 3 becomes 3.
                                if (mNumber > mMaxNumber) {
                                    mNumber = mMaxNumber;
                                    tvNumber.setText(mNumber + "");
                                }
                            }
                        }
                    }
                }

                // Redraws all groups, since any value's selected or stock flag may have changed.
                mSpecAdapter.notifyDataSetChanged();
            }
        });

        //初始化规格
        if (mDetailBean != null) {
            if (mDetailBean.getGoodsSkuList() != null && mDetailBean.getGoodsSkuList().size() > 0) {
                if (mDetailBean.getSkuList() != null && mDetailBean.getSkuList().size() > 0) {
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < mDetailBean.getGoodsSkuList().size(); i++) {
                        for (int j = 0; j < mDetailBean.getGoodsSkuList().get(i).getValue().size(); j++) {
                            if (mDetailBean.getGoodsSkuList().get(i).getValue().get(j).isSelect()) {
                                strings.add(mDetailBean.getGoodsSkuList().get(i).getValue().get(j).getSpec_value_id());
                                mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setChange(false);
                            }
                        }
                    }
                    for (int i = 0; i < mDetailBean.getSkuList().size(); i++) {
                        String[] ss = mDetailBean.getSkuList().get(i).getAttrValueItems().split(",");
                        int count = 0;
                        if (mDetailBean.getSkuList().get(i).getStock() > 0) {
                            for (int j = 0; j < ss.length; j++) {
                                for (int k = 0; k < strings.size(); k++) {
                                    if (strings.get(k).equals(ss[j])) {
                                        count++;
                                    }
                                }
                            }
                        }
                        if (count == ss.length) {
                            tvSelectSpec.setText("已选：" + mDetailBean.getSkuList().get(i).getSkuName());
                            tvStock.setText("库存：" + mDetailBean.getSkuList().get(i).getStock() + "件");
                            if (isIntegral) {
                                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_integral_money));
                                tvPrice.setText(ArithUtils.saveSecond(mDetailBean.getSkuList().get(i).getPrice()) + "积分");
                            } else {
                                if ("1".equals(mIsTeam)) {
                                    tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getSkuList().get(i).getTeamPrice()));
                                } else {
                                    if (isTime) {
                                        tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getSkuList().get(i).getSeckillPrice()));
                                    } else {
                                        tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getSkuList().get(i).getPrice()));
                                    }
                                }
                            }
                            mSpecId = mDetailBean.getSkuList().get(i).getId();
                            mSpec = mDetailBean.getSkuList().get(i).getSkuName();
                            mMaxNumber = mDetailBean.getSkuList().get(i).getStock();
                            // Unlike the click handler, this does not update strImgUrl, so the
                            // preview keeps pointing at the main picture.
                            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDetailBean.getSkuList().get(i).getPicture()), ivImg, mContext, 10, R.mipmap.ic_default_wide);
                            if (mNumber > mMaxNumber) {
                                mNumber = mMaxNumber;
                                tvNumber.setText(mNumber + "");
                            }
                        }
                    }
                }
                // Hands the groups to the adapter; it shares the same value objects whose flags
                // the click handler mutates.
                mSpecAdapter.refreshList(mDetailBean.getGoodsSkuList());
            }
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity can't exceed the matched SKU's stock.
                if (mMaxNumber <= mNumber) {
                    return;
                }
                // When the restriction flag is "1", getMaxBuy is a second cap; hitting it shows a
                // toast, while hitting the stock cap is silent.
                if ("1".equals(mDetailBean.getIsRestriction()) && mNumber >= mDetailBean.getMaxBuy()) {
                    ToastUtils.show(mContext, "已经到最大限购数");
                    return;
                }
                mNumber++;
                tvNumber.setText(mNumber + "");

            }
        });
        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mNumber == 1) {
                    return;
                }
                mNumber--;
                tvNumber.setText(mNumber + "");

            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks submission until the selections resolve to an in-stock SKU.
                if ("".equals(mSpecId)) {
                    ToastUtils.show(mContext, "请选择规格");
                    return;
                }
                // Dismisses before the callback runs. The callback receives the quantity, the SKU
                // id and the SKU name.
                dismiss();
                if (mOnSelectSpec != null) {
                    mOnSelectSpec.onCallback(mNumber, mSpecId, mSpec);
                }
            }
        });

        this.setContentView(view);
        this.setAnimationStyle(R.style.AppTheme);
        // The window covers the whole screen; the visible panel is llyt_pop, and the rest is a
        // tap-to-close area handled below.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0000000000);
        this.setBackgroundDrawable(dw);
        // On finger up, closes the popup when the touch lies above or below llyt_pop's vertical
        // bounds; the horizontal position is not checked. Returning true consumes every touch that
        // reaches the root view.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                int height = view.findViewById(R.id.llyt_pop).getTop();
                int y = (int) event.getY();
                int b = view.findViewById(R.id.llyt_pop).getBottom();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > b) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    private List<GoodsDetailBean.SkuListBean> getNullStock() {
        List<GoodsDetailBean.SkuListBean> goodsSkuListBeans = new ArrayList<>();
        for (int i = 0; i < mDetailBean.getSkuList().size(); i++) {
            int stock = mDetailBean.getSkuList().get(i).getStock();
            if (stock > 0) {
                goodsSkuListBeans.add(mDetailBean.getSkuList().get(i));
                Log.e("TAG", "SKU=" + mDetailBean.getSkuList().get(i).getShopId());
            }
        }
        return goodsSkuListBeans;
    }

    /**
     * Builds the preview list with one entry per SKU picture in SKU order, and splits the SKUs by
     * stock into mSkuList and mNoSkuList. The lists are appended to, not cleared, so it is meant
     * to run once per popup.
     */
    private void initRepertoryData() {
        mThumbViewInfoList.clear();
        for (int i = 0; i < mDetailBean.getSkuList().size(); i++) {
            int stock = mDetailBean.getSkuList().get(i).getStock();
            ImagePreviewBean bean1 = new ImagePreviewBean(NetUrlUtils.createPhotoUrl(mDetailBean.getSkuList().get(i).getPicture()));
            mThumbViewInfoList.add(bean1);
            if (stock == 0) {
                mNoSkuList.add(mDetailBean.getSkuList().get(i));
            } else {
                mSkuList.add(mDetailBean.getSkuList().get(i));
            }
        }
    }

    /**
     * Resets every value to unselected and not pickable. It then marks pickable each value that
     * appears in at least one SKU from mSkuList, using the same comma-wrapped whole-id match. It
     * depends on initRepertoryData having filled mSkuList first.
     */
    private void initShowRepertoryData() {
        List<GoodsSpecBean> goodsSkuList = mDetailBean.getGoodsSkuList();
        for (int m = 0; m < goodsSkuList.size(); m++) {
            List<SubClassSpecBean> value = goodsSkuList.get(m).getValue();
            for (int k = 0; k < value.size(); k++) {
                value.get(k).setStock(false);
                if (k == 0) {
                    if (m == 0) {
                        value.get(k).setSelect(false);
                    } else {
                        value.get(k).setSelect(false);
                    }
                } else {
                    value.get(k).setSelect(false);
                }
            }
        }
        for (int i = 0; i < mSkuList.size(); i++) {
            String attrValueItems = mSkuList.get(i).getAttrValueItems();
            for (int m = 0; m < goodsSkuList.size(); m++) {
                List<SubClassSpecBean> value = goodsSkuList.get(m).getValue();
                for (int k = 0; k < value.size(); k++) {
                    if (("," + attrValueItems + ",").indexOf("," + value.get(k).getSpec_value_id() + ",") != -1) {
                        value.get(k).setStock(true);
                    }
                }
            }
        }
        mSpecAdapter.notifyDataSetChanged();
    }

    /**
     * Implemented by the caller to receive the confirmed choice; it is called only after a SKU has
     * matched.
     */
    public interface OnSelectSpec {
        void onCallback(int number, String goodsId, String goodsSpec);
    }

}
