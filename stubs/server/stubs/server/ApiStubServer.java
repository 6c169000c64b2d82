// Stands for the app's backend API server (not available here): a small HTTP server on loopback,
// started in-process, answering the app's NetWorkRequest calls from stubs/server/api-data.json and
// from what the requests change (a cancelled account is gone for later requests).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request is a POST of a JSON object; every answer is {"code", "msg", "data"}, code 0 on
 * success. Paths: /config/load, /user/autoLogin {userId}, /user/list {userId, pageSize, sex,
 * pageIndex}, /user/detail {userId, toUserId}, /circle/list {pageSize}, /user/cancellation {userId}.
 */
public final class ApiStubServer {

    /** Read from the working directory, which is the project root under mvn. */
    public static final String DATA_FILE = "stubs/server/api-data.json";

    private final HttpServer server;
    private final JsonObject configVo;
    private final JsonObject switchVo;
    /** Users by id, each holding its userVo fields plus "freeze". */
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final List<JsonObject> posts = new ArrayList<>();

    private ApiStubServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.configVo = data.getAsJsonObject("configVo");
        this.switchVo = data.getAsJsonObject("switchVo");
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("userId").getAsLong(), user.getAsJsonObject());
        }
        for (JsonElement post : data.getAsJsonArray("posts")) {
            posts.add(post.getAsJsonObject());
        }
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static ApiStubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // The data's image links name the default address; they follow the port taken.
        String text = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)
                .replace("http://127.0.0.1:8480", "http://127.0.0.1:" + http.getAddress().getPort());
        JsonObject data = JsonParser.parseString(text).getAsJsonObject();
        ApiStubServer stub = new ApiStubServer(http, data);
        http.createContext("/", stub::handle);
        http.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        int status = 200;
        try {
            JsonObject body = readBody(exchange);
            switch (exchange.getRequestURI().getPath()) {
                case "/config/load":
                    reply = config();
                    break;
                case "/user/autoLogin":
                    reply = autoLogin(body);
                    break;
                case "/user/list":
                    reply = userList(body);
                    break;
                case "/user/detail":
                    reply = userDetail(body);
                    break;
                case "/circle/list":
                    reply = circleList(body);
                    break;
                case "/user/cancellation":
                    reply = cancellation(body);
                    break;
                default:
                    status = 404;
                    reply = fail(404, "no such path");
            }
        } catch (RuntimeException e) {
            reply = fail(400, "bad request: " + e.getMessage());
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject config() {
        JsonObject data = new JsonObject();
        data.add("configVo", configVo.deepCopy());
        return ok(data);
    }

    private JsonObject autoLogin(JsonObject body) {
        JsonObject user = users.get(getLong(body, "userId"));
        if (user == null) {
            return fail(1001, "用户不存在或已注销");
        }
        JsonObject data = new JsonObject();
        data.add("userVo", userVo(user));
        data.addProperty("freeze", user.get("freeze").getAsBoolean());
        data.add("switchVo", switchVo.deepCopy());
        return ok(data);
    }

    /** Users other than userId, of the given sex unless sex is 0, one page (pageIndex from 1). */
    private JsonObject userList(JsonObject body) {
        long userId = getLong(body, "userId");
        int sex = (int) getLong(body, "sex");
        int pageSize = (int) getLong(body, "pageSize");
        int pageIndex = (int) getLong(body, "pageIndex");
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject user : users.values()) {
            if (user.get("userId").getAsLong() != userId && (sex == 0 || user.get("sex").getAsInt() == sex)) {
                others.add(user);
            }
        }
        JsonArray page = new JsonArray();
        int from = Math.max(pageIndex - 1, 0) * pageSize;
        for (int i = from; i < others.size() && i < from + pageSize; i++) {
            page.add(userVo(others.get(i)));
        }
        return ok(page);
    }

    private JsonObject userDetail(JsonObject body) {
        JsonObject user = users.get(getLong(body, "toUserId"));
        if (user == null) {
            return fail(1002, "用户不存在");
        }
        JsonObject data = new JsonObject();
        data.add("userVo", userVo(user));
        data.addProperty("freeze", user.get("freeze").getAsBoolean());
        return ok(data);
    }

    /** The first pageSize posts whose author still exists, each with its author's userVo. */
    private JsonObject circleList(JsonObject body) {
        int pageSize = (int) getLong(body, "pageSize");
        JsonArray list = new JsonArray();
        for (JsonObject post : posts) {
            if (list.size() >= pageSize) {
                break;
            }
            JsonObject author = users.get(post.getAsJsonObject("circleVo").get("userId").getAsLong());
            if (author == null) {
                continue;
            }
            JsonObject item = post.deepCopy();
            item.add("userVo", userVo(author));
            list.add(item);
        }
        return ok(list);
    }

    private JsonObject cancellation(JsonObject body) {
        if (users.remove(getLong(body, "userId")) == null) {
            return fail(1001, "用户不存在或已注销");
        }
        return ok(null);
    }

    private static JsonObject userVo(JsonObject user) {
        JsonObject userVo = user.deepCopy();
        userVo.remove("freeze");
        return userVo;
    }

    private static long getLong(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "ok");
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }
}
