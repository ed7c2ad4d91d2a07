package com.norvador.security.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a Date with the given pattern in Locale.CHINA, returning an empty string for a null
 * date.
 */
public class DateUtils {

    public static String formatDateByFormat(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }
}
