/*
 * Each public method builds an ordered map of request fields and hands it to post, which
 * serializes it to JSON, queues the callback's begin on the main looper and gives the blocking
 * HTTP exchange to a two-thread pool. send returns a result instead of throwing for any Exception:
 * a refused connection, a timeout, an empty body or an unparsable reply all become a NetWordResult
 * with code -1, which reaches finish on the main thread just like a server reply.
 */
package com.selrono.quatro.network;

import android.os.Handler;
import android.os.Looper;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import app.util.JsonUtil;
import lib.core.base.util.AppDataManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server API. Every call is one POST of a JSON object to baseUrl() + path, sent off the
 * main thread; the reply {"code", "msg", "data"} goes to the callback on the main thread.
 */
public class NetWorkRequest {

    /**
     * Two daemon workers: at most two requests run at once, later ones wait in the queue, and
     * replies to concurrent requests can come back in either order; daemon threads do not keep the
     * process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "NetWorkRequest");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The API server's address: system property "quatro.api", by default this machine.
     */
    public static String baseUrl() {
        // Read on each request, so setting the property affects only later calls.
        return System.getProperty("quatro.api", "http://127.0.0.1:8480");
    }

    public static void autoLogin(long userId, NetWorkCallBack callBack) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("userId", userId);
        post("/user/autoLogin", body, callBack);
    }

    public static void loadConfigData(Map<String, String> params, NetWorkCallBack callBack) {
        // A null map is replaced by an empty one, so the body is an empty JSON object.
        post("/config/load", params == null ? new HashMap<String, String>() : params, callBack);
    }

    /**
     * Cancels the signed-in user's account.
     */
    public static void cancellation(NetWorkCallBack callBack) {
        Map<String, Object> body = new LinkedHashMap<>();
        // Needs a stored login: before AppDataManager.setLoginResponse runs, getLoginData is null
        // and this line throws on the caller's thread, before begin is posted.
        body.put("userId", AppDataManager.getLoginData().getUserVo().getUserId());
        post("/user/cancellation", body, callBack);
    }

    public static void getCircleList(int pageSize, NetWorkCallBack callBack) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("pageSize", pageSize);
        post("/circle/list", body, callBack);
    }

    /**
     * Users other than userId. sex 0 means any; pageIndex starts at 1.
     */
    public static void getUserList(long userId, int pageSize, int sex, int pageIndex, NetWorkCallBack callBack) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("userId", userId);
        body.put("pageSize", pageSize);
        body.put("sex", sex);
        body.put("pageIndex", pageIndex);
        post("/user/list", body, callBack);
    }

    public static void getUserDetail(long userId, long toUserId, NetWorkCallBack callBack) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("userId", userId);
        body.put("toUserId", toUserId);
        post("/user/detail", body, callBack);
    }

    private static void post(String path, Object body, NetWorkCallBack callBack) {
        // Results return to the main thread whichever thread called post.
        Handler main = new Handler(Looper.getMainLooper());
        String json = JsonUtil.toJson(body);
        // begin is queued before the work is submitted, and finish goes through the same
        // main-thread queue later, so begin runs first even when the request ends at once.
        main.post(callBack::begin);
        EXECUTOR.execute(() -> {
            NetWordResult result = send(path, json);
            main.post(() -> callBack.finish(result));
        });
    }

    private static NetWordResult send(String path, String json) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            // 10 s to connect and 15 s for each read; a timeout throws, and the catch below turns
            // it into a -1 result.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Status 400 and above is read from the error stream, so a JSON error body still
            // reaches the callback as a parsed code and msg instead of a generic failure.
            InputStream in = connection.getResponseCode() < 400
                    ? connection.getInputStream() : connection.getErrorStream();
            // No body to read: the result carries only the status, e.g. msg "HTTP 404" for a bare
            // 404.
            if (in == null) {
                return new NetWordResult(-1, "HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream input = in) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
            }
            // The body is fully buffered before UTF-8 decoding, so a character split across two
            // 4096-byte reads is joined correctly.
            NetWordResult result = JsonUtil.fromJson(new String(bytes.toByteArray(), StandardCharsets.UTF_8), NetWordResult.class);
            return result != null ? result : new NetWordResult(-1, "empty reply");
        } catch (Exception e) {
            // Some exceptions have no message; the exception's toString then keeps msg non-null.
            return new NetWordResult(-1, e.getMessage() != null ? e.getMessage() : e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
