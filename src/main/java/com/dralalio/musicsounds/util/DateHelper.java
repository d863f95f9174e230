package com.dralalio.musicsounds.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date and dates written in a given pattern.
 */
public final class DateHelper {
    private DateHelper() {
    }

    public static Date getToday() {
        return new Date();
    }

    public static String dateToString(Date date, String pattern) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. Locale.US
        // keeps digits and month names the same on every device.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
