/*
 * Config is a JSONObject singleton that supplies the app name and web addresses, switching between
 * two hosts by isStaging. Because isStaging returns false, every such choice takes the non-staging
 * branch. It also stores the stamp last-update string and the privacy-policy flag in shared
 * preferences through PreferenceUtil. Finally, it keeps an in-memory special-mode flag. Callers
 * reach all of this through getSharedInstance.
 */
package com.melretor.rocky.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melretor.rocky.util.Lang;

import jp.co.valbetec.util.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Config extends JSONObject {
    /**
     * Built on the first getSharedInstance call and reused by later calls.
     */
    private static Config instance;
    /**
     * Changing this key makes every install read false again, since getPrivacyPolicy defaults to
     * false when the key is missing.
     */
    private static String keyPrivacyPolicy = "rocky.help_privacy_policy_checked.2_1_0";
    /**
     * Held in memory only, so it starts again at false whenever a new instance is built.
     */
    private Boolean enabledSpecialMode = false;

    // MARK: Singleton
    public static Config getSharedInstance() {
        // If construction throws, instance stays null, this call returns null, and the next call
        // tries again.
        if (instance == null) {
            try {
                instance = new Config("{ \"aaaa\": \"aaaa\" }");
            } catch (JSONException ignore) {
            } catch (NullPointerException ignore) {
            }
        }
        return instance;
    }

    // MARK: インスタンス化
    private Config(String jsonString) throws JSONException {
        super(jsonString);
    }

    // MARK: 文字列
    public String getEndpoint() {
        return "";
    }

    /**
     * When isStaging is true the first name is returned, otherwise the second; isStaging currently
     * returns false, so callers get the second name.
     */
    public String getApplicationName() {
        if (isStaging()) {
            return "Satellite";
        }

        return "Satellite St";
    }

    public String getUrlApplication() {
        return "https://play.google.com/store/apps/details?id=com.example.app";
    }

    public String getUrlCompany() {
        return "https://company.example/";
    }


    public String getUrlPrivacyPolicy() {
        // Every language other than Japanese falls back to the en page; a Japanese device gets
        // /app-static/ja/privacy.html under the host.
        String lang = Lang.isJa() ? "ja" : "en";
        return getHost() + "/app-static/" + lang + "/" + "privacy.html";
    }

    public String getUrlUserPolicy() {
        String lang = Lang.isJa() ? "ja" : "en";
        return getHost() + "/app-static/" + lang + "/" + "terms.html";
    }

    public String getUrlUsageGuide() {
        return getHost() + "/app/usage/";
    }

    /**
     * The privacy, terms and usage addresses all go through this method, so they switch hosts
     * together with isStaging.
     */
    private String getHost() {
        if (isStaging()) {
            return "https://dev.app-host.example";
        }
        return "https://app-host.example";
    }

    /**
     * The staging and non-staging config files sit on different hosts, so this method does not go
     * through getHost.
     */
    public String getUrlConfig() {
        if (isStaging()) {
            return "https://storage.example/app/staging/config.json";
        }
        return "https://app-host.example/app-static/config.json";
    }

    // MARK: ステージング
    public boolean isStaging() {
        return false;
    }


    public void setStampLastUpdate(Context context, String value) {
        // A null or empty value removes the key, so getStampLastUpdate then returns null rather
        // than an empty string.
        if (TextUtils.isEmpty(value)) {
            PreferenceUtil.get(context).edit().remove("rocky.stamp_last_update").apply();
        } else {
            PreferenceUtil.get(context).edit().putString("rocky.stamp_last_update", value).apply();
        }
    }

    public String getStampLastUpdate(Context context) {
        SharedPreferences prf;
        // If PreferenceUtil.get throws NullPointerException, this method returns null; the
        // privacy-policy methods below catch nothing.
        try {
            prf = PreferenceUtil.get(context);
        } catch (NullPointerException e) {
            return null;
        }
        if (null != prf && prf.contains("rocky.stamp_last_update")) {
            return prf.getString("rocky.stamp_last_update", null);
        }
        return null;
    }

    // 初回の利用規約フラグ設定
    public void setPrivacyPolicy(Context context, boolean val) {
        PreferenceUtil.get(context).edit().putBoolean(keyPrivacyPolicy, val).apply();

    }

    public boolean getPrivacyPolicy(Context context) {
        // A missing key reads as false, so a fresh install counts as not having checked the
        // policy.
        return PreferenceUtil.get(context).getBoolean(keyPrivacyPolicy, false);

    }

    // 特殊モードONOFF
    public Boolean isEnabledSpecialMode() {
        return enabledSpecialMode;
    }

    /**
     * Null is accepted and is then returned as is by isEnabledSpecialMode.
     */
    public void setEnabledSpecialMode(Boolean value) {
        this.enabledSpecialMode = value;
    }

}
