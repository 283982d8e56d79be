/*
 * Keeps the app's login state in preferences: an encrypted main-account and sub-account auth
 * token, the main user id, an optional managed child id, and a serialized user detail. Each token
 * is stored as the ciphertext and IV pair returned by KeyStoreUtil, and the decrypted value is
 * cached in a static field so later reads skip decryption. getAccessToken prefers the sub token
 * over the main one, and getUserId prefers the child id over the main id. Every change of user id
 * is pushed to the OneSignal tag and FA tracking through updateUserId, while logout and
 * updateOldAccessToken wipe all of this state together.
 */
package com.melretor.rocky.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.onesignal.OneSignal;
import com.melretor.rocky.db.NewSetCache;
import com.melretor.rocky.db.StoreCache;
import com.melretor.rocky.model.Config;
import com.melretor.rocky.model.UserDetail;
import com.melretor.rocky.util.FA;

import java.io.IOException;
import java.util.Locale;

import jp.co.valbetec.util.KeyStoreUtil;
import jp.co.valbetec.util.PreferenceUtil;
import jp.co.valbetec.util.SerializeUtil;

/**
 * Mobile app service
 */
public class Service {
    /** User ID: Main account */
    private static final String userIdKey = "user_id";
    /** Auth token: Main account */
    private static final String accessTokenKey = "access_token_satellite";
    /** Auth token Iv: Main account */
    private static final String accessTokenIvKey = "access_token_iv";
    /** Auth token: Sub account */
    private static final String subAccessTokenKey = "sub_access_token_satellite";
    /** Auth token Iv: Sub account */
    private static final String subAccessTokenIvKey = "sub_access_token_iv";
    /** ID of account under management */
    private static final String childUserIdKey = "child_user_id";

    /** Legacy auth token: Main account */
    private static final String oldAccessTokenKey = "access_token";
    /** Legacy auth token: Sub account */
    private static final String oldSubAccessTokenKey = "sub_access_token";

    /**
     * Decrypted main token cache; while it is null, getMainAccessToken reads and decrypts the
     * stored pair again on each call.
     */
    private static String mainAccessToken;
    private static String subAccessToken;

    /**
     * A non-null token is encrypted and stored with the user id. A null token removes the main and
     * sub token keys and the user id, but not the child id, which callers clear separately.
     */
    public static void setLoginInfo(Context context, String token, int userId) {
        if (token != null) {
            Pair<String, String> satellite = KeyStoreUtil.getSharedInstance().encrypt(token);
            PreferenceUtil.get(context).edit()
                    .putString(accessTokenKey, satellite.first)
                    .putString(accessTokenIvKey, satellite.second)
                    .putInt(userIdKey, userId)
                    .apply();
            updateUserId(context, userId);
        } else {
            PreferenceUtil.get(context).edit()
                    .remove(accessTokenKey)
                    .remove(accessTokenIvKey)
                    .remove(subAccessTokenKey)
                    .remove(subAccessTokenIvKey)
                    .remove(userIdKey)
                    .apply();
            // The sub cache must be dropped with its keys, or getAccessToken would keep returning
            // the removed sub token.
            subAccessToken = null;
            updateUserId(context, null);
        }
        // Set after the preference write so the next getMainAccessToken returns this value without
        // decrypting.
        mainAccessToken = token;
    }

    /**
     * Clears the tokens, the saved user detail, the child id, the stamp timestamp and both caches;
     * with no parent id left, setCurrentChildUserId reports a null user id again.
     */
    public static void logout(Context context) {
        setLoginInfo(context, null, -1);
        setUserInfo(context, null);
        setCurrentChildUserId(context, null);
        Config.getSharedInstance().setStampLastUpdate(context, null);
        StoreCache.INSTANCE.clean();
        NewSetCache.INSTANCE.clean();
    }

    /**
     * The sub token wins whenever one is available, so with both stored, requests carry the sub
     * token; the main token is used only when no sub token is found.
     */
    public static String getAccessToken(Context context) {
        String token = getSubAccessToken(context);
        if (token == null) {
            token = getMainAccessToken(context);
        }
        return token;
    }

    /**
     * Uses the same ciphertext and IV scheme as the main token, under separate keys, and keeps the
     * cache in step with what is stored.
     */
    public static void setSubAccessToken(Context context, String token) {
        if (token != null) {
            Pair<String, String> satellite = KeyStoreUtil.getSharedInstance().encrypt(token);
            PreferenceUtil.get(context).edit().putString(subAccessTokenKey, satellite.first)
                    .putString(subAccessTokenIvKey, satellite.second).apply();
        } else {
            PreferenceUtil.get(context).edit().remove(subAccessTokenKey)
                    .remove(subAccessTokenIvKey).apply();
        }
        subAccessToken = token;
    }

    /**
     * A null context returns null without touching the cache.
     */
    public static String getMainAccessToken(Context context) {
        if (context == null) {
            return null;
        }
        if (mainAccessToken == null) {
            String enc = PreferenceUtil.get(context).getString(accessTokenKey, null);
            String iv = PreferenceUtil.get(context).getString(accessTokenIvKey, null);
            mainAccessToken = KeyStoreUtil.getSharedInstance().decrypt(enc, iv);
        }
        return mainAccessToken;
    }

    /**
     * Lazy read and decrypt, mirroring getMainAccessToken but for the sub-account keys.
     */
    public static String getSubAccessToken(Context context) {
        if (context == null) {
            return null;
        }
        if (subAccessToken == null) {
            String enc = PreferenceUtil.get(context).getString(subAccessTokenKey, null);
            String iv = PreferenceUtil.get(context).getString(subAccessTokenIvKey, null);
            subAccessToken = KeyStoreUtil.getSharedInstance().decrypt(enc, iv);
        }
        return subAccessToken;
    }

    /**
     * Returns true only when a non-empty legacy main token is stored. It then removes both legacy
     * keys and clears the session as logout does, except that the stamp timestamp is left as it
     * is.
     */
    public static boolean updateOldAccessToken(Context context) {
        String token = PreferenceUtil.get(context).getString(oldAccessTokenKey, null);
        if (TextUtils.isEmpty(token)) {
            return false;
        }

        PreferenceUtil.get(context).edit().remove(oldAccessTokenKey)
                .remove(oldSubAccessTokenKey).apply();
        setLoginInfo(context, null, -1);
        setUserInfo(context, null);
        setCurrentChildUserId(context, null);
        StoreCache.INSTANCE.clean();
        NewSetCache.INSTANCE.clean();
        FA.trackUserId(context, null);
        return true;
    }

    /**
     * Null or empty ids count as matching. Otherwise the text is parsed, e.g. "42" is compared as
     * 42, and non-numeric text makes Integer.valueOf throw NumberFormatException.
     */
    public static boolean isSameUserId(String userId, Context context) {
        if (userId != null && !TextUtils.isEmpty(userId)) {
            return isSameUserId(Integer.valueOf(userId), context);
        }
        return true;
    }

    public static boolean isSameUserId(Integer userId, Context context) {
        if (userId == null) {
            return true;
        }
        // With no stored user, getUserId is null and any non-null id gives false.
        return userId.equals(getUserId(context));
    }

    /**
     * With main id 10 and child id 25 stored, this returns 25; with no child, it returns 10.
     */
    public static Integer getUserId(Context context) {
        return getCurrentChildUserId(context) == null ? getCurrentUserId(context) : getCurrentChildUserId(context);
    }

    /**
     * A missing key or any negative stored value maps to null, so the -1 written on logout reads
     * as "no user".
     */
    public static Integer getCurrentUserId(Context context) {
        int userId = PreferenceUtil.get(context).getInt(userIdKey, -1);
        return userId >= 0 ? userId : null;
    }

    public static Integer getCurrentChildUserId(Context context) {
        int userId = PreferenceUtil.get(context).getInt(childUserIdKey, -1);
        return userId >= 0 ? userId : null;
    }

    /**
     * Clearing the child id reports the parent id again, or null if none is stored; setting it
     * stores the child id and reports it instead.
     */
    public static void setCurrentChildUserId(Context context, Integer userId) {
        if (userId == null) {
            PreferenceUtil.get(context).edit().remove(childUserIdKey).apply();
            Integer parent = getCurrentUserId(context);
            if (parent != null) {
                updateUserId(context, parent);
            } else {
                updateUserId(context, null);
            }
        } else {
            PreferenceUtil.get(context).edit().putInt(childUserIdKey, userId).apply();
            updateUserId(context, userId);
        }
    }

    /**
     * Logged in means that either a sub token or a main token can be read.
     */
    public static boolean isLoggedIn(Context context) {
        return getAccessToken(context) != null ;
    }

    /**
     * Saving null is how logout discards the detail. An IOException is only printed, so callers
     * are not told that the save failed.
     */
    public static void setUserInfo(Context context, UserDetail userDetail) {
        try {
            SerializeUtil.save(context, userDetail, "login_user");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * When a child id is set and matches an entry in children, that child's detail is returned;
     * otherwise the stored detail itself is returned. Load errors give null.
     */
    public static UserDetail getUserInfo(Context context) {
        try {
            UserDetail userDetail = (UserDetail) SerializeUtil.load(
                    context, "login_user");
            Integer childUserId = getCurrentChildUserId(context);
            if (childUserId != null && userDetail.children != null) {
                for (UserDetail user : userDetail.children) {
                    if (user.user_id == childUserId) {
                        return user;
                    }
                }
            }
            return userDetail;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Locale.US formatting keeps the tag value as plain ASCII digits whatever the device locale,
     * e.g. 42 becomes "42".
     */
    private static void updateUserId(Context context, Integer userId) {
        if (userId == null) {
            OneSignal.deleteTag("user_id");
            FA.trackUserId(context, null);
        } else {
            String userIdString = String.format(Locale.US, "%d", userId);
            OneSignal.sendTag("user_id", userIdString);
            FA.trackUserId(context, userIdString);
        }
    }
}
