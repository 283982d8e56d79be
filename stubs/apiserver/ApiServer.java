/*
 * Stand-in for the app's API server, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers every POST /Api/... route of api/Endpoint.java from data it keeps in memory, starting
 * from seed.json beside this file. Answers use the models' field names; errors follow
 * api/Error.java (HTTP 400, or 401 with "logout": true for a missing or unknown token). The token
 * travels as "Authorization: Bearer <token>", as api.Api sends it. Images are served under
 * /images/ from a temp folder. Start: new ApiServer(port).start(), or main(port).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiServer {
    /** One request: its form fields, uploaded files and the user its token names (null if none). */
    static class Req {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        Data.User user;

        String get(String name) {
            String v = fields.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String name) {
            String v = get(name);
            if (v == null) {
                throw ApiError.validation(name, name + " is required.");
            }
            return v;
        }

        int needInt(String name) {
            try {
                return Integer.parseInt(need(name));
            } catch (NumberFormatException e) {
                throw ApiError.validation(name, name + " must be a number.");
            }
        }

        Integer optInt(String name) {
            return get(name) == null ? null : needInt(name);
        }

        boolean flag(String name) {
            return "1".equals(get(name)) || "true".equals(get(name));
        }

        Data.User me() {
            if (user == null) {
                throw ApiError.logout();
            }
            return user;
        }

        /** The user named by user_id, or the caller when it is absent or 0 (the app sends a missing id as 0). */
        Data.User target(Data data) {
            Integer id = optInt("user_id");
            return id == null || id == 0 ? me() : data.user(id);
        }
    }

    /** An answer of api/Error.java's form. */
    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Map<String, Object> body = new LinkedHashMap<>();

        ApiError(int status, int code, String systemError, Map<String, String> validation, boolean logout) {
            super(systemError);
            this.status = status;
            body.put("success", false);
            body.put("code", code);
            body.put("validation", validation);
            body.put("system_error", systemError);
            body.put("logout", logout);
        }

        static ApiError validation(String field, String message) {
            Map<String, String> v = new LinkedHashMap<>();
            v.put(field, message);
            return new ApiError(400, 400, null, v, false);
        }

        static ApiError system(String message) {
            return new ApiError(400, 400, message, null, false);
        }

        static ApiError notFound(String what) {
            return new ApiError(404, 404, what + " was not found.", null, false);
        }

        static ApiError logout() {
            return new ApiError(401, 401, "Please log in again.", null, true);
        }
    }

    interface Route {
        Object answer(Req req) throws Exception;
    }

    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    static final Gson GSON = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

    private final int requestedPort;
    private HttpServer server;
    final Data data;
    final Map<String, Route> routes = new HashMap<>();

    public ApiServer(int port) {
        this.requestedPort = port;
        try {
            this.data = new Data(Files.createTempDirectory("apiserver-images"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        new AccountRoutes(data).register(routes);
        new GymRoutes(data).register(routes);
        new ClimbRoutes(data).register(routes);
    }

    public ApiServer start() throws IOException {
        // A restart keeps the port it had.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", server == null ? requestedPort : getPort()), 0);
        data.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Read-only, for tests: the project ids of the user's sends, oldest first. */
    public java.util.List<Integer> sentProjects(int userId) {
        synchronized (data) {
            return data.sendsOf(userId).stream().map(x -> x.project_id).collect(java.util.stream.Collectors.toList());
        }
    }

    /** Read-only, for tests: the grade codes that the sends of the project voted for, oldest first. */
    public java.util.List<Integer> votes(int projectId) {
        synchronized (data) {
            return data.sends.stream().filter(x -> x.project_id == projectId && x.vote_grade_code != null)
                    .map(x -> x.vote_grade_code).collect(java.util.stream.Collectors.toList());
        }
    }

    /** Read-only, for tests: the users who reported the project as invalid. */
    public java.util.List<Integer> reporters(int projectId) {
        synchronized (data) {
            return new java.util.ArrayList<>(data.project(projectId).reports);
        }
    }

    /** Read-only, for tests: the user's ticklist (project ids). */
    public java.util.List<Integer> ticklist(int userId) {
        synchronized (data) {
            return new java.util.ArrayList<>(data.user(userId).ticklist);
        }
    }

    /** Read-only, for tests: the video link of the user's send of the project, or null. */
    public String video(int userId, int projectId) {
        synchronized (data) {
            return data.videos.get(userId + ":" + projectId);
        }
    }

    /** Read-only, for tests: the user's training sessions as "level L status S done D/N", oldest first. */
    public java.util.List<String> trainings(int userId) {
        synchronized (data) {
            return data.trainings.stream().filter(t -> t.user_id == userId)
                    .map(t -> "level " + t.level + " status " + t.status + " done "
                            + t.items.stream().filter(x -> x.done).count() + "/" + t.items.size())
                    .collect(java.util.stream.Collectors.toList());
        }
    }

    /** Read-only, for tests: the spray routes the user set, as "id I type T grade G area A image yes|no deleted D". */
    public java.util.List<String> sprays(int userId) {
        synchronized (data) {
            return data.projects.stream().filter(p -> p.setter_user_id != null && p.setter_user_id == userId)
                    .map(p -> "id " + p.project_id + " type " + p.project_type_code + " grade " + p.grade_code + " area " + p.area_id
                            + " image " + (p.image == null ? "no" : "yes") + " deleted " + p.deleted)
                    .collect(java.util.stream.Collectors.toList());
        }
    }

    /** The latest code user/new_request or account/forgot_password_request made for this login id. */
    public String getRegisterCode(String loginId) {
        synchronized (data) {
            return data.registerCodes.get(loginId);
        }
    }

    /** Read-only, for tests: the user's logbook days as "store S date D sends N", oldest first. */
    public java.util.List<String> logbookDays(int userId) {
        synchronized (data) {
            return data.notices.stream().filter(n -> n.type == 10 && n.user_id != null && n.user_id == userId)
                    .map(n -> "store " + n.store_id + " date " + n.date + " sends " + data.sendsOf(userId).stream()
                            .filter(x -> x.store_id == n.store_id && n.date.equals(Data.day(x.datetime))).count())
                    .collect(java.util.stream.Collectors.toList());
        }
    }

    /** What user/detail answers for this user (a parent's with its children), or null if there is none. */
    public Map<String, Object> userDetail(int userId) {
        synchronized (data) {
            Data.User u = data.findUser(userId);
            return u == null ? null : data.userDetail(u, null);
        }
    }

    /** Read-only, for tests: the ids of the stores this user follows (My Gyms), in the user's order. */
    public java.util.List<Integer> favorites(int userId) {
        synchronized (data) {
            return new java.util.ArrayList<>(data.user(userId).favorites);
        }
    }

    /** Read-only, for tests: who reacted to this notice, user id to reaction type (null if there is no such notice). */
    public Map<Integer, Integer> noticeLikes(int noticeId) {
        synchronized (data) {
            return data.notices.stream().filter(n -> n.notice_id == noticeId).findFirst()
                    .map(n -> new LinkedHashMap<>(n.likes)).orElse(null);
        }
    }

    /** Read-only, for tests: the ids of the users who liked this new set. */
    public java.util.Set<Integer> newSetLikers(int setId) {
        synchronized (data) {
            return new java.util.HashSet<>(data.newsetLikes.getOrDefault(setId, new HashMap<>()).keySet());
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                Path file = data.imageDir.resolve(path.substring("/images/".length()).replace("/", ""));
                if (Files.isRegularFile(file)) {
                    ex.getResponseHeaders().set("Content-Type", file.toString().endsWith(".png") ? "image/png" : "image/jpeg");
                    send(ex, 200, Files.readAllBytes(file));
                } else {
                    send(ex, 404, new byte[0]);
                }
                return;
            }
            Route route = routes.get(path.replaceAll("/+$", ""));
            if (route == null) {
                throw ApiError.notFound(path);
            }
            Req req = new Req();
            parseBody(ex, req);
            Object answer;
            synchronized (data) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) {
                    req.user = data.userByToken(auth.substring(7).trim());
                    if (req.user == null) {
                        throw ApiError.logout();
                    }
                }
                answer = route.answer(req);
            }
            if (answer == null) {
                answer = Data.m("success", true, "logout", false);
            }
            json(ex, 200, answer);
        } catch (ApiError e) {
            json(ex, e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, 500, new ApiError(500, 500, String.valueOf(e), null, false).body);
        }
    }

    private void json(HttpExchange ex, int status, Object body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseBody(HttpExchange ex, Req req) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    req.fields.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"),
                            URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2; // skip CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            if (name != null) {
                if (attribute(headers, "filename") != null) {
                    req.files.put(name, content);
                } else {
                    req.fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("apiserver listening on http://127.0.0.1:" + server.getPort() + "/");
    }
}
