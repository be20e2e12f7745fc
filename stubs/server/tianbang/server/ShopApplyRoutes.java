// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import static tianbang.server.GoodsRoutes.str;
import static tianbang.server.ShopRoutes.time;
import static tianbang.server.StubServer.fail;
import static tianbang.server.StubServer.ok;
import static tianbang.server.StubServer.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Merchant tools: shop categories, the region tree (table "areas", id/pid/name), opening a shop (the application waits for review, shopState 2 on a new
 * "shops" row), the shop dashboard totals, the regional agent application. Shop categories are table
 * "shopCategories" (seeded here when absent). A new application owes the deposit DEPOSIT (the shop's "moneyBzj" = what is
 * still to pay, "0" once paid); ADD_DEPOSIT pays it from the balance, Alipay/WeChat answer an order that stays unpaid.
 */
public class ShopApplyRoutes implements StubServer.Routes {
    private static final String[] APPLY_REQUIRED = {"contactsName", "contactsCardNo", "contactsPhone", "shopName",
            "shopCategoryId", "shopAddressDetail", "autographUrl"};
    private static final java.math.BigDecimal DEPOSIT = new java.math.BigDecimal("500");
    private static final String[] AGENT_REQUIRED = {"realName", "idCard", "mobile", "pid", "idCardFront", "idCardBehind"};

    @Override
    public void register() {
        if (Store.table("shopCategories").size() == 0) {
            Store.table("shopCategories").add(category("1", "食品生鲜", "0"));
            Store.table("shopCategories").add(category("2", "酒水饮料", "1"));
        }
        if (Store.find("rules", "configName", "shopAgreement") == null) {
            JsonObject rule = new JsonObject();
            rule.addProperty("configName", "shopAgreement");
            rule.addProperty("value", "<p>商家入驻协议：入驻商家须如实提交资料，缴纳保证金 500 元，遵守平台规则。</p>");
            Store.table("rules").add(rule);
        }
        if (Store.table("areas").size() == 0) {
            String[][] areas = {{"36", "0", "江西省"}, {"3607", "36", "赣州市"}, {"360702", "3607", "章贡区"},
                    {"360702001", "360702", "解放街道"}, {"41", "0", "河南省"}, {"4101", "41", "郑州市"},
                    {"410105", "4101", "金水区"}, {"410105001", "410105", "花园路街道"}};
            for (String[] a : areas) {
                JsonObject row = new JsonObject();
                row.addProperty("id", a[0]);
                row.addProperty("pid", a[1]);
                row.addProperty("name", a[2]);
                Store.table("areas").add(row);
            }
        }
        // NetUrlUtils.ADDRESS_LIST: pid ("0" = provinces) -> the sub-areas
        shop("api/v1/sysarea/sysarea/queryList", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.table("areas")) {
                if (req.param("pid", "0").equals(str(e.getAsJsonObject(), "pid"))) {
                    list.add(e);
                }
            }
            return ok(list, "查询成功");
        });
        // NetUrlUtils.GET_SHOP_CLASSIFY
        shop("api/v1/shopapply/getShopQc", req -> ok(Store.table("shopCategories"), "查询成功"));
        // NetUrlUtils.ADD_FAILE_INFO: mark "1" with the rejected application, else mark "0"
        shop("api/v1/shopapply/getShopApplyInfo", req -> {
            JsonObject apply = Store.find("shopApplies", "userId", str(req.user(), "id"));
            JsonObject data = new JsonObject();
            boolean rejected = apply != null && "3".equals(str(apply, "applyState"));
            data.addProperty("mark", rejected ? "1" : "0");
            data.add("shopApply", rejected ? apply : null);
            return ok(data, "查询成功");
        });
        // NetUrlUtils.MINE_APPLY_SHOP: the application; the user's shop is under review (shopState 2) until approved
        shop("api/v1/shopapply/add", req -> {
            JsonObject user = req.user();
            for (String key : APPLY_REQUIRED) {
                if (req.param(key).trim().isEmpty() || "null".equals(req.param(key))) {
                    throw fail(500, "请完善开店资料");
                }
            }
            JsonObject shop = Store.find("shops", "userId", str(user, "id"));
            if (shop != null && !"3".equals(str(shop, "applyState"))) {
                throw fail(500, "您已提交过开店申请");
            }
            JsonObject apply = Store.find("shopApplies", "userId", str(user, "id"));
            if (apply != null) {
                Store.table("shopApplies").remove(apply);
            }
            apply = new JsonObject();
            apply.add("userId", user.get("id"));
            for (String key : new String[]{"contactsName", "contactsCardNo", "contactsPhone", "contactsAreap",
                    "contactsAreac", "contactsAddressDetail", "contactsCardFront", "contactsCardContrary", "shopQc",
                    "shopCategoryId", "applyType", "shopName", "shopAreap", "shopAreac", "shopAddressDetail",
                    "businessLicenceNumberElectronic", "shopLogo", "trademarkCertificate", "authCertificate",
                    "autographUrl", "businessLicense"}) {
                apply.addProperty(key, req.param(key));
            }
            apply.addProperty("applyState", "1");
            apply.addProperty("moneyBzj", DEPOSIT);
            apply.addProperty("weatherBzj", "0");
            Store.table("shopApplies").add(apply);
            if (shop == null) {
                shop = new JsonObject();
                shop.addProperty("id", String.valueOf(2100 + Store.table("shops").size()));
                shop.add("userId", user.get("id"));
                Store.table("shops").add(shop);
            }
            shop.addProperty("shopName", req.param("shopName"));
            shop.addProperty("logo", req.param("shopLogo"));
            shop.addProperty("shopState", 2);
            shop.addProperty("moneyBzj", MoneyRoutes.money(DEPOSIT));
            return ok(null, "提交成功，请等待审核");
        });
        // NetUrlUtils.ADD_DEPOSIT: paymentType 1/0 balance (payPassWord) -> empty data, the balance falls;
        // 2 Alipay / 3 WeChat -> OrderPayBean, the deposit stays unpaid (the billing stand-ins never confirm)
        shop("api/v1/shopapply/payBzj", req -> {
            JsonObject user = req.user();
            JsonObject apply = Store.find("shopApplies", "userId", str(user, "id"));
            JsonObject shop = Store.find("shops", "userId", str(user, "id"));
            if (apply == null || shop == null) {
                throw fail(500, "请先提交开店申请");
            }
            if ("1".equals(str(apply, "weatherBzj"))) {
                throw fail(500, "保证金已缴纳");
            }
            String type = req.param("paymentType");
            if ("2".equals(type) || "3".equals(type)) {
                return ok(MoneyRoutes.channelOrder(type, "BZJ" + str(user, "id"), MoneyRoutes.money(DEPOSIT)), "下单成功");
            }
            if (!"1".equals(type) && !"0".equals(type)) {
                throw fail(500, "请选择支付方式");
            }
            MoneyRoutes.payFromBalance(user, req.param("payPassWord"), DEPOSIT, "缴纳保证金");
            apply.addProperty("weatherBzj", "1");
            apply.addProperty("paytimeBzj", time(System.currentTimeMillis()));
            shop.addProperty("moneyBzj", "0");
            return ok(null, "支付成功");
        });
        // NetUrlUtils.SHOP_MY_INFO: totals of the user's shop from the orders, focus, footprints and videos tables
        shop("api/v1/user/queryUserTotal", req -> {
            JsonObject shop = Store.find("shops", "userId", str(req.user(), "id"));
            if (shop == null) {
                throw fail(500, "您还没有店铺");
            }
            String shopId = str(shop, "id");
            double money = 0;
            int orders = 0;
            for (JsonElement e : Store.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (shopId.equals(str(o, "shopId")) && !"1".equals(str(o, "orderStatus"))) {
                    orders++;
                    money += o.get("payMoney").getAsDouble();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderMoney", money);
            data.addProperty("orderNum", orders);
            data.addProperty("focusNum", MineRoutes.followers(shop));
            data.addProperty("browseNum", browse(shopId));
            data.addProperty("videoNum", count("videos", "userId", str(req.user(), "id")));
            return ok(data, "查询成功");
        });
        // NetUrlUtils.AGENT_APPLY
        shop("api/v1/user/regional/agent", req -> {
            JsonObject user = req.user();
            for (String key : AGENT_REQUIRED) {
                if (req.param(key).trim().isEmpty() || "null".equals(req.param(key))) {
                    throw fail(500, "请完善申请资料");
                }
            }
            if (Store.find("agentApplies", "userId", str(user, "id")) != null) {
                throw fail(500, "您已提交过代理申请");
            }
            JsonObject row = new JsonObject();
            row.add("userId", user.get("id"));
            for (String key : new String[]{"agentLevel", "pid", "cid", "aid", "sid", "realName", "idCard", "mobile",
                    "businessLicense", "idCardFront", "idCardBehind"}) {
                row.addProperty(key, req.param(key));
            }
            Store.table("agentApplies").add(row);
            return ok(null, "提交成功，请等待审核");
        });
    }

    private static JsonObject category(String id, String name, String weatherZz) {
        JsonObject c = new JsonObject();
        c.addProperty("shopCategoryId", id);
        c.addProperty("shopCategoryName", name);
        c.addProperty("weatherZz", weatherZz);
        JsonArray dict = new JsonArray();
        JsonObject d = new JsonObject();
        d.addProperty("title", "食品经营许可证");
        d.addProperty("value", "1");
        dict.add(d);
        c.add("dictModelList", dict);
        return c;
    }

    private static int count(String table, String field, String value) {
        int n = 0;
        for (JsonElement e : Store.table(table)) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                n++;
            }
        }
        return n;
    }

    private static int browse(String shopId) {
        int n = 0;
        for (JsonElement e : Store.table("footprints")) {
            JsonObject g = Store.find("goods", "id", str(e.getAsJsonObject(), "goodsId"));
            if (g != null && shopId.equals(str(g, "shopId"))) {
                n++;
            }
        }
        return n;
    }
}
