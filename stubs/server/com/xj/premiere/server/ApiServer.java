// Stand-in for the app maker's API server: an in-process HTTP server answering from /api-data.json.
package com.xj.premiere.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * POST api/METHOD with form fields; answers code "200" with data, or an error code with a msg.
 * Users and tokens live in memory. Billing is not rebuilt: payments answer unpaid.
 */
public class ApiServer {
    /** Fields of the last putApplicationInfo request. */
    public static final Map<String, String> lastApplicationInfo = new ConcurrentHashMap<>();

    private static final List<String> APP_METHODS = Arrays.asList("getPayStatusInfo",
            "getSysCustomerService", "getQuestionInfo", "getAppUpdateInfo", "putApplicationInfo",
            "getAppMemberPlan", "getOfficeList", "getPhotoTextList", "treeAppMaterialList");
    private static final List<String> TOKEN_METHODS = Arrays.asList("userLoginCheck", "getMemberInfo",
            "userLogout", "userDestory", "aliPay", "wxPay");
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Set<String> members = new HashSet<>();
    private static JsonObject data;
    private static HttpServer server;

    public static synchronized void start(int port) {
        if (server != null) {
            return;
        }
        try {
            InputStream in = ApiServer.class.getResourceAsStream("/api-data.json");
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/api/", ApiServer::handle);
        server.start();
    }

    /** Takes the server down, for tests of the failing path; start() brings it back. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Tests only: billing never makes a member. */
    public static synchronized void makeMember(String phone) {
        members.add(phone);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), fields);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);
        String method = exchange.getRequestURI().getPath().substring("/api/".length());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        JsonObject answer;
        synchronized (ApiServer.class) {
            answer = answer(method, fields, base);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }

    private static void parse(String form, Map<String, String> fields) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static JsonObject answer(String method, Map<String, String> p, String base) {
        String phone = p.get("phone");
        String password = p.get("password");
        String token = p.get("app_sso_token");
        String user = token == null ? null : tokens.get(token);
        if (TOKEN_METHODS.contains(method) && user == null) {
            return error("401", "登录已失效，请重新登录");
        }
        switch (method) {
            case "userRegistered":
                if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
                    return error("400", "请输入手机号和密码");
                }
                if (passwords.containsKey(phone)) {
                    return error("400", "该手机号已注册");
                }
                passwords.put(phone, password);
                return ok(account(phone, newToken(phone)));
            case "userLogin":
                if (!passwords.containsKey(phone)) {
                    return error("404", "用户不存在");
                }
                if (!passwords.get(phone).equals(password)) {
                    return error("403", "密码错误");
                }
                return ok(account(phone, newToken(phone)));
            case "userLoginCheck":
            case "getMemberInfo":
                return ok(account(user, null));
            case "userLogout":
                tokens.remove(token);
                return ok(null);
            case "userDestory":
                passwords.remove(user);
                members.remove(user);
                tokens.values().removeIf(user::equals);
                return ok(null);
            case "aliPay":
            case "wxPay":
                for (JsonElement plan : data.getAsJsonArray("plans")) {
                    JsonObject o = plan.getAsJsonObject();
                    if (o.get("planId").getAsString().equals(p.get("planId"))) {
                        return error("402", o.get("planName").getAsString() + "未支付：支付服务未接入");
                    }
                }
                return error("400", "没有这个会员方案");
        }
        if (!APP_METHODS.contains(method)) {
            return null;
        }
        if (!data.get("appCode").getAsString().equals(p.get("appCode"))) {
            return error("400", "未知的应用");
        }
        JsonObject d = new JsonObject();
        switch (method) {
            case "getPayStatusInfo":
                d.add("paySwitch", data.get("paySwitch"));
                return ok(d);
            case "getSysCustomerService":
            case "getQuestionInfo":
                String key = method.equals("getQuestionInfo") ? "question" : "contact";
                d.add(key, data.get(key));
                return ok(d);
            case "getAppUpdateInfo":
                JsonObject version = data.getAsJsonObject("version");
                d.add("appVersionName", version.get("appVersionName"));
                d.addProperty("appDownloadUrl", base + version.get("appDownloadUrl").getAsString());
                return ok(d);
            case "putApplicationInfo":
                lastApplicationInfo.clear();
                lastApplicationInfo.putAll(p);
                return ok(new JsonArray());
            case "getAppMemberPlan":
                return ok(data.get("plans"));
        }
        String scene = String.valueOf(p.get("scenesAbbreviation"));
        if (method.equals("treeAppMaterialList")) {
            if (!data.getAsJsonObject("tree").has(scene)) {
                return error("400", "没有这个场景");
            }
            JsonArray groups = new JsonArray();
            for (JsonElement group : data.getAsJsonObject("tree").getAsJsonArray(scene)) {
                JsonObject o = new JsonObject();
                o.add("list", items(group.getAsJsonArray(), base));
                groups.add(o);
            }
            return ok(groups);
        }
        if (!data.getAsJsonObject("lists").has(scene)) {
            return error("400", "没有这个场景");
        }
        return ok(items(data.getAsJsonObject("lists").getAsJsonArray(scene), base));
    }

    /** Copies the items in sortNum order, as the app expects, with their media and article paths made into urls on this server. */
    private static JsonArray items(JsonArray list, String base) {
        List<JsonElement> sorted = new ArrayList<>();
        list.deepCopy().forEach(sorted::add);
        sorted.sort(Comparator.comparingInt(item -> item.getAsJsonObject().get("sortNum").getAsInt()));
        JsonArray copy = new JsonArray();
        sorted.forEach(copy::add);
        for (JsonElement item : copy) {
            for (String key : new String[]{"materialContent", "materialPreview"}) {
                JsonObject o = item.getAsJsonObject();
                if (o.has(key)) {
                    o.addProperty(key, base + o.get(key).getAsString());
                }
            }
        }
        return copy;
    }

    private static JsonObject account(String phone, String token) {
        JsonObject d = new JsonObject();
        d.addProperty("phone", phone);
        d.addProperty("memberFlag", members.contains(phone) ? 1 : 0);
        if (token != null) {
            d.addProperty("token", token);
        }
        return d;
    }

    private static String newToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    private static JsonObject ok(JsonElement d) {
        JsonObject o = error("200", "ok");
        if (d != null) {
            o.add("data", d);
        }
        return o;
    }

    private static JsonObject error(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
