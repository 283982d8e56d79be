/*
 * Formats and parses dates for display and for API strings. When the device language is Japanese,
 * the display helpers use fixed SimpleDateFormat patterns; otherwise they pass the instant to
 * Android's DateUtils with flags, so the device locale decides the layout. Parsing and the
 * low-level toString overloads resolve an empty zone ID to the device default. Day arithmetic
 * first cuts dates to local midnight via zeroHour.
 */
package com.melretor.rocky.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtil {

    /**
     * Unlike the display helpers below, this formats in the given zone; an empty or null zone
     * means the device default.
     */
    public static String HHMM(Date date, String timezone) {
        return toString("HH:mm", date, timezone);
    }

    public static String YYYYMM(Context context, Date date) {
        // These patterns print only digits and literal characters, so the US locale used by
        // toString does not change the output; other languages get month names from DateUtils in
        // the device locale.
        if (Lang.isJa()) {
            return DateUtil.toString("yyyy年M月", date, null);
        } else {
            int flags = DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_ABBREV_MONTH;
            return DateUtils.formatDateTime(context, date.getTime(), flags);
        }

    }

    public static String YYYYMMDD(Context context, Date date) {
        if (Lang.isJa()) {
            return DateUtil.toString("yyyy/M/d", date, null);
        } else {
            int flags =
                    DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE;
            return DateUtils.formatDateTime(context, date.getTime(), flags);
        }
    }

    public static String MMDDEE(Context context, Date date) {
        if (Lang.isJa()) {
            // Locale.JAPAN makes EEE print the Japanese weekday name inside the parentheses; the
            // US default would print an English abbreviation.
            return DateUtil.toString("M月d日(EEE)", date, null, Locale.JAPAN);
        } else {
            int flags =
                    DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY;
            return DateUtils.formatDateTime(context, date.getTime(), flags);
        }
    }

    public static String MMDDEEHHMM(Context context, Date date) {
        if (Lang.isJa()) {
            return DateUtil.toString("M月d日(EEE) HH:mm", date, null, Locale.JAPAN);
        } else {
            int flags =
                    DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME;
            return DateUtils.formatDateTime(context, date.getTime(), flags);
        }
    }

    public static String MMDD(Context context, Date date) {
        if (Lang.isJa()) {
            return DateUtil.toString("M/d", date, null);
        } else {
            int flags = DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE;
            return DateUtils.formatDateTime(context, date.getTime(), flags);
        }
    }

    public static String HHMMSS(Context context, Date date) {
        if (Lang.isJa()) {
            return DateUtil.toString("HH:mm:ss", date, null);
        } else {
            // This shows hours and minutes in the device's 12- or 24-hour style, so the
            // non-Japanese output has no seconds.
            int flags = DateUtils.FORMAT_SHOW_TIME;
            return DateUtils.formatDateTime(context, date.getTime(), flags);
        }
    }

    public static String YYYYMMDDHHMM(Context context, Date date) {
        if (Lang.isJa()) {
            return DateUtil.toString("yyyy/M/d HH:mm", date, null);
        } else {
            int flags =
                    DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_TIME;
            return DateUtils.formatDateTime(context, date.getTime(), flags);
        }
    }

    public static String YYYYMMDDHHMMSS(Context context, Date date) {
        if (Lang.isJa()) {
            return DateUtil.toString("yyyy/M/d HH:mm:ss", date, null);
        } else {
            // These flags match YYYYMMDDHHMM, so outside Japanese this shows no seconds.
            int flags =
                    DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_TIME;
            return DateUtils.formatDateTime(context, date.getTime(), flags);
        }
    }

    public static Date fromYearMonthString(String date, String timezone) throws ParseException {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        // Appends -01 to a yyyy-MM string so that it parses as the first day of that month at
        // midnight in the chosen zone.
        String dt = String.format(Locale.US, "%s-01", date);
        return fromDateString(dt, timezone);
    }

    public static Date fromDateString(String date, String timezone) throws ParseException {
        // Empty or null input yields null rather than throwing, so callers must handle a null
        // Date.
        if (TextUtils.isEmpty(date)) {
            return null;
        } else {
            return fromString("yyyy-MM-dd", date, timezone);
        }
    }

    public static Date fromString(String pattern, String date, String timezone) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
        TimeZone tz;
        // An empty zone ID falls back to the device default; an unrecognised ID makes
        // TimeZone.getTimeZone return GMT.
        if (TextUtils.isEmpty(timezone)) {
            tz = TimeZone.getDefault();
        } else {
            tz = TimeZone.getTimeZone(timezone);
        }
        Calendar cal = Calendar.getInstance(tz);
        // The calendar and the zone are both set to tz so the parsed fields are read as wall time
        // in that zone; parse throws ParseException when the text does not match the pattern from
        // its start.
        formatter.setCalendar(cal);
        formatter.setTimeZone(tz);
        return formatter.parse(date);
    }

    public static String toString(String pattern, Date date, String timezone) {
        return toString(pattern, date, timezone, Locale.US);
    }

    public static String toString(String pattern, Date date, String timezone, Locale locale) {
        TimeZone tz = null;
        if (TextUtils.isEmpty(timezone)) {
            tz = TimeZone.getDefault();
        } else {
            tz = TimeZone.getTimeZone(timezone);
        }
        if (locale == null) {
            locale = Locale.US;
        }
        // A new formatter on each call means no formatter state is shared between threads; a null
        // locale has already fallen back to US above.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
        formatter.setTimeZone(tz);
        return formatter.format(date);
    }

    public static String toString(String pattern, Date date) {
        return toString(pattern, date, TimeZone.getDefault().getID());
    }

    /**
     * Dateからゼロ時ゼロ分に変換
     *
     * @param date
     * @return ゼロ時ゼロ分cal
     */
    public static Date zeroHour(Date date) {
        // Reads the year, month and day in the device zone, then builds a cleared calendar holding
        // only those fields, so hours, minutes, seconds and milliseconds are all zero and the
        // result is local midnight of that day.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        Calendar zero = Calendar.getInstance();
        zero.clear();
        zero.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        zero.setTimeZone(TimeZone.getDefault());
        return zero.getTime();
    }

    public static Date afterDay(Date date, int day) {
        // Adds exactly day × 86,400,000 ms, and the 1000L keeps the product long so it does not
        // overflow int. For example, day = 2 adds 172,800,000 ms. Across a daylight-saving change
        // the local clock time shifts by the offset difference.
        long value = date.getTime() + day * 1000L * 60 * 60 * 24;
        return new Date(value);
    }

    public static long dayCount(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        // Both ends are cut to local midnight first, so the time of day does not affect the count.
        cal1.setTime(zeroHour(date1));

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(zeroHour(date2));

        // 年月日・時分秒・ミリ秒
        long dt1 = cal1.getTimeInMillis();
        long dt2 = cal2.getTimeInMillis();
        long duration = dt2 - dt1;
        // 1 日のミリ秒 : 1000 * 60 * 60 * 24 = 86400000
        long days = Math.round(duration / (double) TimeUnit.DAYS.toMillis(1)) + 1;
        Log.d("dayCount", DateUtil.toString("yyyy-MM-dd", date1) + ", " + DateUtil.toString("yyyy-MM-dd", date2) + " -> " + days);
        return days;
    }

    public static Date zero() {
        // Returns the Unix epoch instant (0 ms).
        return new Date(0);
    }
}
