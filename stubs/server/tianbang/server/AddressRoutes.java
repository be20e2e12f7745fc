// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import static tianbang.server.GoodsRoutes.id;
import static tianbang.server.GoodsRoutes.str;
import static tianbang.server.StubServer.fail;
import static tianbang.server.StubServer.ok;
import static tianbang.server.StubServer.shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shipping addresses, kept per user in the table "addresses" (seeded from buying.json): list, add, edit, set
 * default, delete. A user's first address is the default; deleting the default makes the next one the default.
 */
public class AddressRoutes implements StubServer.Routes {
    private static final String[] FIELDS = {"reciverName", "reciverTelephone", "areap", "areac", "areax", "detailedAddress"};

    @Override
    public void register() {
        // NetUrlUtils.MINE_ADDRESS_RLV -> the user's addresses, the default first
        shop("api/v1/address/queryAddress", req -> ok(mine(req.user()), "查询成功"));
        // NetUrlUtils.MINE_ADD_ADDRESS: reciverName, reciverTelephone, areap, areac, areax, detailedAddress, isDefault
        shop("api/v1/address/addAddress", req -> {
            JsonObject user = req.user();
            JsonObject address = new JsonObject();
            int next = 5001;
            for (JsonElement e : Store.table("addresses")) {
                next = Math.max(next, Integer.parseInt(id(e.getAsJsonObject())) + 1);
            }
            address.addProperty("id", String.valueOf(next));
            address.addProperty("userId", id(user));
            fill(address, req);
            address.addProperty("isDefault", "0");
            Store.table("addresses").add(address);
            if ("1".equals(req.param("isDefault")) || mine(user).size() == 1) {
                setDefault(user, address);
            }
            return ok(address, "添加成功");
        });
        // NetUrlUtils.MINE_ADDRESS_Modification: id and the fields of add
        shop("api/v1/address/editAddress", req -> {
            JsonObject user = req.user();
            JsonObject address = own(user, req.param("id"));
            fill(address, req);
            if ("1".equals(req.param("isDefault"))) {
                setDefault(user, address);
            }
            return ok(address, "修改成功");
        });
        // NetUrlUtils.MINE_ADDRESS_DEFAULT: id
        shop("api/v1/address/editDefaultAddress", req -> {
            JsonObject user = req.user();
            setDefault(user, own(user, req.param("id")));
            return ok(null, "设置成功");
        });
        // NetUrlUtils.MINE_ADDRESS_DELETE: id
        shop("api/v1/address/deleteAddress", req -> {
            JsonObject user = req.user();
            JsonObject address = own(user, req.param("id"));
            Store.table("addresses").remove(address);
            List<JsonObject> left = mine(user);
            if ("1".equals(str(address, "isDefault")) && !left.isEmpty()) {
                setDefault(user, left.get(0));
            }
            return ok(null, "删除成功");
        });
    }

    private static List<JsonObject> mine(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Store.table("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "userId").equals(id(user))) {
                list.add("1".equals(str(a, "isDefault")) ? 0 : list.size(), a);
            }
        }
        return list;
    }

    private static JsonObject own(JsonObject user, String id) {
        JsonObject address = Store.find("addresses", "id", id);
        if (address == null || !str(address, "userId").equals(id(user))) {
            throw fail(500, "收货地址不存在");
        }
        return address;
    }

    private static void fill(JsonObject address, Req req) {
        for (String field : FIELDS) {
            if (req.param(field).trim().isEmpty()) {
                throw fail(500, "请完善收货信息");
            }
        }
        if (!req.param("reciverTelephone").matches("1\\d{10}")) {
            throw fail(500, "请输入正确的手机号");
        }
        for (String field : FIELDS) {
            address.addProperty(field, req.param(field).trim());
        }
    }

    private static void setDefault(JsonObject user, JsonObject address) {
        for (JsonObject a : mine(user)) {
            a.addProperty("isDefault", a == address ? "1" : "0");
        }
    }
}
