/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on 127.0.0.1
 * and a free port that tests and the start example run in-process. It answers from its own data set
 * of userCount users (USER_COUNT unless a test sets fewer) built by a rule:
 *   GET {base}config                      {"staticUrl": "{base}", "backState": backState}
 *   GET {base}users?page=P&size=N&type=T  the N users of page P (fewer past the end; type is not used)
 *   anything else                         404
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    public static final int USER_COUNT = 60;

    /** The config's backState: 1 asks the app to show its update prompt. */
    public volatile int backState = 0;
    /** How many users the data set holds. */
    public volatile int userCount = USER_COUNT;
    /** The path of every request the server has received, answered or not, in order. */
    public final List<String> paths = new CopyOnWriteArrayList<>();

    private final HttpServer server;
    private final Gson gson = new Gson();

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                paths.add(exchange.getRequestURI().getPath());
                answer(exchange);
            }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** User i of the data set (0-based): ids from 10001, sexes alternating, birthdays spread over the year. */
    public Map<String, Object> user(int i) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", 10001L + i);
        user.put("face", baseUrl() + "face/" + (i + 1) + ".png");
        user.put("nick", "用户" + (i + 1));
        user.put("sex", i % 2 + 1);
        user.put("sign", "我是第" + (i + 1) + "位用户");
        LocalDate birth = LocalDate.of(1990 + i % 15, 1, 1).plusDays(i * 53L % 365);
        user.put("birth", birth.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return user;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Object body = null;
        if (exchange.getRequestMethod().equals("GET") && path.equals("/config")) {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("staticUrl", baseUrl());
            config.put("backState", backState);
            body = config;
        } else if (exchange.getRequestMethod().equals("GET") && path.equals("/users")) {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            try {
                int page = Integer.parseInt(query.get("page"));
                int size = Integer.parseInt(query.get("size"));
                List<Map<String, Object>> users = new ArrayList<>();
                for (int i = page * size; i < (page + 1) * size && i < userCount; i++) users.add(user(i));
                body = users;
            } catch (NumberFormatException e) {
                send(exchange, 400, "{\"error\":\"page and size must be numbers\"}");
                return;
            }
        }
        if (body == null) {
            send(exchange, 404, "{\"error\":\"not found\"}");
        } else {
            send(exchange, 200, gson.toJson(body));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return query;
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
