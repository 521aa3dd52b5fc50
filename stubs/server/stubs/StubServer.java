/*
 * Stub of the prayer circle's server and of the YouTube Data API playlist, which can't be had
 * here: a small working HTTP server on 127.0.0.1 that keeps users, tasbeeh records, event joins,
 * submissions and suggestions in memory, and reads its content lists from data.json beside this
 * folder. See README.md.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubServer {

    public static final int PORT = 8089;
    private static final File DIR = new File("stubs/server");
    private static final Gson GSON = new Gson();
    /**
     * The data.json list that each plain list path answers with.
     */
    private static final Map<String, String> LISTS = new LinkedHashMap<>();

    static {
        LISTS.put("CalendarCtrl/get_Tasbeeh_Names", "tasbeeh_names");
        LISTS.put("CalendarCtrl/getEvents", "events");
        LISTS.put("AudioCtrl/getaudios", "audios");
        LISTS.put("PictureCtrl/getAlbums", "albums");
        LISTS.put("BookCtrl/getbooks", "books");
        LISTS.put("DailyQuotesCtrl/get_Quotes", "quotes");
    }

    private final Map<String, List<Map<String, Object>>> data;
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final List<Map<String, Object>> tasbeeh = new ArrayList<>();
    private final Set<String> joins = new HashSet<>();
    public final List<Map<String, Object>> submissions = new ArrayList<>();
    public final List<Map<String, Object>> suggestions = new ArrayList<>();

    private StubServer(String base) throws IOException {
        String json = new String(Files.readAllBytes(new File(DIR, "data.json").toPath()), StandardCharsets.UTF_8);
        data = GSON.fromJson(json.replace("{base}", base), new TypeToken<Map<String, List<Map<String, Object>>>>() {
        }.getType());
    }

    public static void main(String[] args) throws IOException {
        start(PORT);
        System.out.println("Stub server on http://127.0.0.1:" + PORT + "/");
    }

    /**
     * Serves on 127.0.0.1:port until the JVM ends, and returns the server's state.
     */
    public static StubServer start(int port) throws IOException {
        final StubServer stub = new StubServer("http://127.0.0.1:" + port + "/");
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> stub.handle(exchange));
        http.start();
        return stub;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json";
        int code = 200;
        if (path.startsWith("media/")) {
            File file = new File(DIR, path);
            body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            code = file.isFile() ? 200 : 404;
            type = Files.probeContentType(file.toPath());
        } else {
            Map<String, String> form = Form(new String(readAll(exchange), StandardCharsets.UTF_8));
            Object answer = Answer(path, form);
            code = answer == null ? 404 : 200;
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> Form(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }

    /**
     * The answer to one request, or null for an unknown path.
     */
    private Object Answer(String path, Map<String, String> form) {
        if (LISTS.containsKey(path)) return Ok("", data.get(LISTS.get(path)));
        Map<String, Object> user = Find(users, "id", form.get("user_id"));
        switch (path) {
            case "youtube/v3/playlistItems":
                // Every parameter of the request is ignored here: the whole playlist list from
                // data.json comes back in one answer that holds only items, whereas the YouTube
                // Data API playlistItems call needs a part, a playlist id or item ids and
                // credentials, also answers with kind, etag and pageInfo, and pages its items by
                // maxResults and nextPageToken.
                return java.util.Collections.singletonMap("items", data.get("playlist"));
            case "PictureCtrl/getPictures":
                if (Find(data.get("albums"), "id", form.get("album_id")) == null) return Refuse("Unknown album");
                return Ok("", Filter(data.get("pictures"), "album_id", form.get("album_id")));
            case "userCtrl/signup":
                if (Find(users, "email", form.get("email")) != null) return Refuse("This email is already registered");
                Map<String, Object> created = new LinkedHashMap<>();
                created.put("id", String.valueOf(users.size() + 1));
                for (String key : new String[]{"email", "password", "referral_name"}) created.put(key, form.get(key));
                users.add(created);
                return Ok("Signed up", Account(created));
            case "userCtrl/login":
                Map<String, Object> found = Find(users, "email", form.get("email"));
                if (found == null || !found.get("password").equals(form.get("password")))
                    return Refuse("Wrong email or password");
                return Ok("Logged in", Account(found));
            case "userCtrl/forgot_password":
                return Find(users, "email", form.get("email")) == null ? Refuse("This email is not registered")
                        : Ok("Password reset instructions are sent to your email", null);
            case "UserCtrl/updateUser":
                Map<String, Object> account = Find(users, "id", form.get("id"));
                if (account == null) return Refuse("Unknown user");
                if (!account.get("password").equals(form.get("cur_password"))) return Refuse("Current password is wrong");
                for (String key : new String[]{"phone", "referral_name", "department", "profession", "h_address1", "h_address2"})
                    account.put(key, form.get(key));
                if (!form.getOrDefault("new_password", "").isEmpty()) account.put("password", form.get("new_password"));
                return Ok("Profile updated", Account(account));
            case "UserCtrl/user_Suggestion":
                if (user == null) return Refuse("Unknown user");
                suggestions.add(new LinkedHashMap<>(form));
                return Ok("Thank you for your suggestion", null);
            case "CalendarCtrl/get_User_Events":
                if (user == null) return Refuse("Unknown user");
                List<Map<String, Object>> events = new ArrayList<>();
                for (Map<String, Object> event : data.get("events")) {
                    Map<String, Object> copy = new LinkedHashMap<>(event);
                    copy.put("is_join", joins.contains(user.get("id") + "/" + event.get("id")) ? "1" : "0");
                    events.add(copy);
                }
                return Ok("", events);
            case "CalendarCtrl/join_or_leave_event":
                if (user == null || Find(data.get("events"), "id", form.get("event_id")) == null)
                    return Refuse("Unknown user or event");
                String join = user.get("id") + "/" + form.get("event_id");
                if (joins.remove(join)) return Ok("You left the event", null);
                joins.add(join);
                return Ok("You joined the event", null);
            case "TasbeehCtrl/addTasbeeh":
                Map<String, Object> name = Find(data.get("tasbeeh_names"), "id", form.get("tasbeeh_id"));
                if (user == null || name == null) return Refuse("Unknown user or tasbeeh");
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", String.valueOf(tasbeeh.size() + 1));
                record.put("user_id", user.get("id"));
                record.put("title", name.get("tasbeeh_name"));
                record.put("target", form.getOrDefault("target", ""));
                record.put("count", form.get("count"));
                record.put("last_activity", Now());
                record.put("status", "pending");
                record.put("submit", "0");
                tasbeeh.add(record);
                return Ok("Tasbeeh saved", record);
            case "TasbeehCtrl/update_user_tasbeeh":
                Map<String, Object> updated = Find(tasbeeh, "id", form.get("id"));
                if (updated == null) return Refuse("Unknown tasbeeh");
                updated.put("count", form.get("count"));
                updated.put("last_activity", Now());
                return Ok("Tasbeeh updated", updated);
            case "TasbeehCtrl/submit_tashbeeh_to_event":
                Map<String, Object> submitted = Find(tasbeeh, "id", form.get("tasbeeh_id"));
                if (user == null || submitted == null || !user.get("id").equals(submitted.get("user_id"))
                        || Find(data.get("events"), "id", form.get("event_id")) == null)
                    return Refuse("Unknown user, tasbeeh or event");
                if ("submit".equals(submitted.get("status"))) return Refuse("This tasbeeh is already submitted");
                submitted.put("status", "submit");
                submitted.put("submit", "1");
                submissions.add(new LinkedHashMap<>(form));
                return Ok("Tasbeeh submitted", submitted);
            case "TasbeehCtrl/getUserTasbeeh":
                if (user == null) return Refuse("Unknown user");
                return Ok("", Filter(tasbeeh, "user_id", (String) user.get("id")));
            default:
                return null;
        }
    }

    private static Map<String, Object> Find(List<Map<String, Object>> list, String key, String value) {
        List<Map<String, Object>> found = Filter(list, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<Map<String, Object>> Filter(List<Map<String, Object>> list, String key, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> item : list) if (value != null && value.equals(item.get(key))) found.add(item);
        return found;
    }

    /**
     * The user as the app gets it: everything but the password.
     */
    private static Map<String, Object> Account(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.remove("password");
        return copy;
    }

    private static String Now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, Object> Ok(String message, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", true);
        answer.put("message", message);
        if (data != null) answer.put("data", data);
        return answer;
    }

    private static Map<String, Object> Refuse(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", false);
        answer.put("message", message);
        return answer;
    }
}
