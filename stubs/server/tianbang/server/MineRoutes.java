// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import static tianbang.server.GoodsRoutes.page;
import static tianbang.server.GoodsRoutes.str;
import static tianbang.server.StubServer.fail;
import static tianbang.server.StubServer.ok;
import static tianbang.server.StubServer.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * "我的" tab and the account screens: summary counts, guess-you-like, SMS codes, pay/login password,
 * phone change, profile, feedback, favourites, about/contact, account deletion, real name, followed shops, level,
 * invitation QR. Extra seed data: mine.json
 * (rules, contactUs, focus, collections, footprints), added to the Store's tables at registration.
 */
public class MineRoutes implements StubServer.Routes {
    private static final Random RANDOM = new Random();
    /** Experience at which a 团商 becomes 高级团商, and 顶级团商. */
    private static final int FIRST_LEVEL = 1000;
    private static final int SECOND_LEVEL = 5000;

    @Override
    public void register() {
        seed();
        // NetUrlUtils.SEND_MESSAGE: mobile, event -> a 4-digit code sent by sms()
        shop("api/v1/sms/testSend", req -> {
            String mobile = req.param("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw fail(500, "请输入正确的手机号");
            }
            if ("changeMobile".equals(req.param("event")) && Store.find("users", "mobile", mobile) != null) {
                throw fail(500, "该手机号已被注册");
            }
            sms(mobile, req.param("event"), String.valueOf(1000 + RANDOM.nextInt(9000)));
            return ok(null, "验证码已发送");
        });
        // NetUrlUtils.MINE_PAY_PWD
        shop("api/v1/account/setPayPassword", req -> {
            JsonObject user = ownPhoneWithCode(req);
            if (!req.param("payPassword").matches("\\d{6}")) {
                throw fail(500, "支付密码为6位数字");
            }
            user.addProperty("payPassword", req.param("payPassword"));
            return ok(null, "支付密码设置成功");
        });
        // NetUrlUtils.MINE_LOGIN_PWD
        shop("api/v1/user/resetPwd", req -> {
            JsonObject user = ownPhoneWithCode(req);
            if (req.param("password").length() < 6) {
                throw fail(500, "密码不能少于6位");
            }
            user.addProperty("password", req.param("password"));
            return ok(null, "密码修改成功");
        });
        // NetUrlUtils.MINE_ALTER_PHONE: verifies the current phone; allows changeMobile once
        shop("api/v1/user/verifyMobile", req -> {
            ownPhoneWithCode(req).addProperty("mobileVerified", true);
            return ok(null, "验证成功");
        });
        // NetUrlUtils.MINE_NEW_PHONE (its constant has a double slash)
        shop("/api/v1/user/changeMobile", req -> {
            JsonObject user = req.user();
            if (!user.has("mobileVerified")) {
                throw fail(500, "请先验证原手机号");
            }
            checkCode(req.param("mobile"), req.param("event"), req.param("captcha"));
            if (Store.find("users", "mobile", req.param("mobile")) != null) {
                throw fail(500, "该手机号已被注册");
            }
            user.remove("mobileVerified");
            user.addProperty("mobile", req.param("mobile"));
            return ok(null, "手机号修改成功");
        });
        // NetUrlUtils.MINE_UPDATE_DATA
        shop("api/v1/user/profile", req -> {
            JsonObject user = req.user();
            if (req.param("nickname").trim().isEmpty()) {
                throw fail(500, "请输入昵称");
            }
            for (String key : new String[]{"nickname", "avatar", "sex", "birthday", "address"}) {
                user.addProperty(key, req.param(key));
            }
            return ok(null, "保存成功");
        });
        // NetUrlUtils.MINE_FEEDBACK
        shop("api/v1/feedback/addFeedback", req -> {
            JsonObject user = req.user();
            if (req.param("content").trim().isEmpty()) {
                throw fail(500, "请输入反馈内容");
            }
            JsonObject row = new JsonObject();
            row.add("userId", user.get("id"));
            row.addProperty("content", req.param("content"));
            row.addProperty("mobile", req.param("mobile"));
            Store.table("feedback").add(row);
            return ok(null, "提交成功，感谢您的反馈");
        });
        // NetUrlUtils.CANCELLATION: the user is removed, so its sessions end
        shop("api/v1/user/updateCancel", req -> {
            Store.table("users").remove(req.user());
            return ok(null, "注销成功");
        });
        // NetUrlUtils.MINE_ASSETS is answered by MoneyRoutes
        // NetUrlUtils.MINE_TYPE_COUNT: counts of the user's rows; order badges by orderStatus 1/2/3, returns = refunds
        shop("api/v1/collection/queryCount", req -> {
            String uid = req.user().get("id").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("totalFocus", String.valueOf(count("focus", uid, null)));
            data.addProperty("totalCollect", String.valueOf(count("collections", uid, null)));
            data.addProperty("totalBrowse", String.valueOf(count("footprints", uid, null)));
            data.addProperty("pendingPayment", count("orders", uid, "1"));
            data.addProperty("toBeDelivered", count("orders", uid, "2"));
            data.addProperty("inbound", count("orders", uid, "3"));
            data.addProperty("returns", count("refunds", uid, null));
            return ok(data, "查询成功");
        });
        // NetUrlUtils.MINE_GUESS_LIKE: all goods, paged
        shop("api/v1/goods/queryLikeGoodsList", req -> ok(page(Store.table("goods"), req), "查询成功"));
        // NetUrlUtils.MINE_COLLECTION_LIST: the user's favourite goods, paged
        shop("api/v1/collection/list", req -> {
            String uid = req.user().get("id").getAsString();
            JsonArray goods = new JsonArray();
            for (JsonElement row : Store.table("collections")) {
                if (uid.equals(row.getAsJsonObject().get("userId").getAsString())) {
                    JsonObject g = Store.find("goods", "id", row.getAsJsonObject().get("goodsId").getAsString());
                    if (g != null) {
                        goods.add(g);
                    }
                }
            }
            return ok(page(goods, req), "查询成功");
        });
        // NetUrlUtils.SHOP_MY_DATA: the user's shop, an error when there is none ("我要开店")
        shop("api/v1/shop/queryShopInfoByUserId", req -> {
            JsonObject shop = Store.find("shops", "userId", req.user().get("id").getAsString());
            if (shop == null) {
                throw fail(500, "您还没有店铺");
            }
            return ok(shop, "查询成功");
        });
        // NetUrlUtils.GET_RULE_INFO: configName -> {configName: text} from table rules
        shop("api/v1/instruction/queryRule", req -> {
            JsonObject rule = Store.find("rules", "configName", req.param("configName"));
            if (rule == null) {
                throw fail(500, "配置不存在");
            }
            JsonObject data = new JsonObject();
            data.add(req.param("configName"), rule.get("value"));
            return ok(data, "查询成功");
        });
        // NetUrlUtils.MINE_CONNECTION_WE
        shop("api/v1/instruction/queryContactUs", req -> ok(Store.table("contactUs").get(0), "查询成功"));
        // NetUrlUtils.MINE_REAL_NAME (GET): name, a valid ID number and both uploaded sides -> certificationStatus 3 (审核中)
        shop("api/v1/user/RealNameAuthentication", req -> {
            JsonObject user = req.user();
            if (req.param("realName").trim().isEmpty() || !idCardValid(req.param("idCard"))) {
                throw fail(500, "请输入正确的姓名和身份证号");
            }
            if (!Store.uploads.containsKey(req.param("idCardFront")) || !Store.uploads.containsKey(req.param("idCardContrary"))) {
                throw fail(500, "请上传身份证照片");
            }
            for (String key : new String[]{"realName", "idCard", "idCardFront", "idCardContrary"}) {
                user.addProperty(key, req.param(key));
            }
            user.addProperty("certificationStatus", "3");
            return ok(null, "提交成功，等待审核");
        });
        // NetUrlUtils.MINE_CONCERN_LIST: the user's followed shops (type 2: a live anchor, under the anchor's nickname and avatar),
        // paged; id is the followed shop's or anchor's (MINE_ADD_CONCERN unfollows by it and typeId)
        shop("api/v1/user/focus/list", req -> {
            String uid = req.user().get("id").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.table("focus")) {
                JsonObject row = e.getAsJsonObject();
                JsonObject shop = Store.find("shops", "2".equals(str(row, "typeId")) ? "userId" : "id", row.get("shopId").getAsString());
                JsonObject anchor = "2".equals(str(row, "typeId")) ? Store.find("users", "id", str(row, "shopId")) : null;
                if (shop != null && uid.equals(row.get("userId").getAsString())) {
                    JsonObject c = new JsonObject();
                    c.add("id", row.get("shopId"));
                    c.add("shopId", shop.get("id"));
                    c.add("typeId", row.get("typeId"));
                    c.add("shopState", shop.get("shopState"));
                    c.add("imgUrl", anchor == null ? shop.get("logo") : anchor.get("avatar"));
                    c.add("name", anchor == null ? shop.get("shopName") : anchor.get("nickname"));
                    c.addProperty("attentionNum", String.valueOf(followers(shop)));
                    list.add(c);
                }
            }
            return ok(page(list, req), "查询成功");
        });
        // NetUrlUtils.USER_GRADE: level 1 团商 / 2 高级团商 / 3 顶级团商 and the experience thresholds
        shop("api/v1/user/queryUserLevel", req -> {
            JsonObject user = req.user();
            JsonObject data = new JsonObject();
            data.add("avatar", user.get("avatar"));
            data.add("nickname", user.get("nickname"));
            data.addProperty("userLevel", user.get("userLevel").getAsInt());
            data.addProperty("experience", user.has("experience") ? user.get("experience").getAsInt() : 0);
            data.addProperty("experienceFirstLevel", FIRST_LEVEL);
            data.addProperty("experienceSecondLevel", SECOND_LEVEL);
            return ok(data, "查询成功");
        });
        // NetUrlUtils.MINE_VIP: the five VIP tiers (whole-yuan costs), the user's tier (by vipMoney spent), rights as HTML
        shop("api/v1/user/myVip", req -> {
            JsonObject user = req.user();
            double spent = user.has("vipMoney") ? user.get("vipMoney").getAsDouble() : 0;
            String[] names = {"普通", "青铜", "白银", "黄金", "钻石"};
            int[] costs = {0, 1000, 5000, 20000, 50000};
            JsonArray tiers = new JsonArray();
            String levelName = names[0];
            for (int i = 0; i < names.length; i++) {
                JsonObject tier = new JsonObject();
                tier.addProperty("vipLevel", String.valueOf(i + 1));
                tier.addProperty("levelName", names[i]);
                tier.addProperty("vipCost", String.valueOf(costs[i]));
                tiers.add(tier);
                levelName = spent >= costs[i] ? names[i] : levelName;
            }
            JsonObject data = new JsonObject();
            data.add("userLevel", tiers);
            data.addProperty("levelName", levelName);
            data.addProperty("vipMoney", spent);
            data.add("endTime", user.get("endTime"));
            data.addProperty("vipRights", "<p>会员专享折扣与专属客服</p>");
            return ok(data, "查询成功");
        });
        // NetUrlUtils.MINE_INVITATION_CODE: the QR code image (PNG) of the user's register link
        // (NetUrlUtils.SHARE_REGISTER + user id), avatar, name
        shop("api/v1/userExtension/myExtension", req -> {
            JsonObject user = req.user();
            String path = "upload/qrcode_" + user.get("id").getAsString() + ".png";
            String link = System.getProperty("tianbang.baseurl") + "register.html?inviterId=" + user.get("id").getAsString();
            Store.uploads.put(path, qrPng(link));
            JsonObject data = new JsonObject();
            data.addProperty("qrCode", path);
            data.add("avatar", user.get("avatar"));
            data.add("realName", user.has("realName") ? user.get("realName") : user.get("nickname"));
            return ok(data, "查询成功");
        });
    }

    /** A 400 px PNG of the text's QR code (with its quiet zone). */
    static byte[] qrPng(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The SMS gateway: the code is kept in table smsCodes (read by tests) and printed with its phone number on the console. */
    static void sms(String mobile, String event, String code) {
        JsonObject row = new JsonObject();
        row.addProperty("mobile", mobile);
        row.addProperty("event", event);
        row.addProperty("code", code);
        Store.table("smsCodes").add(row);
        System.out.println("短信 " + mobile + "（" + event + "）验证码：" + code);
    }

    /** The logged-in user when the request's mobile is theirs and its captcha matches the last code sent. */
    private static JsonObject ownPhoneWithCode(Req req) {
        JsonObject user = req.user();
        if (!user.get("mobile").getAsString().equals(req.param("mobile"))) {
            throw fail(500, "手机号与当前账号不一致");
        }
        checkCode(req.param("mobile"), req.param("event"), req.param("captcha"));
        return user;
    }

    /** Throws "验证码错误" unless captcha is the last code sent to mobile for event; a used code is spent. */
    public static void checkCode(String mobile, String event, String captcha) {
        JsonArray codes = Store.table("smsCodes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            JsonObject row = codes.get(i).getAsJsonObject();
            if (row.get("mobile").getAsString().equals(mobile) && row.get("event").getAsString().equals(event)) {
                if (row.get("code").getAsString().equals(captcha)) {
                    codes.remove(i);
                    return;
                }
                break;
            }
        }
        throw fail(500, "验证码错误");
    }

    /** People following the shop (type 1) or its owner as an anchor (type 2), each counted once. */
    static int followers(JsonObject shop) {
        Set<String> people = new HashSet<>();
        for (JsonElement e : Store.table("focus")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "shopId").equals("2".equals(str(f, "typeId")) ? str(shop, "userId") : str(shop, "id"))) {
                people.add(str(f, "userId"));
            }
        }
        return people.size();
    }

    /**
     * Orders paid: the buyer gains a point of experience per whole yuan paid, a 团商 moving up at the thresholds, and an
     * order message for each order.
     */
    static void paid(JsonObject user, List<JsonObject> orders) {
        int experience = (user.has("experience") ? user.get("experience").getAsInt() : 0) + OrderRoutes.total(orders).intValue();
        user.addProperty("experience", experience);
        int level = user.get("userLevel").getAsInt();
        if (level > 0) {
            level = Math.max(level, experience >= SECOND_LEVEL ? 3 : experience >= FIRST_LEVEL ? 2 : 1);
            user.addProperty("userLevel", String.valueOf(level));
            user.addProperty("levelName", new String[]{"团商", "高级团商", "顶级团商"}[level - 1]);
        }
        for (JsonObject o : orders) {
            MessageRoutes.order(o, "已支付");
        }
    }

    /** 18 digits (the last may be X) whose last is the check digit of the first 17 (GB 11643). */
    private static boolean idCardValid(String id) {
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static int count(String table, String uid, String orderStatus) {
        int n = 0;
        for (JsonElement e : Store.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("userId") && uid.equals(row.get("userId").getAsString())
                    && (orderStatus == null || orderStatus.equals(row.get("orderStatus").getAsString()))) {
                n++;
            }
        }
        return n;
    }

    private static void seed() {
        try (Reader in = new InputStreamReader(MineRoutes.class.getResourceAsStream("mine.json"), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                Store.table(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        } catch (Exception e) {
            throw new IllegalStateException("mine.json", e);
        }
    }
}
