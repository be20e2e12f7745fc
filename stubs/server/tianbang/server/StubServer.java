// Part of the server replacement (stubs/server, for the tests and the start only): stands in for TianBang's shop and live servers.
package tianbang.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

/**
 * Stand-in for the app's two servers (shop server "shop-boot" and live server), for tests and the start only.
 * One JDK HttpServer on 127.0.0.1 at a free port: /shop-boot/... is the shop server, /live/... the live server.
 * Every answer is the envelope {"code": int, "msg": String, "data": ...}; code 200 = success (both servers).
 * The session token comes in the "token" request header; an unknown/missing token on a route that needs a user
 * gives code 401.
 *
 * Adding endpoints: write a class tianbang.server.XxxRoutes implementing {@link Routes} (public no-arg constructor);
 * start() finds every *Routes class in this package and calls register(), where you call
 * shop("api/v1/...", req -> ok(data, "msg")) or live("api/v1/...", ...); the path is the part after the base URL.
 * State lives in {@link Store} (seeded from seed.json), request data in {@link Req}.
 */
public final class StubServer {
    public static final int CODE_OK = 200;
    public static final int CODE_NO_SESSION = 401;

    /** One endpoint: returns the envelope text, usually via ok(...) or error(...); may throw fail(...). */
    public interface Handler {
        String handle(Req req) throws Exception;
    }

    /** A group of endpoints, found by name (*Routes) and registered at start. */
    public interface Routes {
        void register();
    }

    /** Business error thrown from a handler (or Req.user()), answered as error(code, msg). */
    public static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Handler> SHOP = new HashMap<>();
    private static final Map<String, Handler> LIVE = new HashMap<>();
    private static String baseUrl;

    private StubServer() {
    }

    public static void shop(String path, Handler handler) {
        SHOP.put(path, handler);
    }

    public static void live(String path, Handler handler) {
        LIVE.put(path, handler);
    }

    public static String ok(Object data, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", CODE_OK);
        envelope.addProperty("msg", msg);
        envelope.add("data", GSON.toJsonTree(data));
        return GSON.toJson(envelope);
    }

    public static String error(int code, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", null);
        return GSON.toJson(envelope);
    }

    public static Fail fail(int code, String msg) {
        return new Fail(code, msg);
    }

    /** Starts the server once; sets tianbang.baseurl / tianbang.baseurl.live; returns the shop base URL. */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        try {
            Store.load();
            registerAll();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", StubServer::serve);
            server.start();
            String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            System.setProperty("tianbang.baseurl", root + "shop-boot/");
            System.setProperty("tianbang.baseurl.live", root + "live/");
            System.setProperty("tianbang.trade.ip", root + "shop-boot/outGetIpInfo?ip=myip&accessKey=alibaba-inc");
            baseUrl = root + "shop-boot/";
            return baseUrl;
        } catch (Exception e) {
            throw new IllegalStateException("server replacement did not start", e);
        }
    }

    private static void registerAll() throws Exception {
        URL here = StubServer.class.getResource("StubServer.class");
        String dir = "tianbang/server/";
        List<String> names = new ArrayList<>();
        if ("jar".equals(here.getProtocol())) {
            Enumeration<JarEntry> entries = ((JarURLConnection) here.openConnection()).getJarFile().entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(dir) && name.indexOf('/', dir.length()) < 0) {
                    names.add(name.substring(dir.length()));
                }
            }
        } else {
            Collections.addAll(names, new File(here.toURI()).getParentFile().list());
        }
        Collections.sort(names);
        for (String name : names) {
            if (!name.endsWith("Routes.class")) {
                continue;
            }
            Class<?> type = Class.forName("tianbang.server." + name.substring(0, name.length() - 6));
            if (Routes.class.isAssignableFrom(type) && !type.isInterface()) {
                ((Routes) type.getDeclaredConstructor().newInstance()).register();
            }
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] answer;
        String type = "application/json; charset=utf-8";
        try {
            Map<String, Handler> routes = null;
            String route = path;
            if (path.startsWith("/shop-boot/")) {
                routes = SHOP;
                route = path.substring("/shop-boot/".length());
            } else if (path.startsWith("/live/")) {
                routes = LIVE;
                route = path.substring("/live/".length());
            }
            Handler handler = routes == null ? null : routes.get(route);
            byte[] file = routes == SHOP ? Store.uploads.get(route) : null;
            if (handler != null) {
                String text = run(handler, new Req(route, exchange));
                type = text.startsWith("<!DOCTYPE html>") ? "text/html; charset=utf-8" : type;
                answer = text.getBytes(StandardCharsets.UTF_8);
            } else if (file != null) {
                answer = file;
                type = "application/octet-stream";
            } else {
                answer = error(404, "接口不存在: " + path).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            answer = error(500, "服务器异常: " + e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String run(Handler handler, Req req) {
        try {
            return handler.handle(req);
        } catch (Fail f) {
            return error(f.code, f.getMessage());
        } catch (Exception e) {
            return error(500, "服务器异常: " + e);
        }
    }
}
