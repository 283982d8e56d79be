/*
 * Stand-in API server (see ApiServer): gyms, stores, favorites, sets, grades, areas, projects,
 * ticklists, rankings, spray routes, new sets, notices and visit announcements.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Route;
import apiserver.Data.Area;
import apiserver.Data.Grade;
import apiserver.Data.Notice;
import apiserver.Data.Project;
import apiserver.Data.SetRec;
import apiserver.Data.Store;
import apiserver.Data.User;
import apiserver.Data.Visit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static apiserver.Data.m;
import static apiserver.Data.ok;

class GymRoutes {
    static final String[] TYPE_KEYS = {"boulder", "lead", "store_spray", "sb", "sbm"};
    private static final int PAGE = 20;
    private final Data data;

    GymRoutes(Data data) {
        this.data = data;
    }

    void register(Map<String, Route> r) {
        r.put("/Api/gym", req -> {
            String word = req.get("keyword");
            return ok("gyms", data.gyms.stream().filter(g -> word == null || (g.gym_name + " " + g.gym_name_ja).toLowerCase()
                    .contains(word.toLowerCase())).map(g -> m("gym_id", g.gym_id, "gym_name", g.gym_name,
                    "gym_name_ja", g.gym_name_ja, "gym_icon", data.url(g.gym_icon))).collect(Collectors.toList()));
        });
        r.put("/Api/store", req -> {
            Integer gymId = req.optInt("gym_id");
            Integer storeId = req.optInt("store_id");
            List<Store> list = data.stores.stream().filter(s -> (gymId == null || s.gym_id == gymId)
                    && (storeId == null || s.store_id == storeId)).collect(Collectors.toList());
            Map<String, Map<String, Object>> countries = new LinkedHashMap<>();
            for (Store s : list) {
                countries.computeIfAbsent(s.country, c -> m("country", c, "store_count", 0, "country_icon", data.url(s.country_icon)))
                        .merge("store_count", 1, (a, b) -> (int) a + (int) b);
            }
            return ok("countries", new ArrayList<>(countries.values()),
                    "stores", list.stream().map(data::storeDetail).collect(Collectors.toList()));
        });
        r.put("/Api/store/favorite", req -> m("stores", req.me().favorites.stream()
                .map(id -> data.storeDetail(data.store(id))).collect(Collectors.toList())));
        r.put("/Api/store/set_favorite_priority", req -> {
            User me = req.me();
            List<Integer> order = Arrays.stream(req.need("store_ids").split(",")).map(String::trim)
                    .map(Integer::valueOf).filter(me.favorites::contains).collect(Collectors.toList());
            me.favorites.removeAll(order);
            order.addAll(me.favorites);
            me.favorites.clear();
            me.favorites.addAll(order);
            return ok();
        });
        r.put("/Api/store/set_favorite", req -> {
            User me = req.me();
            Store s = data.store(req.needInt("store_id"));
            if (!req.flag("favorite_flg")) {
                me.favorites.remove((Integer) s.store_id);
            } else if (!me.favorites.contains(s.store_id)) {
                me.favorites.add(s.store_id);
            }
            return ok("favorite_flg", me.favorites.contains(s.store_id));
        });
        r.put("/Api/store/check_favorite", req -> ok("favorite_flg",
                req.me().favorites.contains(data.store(req.needInt("store_id")).store_id)));
        r.put("/Api/store/favorite_users", req -> {
            Store s = data.store(req.needInt("store_id"));
            return m("users", data.users.stream().filter(u -> u.favorites.contains(s.store_id))
                    .map(u -> data.user(u, req.user)).collect(Collectors.toList()));
        });
        r.put("/Api/store/notice", req -> {
            int storeId = data.store(req.needInt("store_id")).store_id;
            return noticePage(req, n -> n.type == 2 && Objects.equals(n.store_id, storeId), 1);
        });
        r.put("/Api/store/set", req -> {
            Store s = data.store(req.needInt("store_id"));
            SetRec set = data.latestSet(s.store_id);
            User viewer = req.user;
            List<Project> live = data.liveProjects(s.store_id);
            return ok("set_id", set == null ? 0 : set.set_id, "set_date_from", set == null ? null : set.set_date_from,
                    "set_date_to", set == null ? null : set.set_date_to,
                    "lead_count", live.stream().filter(p -> p.project_type_code == 1).count(),
                    "boulder_count", live.stream().filter(p -> p.project_type_code == 0).count(),
                    "store", data.storeDetail(s), "lead", storeSets(s, 1, viewer), "boulder", storeSets(s, 0, viewer));
        });
        r.put("/Api/store/set_spray", req -> {
            Store s = data.store(req.needInt("store_id"));
            Integer uid = req.optInt("user_id");
            User viewer = uid == null ? req.user : data.user(uid);
            Map<String, Object> answer = ok("store", m("store_spray_flg", s.store_spray_flg, "sb_flg", s.sb_flg, "sbm_flg", s.sbm_flg));
            for (int type = 2; type <= 4; type++) {
                final int t = type;
                answer.put(TYPE_KEYS[type], storeSets(s, type, viewer));
                answer.put(TYPE_KEYS[type] + "_count", data.liveProjects(s.store_id).stream().filter(p -> p.project_type_code == t).count());
            }
            return answer;
        });
        r.put("/Api/store/project", req -> storeProject(data.project(req.needInt("project_id")), req.user));
        r.put("/Api/store/check_pin", req -> {
            Store s = data.store(req.needInt("store_id"));
            if (s.pin == null || !s.pin.equals(req.need("pin"))) {
                throw ApiError.validation("pin", "The PIN is incorrect.");
            }
            return ok();
        });
        r.put("/Api/store/area_list", req -> ok("area_list", data.store(req.needInt("store_id")).areas.stream()
                .map(a -> m("area_id", a.area_id, "area_name", a.area_name)).collect(Collectors.toList())));
        r.put("/Api/store/area_map", req -> {
            Store s = data.store(req.needInt("store_id"));
            return ok("store", data.storeDetail(s), "boulder", areaMap(s, 0), "lead", areaMap(s, 1));
        });
        r.put("/Api/store/area_projects", req -> {
            Store s = data.store(req.needInt("store_id"));
            int areaId = req.needInt("area_id");
            Map<String, Object> projects = new LinkedHashMap<>();
            for (int type = 0; type <= 1; type++) {
                final int t = type;
                projects.put(TYPE_KEYS[type], data.liveProjects(s.store_id).stream()
                        .filter(p -> p.area_id == areaId && p.project_type_code == t)
                        .map(p -> data.project(p, req.user)).collect(Collectors.toList()));
            }
            return ok("store", data.storeInfo(s), "projects", projects);
        });
        r.put("/Api/store/badge", req -> {
            Store s = data.store(req.needInt("store_id"));
            AccountRoutes account = new AccountRoutes(data);
            Map<String, Object> answer = ok("store", data.storeInfo(s));
            for (int type = 0; type <= 1; type++) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Grade g : data.gradesOf(s, type)) {
                    List<Map<String, Object>> list = data.badges.stream().filter(b -> b.store_id == s.store_id
                            && b.grade_code == g.grade_code).map(account::badge).collect(Collectors.toList());
                    rows.add(m("grade", data.grade(g), "badges", list));
                }
                answer.put(TYPE_KEYS[type], rows);
            }
            return answer;
        });
        r.put("/Api/store/clear_history", req -> {
            Store s = data.store(req.needInt("store_id"));
            Integer grade = req.optInt("grade_code");
            List<Map<String, Object>> rows = data.sends.stream().filter(x -> x.store_id == s.store_id)
                    .filter(x -> grade == null || data.projectAny(x.project_id).grade_code == grade)
                    .filter(x -> !req.flag("video_flg") || data.videos.containsKey(x.user_id + ":" + x.project_id))
                    .filter(x -> !req.flag("flash_flg") || x.flash)
                    .filter(x -> !req.flag("rp_flg") || !x.flash)
                    .sorted(Comparator.comparing((Data.Send x) -> x.datetime).reversed())
                    .map(x -> {
                        Map<String, Object> row = data.sendRow(x, req.user);
                        row.put("user", data.user(data.findUser(x.user_id), req.user));
                        row.put("rank", rankOf(s, data.projectAny(x.project_id).project_type_code, x.user_id));
                        return row;
                    }).collect(Collectors.toList());
            return ok("store", data.storeDetail(s), "projects", rows);
        });
        r.put("/Api/store/grade_list", req -> {
            Store s = data.store(req.needInt("store_id"));
            return ok("grade_list", data.gradesOf(s, req.needInt("project_type_code")).stream().map(data::grade)
                    .collect(Collectors.toList()));
        });
        r.put("/Api/store/grade", req -> {
            Store s = data.store(req.needInt("store_id"));
            int code = req.needInt("grade_code");
            Integer uid = req.optInt("user_id");
            User viewer = uid == null ? req.user : data.user(uid);
            return m("store", data.storeInfo(s), "grade", data.grade(data.grade(s.gym_id, code)),
                    "projects", data.liveProjects(s.store_id).stream().filter(p -> p.grade_code == code)
                            .map(p -> data.project(p, viewer)).collect(Collectors.toList()));
        });
        r.put("/Api/ranking/list", req -> {
            Store s = data.store(req.needInt("store_id"));
            List<Map<String, Object>> types = new ArrayList<>();
            boolean[] has = {s.boulder_flg, s.lead_flg, s.store_spray_flg, s.sb_flg, s.sbm_flg};
            for (int type = 0; type < 5; type++) {
                if (has[type]) {
                    List<Map<String, Object>> rows = data.ranking(s, type, null);
                    types.add(m("project_type_code", type, "rank", req.user == null ? 0 : rankOf(s, type, req.user.user_id),
                            "ranking_user_count", rows.size()));
                }
            }
            return ok("ranking_types", types);
        });
        r.put("/Api/ranking/achieve", req -> {
            Store s = data.store(req.needInt("store_id"));
            Integer type = req.optInt("project_type_code");
            Integer uid = req.optInt("user_id");
            List<Map<String, Object>> rows = data.ranking(s, type == null ? 0 : type, null);
            List<Map<String, Object>> all = rows.stream().map(row -> rankingUser(row, req.user)).collect(Collectors.toList());
            Integer ownId = uid != null ? uid : req.user == null ? null : req.user.user_id;
            Map<String, Object> own = rows.stream().filter(row -> Objects.equals(row.get("user_id"), ownId))
                    .findFirst().map(row -> rankingUser(row, req.user)).orElse(null);
            Date sumTime = rows.stream().map(row -> (Date) row.get("sum_time")).max(Date::compareTo).orElse(null);
            return ok("sum_time", sumTime, "own", own, "all", all);
        });
        r.put("/Api/ticklist", req -> {
            User u = req.target(data);
            Integer storeId = req.optInt("store_id");
            return ok("projects", ticklistProjects(u, req.user, p -> storeId == null || p.store_id == storeId),
                    "store", storeId == null ? null : data.storeInfo(data.store(storeId)), "user_id", u.user_id);
        });
        r.put("/Api/ticklist/add", req -> {
            User me = req.me();
            Project p = data.project(req.needInt("project_id"));
            if (!me.ticklist.contains(p.project_id)) {
                me.ticklist.add(p.project_id);
            }
            return ok();
        });
        r.put("/Api/ticklist/delete", req -> {
            req.me().ticklist.remove((Integer) req.needInt("project_id"));
            return ok();
        });
        r.put("/Api/ticklist/all", req -> {
            User u = req.target(data);
            Map<String, Object> stores = new LinkedHashMap<>();
            for (int type = 0; type < 5; type++) {
                final int t = type;
                Map<Integer, Long> counts = u.ticklist.stream().map(data::projectAny)
                        .filter(p -> p.project_type_code == t && !p.deleted)
                        .collect(Collectors.groupingBy(p -> p.store_id, LinkedHashMap::new, Collectors.counting()));
                stores.put(TYPE_KEYS[type], counts.entrySet().stream().map(e -> m("store", data.storeInfo(data.store(e.getKey())),
                        "ticklist_count", e.getValue())).collect(Collectors.toList()));
            }
            return ok("user_id", u.user_id, "projects", ticklistProjects(u, req.user, p -> true), "stores", stores);
        });
        r.put("/Api/spray/official_configs", req -> {
            int type = req.needInt("spray_type");
            if (type != 1 && type != 2) {
                throw ApiError.validation("spray_type", "There is no official board of this type.");
            }
            return ok("base_wall_image", data.url("spray_wall_" + type + ".png"), "mask_wall_image", data.url("spray_mask_" + type + ".png"));
        });
        r.put("/Api/spray/new_project", this::newSprayProject);
        r.put("/Api/spray/delete_project", req -> {
            Project p = data.project(req.needInt("project_id"));
            if (p.setter_user_id == null || p.setter_user_id != req.me().user_id) {
                throw ApiError.system("Only the setter can delete this route.");
            }
            p.deleted = true;
            return ok();
        });
        r.put("/Api/spray/report", req -> {
            Project p = data.project(req.needInt("project_id"));
            req.need("reason_code");
            if (!p.reports.contains(req.me().user_id)) {
                p.reports.add(req.me().user_id);
            }
            return ok();
        });
        r.put("/Api/newsets", req -> {
            List<SetRec> list = new ArrayList<>();
            for (Store s : data.stores) {
                SetRec set = data.latestSet(s.store_id);
                if (set != null) list.add(set);
            }
            data.sets.stream().filter(set -> set.user_id != null).forEach(list::add);
            list.sort(Comparator.comparing((SetRec set) -> set.set_date_from).reversed());
            return ok("items_2", list.stream().map(this::newSet).collect(Collectors.toList()));
        });
        r.put("/Api/newsets/projects", req -> {
            SetRec set = set(req);
            Map<String, Object> answer = newSet(set);
            List<Project> list = setProjects(set);
            List<Map<String, Object>> rows = list.stream().map(p -> data.project(p, req.user)).collect(Collectors.toList());
            if (set.user_id != null) {
                answer.put("spray_projects", rows.isEmpty() ? new ArrayList<>()
                        : List.of(m("store", data.storeInfo(data.store(set.store_id)), "projects", rows)));
                answer.put("projects", new ArrayList<>());
            } else {
                answer.put("projects", rows);
                answer.put("spray_projects", new ArrayList<>());
            }
            Map<Integer, Date> likes = data.newsetLikes.getOrDefault(set.set_id, new LinkedHashMap<>());
            answer.put("like_count", likes.size());
            answer.put("like_flg", req.user != null && likes.containsKey(req.user.user_id));
            answer.put("success", true);
            return answer;
        });
        r.put("/Api/newsets/like_detail", req -> {
            Map<Integer, Date> likes = data.newsetLikes.getOrDefault(set(req).set_id, new LinkedHashMap<>());
            return ok("liker", likes.entrySet().stream().map(e -> liker(e.getKey(), null, e.getValue(), req.user))
                    .filter(Objects::nonNull).collect(Collectors.toList()));
        });
        r.put("/Api/newsets/set_like", req -> {
            SetRec set = set(req);
            Map<Integer, Date> likes = data.newsetLikes.computeIfAbsent(set.set_id, k -> new LinkedHashMap<>());
            if (req.flag("like_flg")) likes.putIfAbsent(req.me().user_id, new Date());
            else likes.remove(req.me().user_id);
            return null;
        });
        r.put("/Api/notice", req -> {
            User me = req.me();
            int page = req.get("page") == null ? 1 : req.needInt("page");
            return noticePage(req, n -> visible(n, me), page);
        });
        r.put("/Api/notice/like_detail", req -> {
            Notice n = notice(req);
            return ok("liker", n.likes.entrySet().stream().map(e -> liker(e.getKey(), e.getValue(), n.likeTimes.get(e.getKey()), req.user))
                    .filter(Objects::nonNull).collect(Collectors.toList()));
        });
        r.put("/Api/notice/set_like", req -> {
            User me = req.me();
            Notice n = notice(req);
            if (req.flag("like_flg")) {
                n.likes.put(me.user_id, req.get("like_type") == null ? 0 : req.needInt("like_type"));
                n.likeTimes.put(me.user_id, new Date());
            } else {
                n.likes.remove(me.user_id);
                n.likeTimes.remove(me.user_id);
            }
            return ok("like_flg", n.likes.containsKey(me.user_id));
        });
        r.put("/Api/user/like", req -> {
            User u = req.target(data);
            List<Map<String, Object>> list = data.notices.stream().filter(n -> n.likes.containsKey(u.user_id))
                    .sorted(Comparator.comparing((Notice n) -> n.likeTimes.get(u.user_id)).reversed())
                    .map(n -> notice(n, req.user)).collect(Collectors.toList());
            return ok("user_id", u.user_id, "max_page", 1, "notices", list);
        });
        r.put("/Api/prediction", req -> {
            User me = req.me();
            String date = req.need("target_date");
            Integer storeId = req.optInt("store_id");
            List<Integer> storeIds = storeId != null ? List.of(storeId) : new ArrayList<>(me.favorites);
            List<Map<String, Object>> stores = new ArrayList<>();
            for (int id : storeIds) {
                List<Map<String, Object>> people = data.visits.stream()
                        .filter(v -> v.store_id == id && v.date.equals(date) && canSee(v, me))
                        .sorted(Comparator.comparing((Visit v) -> v.in_time))
                        .map(v -> {
                            Map<String, Object> person = data.user(data.findUser(v.user_id), me);
                            person.put("in_time", v.in_time);
                            person.put("store_id", v.store_id);
                            person.put("target_date", v.date);
                            return person;
                        }).collect(Collectors.toList());
                stores.add(m("store", data.storeInfo(data.store(id)), "people", people));
            }
            return ok("prediction", List.of(m("date", date, "stores", stores)));
        });
        r.put("/Api/prediction/save", req -> {
            User me = req.me();
            Store s = data.store(req.needInt("store_id"));
            String date = req.need("target_date");
            String time = req.need("in_time");
            if (!date.matches("\\d{4}-\\d{2}-\\d{2}") || !time.matches("\\d{1,2}:\\d{2}")) {
                throw ApiError.system("The date or time is not valid.");
            }
            data.visits.removeIf(v -> v.user_id == me.user_id && v.store_id == s.store_id && v.date.equals(date));
            Visit v = new Visit();
            v.user_id = me.user_id;
            v.store_id = s.store_id;
            v.date = date;
            v.in_time = time;
            data.visits.add(v);
            data.notices.removeIf(x -> x.type == 3 && Objects.equals(x.user_id, me.user_id) && Objects.equals(x.store_id, s.store_id)
                    && date.equals(x.date));
            Notice n = data.notice(3, me.user_id, s.store_id);
            n.date = date;
            n.message = me.name + " will come to " + s.store_name + " on " + date + " " + time + ".";
            return null;
        });
        r.put("/Api/prediction/delete", req -> {
            User me = req.me();
            int storeId = req.needInt("store_id");
            String date = req.need("target_date");
            String time = req.get("target_time");
            data.visits.removeIf(v -> v.user_id == me.user_id && v.store_id == storeId && v.date.equals(date)
                    && (time == null || v.in_time.equals(time)));
            if (data.visits.stream().noneMatch(v -> v.user_id == me.user_id && v.store_id == storeId && v.date.equals(date))) {
                data.notices.removeIf(x -> x.type == 3 && Objects.equals(x.user_id, me.user_id) && Objects.equals(x.store_id, storeId)
                        && date.equals(x.date));
            }
            return null;
        });
        r.put("/Api/user/spray", req -> {
            User u = req.target(data);
            List<Project> mine = data.projects.stream().filter(p -> !p.deleted && Objects.equals(p.setter_user_id, u.user_id))
                    .collect(Collectors.toList());
            List<Map<String, Object>> mySet = mine.stream().collect(Collectors.groupingBy(p -> p.store_id, LinkedHashMap::new,
                    Collectors.counting())).entrySet().stream().map(e -> m("project_count", e.getValue(), "user", null,
                    "store", data.storeInfo(data.store(e.getKey())))).collect(Collectors.toList());
            List<Map<String, Object>> favSetter = data.sendsOf(u.user_id).stream().map(x -> data.projectAny(x.project_id))
                    .filter(p -> p.setter_user_id != null && p.setter_user_id != u.user_id && !p.deleted)
                    .map(p -> p.setter_user_id).distinct()
                    .map(id -> m("project_count", data.projects.stream().filter(p -> !p.deleted && Objects.equals(p.setter_user_id, id)).count(),
                            "user", data.user(data.findUser(id), req.user), "store", null)).collect(Collectors.toList());
            return ok("sprays", m("my_set", mySet, "fav_setter", favSetter));
        });
        r.put("/Api/user/spray_projects", req -> {
            User u = req.target(data);
            Integer storeId = req.optInt("store_id");
            return ok("store", storeId == null ? null : data.storeInfo(data.store(storeId)),
                    "projects", data.projects.stream().filter(p -> !p.deleted && Objects.equals(p.setter_user_id, u.user_id)
                            && (storeId == null || p.store_id == storeId)).map(p -> data.project(p, req.user)).collect(Collectors.toList()));
        });
    }

    int rankOf(Store s, int type, int userId) {
        return data.ranking(s, type, null).stream().filter(row -> (int) row.get("user_id") == userId)
                .map(row -> (int) row.get("rank")).findFirst().orElse(0);
    }

    private Map<String, Object> rankingUser(Map<String, Object> row, User viewer) {
        Map<String, Object> u = data.user(data.findUser((int) row.get("user_id")), viewer);
        u.put("rank", row.get("rank"));
        u.put("count", row.get("count"));
        u.put("point", row.get("point"));
        return u;
    }

    /** StoreSet rows: per grade of the type, the live projects and how many the viewer sent or flashed. */
    private List<Map<String, Object>> storeSets(Store s, int type, User viewer) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Project> live = data.liveProjects(s.store_id);
        for (Grade g : data.gradesOf(s, type)) {
            List<Project> ofGrade = live.stream().filter(p -> p.grade_code == g.grade_code).collect(Collectors.toList());
            if (ofGrade.isEmpty()) continue;
            long clear = viewer == null ? 0 : ofGrade.stream().filter(p -> !data.sendsOf(viewer.user_id, p.project_id).isEmpty()).count();
            long flash = viewer == null ? 0 : ofGrade.stream().filter(p -> data.sendsOf(viewer.user_id, p.project_id).stream()
                    .anyMatch(x -> x.flash)).count();
            rows.add(m("set_count", ofGrade.size(), "flash_count", flash, "clear_count", clear, "grade", data.grade(g)));
        }
        return rows;
    }

    private Map<String, Object> areaMap(Store s, int type) {
        List<Project> live = data.liveProjects(s.store_id).stream().filter(p -> p.project_type_code == type).collect(Collectors.toList());
        List<Map<String, Object>> positions = new ArrayList<>();
        int i = 0;
        for (Area a : s.areas) {
            if (live.stream().anyMatch(p -> p.area_id == a.area_id)) {
                positions.add(m("area_id", a.area_id, "area_name", a.area_name, "x", 100 + 150 * (i % 4), "y", 100 + 120 * (i / 4)));
                i++;
            }
        }
        List<Map<String, Object>> maps = positions.isEmpty() ? new ArrayList<>() : List.of(m("image", data.url(s.store_icon),
                "width", 750, "height", 346, "label", s.store_name, "positions", positions));
        return m("area_maps", maps, "count", live.size(), "first_area_id", positions.isEmpty() ? null : positions.get(0).get("area_id"));
    }

    /** model.items.StoreProject: the challenge, its climbers and the viewer's own sends. */
    private Map<String, Object> storeProject(Project p, User viewer) {
        Map<String, Object> base = data.project(p, viewer);
        Map<Integer, List<Data.Send>> byUser = data.sends.stream().filter(x -> x.project_id == p.project_id)
                .collect(Collectors.groupingBy(x -> x.user_id, LinkedHashMap::new, Collectors.toList()));
        List<Map<String, Object>> climbers = new ArrayList<>();
        byUser.forEach((userId, list) -> {
            Map<String, Object> u = data.user(data.findUser(userId), viewer);
            if (u == null) return;
            u.putAll(m("rank", climbers.size() + 1, "datetime", list.get(0).datetime, "flash_flg", list.get(0).flash,
                    "video", data.videos.get(userId + ":" + p.project_id), "repeat_count", list.size()));
            climbers.add(u);
        });
        List<Map<String, Object>> mine = viewer == null ? new ArrayList<>() : data.sendsOf(viewer.user_id, p.project_id).stream()
                .map(x -> m("clear_type", x.flash ? 1 : 0, "history_id", x.id, "datetime", x.datetime,
                        "user", data.user(viewer, viewer), "flash_flg", x.flash, "repeat_count", null)).collect(Collectors.toList());
        return ok("project_id", p.project_id, "alive_flg", data.alive(p), "grade", base.get("grade"),
                "in_ticklist_flg", base.get("in_ticklist_flg"), "clear_users", climbers, "my_clear_history", mine,
                "my_user", data.user(viewer, viewer), "store", base.get("store"), "area_name", base.get("area_name"),
                "description", p.description, "image", base.get("image"), "setter_name", p.setter_name, "spray", base.get("spray"));
    }

    private Map<String, Object> ticklistProjects(User u, User viewer, Predicate<Project> filter) {
        Map<String, Object> projects = new LinkedHashMap<>();
        for (int type = 0; type < 5; type++) {
            final int t = type;
            projects.put(TYPE_KEYS[type], u.ticklist.stream().map(data::projectAny)
                    .filter(p -> p.project_type_code == t && !p.deleted && filter.test(p))
                    .map(p -> data.project(p, viewer)).collect(Collectors.toList()));
        }
        return projects;
    }

    private Object newSprayProject(Req req) throws Exception {
        User me = req.me();
        Store s = data.store(req.needInt("store_id"));
        int sprayType = req.get("spray_type") == null ? 0 : req.needInt("spray_type");
        int gradeCode = req.needInt("grade_code");
        Grade g = data.grade(s.gym_id, gradeCode);
        if (g == null) {
            throw ApiError.validation("grade_code", "The grade is not valid.");
        }
        Project p = new Project();
        p.project_id = data.nextId();
        p.store_id = s.store_id;
        p.project_type_code = 2 + sprayType;
        p.grade_code = gradeCode;
        p.initial_grade_code = gradeCode;
        p.area_id = req.get("area_id") == null ? 0 : req.needInt("area_id");
        p.name = req.get("name");
        p.comment = req.get("comment");
        p.setter_user_id = me.user_id;
        p.setter_name = me.name;
        p.created = AccountRoutes.now();
        for (int i = 0; i < 10; i++) {
            if (req.get("genre_code_" + i) != null) p.genres.add(req.needInt("genre_code_" + i));
        }
        if (req.files.containsKey("image")) {
            p.image = data.saveUpload(req.files.get("image"));
        }
        // A user's new routes of one day at one store make one new set.
        String today = Data.day(new Date());
        SetRec set = data.sets.stream().filter(x -> Objects.equals(x.user_id, me.user_id) && x.store_id == s.store_id
                && today.equals(x.set_date_from)).findFirst().orElse(null);
        if (set == null) {
            set = new SetRec();
            set.set_id = data.nextId();
            set.store_id = s.store_id;
            set.user_id = me.user_id;
            set.set_date_from = today;
            data.sets.add(set);
        }
        p.set_id = set.set_id;
        data.projects.add(p);
        return ok();
    }

    private SetRec set(Req req) {
        int id = req.needInt("newsets_id");
        return data.sets.stream().filter(s -> s.set_id == id).findFirst().orElseThrow(() -> ApiError.notFound("New set " + id));
    }

    private List<Project> setProjects(SetRec set) {
        return data.projects.stream().filter(p -> p.set_id == set.set_id && !p.deleted).collect(Collectors.toList());
    }

    /** model.NewSet (also the head of NewSetProjectItems). */
    private Map<String, Object> newSet(SetRec set) {
        List<Project> list = setProjects(set);
        Date open = Data.parseDate(set.set_date_from);
        Date last = list.stream().map(p -> Data.parseDate(p.created)).filter(Objects::nonNull).max(Date::compareTo).orElse(open);
        List<String> areas = list.stream().map(data::area).filter(Objects::nonNull).map(a -> a.area_name).distinct()
                .collect(Collectors.toList());
        Store s = data.store(set.store_id);
        return m("newsets_id", set.set_id, "last_update_datetime", last, "target_project_count", list.size(),
                "target_areas", areas, "open_day_count", Math.max(0, TimeUnit.MILLISECONDS.toDays(new Date().getTime() - open.getTime())),
                "open_time", open, "image", data.url(list.isEmpty() ? s.store_icon : list.get(0).image), "store", data.storeInfo(s),
                "user", set.user_id == null ? null : data.user(data.findUser(set.user_id), null));
    }

    /** model.ReactionUser: the user who reacted, with the reaction's type and time. */
    private Map<String, Object> liker(int userId, Integer likeType, Date when, User viewer) {
        Map<String, Object> u = data.user(data.findUser(userId), viewer);
        return u == null ? null : m("user", u, "like_type", likeType, "datetime", when);
    }

    private Notice notice(Req req) {
        int id = req.needInt("notice_id");
        return data.notices.stream().filter(n -> n.notice_id == id).findFirst().orElseThrow(() -> ApiError.notFound("Notice " + id));
    }

    /** The timeline: own and followed users' news, follows of me, official news, and news of my gyms. */
    private boolean visible(Notice n, User me) {
        if (n.type == 5) return Objects.equals(n.target_user_id, me.user_id);
        if (n.type == 1) return true;
        if (n.type == 2 || n.type == 7) return me.favorites.contains(n.store_id);
        return n.user_id != null && (n.user_id == me.user_id || me.follows.contains(n.user_id));
    }

    private boolean canSee(Visit v, User me) {
        User u = data.findUser(v.user_id);
        return u != null && (u == me || !u.prediction_private_flg || u.follows.contains(me.user_id) && me.follows.contains(u.user_id));
    }

    private Map<String, Object> noticePage(Req req, Predicate<Notice> filter, int page) {
        List<Notice> list = data.notices.stream().filter(filter)
                .sorted(Comparator.comparing((Notice n) -> n.datetime).thenComparingInt(n -> n.notice_id).reversed())
                .collect(Collectors.toList());
        int maxPage = Math.max(1, (list.size() + PAGE - 1) / PAGE);
        List<Map<String, Object>> rows = list.stream().skip((long) (page - 1) * PAGE).limit(PAGE)
                .map(n -> notice(n, req.user)).collect(Collectors.toList());
        return ok("notices", rows, "max_page", maxPage);
    }

    /** model.UserNotice. */
    Map<String, Object> notice(Notice n, User viewer) {
        Map<String, Object> row = m("notice_id", n.notice_id, "type", n.type, "title", n.title, "message", n.message,
                "user", n.user_id == null ? null : data.user(data.findUser(n.user_id), viewer),
                "store", n.store_id == null ? null : data.storeInfo(data.store(n.store_id)), "url", n.url, "url_title", null,
                "datetime", n.datetime, "project_id", n.project_id, "images", n.images.stream().map(data::url).collect(Collectors.toList()),
                "like_count", n.likes.size(), "like_flg", viewer != null && n.likes.containsKey(viewer.user_id),
                "my_like_type", viewer == null ? null : n.likes.get(viewer.user_id));
        Integer lastLiker = n.likes.keySet().stream().reduce((a, b) -> b).orElse(null);
        row.put("like_user", lastLiker == null ? null : data.user(data.findUser(lastLiker), viewer));
        row.put("like_datetime", lastLiker == null ? null : n.likeTimes.get(lastLiker));
        row.put("like_list", n.likes.entrySet().stream().map(e -> liker(e.getKey(), e.getValue(), n.likeTimes.get(e.getKey()), viewer))
                .filter(Objects::nonNull).collect(Collectors.toList()));
        if (n.type == 8 && n.url != null) {
            row.put("movies", List.of(m("url", n.url, "project_id", n.project_id,
                    "image", data.url(data.projectAny(n.project_id).image), "store", data.storeInfo(data.store(n.store_id)))));
        }
        if (n.training_id != null) {
            data.trainings.stream().filter(t -> t.training_id == n.training_id).findFirst().ifPresent(t -> row.put("training",
                    m("training_id", t.training_id, "level", t.level, "lead_flg", t.lead, "clear_per", ClimbRoutes.clearPercent(t))));
        }
        if (n.type == 10 && n.date != null && n.user_id != null && n.store_id != null) {
            row.put("log", m("date", n.date, "store_id", n.store_id, "user_id", n.user_id));
            List<Data.Send> day = data.sendsOf(n.user_id).stream().filter(x -> x.store_id == n.store_id
                    && Data.day(x.datetime).equals(n.date)).collect(Collectors.toList());
            for (int type = 0; type < 5; type++) {
                final int t = type;
                List<Map<String, Object>> grades = day.stream().map(x -> data.projectAny(x.project_id))
                        .filter(p -> p.project_type_code == t).map(p -> data.grade(data.grade(p))).collect(Collectors.toList());
                if (!grades.isEmpty()) row.put(TYPE_KEYS[type], m("grades", grades));
            }
        }
        return row;
    }
}
