// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the live chat socket server (socket.io, served netty-socketio), on 127.0.0.1 at a free port.
 * A client sends "conn" with the socket_handle of LIVES_ENTER_ROOM / LIVES_CREATE_ROOM ({uid, token, stream, nickname}):
 * the token must be one this server handed out for that uid and stream; the client then joins the room (= stream), gets
 * "conn" ["ok"], and the room gets a "user entered" message (not for the anchor). Each "broadcast" packet (a header
 * {"msg":[{...}],"retcode":..}) is relayed to everyone in the room, sender included, with uid/uname set to the sender's;
 * a muted user's chat is refused with retcode 409002 (to the sender only); "light" counts a heart for the room.
 * Out: event "broadcastingListen" whose one argument is an array holding the header as a JSON string.
 * Leaving gives the room a "disconnect" message. State is thread-safe: HTTP routes (LiveRoutes) read and write it.
 */
public final class LiveSocketServer {
    static final String EVENT_OUT = "broadcastingListen";

    /** A joined client: who it is and which room. */
    static final class Member {
        final String uid;
        final String nickname;
        final String avatar;
        final String stream;
        final boolean anchor;

        Member(String uid, String nickname, String avatar, String stream, boolean anchor) {
            this.uid = uid;
            this.nickname = nickname;
            this.avatar = avatar;
            this.stream = stream;
            this.anchor = anchor;
        }
    }

    /** token -> the member it admits (issued by LiveRoutes). */
    private static final Map<String, Member> HANDLES = new ConcurrentHashMap<>();
    private static final Map<UUID, Member> JOINED = new ConcurrentHashMap<>();
    /** stream -> (uid -> muted until, epoch ms). */
    private static final Map<String, Map<String, Long>> MUTED = new ConcurrentHashMap<>();
    /** stream -> hearts given during this server's life. */
    private static final Map<String, Long> HEARTS = new ConcurrentHashMap<>();
    private static SocketIOServer server;
    private static String url;

    private LiveSocketServer() {
    }

    /** Starts once; returns the socket_url. */
    public static synchronized String start() {
        if (url != null) {
            return url;
        }
        try (ServerSocket probe = new ServerSocket(0)) {
            Configuration config = new Configuration();
            config.setHostname("127.0.0.1");
            config.setPort(probe.getLocalPort());
            probe.close();
            server = new SocketIOServer(config);
            server.addEventListener("conn", String.class, (client, data, ack) -> join(client, data));
            server.addEventListener("broadcast", String.class, (client, data, ack) -> relay(client, data));
            server.addDisconnectListener(LiveSocketServer::leave);
            server.start();
            url = "http://127.0.0.1:" + config.getPort();
            return url;
        } catch (Exception e) {
            throw new IllegalStateException("live socket server did not start", e);
        }
    }

    /** A socket_handle for this user in this room. */
    static JsonObject handle(JsonObject user, String stream, boolean anchor) {
        String token = UUID.randomUUID().toString().replace("-", "");
        HANDLES.put(token, new Member(GoodsRoutes.str(user, "id"), GoodsRoutes.str(user, "nickname"),
                GoodsRoutes.str(user, "avatar"), stream, anchor));
        JsonObject h = new JsonObject();
        h.addProperty("uid", GoodsRoutes.str(user, "id"));
        h.addProperty("token", token);
        h.addProperty("stream", stream);
        h.addProperty("nickname", GoodsRoutes.str(user, "nickname"));
        return h;
    }

    /** Members now in the room (viewers only). */
    static List<Member> viewers(String stream) {
        List<Member> list = new ArrayList<>();
        for (Member m : JOINED.values()) {
            if (m.stream.equals(stream) && !m.anchor) {
                list.add(m);
            }
        }
        return list;
    }

    static void mute(String stream, String uid, long millis) {
        MUTED.computeIfAbsent(stream, k -> new ConcurrentHashMap<>()).put(uid, System.currentTimeMillis() + millis);
    }

    static long hearts(String stream) {
        return HEARTS.getOrDefault(stream, 0L);
    }

    private static boolean muted(String stream, String uid) {
        Long until = MUTED.getOrDefault(stream, Collections.emptyMap()).get(uid);
        return until != null && until > System.currentTimeMillis();
    }

    private static void join(SocketIOClient client, String data) {
        JsonObject h = JsonParser.parseString(data).getAsJsonObject();
        Member m = HANDLES.get(GoodsRoutes.str(h, "token"));
        if (m == null || !m.uid.equals(GoodsRoutes.str(h, "uid")) || !m.stream.equals(GoodsRoutes.str(h, "stream"))) {
            client.sendEvent("conn", "fail");
            client.disconnect();
            return;
        }
        String nickname = GoodsRoutes.str(h, "nickname").isEmpty() ? m.nickname : GoodsRoutes.str(h, "nickname");
        Member joined = new Member(m.uid, nickname, m.avatar, m.stream, m.anchor);
        JOINED.put(client.getSessionId(), joined);
        client.joinRoom(m.stream);
        client.sendEvent("conn", "ok");
        if (!m.anchor) {
            send(m.stream, header(message("SendMsg", "0", "0", userCt(joined), joined), "000000"));
        }
    }

    private static void relay(SocketIOClient client, String data) {
        Member m = JOINED.get(client.getSessionId());
        if (m == null) {
            return;
        }
        JsonObject header = JsonParser.parseString(data).getAsJsonObject();
        JsonObject msg = header.getAsJsonArray("msg").get(0).getAsJsonObject();
        msg.addProperty("uid", m.uid);
        msg.addProperty("uname", m.nickname);
        String method = GoodsRoutes.str(msg, "_method_");
        if ("SendMsg".equals(method) && muted(m.stream, m.uid)) {
            JsonObject refused = header(message("SendMsg", "0", "2", "您已被禁言", m), "409002");
            client.sendEvent(EVENT_OUT, Collections.singletonList(refused.toString()));
            return;
        }
        if ("light".equals(method)) {
            HEARTS.merge(m.stream, 1L, Long::sum);
        }
        send(m.stream, header);
    }

    private static void leave(SocketIOClient client) {
        Member m = JOINED.remove(client.getSessionId());
        if (m != null && !m.anchor) {
            send(m.stream, header(message("disconnect", "1", "0", userCt(m), m), "000000"));
        }
    }

    private static void send(String stream, JsonObject header) {
        server.getRoomOperations(stream).sendEvent(EVENT_OUT, Collections.singletonList(header.toString()));
    }

    private static JsonObject userCt(Member m) {
        JsonObject ct = new JsonObject();
        ct.addProperty("id", m.uid);
        ct.addProperty("user_nickname", m.nickname);
        ct.addProperty("avatar", m.avatar);
        return ct;
    }

    private static JsonObject message(String method, String action, String msgtype, Object ct, Member m) {
        JsonObject msg = new JsonObject();
        msg.addProperty("_method_", method);
        msg.addProperty("action", action);
        msg.addProperty("msgtype", msgtype);
        if (ct instanceof JsonObject) {
            msg.add("ct", (JsonObject) ct);
        } else {
            msg.addProperty("ct", String.valueOf(ct));
        }
        msg.addProperty("uid", m.uid);
        msg.addProperty("uname", m.nickname);
        return msg;
    }

    private static JsonObject header(JsonObject msg, String retcode) {
        JsonObject header = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(msg);
        header.add("msg", list);
        header.addProperty("retcode", retcode);
        header.addProperty("retmsg", "409002".equals(retcode) ? "您已被禁言" : "OK");
        return header;
    }
}
