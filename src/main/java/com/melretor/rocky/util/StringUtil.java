/*
 * Static helpers that check input strings against regular expressions and build display text for
 * the UI: ranking suffixes, abbreviated counts, relative-day labels, and space-joined names.
 * Several helpers return SpannableStringBuilder values that color the numbers or put an icon
 * before or after them. Each icon is drawn by an image span laid over a single placeholder "★"
 * character. Context-based helpers resolve their colors and strings from app resources on each
 * call and keep no state between calls.
 */
package com.melretor.rocky.util;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.melretor.rocky.R;
import com.melretor.rocky.view.CenteredImageSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    private static final String emailPattern = "^[a-zA-Z0-9\\._\\-\\+]+@[a-zA-Z0-9_\\-]+\\.[a-zA-Z\\.]+[a-zA-Z]$";
    /**
     * Requires an http, https or ftp scheme followed by "://" and at least one allowed character,
     * so any whitespace makes the match fail.
     */
    private static final String urlPattern = "^(https?|ftp)(:\\/\\/[-_.!~*\\'()a-zA-Z0-9;\\/?:\\@&=+\\$,%#]+)$";
    /**
     * The star quantifier also matches the empty string, which is why isNumber rejects empty input
     * before it matches.
     */
    private static final String numberPattern = "^[0-9]*$";

    /**
     * The pattern is compiled again on every call, and matches() has to cover the whole input.
     */
    public static boolean isEmail(String email) {
        Pattern p = Pattern.compile(emailPattern);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    public static boolean isUrl(String str) {
        // Null or empty input returns false without running the regex.
        if(TextUtils.isEmpty(str))return false;
        Pattern p = Pattern.compile(urlPattern);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static boolean isNumber(String str) {
        // Without this guard an empty string would count as a number, because the pattern allows
        // zero digits.
        if(TextUtils.isEmpty(str))return false;
        Pattern p = Pattern.compile(numberPattern);
        Matcher m = p.matcher(str);
        return m.matches();
    }


    public static String rankingUnit(Integer number) {
        // Any default language code that contains "ja" gets the same counter suffix for every
        // rank.
        if (Locale.getDefault().getLanguage().contains("ja")) {
            return "位";
        }

        // Both the ones and tens digits are checked, so for example 21 gets "st", while 11 and 112
        // get "th" because their tens digit is 1.
        int ones = number % 10;
        int tens = (number / 10) % 10;
        String suffix = "th";
        if (tens != 1) {
            if (ones == 1) {
                suffix = "st";
            } else if (ones == 2) {
                suffix = "nd";
            } else if (ones == 3) {
                suffix = "rd";
            }
        }
        return suffix;
    }

    public static String kilo(Integer number) {
        // Subtracting 0.05 before "%.1f" rounds mostly downward: 1234 gives 1.184, shown as
        // "1.2k", and 1250 gives 1.2, shown as "1.2k".
        Double param = ((double)number) / 1000 - 0.05;
        String format = "%.1fk";
        return String.format(Locale.US, format, param);
    }


    public static String stringDaysAgo(Context context, int days) {
        // Returns null for more than 15 days, so callers must handle a missing label.
        if(days > 15) return null;

        switch (days) {
            case 0:
                return context.getString(R.string.newset_today);
            case 1:
                return context.getString(R.string.newset_yesterday);
        }
        // Any other value up to 15, negatives included, is passed as the format argument of the
        // "days ago" string.
        return context.getString(R.string.newset_days_ago, days);
    }

    /**
     * Builds the count in red, then a space, then the label from Lang.string in white. Each span
     * covers only its own segment.
     */
    public static SpannableStringBuilder likeCount(Context context, int count) {
        ForegroundColorSpan fsp1 = new ForegroundColorSpan(context.getColor(R.color.red));
        ForegroundColorSpan fsp2 = new ForegroundColorSpan(context.getColor(R.color.white));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String likeCntStr = String.format(Locale.US, "%d", count);
        SpannableString str = new SpannableString(likeCntStr);
        str.setSpan(fsp1, 0, likeCntStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(str);
        builder.append(" ");
        str = new SpannableString(Lang.string(count, "Like", "Likes"));
        str.setSpan(fsp2, 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(str);
        return builder;
    }

    public static SpannableStringBuilder heartCount(Context context, int count) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The "★" is a placeholder: the span over index 0 to 1 replaces it with the heart icon,
        // which is then followed by a space and the plain count.
        SpannableString str = new SpannableString("★");
        str.setSpan(new CenteredImageSpan(context, R.mipmap.reaction_heart), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(str);
        builder.append(" ");
        String likeCntStr = String.format(Locale.US, "%d", count);
        builder.append(likeCntStr);
        return builder;
    }

    public static SpannableStringBuilder myGymCount(Context context, int count, boolean isFavored) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null context gives an empty builder instead of failing when the resources are looked
        // up.
        if(context == null)return builder;
        SpannableString str = new SpannableString("★");
        // Being favored picks both the filled star icon here and the red count color below.
        // Otherwise the outline icon and dark gray are used.
        ImageSpan starIcon = isFavored ? new ImageSpan(context, R.drawable.ic_tab_favorite_on) : new ImageSpan(context, R.drawable.ic_tab_favorite);
        str.setSpan(starIcon, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(str);
        String countStr = String.format(Locale.US, "%d", count);
        SpannableString countSpanable = new SpannableString(countStr);
        int color = isFavored ? context.getColor(R.color.red) : context.getColor(R.color.common_dark_gray);
        ForegroundColorSpan favoredFSP = new ForegroundColorSpan(color);
        countSpanable.setSpan(favoredFSP, 0, countStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(" ");
        builder.append(countSpanable);
        return builder;
    }

    public static SpannableStringBuilder officialSpray(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The resource text comes first and the centered icon goes after it, in the reverse order
        // of the count helpers.
        builder.append(context.getString(R.string.store_detail_official_spray));
        builder.append(" ");
        SpannableString str = new SpannableString("★");
        str.setSpan(new CenteredImageSpan(context, R.mipmap.ic_official_spray), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(str);
        return builder;
    }

    public static Spanned queryHint(Context context, String hint) {
        // The hint is wrapped in a gray font tag, so it is parsed as HTML and any markup inside it
        // is parsed as well.
        hint = "<font color = " + "#8E8E93" + ">" + hint + "</font>";
        Spanned result;
        // On API 24 and later the legacy-mode overload is used. Older devices only have the
        // single-argument version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(hint, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(hint);
        }
        return result;
    }

    /**
     * Each part is trimmed and skipped if blank, then joined with a space; for example ("  Rock ",
     * null) gives "Rock", and two blank parts give "".
     */
    public static String englishStoreName(String ename1, String ename2) {
        List<String> names = new ArrayList<>();
        if (!TextUtils.isEmpty(ename1)) {
            ename1 = ename1.trim();
            if (!ename1.isEmpty()) {
                names.add(ename1);
            }
        }
        if (!TextUtils.isEmpty(ename2)) {
            ename2 = ename2.trim();
            if (!ename2.isEmpty()) {
                names.add(ename2);
            }
        }
        return TextUtils.join(" ", names);
    }

    /**
     * The points are added only when they are positive, so ("Blue", 5) gives "Blue 5pt", while
     * ("Blue", 0) or ("Blue", null) gives "Blue".
     */
    public static String projectName(String sprayName, Integer points) {
        List<String> names = new ArrayList<>();
        if (sprayName != null) {
            sprayName = sprayName.trim();
            if (!TextUtils.isEmpty(sprayName)) {
                names.add(sprayName);
            }
        }
        if (points != null && points > 0) {
            names.add(String.format(Locale.US, "%dpt", points));
        }
        return TextUtils.join(" ", names);
    }

    /**
     * Unlike the other joiners, the parts are not trimmed, so a whitespace-only part is kept.
     */
    public static String sprayName(String sprayName, String sprayNumber) {
        List<String> names = new ArrayList<>();
        if (!TextUtils.isEmpty(sprayName)) {
            names.add(sprayName);
        }
        if (!TextUtils.isEmpty(sprayNumber)) {
            names.add(sprayNumber);
        }
        return TextUtils.join(" ", names);
    }
}
