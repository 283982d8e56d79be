/*
 * Stand-in API server (see ApiServer): the data it keeps, loaded from seed.json, and the shapes
 * (the app's model field names) it answers with.
 */
package apiserver;

import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Keeps the API server's data in memory: the constructor reads seed.json with Gson, from the
 * classpath or else from stubs/apiserver/seed.json, writes a generated 64 px PNG for each image
 * name the records use unless the image folder already holds it, adds a type-2 "New set" notice
 * for each set and gives the seed's notices fresh ids. Ids for notices and uploads all come from
 * one counter that starts above 100000. Sends, visits, badges, trainings and login tokens are only
 * held in the instance's lists and maps. Lookups for stores, gyms and projects throw
 * ApiServer.ApiError.notFound when nothing matches, while findUser, grade and area return null.
 * The shape methods turn records into LinkedHashMaps keyed by the app's model field names, with
 * image names made into URLs under baseUrl. A ranking counts each user's first send on each live
 * project of one type, then orders users by points, then by send count, then by the earlier latest
 * send.
 */
class Data {
    // ---- seed records ----
    static class Product { Integer product_id; String product_name; String image; String desc; Integer stamp; }

    static class Gym {
        int gym_id; String gym_name; String gym_name_ja; String gym_name_short; String gym_icon; String stamp_icon;
        String stamp_get_desc; List<Product> products = new ArrayList<>();
    }

    static class Grade { int gym_id; int grade_code; String grade_name; String grade_color; int point; int project_type_code; }

    static class Hour { String week; boolean open; String open_time_from; String open_time_to; }

    static class Area { int area_id; String area_name; }

    static class Store {
        int store_id; int gym_id; String store_name; String store_name_ja; String store_icon; String description;
        String timezone = "Asia/Tokyo"; String lat = "0"; String lng = "0"; String url; String tel; String zip;
        String address; String parking; String instagram; String country; String country_icon; String city;
        String pin; String created; int radius = 200; int store_type = 1; int ranking_target_count = 10;
        int rankin_target_order = 3; boolean boulder_flg; boolean lead_flg; boolean store_spray_flg; boolean sb_flg;
        boolean sbm_flg; boolean virtual_flg; boolean cafe_flg; boolean shower_room_flg; boolean shop_flg;
        boolean free_parking_space_flg; boolean sauna_flg; boolean fitness_flg; boolean free_wifi_flg;
        boolean so_young_ok_flg; List<Hour> hours = new ArrayList<>(); List<Area> areas = new ArrayList<>();
        List<String> detail_images = new ArrayList<>();
    }

    static class SetRec { int set_id; int store_id; String set_date_from; String set_date_to; Integer user_id; }

    static class Project {
        int project_id; int set_id; int store_id; int area_id; int grade_code; int project_type_code;
        String setter_name; String image; String created; String description; String name; String comment;
        Integer setter_user_id; Integer initial_grade_code; List<Integer> genres = new ArrayList<>();
        boolean deleted; List<Integer> reports = new ArrayList<>();
    }

    static class User {
        int user_id; String login_id; String password; String name; String image; String header_image;
        String description; String birth; String instagram; String facebook; String twitter; String web;
        int gender; Integer parent_id; boolean prediction_private_flg; boolean register_email_flg = true;
        Map<String, String> social = new HashMap<>(); Set<Integer> follows = new LinkedHashSet<>();
        List<Integer> favorites = new ArrayList<>(); List<Integer> ticklist = new ArrayList<>();
        Map<Integer, String> barcodes = new LinkedHashMap<>(); Map<String, Boolean> push = new HashMap<>();
    }

    // ---- records made while running ----
    static class Send { int id; int user_id; int project_id; int store_id; boolean flash; boolean in_area; Date datetime; Integer vote_grade_code; }

    static class Notice {
        int notice_id; int type; Integer user_id; Integer store_id; Integer project_id; Integer training_id;
        Integer target_user_id; String title; String message; String url; String date; Date datetime = new Date();
        List<String> images = new ArrayList<>(); Map<Integer, Integer> likes = new LinkedHashMap<>();
        Map<Integer, Date> likeTimes = new HashMap<>();
    }

    static class Visit { int user_id; int store_id; String date; String in_time; }

    static class Badge { int badge_id; int user_id; int store_id; int grade_code; int type; Date created = new Date(); }

    static class StampAward { int user_id; int gym_id; int store_id; int rank; int count; Date created = new Date(); }

    static class TrainingItem { int project_id; int training_no; int[] results = new int[3]; boolean done; }

    static class Training {
        int training_id; int user_id; int store_id; int level; boolean lead; Date start = new Date(); Date end;
        int status; List<TrainingItem> items = new ArrayList<>();
    }

    static class Seed {
        List<Gym> gyms; List<Grade> grades; List<Store> stores; List<SetRec> sets; List<Project> projects; List<User> users;
        List<Notice> notices;
    }

    final Path imageDir;
    String baseUrl = "";
    final List<Gym> gyms;
    final List<Grade> grades;
    final List<Store> stores;
    final List<SetRec> sets;
    final List<Project> projects;
    final List<User> users;
    final List<Send> sends = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Visit> visits = new ArrayList<>();
    final List<Badge> badges = new ArrayList<>();
    final List<StampAward> stamps = new ArrayList<>();
    final List<Training> trainings = new ArrayList<>();
    final Map<String, String> videos = new HashMap<>();
    final Map<Integer, Map<Integer, Date>> newsetLikes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> registerCodes = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 100000;

    Data(Path imageDir) throws IOException {
        this.imageDir = imageDir;
        Seed seed;
        try (Reader reader = new InputStreamReader(openSeed(), StandardCharsets.UTF_8)) {
            seed = ApiServer.GSON.fromJson(reader, new TypeToken<Seed>() { }.getType());
        }
        gyms = seed.gyms; grades = seed.grades; stores = seed.stores; sets = seed.sets; projects = seed.projects; users = seed.users;
        for (Gym g : gyms) { image(g.gym_icon); image(g.stamp_icon); g.products.forEach(p -> image(p.image)); }
        for (Store s : stores) { image(s.store_icon); image(s.country_icon); s.detail_images.forEach(this::image); }
        for (Project p : projects) { image(p.image); }
        for (User u : users) { image(u.image); image(u.header_image); }
        image("spray_wall_1.png"); image("spray_mask_1.png"); image("spray_wall_2.png"); image("spray_mask_2.png");
        // Each set opening is a store notice.
        for (SetRec set : sets) {
            Store s = store(set.store_id);
            Notice n = notice(2, null, s.store_id);
            n.title = "New set";
            n.message = s.store_name + ": new set from " + set.set_date_from;
            n.datetime = parseDate(set.set_date_from);
        }
        // Official and gym news (with a link and images) are the seed's own.
        for (Notice n : seed.notices) {
            n.notice_id = nextId();
            notices.add(n);
        }
    }

    private static InputStream openSeed() throws IOException {
        InputStream in = Data.class.getResourceAsStream("seed.json");
        return in != null ? in : Files.newInputStream(Paths.get("stubs", "apiserver", "seed.json"));
    }

    /**
     * Writes a small solid PNG under this name unless the folder holds it; the colour comes from the name. A board's
     * mask (spray_mask_*) is black with a 3 x 3 grid of white 8 px holds instead, one of them in the middle.
     */
    private void image(String name) {
        if (name == null || Files.exists(imageDir.resolve(name))) {
            return;
        }
        int size = 64;
        int h = name.hashCode();
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int i = y * (1 + size * 3) + 1 + x * 3;
                if (name.startsWith("spray_mask")) {
                    boolean hold = x >= 12 && x < 52 && y >= 12 && y < 52 && (x + 4) % 16 < 8 && (y + 4) % 16 < 8;
                    raw[i] = raw[i + 1] = raw[i + 2] = (byte) (hold ? 255 : 0);
                    continue;
                }
                raw[i] = (byte) (64 + (h & 0x7f));
                raw[i + 1] = (byte) (64 + (h >> 8 & 0x7f));
                raw[i + 2] = (byte) (64 + (h >> 16 & 0x7f));
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
            ByteArrayOutputStream deflated = new ByteArrayOutputStream();
            try (DeflaterOutputStream out = new DeflaterOutputStream(deflated)) {
                out.write(raw);
            }
            chunk(png, "IDAT", deflated.toByteArray());
            chunk(png, "IEND", new byte[0]);
            Files.write(imageDir.resolve(name), png.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] body) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(body);
        png.write(ByteBuffer.allocate(4).putInt(body.length).array());
        png.write(type.getBytes(StandardCharsets.US_ASCII));
        png.write(body);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Keeps uploaded bytes and returns the file name they are served under. */
    String saveUpload(byte[] bytes) throws IOException {
        String name = "upload_" + nextId() + ".jpg";
        Files.write(imageDir.resolve(name), bytes);
        return name;
    }

    String url(String name) {
        return name == null ? null : name.startsWith("http") ? name : baseUrl + "/images/" + name;
    }

    int nextId() {
        return ++nextId;
    }

    String code() {
        return String.format("%06d", random.nextInt(1000000));
    }

    String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.user_id);
        return token;
    }

    User userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : findUser(id);
    }

    // ---- lookups ----
    User findUser(int id) {
        return users.stream().filter(u -> u.user_id == id).findFirst().orElse(null);
    }

    User user(int id) {
        User u = findUser(id);
        if (u == null) throw ApiServer.ApiError.notFound("User " + id);
        return u;
    }

    User userByLogin(String loginId) {
        return users.stream().filter(u -> loginId.equalsIgnoreCase(u.login_id)).findFirst().orElse(null);
    }

    Store store(int id) {
        return stores.stream().filter(s -> s.store_id == id).findFirst()
                .orElseThrow(() -> ApiServer.ApiError.notFound("Store " + id));
    }

    Gym gym(int id) {
        return gyms.stream().filter(g -> g.gym_id == id).findFirst()
                .orElseThrow(() -> ApiServer.ApiError.notFound("Gym " + id));
    }

    Project project(int id) {
        return projects.stream().filter(p -> p.project_id == id && !p.deleted).findFirst()
                .orElseThrow(() -> ApiServer.ApiError.notFound("Project " + id));
    }

    /** A project even when deleted, for sends and lists that name it. */
    Project projectAny(int id) {
        return projects.stream().filter(p -> p.project_id == id).findFirst()
                .orElseThrow(() -> ApiServer.ApiError.notFound("Project " + id));
    }

    Grade grade(int gymId, int code) {
        return grades.stream().filter(g -> g.gym_id == gymId && g.grade_code == code).findFirst().orElse(null);
    }

    Grade grade(Project p) {
        return grade(store(p.store_id).gym_id, p.grade_code);
    }

    List<Grade> gradesOf(Store s, int type) {
        return grades.stream().filter(g -> g.gym_id == s.gym_id && g.project_type_code == type)
                .sorted(Comparator.comparingInt(g -> g.point)).collect(Collectors.toList());
    }

    Area area(Project p) {
        return store(p.store_id).areas.stream().filter(a -> a.area_id == p.area_id).findFirst().orElse(null);
    }

    /** The store's newest set, or null. */
    SetRec latestSet(int storeId) {
        return sets.stream().filter(s -> s.store_id == storeId && s.user_id == null)
                .max(Comparator.comparing((SetRec s) -> s.set_date_from).thenComparingInt(s -> s.set_id)).orElse(null);
    }

    /** The projects climbers can send now: the newest set's (boulder/lead) and every live spray route. */
    List<Project> liveProjects(int storeId) {
        SetRec set = latestSet(storeId);
        return projects.stream().filter(p -> p.store_id == storeId && !p.deleted
                && (p.project_type_code >= 2 || set != null && p.set_id == set.set_id)).collect(Collectors.toList());
    }

    boolean alive(Project p) {
        return liveProjects(p.store_id).contains(p);
    }

    List<Send> sendsOf(int userId) {
        return sends.stream().filter(s -> s.user_id == userId).collect(Collectors.toList());
    }

    List<Send> sendsOf(int userId, int projectId) {
        return sends.stream().filter(s -> s.user_id == userId && s.project_id == projectId).collect(Collectors.toList());
    }

    List<Integer> followersOf(int userId) {
        return users.stream().filter(u -> u.follows.contains(userId)).map(u -> u.user_id).collect(Collectors.toList());
    }

    Notice notice(int type, Integer userId, Integer storeId) {
        Notice n = new Notice();
        n.notice_id = nextId();
        n.type = type;
        n.user_id = userId;
        n.store_id = storeId;
        notices.add(n);
        return n;
    }

    /** Ranking of a store's live projects of one type: rows {user_id, rank, count, point, sum_time}, best first. */
    List<Map<String, Object>> ranking(Store s, int type, Set<Integer> onlyUsers) {
        Map<Integer, Map<Integer, Send>> best = new LinkedHashMap<>();
        List<Project> live = liveProjects(s.store_id).stream().filter(p -> p.project_type_code == type).collect(Collectors.toList());
        for (Send send : sends) {
            if (live.stream().anyMatch(p -> p.project_id == send.project_id)
                    && (onlyUsers == null || onlyUsers.contains(send.user_id))) {
                best.computeIfAbsent(send.user_id, k -> new LinkedHashMap<>()).putIfAbsent(send.project_id, send);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        best.forEach((userId, byProject) -> {
            int point = 0;
            Date last = null;
            for (Send send : byProject.values()) {
                Grade g = grade(projectAny(send.project_id));
                point += g == null ? 0 : g.point;
                last = last == null || send.datetime.after(last) ? send.datetime : last;
            }
            rows.add(m("user_id", userId, "count", byProject.size(), "point", point, "sum_time", last));
        });
        rows.sort(Comparator.comparing((Map<String, Object> r) -> -(int) r.get("point"))
                .thenComparing(r -> -(int) r.get("count")).thenComparing(r -> (Date) r.get("sum_time")));
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", i + 1);
        return rows;
    }

    // ---- shapes ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> map = m(kv);
        map.put("success", true);
        map.put("logout", false);
        return map;
    }

    static Date parseDate(String s) {
        if (s == null) return null;
        try {
            return new SimpleDateFormat(s.length() > 10 ? ApiServer.DATE_FORMAT : "yyyy-MM-dd").parse(s);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    /** model.User (and UserInterface): also follow counts and whether the viewer follows. */
    Map<String, Object> user(User u, User viewer) {
        if (u == null) return null;
        return m("user_id", u.user_id, "name", u.name, "image", url(u.image), "header_image", url(u.header_image),
                "description", u.description, "follow", viewer != null && viewer.follows.contains(u.user_id),
                "following", viewer != null && u.follows.contains(viewer.user_id),
                "follow_count", u.follows.size(), "follower_count", followersOf(u.user_id).size());
    }

    /** model.UserDetail: profile, settings and, for a parent, its children. */
    Map<String, Object> userDetail(User u, User viewer) {
        Map<String, Object> d = user(u, viewer);
        d.putAll(m("social_id_facebook", u.social.get("2"), "social_id_google", u.social.get("1"),
                "social_id_apple", u.social.get("3"), "gender", u.gender, "birth", u.birth, "instagram", u.instagram,
                "facebook", u.facebook, "twitter", u.twitter, "web", u.web,
                "prediction_private_flg", u.prediction_private_flg, "register_email_flg", u.register_email_flg,
                "favorite_store_count", u.favorites.size()));
        for (String key : new String[]{"challenge", "goodjob", "movie", "follow", "gym", "store", "manage", "training"}) {
            d.put("push_notice_" + key, u.push.getOrDefault(key, true));
        }
        Training best = trainings.stream().filter(t -> t.user_id == u.user_id && t.status == 1)
                .max(Comparator.comparingInt(t -> t.level)).orElse(null);
        d.put("max_training", best == null ? null : m("level", best.level, "lead_flg", best.lead, "store", storeInfo(store(best.store_id))));
        if (u.parent_id == null) {
            d.put("children", users.stream().filter(c -> c.parent_id != null && c.parent_id == u.user_id)
                    .map(c -> userDetail(c, viewer)).collect(Collectors.toList()));
        }
        return d;
    }

    Map<String, Object> storeInfo(Store s) {
        Gym g = gym(s.gym_id);
        return m("gym_id", g.gym_id, "gym_name", g.gym_name, "gym_name_ja", g.gym_name_ja, "gym_name_short", g.gym_name_short,
                "gym_icon", url(g.gym_icon), "store_id", s.store_id, "store_name", s.store_name,
                "store_name_ja", s.store_name_ja, "store_icon", url(s.store_icon), "store_type", s.store_type, "timezone", s.timezone);
    }

    Map<String, Object> storeDetail(Store s) {
        Map<String, Object> d = storeInfo(s);
        String week = new SimpleDateFormat("EEEE", java.util.Locale.US).format(new Date()).toLowerCase();
        Hour today = s.hours.stream().filter(h -> week.equals(h.week)).findFirst().orElse(null);
        List<Map<String, Object>> hours = s.hours.stream().map(h -> m("store_id", s.store_id, "week", h.week, "open", h.open,
                "open_time_from", h.open_time_from, "open_time_to", h.open_time_to)).collect(Collectors.toList());
        Map<String, Object> configs = new LinkedHashMap<>();
        for (String type : new String[]{"boulder", "lead", "store_spray", "sb", "sbm"}) {
            configs.put(type, m("rankin_stamp_flg", true, "ranking_target_count", s.ranking_target_count,
                    "rankin_target_order", s.rankin_target_order, "rankin_get_max_stamp", 3, "rankin_get_min_stamp", 1));
        }
        d.putAll(m("description", s.description, "today_open_type", today == null ? null : today.open ? "open" : "regular_holiday",
                "today_open_time_from", today == null ? null : today.open_time_from,
                "today_open_time_to", today == null ? null : today.open_time_to, "today_open_description", null,
                "lat", s.lat, "lng", s.lng, "url", s.url, "tel", s.tel, "zip", s.zip, "address", s.address,
                "parking", s.parking, "instagram", s.instagram, "hours", hours,
                "detail_images", s.detail_images.stream().map(this::url).collect(Collectors.toList()),
                "favorite_count", users.stream().filter(u -> u.favorites.contains(s.store_id)).count(),
                "spray_count", projects.stream().filter(p -> p.store_id == s.store_id && !p.deleted && p.project_type_code >= 2).count(),
                "radius", s.radius, "ranking_target_count", s.ranking_target_count, "rankin_target_order", s.rankin_target_order,
                "store_type", s.store_type, "so_young_ok_flg", s.so_young_ok_flg, "cafe_flg", s.cafe_flg,
                "shower_room_flg", s.shower_room_flg, "shop_flg", s.shop_flg, "free_parking_space_flg", s.free_parking_space_flg,
                "sauna_flg", s.sauna_flg, "fitness_flg", s.fitness_flg, "free_wifi_flg", s.free_wifi_flg,
                "store_spray_flg", s.store_spray_flg, "rankin_stamp_flg", true,
                "store_search_str", String.join(" ", s.store_name, String.valueOf(s.store_name_ja), gym(s.gym_id).gym_name,
                        String.valueOf(s.address)),
                "boulder_flg", s.boulder_flg, "lead_flg", s.lead_flg, "set_close_flg", false, "sb_flg", s.sb_flg,
                "sbm_flg", s.sbm_flg, "created", s.created, "deadline_ranking", null, "country_icon", url(s.country_icon),
                "country", s.country, "city", s.city, "virtual_flg", s.virtual_flg, "ranking_configs", configs));
        return d;
    }

    Map<String, Object> grade(Grade g) {
        if (g == null) return null;
        return m("grade_code", g.grade_code, "grade_name", g.grade_name, "grade_color", g.grade_color, "point", g.point,
                "lead_flg", g.project_type_code == 1, "project_type_code", g.project_type_code);
    }

    /** The StoreGrade shape of a project (also read as StoreAreaProject, NewSetProject, UserClearHistory ...). */
    Map<String, Object> project(Project p, User viewer) {
        Store s = store(p.store_id);
        Area a = area(p);
        List<Send> mine = viewer == null ? new ArrayList<>() : sendsOf(viewer.user_id, p.project_id);
        Map<String, Object> own = m("clear_flg", !mine.isEmpty(), "flash_flg", mine.stream().anyMatch(x -> x.flash),
                "repeat_count", mine.size());
        return m("project_id", p.project_id, "setter_name", p.setter_name,
                "clear_user_count", sends.stream().filter(x -> x.project_id == p.project_id).map(x -> x.user_id).distinct().count(),
                "store", storeInfo(s), "grade", grade(grade(p)), "own", own, "spray", spray(p, viewer),
                "setter_user", p.setter_user_id == null ? null : user(findUser(p.setter_user_id), viewer),
                "area_name", a == null ? null : a.area_name, "area_id", p.area_id, "store_name", s.store_name,
                "video", viewer == null ? null : videos.get(viewer.user_id + ":" + p.project_id),
                "image", url(p.image), "created", parseDate(p.created),
                "in_ticklist_flg", viewer != null && viewer.ticklist.contains(p.project_id));
    }

    /** StoreGradeSpray / SprayProject, or null for a boulder or lead project. */
    Map<String, Object> spray(Project p, User viewer) {
        if (p.project_type_code < 2) return null;
        Store s = store(p.store_id);
        Map<Integer, Long> votes = sends.stream().filter(x -> x.project_id == p.project_id && x.vote_grade_code != null)
                .collect(Collectors.groupingBy(x -> x.vote_grade_code, Collectors.counting()));
        List<Map<String, Object>> detail = new ArrayList<>();
        votes.forEach((code, count) -> { Map<String, Object> g = grade(grade(s.gym_id, code)); if (g != null) { g.put("count", count); detail.add(g); } });
        Map<String, Object> setter = m("user", user(p.setter_user_id == null ? null : findUser(p.setter_user_id), viewer));
        return m("name", p.name, "comment", p.comment, "setter_user", setter,
                "grade_status", m("grade", grade(grade(p)), "initial_grade", grade(grade(s.gym_id,
                        p.initial_grade_code == null ? p.grade_code : p.initial_grade_code)),
                        "total_count", votes.values().stream().mapToLong(Long::longValue).sum(), "detail", detail),
                "genres", p.genres.stream().map(c -> m("genre_code", c, "genre_name", "genre " + c)).collect(Collectors.toList()));
    }

    /** A send seen as UserClearHistory / ChallengeHistory: the project plus the send's own fields. */
    Map<String, Object> sendRow(Send send, User viewer) {
        Map<String, Object> row = project(projectAny(send.project_id), viewer);
        List<Send> same = sendsOf(send.user_id, send.project_id);
        row.putAll(m("datetime", send.datetime, "flash_flg", send.flash, "clearUserId", send.user_id, "user_id", send.user_id,
                "repeat_count", same.size(), "video", videos.get(send.user_id + ":" + send.project_id)));
        return row;
    }
}
