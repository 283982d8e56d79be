/*
 * Application subclass that stores itself in a static field when it is created and gathers
 * app-wide values at startup: the debuggable flag, version name, locale string and time zone id.
 * It also records the paths of the internal files and cache directories and creates them if they
 * are missing. The static strings stay empty until onCreate runs. instance is null before onCreate
 * and after onTerminate.
 */
package jp.co.valbetec.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.Locale;
import java.util.TimeZone;

public class Application extends android.app.Application {

    public static Application instance;
    public static String APP_VERSION = "";
    public static String APP_LOCALE = "";
    public static String APP_TIMEZONE = "";

    private boolean isDebuggable;
    private String dataDir;
    private String cacheDir;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // バージョン
        isDebuggable = this.getIsDebuggable();
        APP_VERSION = getVersionName();
        // Built as language_country, for example ja_JP. An empty country gives a trailing
        // underscore, such as en_.
        APP_LOCALE = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
        APP_TIMEZONE = TimeZone.getDefault().getID();

        // フォルダ
        dataDir = this.getFilesDir().getPath();
        cacheDir = this.getCacheDir().getPath();
        // mkdirs returns false when the folder already exists, and the result is ignored.
        new File(dataDir).mkdirs();
        new File(cacheDir).mkdirs();
    }

    @Override
    public void onTerminate() {
        // onTerminate is called only in emulated process environments, so on devices instance is
        // normally never cleared.
        instance = null;
        super.onTerminate();
    }

    public static Application getSharedInstance() {
        return instance;
    }

    public boolean isDebuggable() {
        return isDebuggable;
    }

    public String getDataDirPath() {
        return dataDir;
    }

    public String getCacheDirPath() {
        return cacheDir;
    }

    // ================================================================
    // Private
    // ================================================================

    /**
     * バージョン名を取得.
     *
     * @return バージョン名.
     */
    private String getVersionName() {

        // Stays empty if the package lookup fails.
        String appVersionName = "";
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(
                    this.getPackageName(), 0);
            appVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersionName;
    }

    /**
     * デバッグフラグ.
     */
    boolean getIsDebuggable() {

        // マニフェストのデバッグ属性を取得して返す
        PackageManager packageManager = this.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(
                    this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // Tests FLAG_DEBUGGABLE, which mirrors the manifest's debuggable attribute. Returns false
        // if the package info cannot be found.
        return (0 != (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }
}
