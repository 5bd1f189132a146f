/*
 * Stand-in for the app's API server, which cannot be had here: the JDK's HTTP server on 127.0.0.1, serving
 * from its own data file (data.json beside this file). It reads requests as OkGoUtils sends them (form
 * fields data and datacheck, each JSON encoded as base64 twice) and answers the same way, in the shapes the
 * app's callbacks accept. It also serves the login page, stores uploaded files and serves them back.
 */
package com.telvoto.ccmtv.learning.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    private final HttpServer http;
    private final JSONObject data;
    private final File store;
    private final String base;
    private final List<JSONObject> visits = new ArrayList<>();
    private final List<File> uploads = new ArrayList<>();

    private ApiServer(int port, File dataFile, File store) throws IOException, JSONException {
        this.data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/api/index", ex -> handle(ex, this::api));
        http.createContext("/admin/login/index", ex -> handle(ex, this::loginPage));
        http.createContext("/admin/login/check", ex -> handle(ex, this::loginCheck));
        http.createContext("/files/", ex -> handle(ex, this::file));
        http.start();
    }

    /** Starts on the port of the ccmtv.api.base address (or the given one), with the project's data file. */
    public static ApiServer start(int port, File store) throws IOException, JSONException {
        return new ApiServer(port, new File(System.getProperty("ccmtv.api.data", "stubs/com/telvoto/ccmtv/learning/api/data.json")), store);
    }

    public static int configuredPort() {
        String base = System.getProperty("ccmtv.api.base", "http://127.0.0.1:18731");
        return Integer.parseInt(base.substring(base.lastIndexOf(':') + 1).replaceAll("/.*", ""));
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start(configuredPort(), Files.createTempDirectory("ccmtv-uploads").toFile());
        System.out.println("API stand-in on " + server.base());
    }

    public void stop() {
        http.stop(0);
    }

    public String base() {
        return base;
    }

    public synchronized List<JSONObject> visits() {
        return new ArrayList<>(visits);
    }

    public synchronized List<File> uploads() {
        return new ArrayList<>(uploads);
    }

    private interface Handler {
        Reply answer(HttpExchange ex, Map<String, Object> form) throws Exception;
    }

    private static class Reply {
        final String type;
        final byte[] body;

        Reply(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex, Handler handler) throws IOException {
        Reply reply;
        int status = 200;
        try {
            reply = handler.answer(ex, readForm(ex));
            if (reply == null) {
                status = 404;
                reply = new Reply("text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            status = 500;
            reply = new Reply("text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(status, reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    // ---- the API: acts on /api/index ----

    private Reply api(HttpExchange ex, Map<String, Object> form) throws Exception {
        JSONObject check = new JSONObject(decode((String) form.get("datacheck")));
        List<File> files = new ArrayList<>();
        for (Object value : form.values()) {
            if (value instanceof File) {
                files.add((File) value);
            }
        }
        if (!files.isEmpty()) {
            return encoded(upload(check, files));
        }
        JSONObject request = new JSONObject(decode((String) form.get("data")));
        JSONObject user = null;
        if (request.has("uid")) {
            user = find("uid", request.getString("uid"));
            if (user == null || !user.getString("account").equals(check.optString("userAccount"))
                    || !user.getString("password").equals(check.optString("password"))) {
                return encoded(new JSONObject().put("status", 2).put("msg", "登录已失效，请重新登录"));
            }
        }
        String act = request.optString("act");
        switch (act) {
            case "getIndexData":
                return encoded(ok(new JSONObject()
                        .put("swiper_img", linked(data.getJSONArray("swiper_img")))
                        .put("console_list", linked(data.getJSONArray("console_list")))
                        .put("news_list", linked(data.getJSONArray("news_list")))));
            case "getNoticeListData":
                return encoded(ok(new JSONObject().put("list", linked(user.getJSONArray("notices")))));
            case "getMyinfoData":
                return encoded(ok(new JSONObject()
                        .put("userdata", user.getJSONObject("profile"))
                        .put("middle_menu", linked(user.getJSONArray("menu")))));
            case "onlineRecord":
                synchronized (this) {
                    visits.add(request);
                }
                return encoded(ok(new JSONObject()));
            default:
                return encoded(new JSONObject().put("code", 404).put("msg", "未知的请求: " + act));
        }
    }

    private JSONObject upload(JSONObject check, List<File> files) throws JSONException {
        JSONObject user = find("account", check.optString("userAccount"));
        if (user == null || !user.getString("password").equals(check.optString("password"))) {
            return new JSONObject().put("status", 2).put("msg", "登录已失效，请重新登录");
        }
        JSONArray stored = new JSONArray();
        synchronized (this) {
            for (File file : files) {
                uploads.add(file);
                stored.put(new JSONObject().put("name", file.getName()).put("url", base + "/files/" + file.getName()));
            }
        }
        return ok(new JSONObject().put("files", stored));
    }

    private static JSONObject ok(JSONObject payload) throws JSONException {
        return new JSONObject().put("code", 200).put("msg", "")
                .put("data", new JSONObject().put("status", 0).put("data", payload));
    }

    private JSONObject find(String key, String value) throws JSONException {
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString(key).equals(value)) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    // the data file writes this server's own address as {base}
    private JSONArray linked(JSONArray items) throws JSONException {
        return new JSONArray(items.toString().replace("{base}", base));
    }

    private Reply encoded(JSONObject answer) {
        return new Reply("text/plain", encode(answer.toString()).getBytes(StandardCharsets.UTF_8));
    }

    // ---- login page, files ----

    private Reply loginPage(HttpExchange ex, Map<String, Object> form) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>登录</title></head><body>"
                + "<input id=\"a\" placeholder=\"账号\"><input id=\"p\" type=\"password\" placeholder=\"密码\">"
                + "<button onclick=\"login()\">登录</button><script>"
                + "function login(){var a=document.getElementById('a').value,p=document.getElementById('p').value;"
                + "fetch('/admin/login/check',{method:'POST',body:new URLSearchParams({account:a,password:p})})"
                + ".then(function(r){return r.json()}).then(function(j){if(j.status==0){android.login(a,p,j.uid,j.proid)}"
                + "else{alert(j.msg)}})}</script></body></html>";
        return new Reply("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private Reply loginCheck(HttpExchange ex, Map<String, Object> form) throws JSONException {
        JSONObject user = find("account", String.valueOf(form.get("account")));
        JSONObject answer = user != null && user.getString("password").equals(form.get("password"))
                ? new JSONObject().put("status", 0).put("uid", user.getString("uid")).put("proid", user.getString("proid"))
                : new JSONObject().put("status", 1).put("msg", "账号或密码错误");
        return new Reply("application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Reply file(HttpExchange ex, Map<String, Object> form) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        synchronized (this) {
            for (File file : uploads) {
                if (file.getName().equals(name)) {
                    return new Reply("application/octet-stream", Files.readAllBytes(file.toPath()));
                }
            }
        }
        return null;
    }

    // ---- request parsing: urlencoded form, multipart form with files ----

    private Map<String, Object> readForm(HttpExchange ex) throws IOException {
        Map<String, Object> form = new LinkedHashMap<>();
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            readMultipart(body, "--" + type.substring(type.indexOf("boundary=") + 9), form);
        } else {
            String query = ex.getRequestURI().getRawQuery();
            for (String text : new String[]{query, new String(body, StandardCharsets.UTF_8)}) {
                if (text == null || text.isEmpty()) {
                    continue;
                }
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
        }
        return form;
    }

    private void readMultipart(byte[] body, String boundary, Map<String, Object> form) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName == null) {
                form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                File file = new File(store, System.nanoTime() + "-" + fileName);
                Files.write(file.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
                form.put(name, file);
            }
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String twice) {
        Base64.Decoder mime = Base64.getMimeDecoder();
        return new String(mime.decode(mime.decode(twice == null ? "" : twice)), StandardCharsets.UTF_8);
    }

    private static String encode(String text) {
        Base64.Encoder encoder = Base64.getEncoder();
        return encoder.encodeToString(encoder.encode(text.getBytes(StandardCharsets.UTF_8)));
    }
}
