/*
 * Carries the choices shown when claiming a zero-cost item: the shipping addresses, the goods spec
 * entries and the SKU entries. All three lists are read-only and stay null unless filled.
 */
package com.ixvera.tianbanglive.ui.home.bean;

import com.ixvera.tianbanglive.pop.bean.GoodsSpecBean;
import com.ixvera.tianbanglive.ui.mine.bean.AddressBean;

import java.util.List;

/**
 * 0元拿：收货地址与商品规格
 */
public class ZeroSkuAddressBean {
    private List<AddressBean> addressList;
    private List<GoodsSpecBean> goodsSkuList;
    /**
     * The SKU entries reuse the nested SkuListBean type of GoodsDetailBean, so the goods-detail
     * page and the zero-cost page share one SKU shape.
     */
    private List<GoodsDetailBean.SkuListBean> skuList;

    public List<AddressBean> getAddressList() {
        return addressList;
    }

    public List<GoodsSpecBean> getGoodsSkuList() {
        return goodsSkuList;
    }

    public List<GoodsDetailBean.SkuListBean> getSkuList() {
        return skuList;
    }
}
