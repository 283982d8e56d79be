/*
 * Stand-in API server (see ApiServer): sends (achievements), videos, badges, send histories,
 * logbook, summaries and training mode.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Route;
import apiserver.Data.Badge;
import apiserver.Data.Grade;
import apiserver.Data.Notice;
import apiserver.Data.Project;
import apiserver.Data.Send;
import apiserver.Data.Store;
import apiserver.Data.Training;
import apiserver.Data.TrainingItem;
import apiserver.Data.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static apiserver.Data.m;
import static apiserver.Data.ok;

class ClimbRoutes {
    private static final String[] TYPE_KEYS = GymRoutes.TYPE_KEYS;
    private final Data data;
    private final AccountRoutes account;
    private final GymRoutes gym;

    ClimbRoutes(Data data) {
        this.data = data;
        this.account = new AccountRoutes(data);
        this.gym = new GymRoutes(data);
    }

    void register(Map<String, Route> r) {
        r.put("/Api/achieve/check", req -> {
            User me = req.me();
            Project p = data.project(req.needInt("project_id"));
            List<Send> mine = data.sendsOf(me.user_id, p.project_id);
            Send last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            return m("date", last == null ? null : Data.day(last.datetime), "in_area", last != null && last.in_area,
                    "clear_flg", last != null, "flash_flg", mine.stream().anyMatch(x -> x.flash));
        });
        r.put("/Api/achieve/save", this::save);
        r.put("/Api/achieve/delete", req -> {
            int id = data.project(req.needInt("project_id")).project_id;
            int me = req.me().user_id;
            data.sends.removeIf(x -> x.user_id == me && x.project_id == id);
            return null;
        });
        r.put("/Api/achieve/delete_child", req -> {
            int id = req.needInt("project_id");
            int sendId = req.needInt("user_project_id");
            int me = req.me().user_id;
            if (!data.sends.removeIf(x -> x.user_id == me && x.project_id == id && x.id == sendId)) {
                throw ApiError.notFound("Send " + sendId);
            }
            return null;
        });
        r.put("/Api/achieve/delete_latest", req -> {
            int id = req.needInt("project_id");
            List<Send> mine = data.sendsOf(req.me().user_id, id);
            if (mine.isEmpty()) {
                throw ApiError.system("There is no send to delete.");
            }
            data.sends.remove(mine.get(mine.size() - 1));
            return null;
        });
        r.put("/Api/achieve/set_video", req -> {
            User me = req.me();
            Project p = data.project(req.needInt("project_id"));
            String url = req.need("url");
            if (!url.matches("https?://\\S+")) {
                throw ApiError.validation("url", "The URL is not valid.");
            }
            if (data.sendsOf(me.user_id, p.project_id).isEmpty()) {
                throw ApiError.system("Log a send of this problem before adding its video.");
            }
            data.videos.put(me.user_id + ":" + p.project_id, url);
            Notice n = data.notice(8, me.user_id, p.store_id);
            n.project_id = p.project_id;
            n.url = url;
            n.message = me.name + " added a video.";
            return ok();
        });
        r.put("/Api/achieve/delete_video", req -> {
            User me = req.me();
            int id = req.needInt("project_id");
            data.videos.remove(me.user_id + ":" + id);
            data.notices.removeIf(n -> n.type == 8 && Objects.equals(n.user_id, me.user_id) && Objects.equals(n.project_id, id));
            return ok();
        });
        r.put("/Api/user/achieve", req -> {
            User me = req.me();
            boolean passed = req.flag("passed_flg");
            Date from = Data.parseDate(req.get("end_date_from"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store s : data.stores) {
                Data.SetRec set = data.latestSet(s.store_id);
                Date end = set == null ? null : Data.parseDate(set.set_date_to);
                if (set == null || passed != (end != null && end.before(new Date())) || from != null && end != null && end.before(from)) continue;
                for (Map<String, Object> row : data.ranking(s, 0, null)) {
                    if ((int) row.get("user_id") == me.user_id) {
                        rows.add(m("store_id", s.store_id, "set_id", set.set_id, "set_date_from", Data.parseDate(set.set_date_from),
                                "set_date_to", end, "rank", row.get("rank"), "point", row.get("point"),
                                "add_stamp", data.stamps.stream().filter(a -> a.user_id == me.user_id && a.store_id == s.store_id)
                                        .mapToInt(a -> a.count).sum(), "sum_time", row.get("sum_time"), "store_name", s.store_name));
                    }
                }
            }
            return ok("user_id", me.user_id, "last_end_date", null, "achieves", rows);
        });
        r.put("/Api/user/clear_history", req -> {
            User u = req.target(data);
            List<Send> list = latestPerProject(u, req);
            if (req.flag("order_grade_flg")) {
                list.sort(Comparator.comparing((Send x) -> -point(x)).thenComparing(x -> x.datetime, Comparator.reverseOrder()));
            }
            return ok("user_id", u.user_id, "projects", list.stream().map(x -> data.sendRow(x, req.user)).collect(Collectors.toList()),
                    "image", data.url(u.image), "name", u.name);
        });
        r.put("/Api/user/challenge_history", req -> {
            User u = req.target(data);
            List<Send> list = latestPerProject(u, req);
            Integer noticeId = req.optInt("notice_id");
            if (noticeId != null) {
                Notice n = data.notices.stream().filter(x -> x.notice_id == noticeId).findFirst().orElse(null);
                if (n != null && n.date != null) list.removeIf(x -> !Data.day(x.datetime).equals(n.date));
            }
            if (req.flag("order_grade_flg")) {
                list.sort(Comparator.comparing((Send x) -> -point(x)).thenComparing(x -> x.datetime, Comparator.reverseOrder()));
            }
            int page = req.get("page") == null ? 1 : req.needInt("page");
            return ok("user_id", u.user_id, "projects", list.stream().skip((page - 1) * 20L).limit(20).map(x -> {
                Map<String, Object> row = data.sendRow(x, req.user);
                Project p = data.projectAny(x.project_id);
                row.put("rank", gym.rankOf(data.store(p.store_id), p.project_type_code, u.user_id));
                return row;
            }).collect(Collectors.toList()));
        });
        r.put("/Api/clear_log/daily", req -> {
            User u = req.target(data);
            Integer storeId = req.optInt("store_id");
            String date = req.get("date");
            String month = req.get("year_month");
            Map<String, List<Send>> days = new TreeMap<>(Comparator.reverseOrder());
            for (Send x : data.sendsOf(u.user_id)) {
                String day = Data.day(x.datetime);
                if ((storeId == null || x.store_id == storeId) && (date == null || day.equals(date)) && (month == null || day.startsWith(month))) {
                    days.computeIfAbsent(day + "|" + x.store_id, k -> new ArrayList<>()).add(x);
                }
            }
            List<Map<String, Object>> logs = new ArrayList<>();
            days.forEach((key, list) -> logs.add(logDaily(u, key.substring(0, 10), list, req.user)));
            return ok("user", data.user(u, req.user), "logs", logs);
        });
        r.put("/Api/clear_log/monthly", req -> {
            User u = req.target(data);
            Map<String, List<Send>> months = new TreeMap<>(Comparator.reverseOrder());
            for (Send x : data.sendsOf(u.user_id)) {
                months.computeIfAbsent(Data.day(x.datetime).substring(0, 7), k -> new ArrayList<>()).add(x);
            }
            List<Map<String, Object>> logs = new ArrayList<>();
            months.forEach((month, list) -> {
                Map<Integer, List<Send>> byStore = list.stream().collect(Collectors.groupingBy(x -> x.store_id, LinkedHashMap::new, Collectors.toList()));
                List<Map<String, Object>> stores = new ArrayList<>();
                byStore.forEach((storeId, sends) -> stores.add(m("store", data.storeInfo(data.store(storeId)),
                        "in_store_count", sends.stream().map(x -> Data.day(x.datetime)).distinct().count(),
                        "first_time", new SimpleDateFormat("HH:mm").format(sends.stream().map(x -> x.datetime).min(Date::compareTo).get()))));
                logs.add(m("year_month", month, "boulder_count", count(list, 0), "lead_count", count(list, 1), "stores", stores));
            });
            return ok("user", data.user(u, req.user), "logs", logs);
        });
        r.put("/Api/user/summary", req -> {
            User u = req.target(data);
            List<Integer> storeIds = new ArrayList<>(u.favorites);
            data.sendsOf(u.user_id).stream().map(x -> x.store_id).distinct().filter(id -> !storeIds.contains(id)).forEach(storeIds::add);
            List<Map<String, Object>> summary = new ArrayList<>();
            for (int id : storeIds) {
                Store s = data.store(id);
                Map<String, Object> histories = new LinkedHashMap<>();
                for (int type = 0; type < 5; type++) {
                    final int t = type;
                    List<Send> of = data.sendsOf(u.user_id).stream().filter(x -> x.store_id == id
                            && data.projectAny(x.project_id).project_type_code == t).collect(Collectors.toList());
                    List<Map<String, Object>> rows = data.ranking(s, type, null);
                    Map<String, Object> own = rows.stream().filter(row -> (int) row.get("user_id") == u.user_id).findFirst().orElse(null);
                    histories.put(TYPE_KEYS[type], m("total_count", of.size(),
                            "ranking", m("rank", own == null ? null : own.get("rank"), "point", own == null ? 0 : own.get("point"),
                                    "ranking_count", rows.size()), "grades", gradeCounts(s, of)));
                }
                Badge badge = data.badges.stream().filter(b -> b.user_id == u.user_id && b.store_id == id)
                        .max(Comparator.comparing(b -> b.created)).orElse(null);
                summary.add(m("badge", badge == null ? null : account.badge(badge), "histories", histories, "store", data.storeInfo(s)));
            }
            return ok("user_id", u.user_id, "summary", summary);
        });
        r.put("/Api/user/grade_history", req -> {
            User u = req.target(data);
            Store s = data.store(req.needInt("store_id"));
            Map<String, Object> answer = ok("user_id", u.user_id, "store", data.storeInfo(s));
            List<Send> mine = data.sendsOf(u.user_id).stream().filter(x -> x.store_id == s.store_id).collect(Collectors.toList());
            for (int type = 0; type < 5; type++) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Grade g : data.gradesOf(s, type)) {
                    List<Project> all = data.projects.stream().filter(p -> p.store_id == s.store_id && p.grade_code == g.grade_code)
                            .collect(Collectors.toList());
                    List<Send> sent = mine.stream().filter(x -> data.projectAny(x.project_id).grade_code == g.grade_code).collect(Collectors.toList());
                    rows.add(m("grade_code", g.grade_code, "flash_count", sent.stream().filter(x -> x.flash).map(x -> x.project_id).distinct().count(),
                            "clear_count", sent.stream().map(x -> x.project_id).distinct().count(), "set_count", all.size(), "grade", data.grade(g)));
                }
                answer.put(TYPE_KEYS[type], rows);
                answer.put(TYPE_KEYS[type] + "_count", count(mine, type));
            }
            return answer;
        });
        r.put("/Api/training/level", req -> {
            Store s = data.store(req.needInt("store_id"));
            Data.Gym g = data.gym(s.gym_id);
            List<Map<String, Object>> levels = new ArrayList<>();
            for (int type = 0; type <= 1; type++) {
                List<Grade> grades = data.gradesOf(s, type);
                for (int level = 1; level <= grades.size(); level++) {
                    List<Map<String, Object>> counts = new ArrayList<>();
                    trainingPlan(s, type, level).forEach((grade, list) -> counts.add(m("count", list.size(), "grade", data.grade(grade))));
                    if (!counts.isEmpty()) levels.add(m("level", level, "lead_flg", type == 1, "grades", counts));
                }
            }
            return ok("store_name", s.store_name, "store_name_ja", s.store_name_ja, "store_id", s.store_id, "gym_name", g.gym_name,
                    "gym_name_ja", g.gym_name_ja, "gym_id", g.gym_id, "levels", levels);
        });
        r.put("/Api/training/detail", this::trainingDetail);
        r.put("/Api/training/save", this::trainingSave);
        r.put("/Api/training/history", req -> {
            User u = req.target(data);
            Integer storeId = req.optInt("store_id");
            return ok("trainings", data.trainings.stream().filter(t -> t.user_id == u.user_id && (storeId == null || t.store_id == storeId))
                    .sorted(Comparator.comparing((Training t) -> t.start).reversed()).map(this::training).collect(Collectors.toList()));
        });
    }

    private Object save(Req req) {
        User me = req.me();
        Project p = data.project(req.needInt("project_id"));
        Store s = data.store(p.store_id);
        if (!data.alive(p)) {
            throw ApiError.system("This problem has been taken down.");
        }
        Integer vote = req.optInt("vote_grade_code");
        record(me, p, req.flag("flash_flg"), req.flag("in_area")).vote_grade_code = vote;
        List<Badge> earned = badges(me, s, p);
        account.awardRankIn(me, s, p.project_type_code);
        return m("store_id", s.store_id, "project_id", p.project_id,
                "badges", earned.stream().map(account::badge).collect(Collectors.toList()));
    }

    /** Keeps a send (a flash only as the first send) and the day's logbook notice (one per user, store and day). */
    private Send record(User me, Project p, boolean flash, boolean inArea) {
        Store s = data.store(p.store_id);
        Send send = new Send();
        send.id = data.nextId();
        send.user_id = me.user_id;
        send.project_id = p.project_id;
        send.store_id = s.store_id;
        send.flash = flash && data.sendsOf(me.user_id, p.project_id).isEmpty();
        send.in_area = inArea;
        send.datetime = new Date();
        data.sends.add(send);
        String day = Data.day(send.datetime);
        // The day's send notice (its sends open from it) and logbook notice, for the climber and followers.
        for (int type : new int[]{4, 10}) {
            Notice n = data.notices.stream().filter(x -> x.type == type && Objects.equals(x.user_id, me.user_id)
                    && Objects.equals(x.store_id, s.store_id) && day.equals(x.date)).findFirst().orElse(null);
            if (n == null) {
                n = data.notice(type, me.user_id, s.store_id);
                n.date = day;
            }
            n.datetime = send.datetime;
            n.message = me.name + (type == 4 ? " sent problems at " : " logged sends at ") + s.store_name + ".";
        }
        return send;
    }

    /** Badges for the grade just sent: all live problems of it (AllComplete), or 30/50/100 sends of it. */
    private List<Badge> badges(User me, Store s, Project p) {
        List<Badge> earned = new ArrayList<>();
        List<Project> ofGrade = data.liveProjects(s.store_id).stream().filter(x -> x.grade_code == p.grade_code).collect(Collectors.toList());
        List<Send> sent = data.sendsOf(me.user_id).stream().filter(x -> x.store_id == s.store_id
                && data.projectAny(x.project_id).grade_code == p.grade_code).collect(Collectors.toList());
        boolean all = ofGrade.stream().allMatch(x -> sent.stream().anyMatch(y -> y.project_id == x.project_id));
        Data.SetRec set = data.latestSet(s.store_id);
        Date setStart = Data.parseDate(set == null ? "2000-01-01" : set.set_date_from);
        int[][] rules = {{1, all ? 1 : 0}, {4, sent.size() >= 30 ? 1 : 0}, {3, sent.size() >= 50 ? 1 : 0}, {2, sent.size() >= 100 ? 1 : 0}};
        for (int[] rule : rules) {
            if (rule[1] == 1 && data.badges.stream().noneMatch(b -> b.user_id == me.user_id && b.store_id == s.store_id
                    && b.grade_code == p.grade_code && b.type == rule[0]
                    && (rule[0] != 1 || !b.created.before(setStart)))) {
                Badge b = new Badge();
                b.badge_id = data.nextId();
                b.user_id = me.user_id;
                b.store_id = s.store_id;
                b.grade_code = p.grade_code;
                b.type = rule[0];
                data.badges.add(b);
                earned.add(b);
            }
        }
        return earned;
    }

    private int point(Send x) {
        Grade g = data.grade(data.projectAny(x.project_id));
        return g == null ? 0 : g.point;
    }

    private long count(List<Send> sends, int type) {
        return sends.stream().filter(x -> data.projectAny(x.project_id).project_type_code == type).count();
    }

    /** The user's newest send of each project, newest first, filtered by the request's fields. */
    private List<Send> latestPerProject(User u, Req req) {
        Integer storeId = req.optInt("store_id");
        Integer grade = req.optInt("grade_code");
        Integer type = req.optInt("project_type_code");
        String date = req.get("target_date");
        Predicate<Send> keep = x -> {
            Project p = data.projectAny(x.project_id);
            return (storeId == null || x.store_id == storeId) && (grade == null || p.grade_code == grade)
                    && (type == null || p.project_type_code == type) && (date == null || Data.day(x.datetime).equals(date))
                    && (!req.flag("video_flg") || data.videos.containsKey(x.user_id + ":" + x.project_id))
                    && (!req.flag("flash_flg") || x.flash) && (!req.flag("rp_flg") || !x.flash)
                    && (!req.flag("alive_flg") && !req.flag("target_rank_flg") || !p.deleted && data.alive(p));
        };
        Map<Integer, Send> latest = new LinkedHashMap<>();
        data.sendsOf(u.user_id).stream().filter(keep).forEach(x -> latest.put(x.project_id, x));
        List<Send> list = new ArrayList<>(latest.values());
        list.sort(Comparator.comparing((Send x) -> x.datetime).reversed());
        return list;
    }

    private List<Map<String, Object>> gradeCounts(Store s, List<Send> sends) {
        Map<Integer, Long> counts = sends.stream().collect(Collectors.groupingBy(x -> data.projectAny(x.project_id).grade_code,
                TreeMap::new, Collectors.counting()));
        List<Map<String, Object>> rows = new ArrayList<>();
        counts.forEach((code, count) -> {
            Map<String, Object> g = data.grade(data.grade(s.gym_id, code));
            if (g != null) {
                g.put("count", count);
                rows.add(g);
            }
        });
        return rows;
    }

    /** model.LogDaily: one day at one store. */
    private Map<String, Object> logDaily(User u, String day, List<Send> sends, User viewer) {
        Store s = data.store(sends.get(0).store_id);
        Map<String, Object> summary = new LinkedHashMap<>();
        Map<String, Object> grades = new LinkedHashMap<>();
        grades.put("all", sends.stream().map(x -> withFlash(x)).collect(Collectors.toList()));
        for (int type = 0; type < 5; type++) {
            final int t = type;
            List<Send> of = sends.stream().filter(x -> data.projectAny(x.project_id).project_type_code == t).collect(Collectors.toList());
            List<Integer> points = of.stream().map(this::point).sorted(Comparator.reverseOrder()).collect(Collectors.toList());
            summary.put(TYPE_KEYS[type], m("count", of.size(), "point_total", points.stream().mapToInt(Integer::intValue).sum(),
                    "point_top_10", points.stream().limit(10).mapToInt(Integer::intValue).sum()));
            grades.put(TYPE_KEYS[type], of.stream().map(this::withFlash).collect(Collectors.toList()));
        }
        Notice n = data.notices.stream().filter(x -> x.type == 10 && Objects.equals(x.user_id, u.user_id)
                && Objects.equals(x.store_id, s.store_id) && day.equals(x.date)).findFirst().orElse(null);
        return m("date", day, "summary", summary, "grades", grades, "like_count", n == null ? 0 : n.likes.size(),
                "store", data.storeInfo(s), "notice_id", n == null ? null : n.notice_id);
    }

    private Map<String, Object> withFlash(Send x) {
        Map<String, Object> g = data.grade(data.grade(data.projectAny(x.project_id)));
        g.put("flash_flg", x.flash);
        g.put("project_id", x.project_id);
        return g;
    }

    /**
     * A training level's ten problems (TrainingFragment counts ten a session) by grade, from the live set: six of the
     * level's grade and four of the next, or all ten of the one that has live problems; a grade's problems come again
     * in turn where it has fewer.
     */
    private Map<Grade, List<Project>> trainingPlan(Store s, int type, int level) {
        List<Grade> grades = data.gradesOf(s, type);
        Map<Grade, List<Project>> live = new LinkedHashMap<>();
        for (int i = 0; i < 2 && level - 1 + i < grades.size(); i++) {
            Grade g = grades.get(level - 1 + i);
            List<Project> list = data.liveProjects(s.store_id).stream().filter(p -> p.grade_code == g.grade_code).collect(Collectors.toList());
            if (!list.isEmpty()) live.put(g, list);
        }
        Map<Grade, List<Project>> plan = new LinkedHashMap<>();
        live.forEach((g, list) -> {
            int count = live.size() == 1 ? 10 : plan.isEmpty() ? 6 : 4;
            plan.put(g, new ArrayList<>());
            for (int i = 0; i < count; i++) plan.get(g).add(list.get(i % list.size()));
        });
        return plan;
    }

    private Object trainingDetail(Req req) {
        User me = req.me();
        Integer id = req.optInt("training_id");
        if (id != null) {
            Training t = id < 0
                    ? data.trainings.stream().filter(x -> x.user_id == me.user_id && x.status == 0).findFirst().orElse(null)
                    : data.trainings.stream().filter(x -> x.training_id == id).findFirst().orElseThrow(() -> ApiError.notFound("Training " + id));
            return t == null ? m("training_id", null, "status", null, "projects", new ArrayList<>()) : training(t);
        }
        Store s = data.store(req.needInt("store_id"));
        int level = req.needInt("level");
        boolean lead = req.flag("lead_flg");
        Map<Grade, List<Project>> plan = trainingPlan(s, lead ? 1 : 0, level);
        if (plan.isEmpty()) {
            throw ApiError.system("This level has no problems now.");
        }
        data.trainings.stream().filter(x -> x.user_id == me.user_id && x.status == 0).forEach(x -> { x.status = 1; x.end = new Date(); });
        Training t = new Training();
        t.training_id = data.nextId();
        t.user_id = me.user_id;
        t.store_id = s.store_id;
        t.level = level;
        t.lead = lead;
        plan.values().stream().flatMap(List::stream).forEach(p -> {
            TrainingItem item = new TrainingItem();
            item.project_id = p.project_id;
            item.training_no = t.items.size() + 1;
            t.items.add(item);
        });
        data.trainings.add(t);
        return training(t);
    }

    private Object trainingSave(Req req) {
        User me = req.me();
        int id = req.needInt("training_id");
        Training t = data.trainings.stream().filter(x -> x.training_id == id && x.user_id == me.user_id).findFirst()
                .orElseThrow(() -> ApiError.notFound("Training " + id));
        if (t.status != 0) {
            throw ApiError.system("This training has ended.");
        }
        int no = req.needInt("training_no");
        TrainingItem item = t.items.stream().filter(x -> x.training_no == no).findFirst().orElseThrow(() -> ApiError.notFound("Training problem " + no));
        List<Badge> earned = new ArrayList<>();
        if (req.get("end_flg") == null) {
            for (int i = 0; i < 3; i++) item.results[i] = req.get("challenge_" + (i + 1)) == null ? 0 : req.needInt("challenge_" + (i + 1));
            item.done = true;
            if (cleared(item)) {
                Project p = data.projectAny(item.project_id);
                record(me, p, item.results[0] == 2, req.flag("in_area"));
                earned.addAll(badges(me, data.store(p.store_id), p));
                account.awardRankIn(me, data.store(p.store_id), p.project_type_code);
            }
        } else if (req.needInt("end_flg") == 0) {
            item.done = true;
        } else {
            t.items.forEach(x -> x.done = true);
        }
        if (t.items.stream().allMatch(x -> x.done)) {
            t.status = 1;
            t.end = new Date();
            Notice n = data.notice(6, me.user_id, t.store_id);
            n.training_id = t.training_id;
            n.message = me.name + " finished training level " + t.level + ".";
        }
        Map<String, Object> answer = training(t);
        answer.put("badges", earned.stream().map(account::badge).collect(Collectors.toList()));
        return answer;
    }

    /** Each try is 0 (not tried), 1 (failed) or 2 (cleared), as TrainingFragment sends them. */
    private static boolean cleared(TrainingItem item) {
        return item.results[0] == 2 || item.results[1] == 2 || item.results[2] == 2;
    }

    static int clearPercent(Training t) {
        long cleared = t.items.stream().filter(ClimbRoutes::cleared).count();
        return t.items.isEmpty() ? 0 : (int) (cleared * 100 / t.items.size());
    }

    /** model.TrainingDetailResult (a Training with its problems). */
    private Map<String, Object> training(Training t) {
        Store s = data.store(t.store_id);
        List<Map<String, Object>> counts = new ArrayList<>();
        trainingPlan(s, t.lead ? 1 : 0, t.level).forEach((g, list) -> counts.add(m("count", list.size(), "grade", data.grade(g))));
        User u = data.findUser(t.user_id);
        List<Map<String, Object>> projects = t.items.stream().map(item -> {
            Map<String, Object> row = data.project(data.projectAny(item.project_id), u);
            int tries = 0;
            for (int result : item.results) tries += result != 0 ? 1 : 0;
            row.putAll(m("clear_flg", cleared(item), "challenge_count", tries,
                    "training_no", item.training_no, "challenge_1", item.results[0], "challenge_2", item.results[1],
                    "challenge_3", item.results[2]));
            return row;
        }).collect(Collectors.toList());
        return m("training_id", t.training_id, "store", data.storeInfo(s), "start_time", t.start, "end_time", t.end,
                "status", t.status, "progress", t.items.stream().filter(x -> x.done).count(), "clear_percent", clearPercent(t),
                "level", m("level", t.level, "lead_flg", t.lead, "grades", counts), "projects", projects, "badges", new ArrayList<>());
    }
}
