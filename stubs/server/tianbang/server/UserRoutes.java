// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import static tianbang.server.StubServer.fail;
import static tianbang.server.StubServer.ok;
import static tianbang.server.StubServer.shop;

import com.google.gson.JsonObject;

/**
 * Users: password login, the logged-in user's profile, photo upload.
 */
public class UserRoutes implements StubServer.Routes {

    @Override
    public void register() {
        // NetUrlUtils.LOGIN_PWD: mobile + password -> profile + token
        shop("api/v1/user/login", req -> {
            JsonObject user = Store.find("users", "mobile", req.param("mobile"));
            if (user == null) {
                throw fail(500, "该手机号未注册");
            }
            if (!user.get("password").getAsString().equals(req.param("password"))) {
                throw fail(500, "账号或密码错误");
            }
            JsonObject data = person(user);
            data.addProperty("token", Store.newSession(user));
            return ok(data, "登录成功");
        });
        // NetUrlUtils.MINE_PERSON_DATA
        shop("api/v1/user/queryUser", req -> ok(person(req.user()), "查询成功"));
        // NetUrlUtils.UPLOAD_PHOTO: files -> stored paths, comma separated (served back under the shop base URL)
        shop("api/v1/common/multipleUploadLocal", req -> {
            req.user();
            StringBuilder paths = new StringBuilder();
            for (Req.Upload file : req.files) {
                String path = "upload/" + (Store.uploads.size() + 1) + "_" + file.fileName;
                Store.uploads.put(path, file.bytes);
                paths.append(paths.length() == 0 ? "" : ",").append(path);
            }
            if (paths.length() == 0) {
                throw fail(500, "请选择要上传的文件");
            }
            return ok(paths.toString(), "上传成功");
        });
    }

    /** The profile as the app reads it (PersonDataBean; LoginActivity also stores liveId, userType, shopId); sex, birthday
     * and address are null until the user saves them. */
    public static JsonObject person(JsonObject user) {
        JsonObject p = new JsonObject();
        for (String key : new String[]{"id", "liveId", "nickname", "avatar", "mobile", "inviterId", "endTime",
                "isBindWeChat", "certificationStatus", "userLevel", "levelName", "userType", "shopId",
                "sex", "birthday", "address"}) {
            p.add(key, user.get(key));
        }
        String payPassword = user.get("payPassword").getAsString();
        p.addProperty("isSetPayPassword", payPassword.isEmpty() ? "0" : "1");
        return p;
    }
}
