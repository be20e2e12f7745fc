// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import static tianbang.server.StubServer.fail;
import static tianbang.server.StubServer.ok;
import static tianbang.server.StubServer.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/**
 * Goods detail (with the shop's service account and coupons), favourites, share QR code image, a
 * product's evaluations, team-buy lists.
 * Also loads buying.json (addresses, evaluations) into tables the seed does not have yet.
 */
public class GoodsRoutes implements StubServer.Routes {

    @Override
    public void register() {
        loadSeed();
        // NetUrlUtils.GOODS_DETAIL_DATA: id -> GoodsDetailBean; a logged-in user's footprint
        shop("api/v1/goods/queryGoodsById", req -> {
            JsonObject goods = goods(req.param("id"));
            MessageRoutes.footprint(req.userOrNull(), id(goods));
            return ok(detail(goods, req.userOrNull()), "查询成功");
        });
        // NetUrlUtils.GOODS_ADD_COLLECTION: id, type (2 = goods) -> toggles the favourite (rows as mine.json: userId, goodsId)
        shop("api/v1/collection/addOrCancel", req -> {
            JsonObject user = req.user();
            if (req.param("id").isEmpty()) {
                throw fail(500, "参数错误");
            }
            JsonArray table = Store.table("collections");
            for (int i = 0; i < table.size(); i++) {
                JsonObject row = table.get(i).getAsJsonObject();
                if (str(row, "userId").equals(id(user)) && str(row, "goodsId").equals(req.param("id"))) {
                    table.remove(i);
                    return ok(null, "已取消收藏");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", "c" + System.nanoTime());
            row.addProperty("userId", id(user));
            row.addProperty("goodsId", req.param("id"));
            table.add(row);
            return ok(null, "收藏成功");
        });
        // NetUrlUtils.GOODS_EVALUATE_LIST: goodsId, type ("" all, 0 text, 1 photo, 2 video), pageNo, pageSize
        shop("api/v1/evaluate/queryEvaluateList", req -> {
            List<JsonObject> all = evaluates(req.param("goodsId"));
            int text = 0;
            int image = 0;
            int video = 0;
            List<JsonObject> picked = new ArrayList<>();
            for (JsonObject e : all) {
                boolean hasImage = !str(e, "image").isEmpty();
                boolean hasVideo = !str(e, "videoUrl").isEmpty();
                text += hasImage || hasVideo ? 0 : 1;
                image += hasImage ? 1 : 0;
                video += hasVideo ? 1 : 0;
                String type = req.param("type");
                if (type.isEmpty() || "0".equals(type) && !hasImage && !hasVideo || "1".equals(type) && hasImage
                        || "2".equals(type) && hasVideo) {
                    picked.add(e);
                }
            }
            JsonObject count = new JsonObject();
            count.addProperty("total", all.size());
            count.addProperty("content", text);
            count.addProperty("countImage", image);
            count.addProperty("videoUrl", video);
            JsonObject data = new JsonObject();
            data.add("count", count);
            data.add("pageList", page(picked, req));
            return ok(data, "查询成功");
        });
        // NetUrlUtils.GOODS_SHARE_QR_CODE: goodsId -> path of a PNG QR code of the user's share link of the goods
        // (SharePopup's link: register.html?inviterId=&bid=&type=), served from then on
        shop("api/v1/qrcode/queryShare", req -> {
            JsonObject user = req.user();
            JsonObject goods = goods(req.param("goodsId"));
            String link = System.getProperty("tianbang.baseurl") + "register.html?inviterId=" + id(user) + "&bid=" + id(goods)
                    + "&type=" + ("1".equals(str(goods, "isTeam")) ? "2" : "1");
            String path = "qrcode/goods_" + id(goods) + "_" + id(user) + ".png";
            Store.uploads.put(path, MineRoutes.qrPng(link));
            return ok(path, "获取成功");
        });
        // NetUrlUtils.GROUP_MORE: id (goods) -> {teamFundVoList}
        shop("api/v1/goods/queryGoodsTeamById", req -> {
            JsonObject data = new JsonObject();
            data.add("teamFundVoList", teams(req.param("id")));
            return ok(data, "查询成功");
        });
        // NetUrlUtils.GROUP_MEMBER_DETAIL: id (team) -> GroupMemberDetailBean
        shop("api/v1/team/teamFound", req -> {
            JsonObject team = Store.find("teams", "teamId", req.param("id"));
            if (team == null) {
                throw fail(500, "该团已结束");
            }
            return ok(team, "查询成功");
        });
    }

    /** Rows of buying.json go into tables the seed does not fill; rows with a seeded id add their fields to it (team goods). */
    private static void loadSeed() {
        try (Reader in = new InputStreamReader(GoodsRoutes.class.getResourceAsStream("buying.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            // a seeded team ends "days" after the server's start, as the flash-sale slots are dated from it
            for (JsonElement t : seed.getAsJsonArray("teams")) {
                ShopRoutes.dated(t.getAsJsonObject(), "foundEndTime");
            }
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (Store.table(e.getKey()).size() == 0) {
                    Store.table(e.getKey()).addAll(e.getValue().getAsJsonArray());
                } else if ("goods".equals(e.getKey())) {
                    for (JsonElement row : e.getValue().getAsJsonArray()) {
                        merge(Store.find("goods", "id", id(row.getAsJsonObject())), row.getAsJsonObject());
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("buying.json", e);
        }
    }

    /** Copies the fields of extra onto row; a list of rows with ids is merged row by row (sku teamPrice). */
    private static void merge(JsonObject row, JsonObject extra) {
        for (Map.Entry<String, JsonElement> f : extra.entrySet()) {
            if (f.getValue().isJsonArray() && row.has(f.getKey())) {
                for (JsonElement x : f.getValue().getAsJsonArray()) {
                    for (JsonElement y : row.getAsJsonArray(f.getKey())) {
                        if (id(y.getAsJsonObject()).equals(id(x.getAsJsonObject()))) {
                            merge(y.getAsJsonObject(), x.getAsJsonObject());
                        }
                    }
                }
            } else {
                row.add(f.getKey(), f.getValue());
            }
        }
    }

    static String id(JsonObject row) {
        return row.get("id").getAsString();
    }

    static String str(JsonObject row, String key) {
        JsonElement v = row == null ? null : row.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** The seeded goods row, or the error the detail screen shows (and closes on). */
    static JsonObject goods(String id) {
        JsonObject goods = Store.find("goods", "id", id);
        if (goods == null) {
            throw fail(500, "商品不存在或已下架");
        }
        return goods;
    }

    /** The sku of the goods, with the prices the app reads. */
    static JsonObject sku(JsonObject goods, String skuId) {
        for (JsonElement e : goods.getAsJsonArray("skuList")) {
            JsonObject sku = e.getAsJsonObject();
            if (id(sku).equals(skuId)) {
                return sku;
            }
        }
        throw fail(500, "商品规格不存在");
    }

    static JsonObject shopOf(JsonObject goods) {
        JsonObject shop = Store.find("shops", "id", str(goods, "shopId"));
        return shop == null ? new JsonObject() : shop;
    }

    /** A page {records, total, current, size} cut by pageNo / pageSize. */
    static JsonObject page(Iterable<? extends JsonElement> all, Req req) {
        int no = Math.max(1, req.intParam("pageNo", 1));
        int size = Math.max(1, req.intParam("pageSize", 10));
        List<JsonElement> rows = new ArrayList<>();
        all.forEach(rows::add);
        JsonArray records = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(rows.size(), no * size); i++) {
            records.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", rows.size());
        page.addProperty("current", no);
        page.addProperty("size", size);
        return page;
    }

    private static List<JsonObject> evaluates(String goodsId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Store.table("evaluates")) {
            if (str(e.getAsJsonObject(), "goodsId").equals(goodsId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The lowest team price of the goods' skus (a sku without one sells at its price). */
    static String teamPrice(JsonObject goods) {
        BigDecimal low = null;
        for (JsonElement e : goods.getAsJsonArray("skuList")) {
            String p = str(e.getAsJsonObject(), "teamPrice").isEmpty() ? str(e.getAsJsonObject(), "price") : str(e.getAsJsonObject(), "teamPrice");
            low = low == null || new BigDecimal(p).compareTo(low) < 0 ? new BigDecimal(p) : low;
        }
        return low == null ? str(goods, "price") : low.toPlainString();
    }

    /** The goods' open teams: someone has paid (num below the team size), members are still needed and it has not ended. */
    static JsonArray teams(String goodsId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.table("teams")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "goodsId").equals(goodsId) && t.get("num").getAsInt() > 0 && t.get("num").getAsInt() < t.get("teamSuNum").getAsInt()
                    && !HomeRoutes.ended(t)) {
                list.add(e);
            }
        }
        return list;
    }

    static JsonObject detail(JsonObject goods, JsonObject user) {
        JsonObject d = new JsonObject();
        JsonObject shop = shopOf(goods);
        String origin = str(goods, "originalPrice");
        // in the flash-sale slot running now: the slot's price, end and count sold
        JsonObject seckill = HomeRoutes.seckillNow(id(goods));
        d.addProperty("id", id(goods));
        d.addProperty("goodsName", str(goods, "goodsName"));
        d.addProperty("picture", str(goods, "picture"));
        d.addProperty("imgIdArray", str(goods, "picture"));
        d.addProperty("introduction", str(goods, "introduction"));
        d.addProperty("price", origin.isEmpty() ? str(goods, "price") : origin);
        d.addProperty("promotionPrice", seckill != null ? Double.parseDouble(str(seckill, "seckillPrice"))
                : origin.isEmpty() ? 0 : Double.parseDouble(str(goods, "price")));
        d.addProperty("teamPrice", seckill != null ? str(seckill, "seckillPrice") : teamPrice(goods));
        d.addProperty("monthlySales", str(goods, "sales"));
        d.addProperty("seckill", seckill != null ? "1" : "0");
        d.addProperty("seckillEndTime", seckill != null ? str(seckill, "endTime") : "");
        d.addProperty("purchasedGoodsAmount", seckill != null ? str(seckill, "seckillNum") : "");
        d.addProperty("description", "<p>" + str(goods, "introduction") + "</p>");
        d.addProperty("parameter", "<p>" + str(goods, "parameter") + "</p>");
        d.addProperty("aftersale", "<p>" + str(goods, "aftersale") + "</p>");
        List<JsonObject> evaluates = evaluates(id(goods));
        d.addProperty("evaluates", evaluates.size());
        JsonArray evaluateVoList = new JsonArray();
        for (int i = 0; i < Math.min(2, evaluates.size()); i++) {
            evaluateVoList.add(evaluates.get(i));
        }
        d.add("evaluateVoList", evaluateVoList);
        boolean collected = false;
        if (user != null) {
            for (JsonElement e : Store.table("collections")) {
                JsonObject row = e.getAsJsonObject();
                collected |= str(row, "userId").equals(id(user)) && str(row, "goodsId").equals(id(goods));
            }
        }
        d.addProperty("isCollection", collected ? "1" : "0");
        JsonArray teams = teams(id(goods));
        d.addProperty("isTeam", str(goods, "isTeam").isEmpty() ? "0" : str(goods, "isTeam"));
        d.addProperty("teamSuNum", str(goods, "teamSuNum"));
        d.addProperty("teamSales", str(goods, "teamSales"));
        d.addProperty("teamTotalNum", teams.size());
        d.add("teamFundVoList", teams);
        d.addProperty("shopId", str(goods, "shopId"));
        d.addProperty("shopName", str(shop, "shopName"));
        d.addProperty("shopLogo", str(shop, "logo"));
        d.addProperty("kfAccount", str(shop, "kfAccount"));
        d.addProperty("isRestriction", str(goods, "isRestriction"));
        d.addProperty("maxBuy", goods.get("maxBuy").getAsInt());
        for (String level : new String[]{"ordinaryMoney", "bronzeMoney", "silverMoney", "goldMoney", "diamondMoney"}) {
            d.addProperty(level, str(goods, level));
        }
        JsonArray coupons = new JsonArray();
        for (JsonElement e : Store.table("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "shopId").equals(str(goods, "shopId")) && !ShopRoutes.expired(c)) {
                coupons.add(ShopRoutes.coupon(c, user == null ? null : ShopRoutes.userCoupon(id(user), id(c))));
            }
        }
        d.add("couponVOList", coupons);
        JsonArray securitys = new JsonArray();
        for (JsonElement name : goods.getAsJsonArray("securitys")) {
            JsonObject s = new JsonObject();
            s.add("name", name);
            securitys.add(s);
        }
        d.add("goodsSecuritysList", securitys);
        JsonArray recommend = new JsonArray();
        for (JsonElement e : Store.table("goods")) {
            JsonObject other = e.getAsJsonObject();
            if (!id(other).equals(id(goods)) && recommend.size() < 4) {
                JsonObject r = new JsonObject();
                r.addProperty("id", id(other));
                r.addProperty("picture", str(other, "picture"));
                r.addProperty("goodsName", str(other, "goodsName"));
                r.addProperty("promotionPrice", str(other, "price"));
                r.addProperty("realSales", str(other, "sales"));
                recommend.add(r);
            }
        }
        d.add("recommendGoodsList", recommend);
        d.add("goodsSkuList", goods.get("goodsSkuList").deepCopy());
        JsonArray skus = new JsonArray();
        for (JsonElement e : goods.getAsJsonArray("skuList")) {
            JsonObject sku = e.getAsJsonObject().deepCopy();
            sku.addProperty("shopId", str(goods, "shopId"));
            if (str(sku, "teamPrice").isEmpty()) {
                sku.addProperty("teamPrice", str(sku, "price"));
            }
            if (seckill != null) {
                sku.addProperty("seckillPrice", str(seckill, "seckillPrice"));
                sku.addProperty("teamPrice", str(seckill, "seckillPrice"));
                sku.addProperty("price", str(seckill, "seckillPrice"));
            } else if (str(sku, "seckillPrice").isEmpty()) {
                sku.addProperty("seckillPrice", str(sku, "price"));
            }
            skus.add(sku);
        }
        d.add("skuList", skus);
        return d;
    }
}
