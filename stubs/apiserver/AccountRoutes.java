/*
 * Stand-in API server (see ApiServer): login, registration, tokens, profiles, children, social
 * links, follows, user search, barcodes, stamps and badges.
 */
package apiserver;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Req;
import apiserver.ApiServer.Route;
import apiserver.Data.Badge;
import apiserver.Data.Gym;
import apiserver.Data.StampAward;
import apiserver.Data.Store;
import apiserver.Data.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static apiserver.Data.m;
import static apiserver.Data.ok;

class AccountRoutes {
    private final Data data;

    AccountRoutes(Data data) {
        this.data = data;
    }

    void register(Map<String, Route> r) {
        r.put("/Api/user/login", this::login);
        r.put("/Api/user/new_request", req -> {
            String loginId = email(req);
            if (data.userByLogin(loginId) != null) {
                throw ApiError.validation("login_id", "This email address is already registered.");
            }
            return makeCode(loginId);
        });
        r.put("/Api/account/forgot_password_request", req -> {
            String loginId = email(req);
            if (data.userByLogin(loginId) == null) {
                throw ApiError.validation("login_id", "No account uses this email address.");
            }
            return makeCode(loginId);
        });
        r.put("/Api/user/check_register_code", req -> {
            checkCode(req);
            return null;
        });
        r.put("/Api/user/new", this::registerUser);
        r.put("/Api/account/forgot_password", req -> {
            checkCode(req);
            String password = req.need("password");
            if (!password.equals(req.need("password_confirm"))) {
                throw ApiError.validation("password_confirm", "The passwords do not match.");
            }
            User u = data.userByLogin(req.get("login_id"));
            u.password = password;
            data.registerCodes.remove(u.login_id);
            return token(u);
        });
        r.put("/Api/user/social_login", req -> {
            String type = req.need("social_type");
            String token = req.need("token");
            User u = data.users.stream().filter(x -> token.equals(x.social.get(type))).findFirst().orElse(null);
            if (u == null) {
                u = newUser(null, null, req.get("name") == null ? "---" : req.get("name"));
                u.social.put(type, token);
            }
            return token(u);
        });
        r.put("/Api/account/social_add", req -> {
            User me = req.me();
            String type = req.need("social_type");
            String token = req.need("token");
            if (data.users.stream().anyMatch(x -> x != me && token.equals(x.social.get(type)))) {
                throw ApiError.system("This account is already linked to another user.");
            }
            me.social.put(type, token);
            return null;
        });
        r.put("/Api/account/social_delete", req -> {
            req.me().social.remove(req.need("social_type"));
            return null;
        });
        r.put("/Api/user/detail", req -> data.userDetail(req.target(data), req.user));
        r.put("/Api/account/profile_change", this::profileChange);
        r.put("/Api/account/add_child", req -> {
            User me = req.me();
            User parent = me.parent_id == null ? me : data.user(me.parent_id);
            User child = newUser(null, null, req.need("name"));
            child.parent_id = parent.user_id;
            profile(child, req);
            return ok();
        });
        r.put("/Api/account/delete_child", req -> {
            User child = child(req);
            data.users.remove(child);
            data.tokens.values().removeIf(id -> id == child.user_id);
            data.users.forEach(u -> u.follows.remove(child.user_id));
            int id = child.user_id;
            data.sends.removeIf(x -> x.user_id == id);
            data.visits.removeIf(x -> x.user_id == id);
            data.badges.removeIf(x -> x.user_id == id);
            data.stamps.removeIf(x -> x.user_id == id);
            data.trainings.removeIf(x -> x.user_id == id);
            data.notices.removeIf(x -> Objects.equals(x.user_id, id) || Objects.equals(x.target_user_id, id));
            data.notices.forEach(x -> { x.likes.remove(id); x.likeTimes.remove(id); });
            data.newsetLikes.values().forEach(likes -> likes.remove(id));
            data.videos.keySet().removeIf(key -> key.startsWith(id + ":"));
            return null;
        });
        r.put("/Api/account/get_children_token", req -> token(child(req)));
        r.put("/Api/account/set_follow", req -> {
            User me = req.me();
            int id = req.needInt("user_id");
            data.user(id);
            if (id == me.user_id) {
                throw ApiError.system("You cannot follow yourself.");
            }
            if (req.flag("follow")) {
                if (me.follows.add(id)) {
                    Data.Notice n = data.notice(5, me.user_id, null);
                    n.target_user_id = id;
                    n.message = me.name + " followed you.";
                }
            } else {
                me.follows.remove(id);
            }
            return null;
        });
        r.put("/Api/account/follow", req -> {
            User u = req.target(data);
            return ok("follows", u.follows.stream().map(id -> data.user(data.findUser(id), req.user)).filter(Objects::nonNull)
                    .collect(Collectors.toList()));
        });
        r.put("/Api/account/follower", req -> {
            User u = req.target(data);
            return ok("followers", data.followersOf(u.user_id).stream().map(id -> data.user(data.user(id), req.user))
                    .collect(Collectors.toList()));
        });
        r.put("/Api/user/search", req -> {
            String word = req.need("keyword").toLowerCase();
            return ok("users", data.users.stream().filter(u -> u.name != null && u.name.toLowerCase().contains(word))
                    .map(u -> data.user(u, req.user)).collect(Collectors.toList()));
        });
        r.put("/Api/account/barcode", req -> {
            User me = req.me();
            User parent = me.parent_id == null ? me : data.user(me.parent_id);
            List<User> family = new ArrayList<>();
            family.add(parent);
            data.users.stream().filter(c -> c.parent_id != null && c.parent_id == parent.user_id).forEach(family::add);
            List<Map<String, Object>> gyms = new ArrayList<>();
            for (Gym g : data.gyms) {
                List<Map<String, Object>> codes = family.stream().filter(u -> u.barcodes.containsKey(g.gym_id))
                        .map(u -> m("user_id", u.user_id, "name", u.name, "image", data.url(u.image),
                                "members_code", Long.valueOf(u.barcodes.get(g.gym_id)))).collect(Collectors.toList());
                if (!codes.isEmpty()) {
                    gyms.add(m("gym_id", g.gym_id, "gym_name", g.gym_name, "gym_name_ja", g.gym_name_ja,
                            "gym_icon", data.url(g.gym_icon), "barcodes", codes));
                }
            }
            return ok("gyms", gyms);
        });
        r.put("/Api/account/set_barcode", req -> {
            User me = req.me();
            Gym g = data.gym(req.needInt("gym_id"));
            User u = data.user(req.needInt("user_id"));
            User parent = me.parent_id == null ? me : data.user(me.parent_id);
            if (u != parent && (u.parent_id == null || u.parent_id != parent.user_id)) {
                throw ApiError.system("This account is not yours.");
            }
            String code = req.get("members_code");
            if (code == null) {
                u.barcodes.remove(g.gym_id);
            } else if (!code.matches("[0-9]{1,18}")) {
                throw ApiError.validation("members_code", "The member code must be digits.");
            } else {
                u.barcodes.put(g.gym_id, code);
            }
            return ok();
        });
        r.put("/Api/user/stamp", req -> {
            User u = req.target(data);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Gym g : data.gyms) {
                int count = stampCount(u, g);
                if (count > 0) {
                    rows.add(m("gym_id", g.gym_id, "gym_name", g.gym_name, "gym_name_ja", g.gym_name_ja, "stamp", count,
                            "stamp_icon", data.url(g.stamp_icon), "gym_icon", data.url(g.gym_icon)));
                }
            }
            return ok("stamps", rows);
        });
        r.put("/Api/user/stamp_product", req -> {
            User u = req.target(data);
            Gym g = data.gym(req.needInt("gym_id"));
            return ok("products", g.products.stream().map(p -> m("product_id", p.product_id, "product_name", p.product_name,
                            "image", data.url(p.image), "desc", p.desc, "stamp", p.stamp)).collect(Collectors.toList()),
                    "user_id", u.user_id, "stamp", stampCount(u, g), "stamp_get_desc", g.stamp_get_desc);
        });
        r.put("/Api/user/rankin", req -> {
            User me = req.me();
            Date since = Data.parseDate(req.get("last_update_date"));
            List<Map<String, Object>> ranks = data.stamps.stream()
                    .filter(s -> s.user_id == me.user_id && (since == null || s.created.getTime() / 1000 * 1000 > since.getTime()))
                    .map(s -> m("rank", s.rank, "stamp_count", s.count, "stamp_icon", data.url(data.gym(s.gym_id).stamp_icon),
                            "store", data.storeInfo(data.store(s.store_id)), "created", s.created))
                    .collect(Collectors.toList());
            return ok("ranks", ranks, "server_time", now());
        });
        r.put("/Api/user/badge", req -> {
            User u = req.target(data);
            Integer storeId = req.optInt("store_id");
            Map<String, Object> answer = m("user_id", u.user_id);
            answer.put("boulder", badgesByStore(u, storeId, false));
            answer.put("lead", badgesByStore(u, storeId, true));
            return answer;
        });
    }

    static String now() {
        return new SimpleDateFormat(ApiServer.DATE_FORMAT).format(new Date());
    }

    private Object login(Req req) {
        String loginId = req.need("login_id");
        String password = req.need("password");
        User u = data.userByLogin(loginId);
        if (u == null || !password.equals(u.password)) {
            throw ApiError.system("The email address or password is incorrect.");
        }
        return token(u);
    }

    private Map<String, Object> token(User u) {
        return m("user_id", u.user_id, "access_token_seed", data.newToken(u), "server_time", now());
    }

    private String email(Req req) {
        String loginId = req.need("login_id").trim();
        if (!loginId.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.validation("login_id", "The email address is not valid.");
        }
        return loginId;
    }

    private Object makeCode(String loginId) {
        String code = data.code();
        data.registerCodes.put(loginId, code);
        System.out.println("apiserver: register code for " + loginId + " is " + code);
        return null;
    }

    private void checkCode(Req req) {
        String loginId = req.need("login_id");
        String code = req.need("register_code");
        if (!code.equals(data.registerCodes.get(loginId))) {
            throw ApiError.validation("register_code", "The code is incorrect.");
        }
    }

    private Object registerUser(Req req) {
        checkCode(req);
        String loginId = req.get("login_id");
        if (data.userByLogin(loginId) != null) {
            throw ApiError.validation("login_id", "This email address is already registered.");
        }
        User u = newUser(loginId, req.need("password"), req.need("name"));
        data.registerCodes.remove(loginId);
        return token(u);
    }

    private User newUser(String loginId, String password, String name) {
        User u = new User();
        u.user_id = data.nextId();
        u.login_id = loginId;
        u.password = password;
        u.name = name;
        u.register_email_flg = loginId != null;
        data.users.add(u);
        return u;
    }

    private User child(Req req) {
        User me = req.me();
        User parent = me.parent_id == null ? me : data.user(me.parent_id);
        User child = data.user(req.needInt("user_id"));
        if (child.parent_id == null || child.parent_id != parent.user_id) {
            throw ApiError.system("This account is not your child account.");
        }
        return child;
    }

    private Object profileChange(Req req) throws Exception {
        User me = req.me();
        if (req.fields.containsKey("name") && req.get("name") == null) {
            throw ApiError.validation("name", "name is required.");
        }
        profile(me, req);
        for (String key : new String[]{"challenge", "goodjob", "movie", "follow", "gym", "store", "manage", "training"}) {
            if (req.get("push_notice_" + key) != null) {
                me.push.put(key, req.flag("push_notice_" + key));
            }
        }
        if (req.get("prediction_private_flg") != null) {
            me.prediction_private_flg = req.flag("prediction_private_flg");
        }
        return ok();
    }

    private void profile(User u, Req req) throws Exception {
        Map<String, String> f = req.fields;
        if (f.containsKey("name")) u.name = req.get("name");
        if (u.name != null && u.name.length() > 20) throw ApiError.validation("name", "The name is too long.");
        if (f.containsKey("description")) u.description = req.get("description");
        if (f.containsKey("twitter")) u.twitter = req.get("twitter");
        if (f.containsKey("facebook")) u.facebook = req.get("facebook");
        if (f.containsKey("instagram")) u.instagram = req.get("instagram");
        if (f.containsKey("web")) u.web = req.get("web");
        if (f.containsKey("birth")) u.birth = req.get("birth");
        if (req.get("gender") != null) u.gender = req.needInt("gender");
        if (req.files.containsKey("image")) u.image = data.saveUpload(req.files.get("image"));
        if (req.files.containsKey("header_image")) u.header_image = data.saveUpload(req.files.get("header_image"));
    }

    private int stampCount(User u, Gym g) {
        return data.stamps.stream().filter(s -> s.user_id == u.user_id && s.gym_id == g.gym_id).mapToInt(s -> s.count).sum();
    }

    /** UserBadgeDetail rows: per store, the user's badges of boulder or lead grades. */
    private List<Map<String, Object>> badgesByStore(User u, Integer storeId, boolean lead) {
        Map<Integer, List<Map<String, Object>>> byStore = new LinkedHashMap<>();
        for (Badge b : data.badges) {
            Store s = data.store(b.store_id);
            Data.Grade g = data.grade(s.gym_id, b.grade_code);
            if (b.user_id == u.user_id && (storeId == null || storeId == b.store_id) && g != null
                    && (g.project_type_code == 1) == lead) {
                byStore.computeIfAbsent(b.store_id, k -> new ArrayList<>()).add(badge(b));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        byStore.forEach((id, list) -> rows.add(m("store", data.storeInfo(data.store(id)), "badges", list)));
        return rows;
    }

    /** StoreBadgeDetail / AchieveBadgeDetail. */
    Map<String, Object> badge(Badge b) {
        Store s = data.store(b.store_id);
        return m("badge_id", b.badge_id, "type", b.type, "store", data.storeInfo(s), "grade", data.grade(data.grade(s.gym_id, b.grade_code)),
                "user", data.user(data.findUser(b.user_id), null), "created", b.created);
    }

    /** Rank-in stamps: a send that puts the user within the store's rank-in places earns them once per set and type. */
    void awardRankIn(User u, Store s, int type) {
        Data.SetRec set = data.latestSet(s.store_id);
        for (Map<String, Object> row : data.ranking(s, type, null)) {
            int rank = (int) row.get("rank");
            if ((int) row.get("user_id") == u.user_id && rank <= s.rankin_target_order
                    && data.stamps.stream().noneMatch(x -> x.user_id == u.user_id && x.store_id == s.store_id
                    && x.rank <= rank && x.created.after(Data.parseDate(set == null ? "2000-01-01" : set.set_date_from)))) {
                StampAward a = new StampAward();
                a.user_id = u.user_id;
                a.gym_id = s.gym_id;
                a.store_id = s.store_id;
                a.rank = rank;
                a.count = Math.max(1, 4 - rank);
                data.stamps.add(a);
            }
        }
    }
}
