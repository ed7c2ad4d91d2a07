/*
 * Date helpers that format and parse with SimpleDateFormat in Locale.CHINA, plus
 * advanceStringFormat, which turns a time into a relative label. getTimeString2long returns 0 when
 * a string fails to parse, and advanceStringFormat treats that 0 as "unparseable" and returns its
 * input unchanged.
 */
package com.norvador.security.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTools {

    public static String getCurrentDate(String pattern) {
        return timeLong2Str(currentTimeMillis(), pattern);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String timeLong2Str(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static long getTimeString2long(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String advanceStringFormat(String date, String pattern) {
        if (date == null || date.length() == 0) {
            return "";
        }
        long time;
        // A string of ten or more digits is taken as a millisecond count rather than parsed with
        // the pattern.
        if (date.matches("\\d{10,}")) {
            time = Long.parseLong(date);
        } else {
            time = getTimeString2long(date, pattern);
            if (time == 0) {
                return date;
            }
        }
        // A time in the future gives a negative diff, which skips both relative labels and falls
        // through to the calendar checks.
        long diff = currentTimeMillis() - time;
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        } else if (diff >= 0 && diff < 60 * 60 * 1000L) {
            // Whole minutes, rounded down, followed by a fixed suffix. For example, a diff of
            // 150,000 ms gives 2.
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return timeLong2Str(time, "yyyy-MM-dd HH:mm");
        }
        // The two times are in the same year here, so the difference in day of year is the number
        // of calendar days between them. A time on the last day of the previous year falls into
        // the yyyy branch above, not the "yesterday" case.
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return "今天 " + timeLong2Str(time, "HH:mm");
        } else if (days == 1) {
            return "昨天 " + timeLong2Str(time, "HH:mm");
        }
        return timeLong2Str(time, "MM-dd HH:mm");
    }
}
