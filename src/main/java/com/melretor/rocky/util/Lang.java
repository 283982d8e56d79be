/*
 * Answers language checks from the device's default locale by substring match on the language
 * code, and picks a singular or plural string for a count.
 */
package com.melretor.rocky.util;

import java.util.Locale;

public class Lang {
    public static boolean isJa() {
        return Locale.getDefault().getLanguage().contains("ja");
    }

    public static boolean isZh() {
        return Locale.getDefault().getLanguage().contains("zh");
    }

    public static boolean isKo() {
        return Locale.getDefault().getLanguage().contains("ko");
    }

    public static boolean isAsia() {
        String lang = Locale.getDefault().getLanguage();
        return lang.contains("ja") || lang.contains("zh") || lang.contains("ko");
    }

    public static boolean isFr() {
        return Locale.getDefault().getLanguage().contains("fr");
    }

    /**
     * Japanese, Chinese and Korean always get many; French treats 0 and 1 as singular; every other
     * language uses one only for 1. For example, num 0 gives one in French but many in English.
     */
    public static String string(long num, String one, String many) {
        if (isAsia()) {
            return many;
        } else if (isFr()) {
            if (num == 0 || num == 1) {
                return one;
            } else {
                return many;
            }
        } else {
            if (num == 1) {
                return one;
            } else {
                return many;
            }
        }
    }

    public static String string(int num, String one, String many) {
        return string((long) num, one, many);
    }
}
