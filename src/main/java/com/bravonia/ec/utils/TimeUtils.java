/*
 * Date texts for lists: a full date-time, or a span relative to now.
 */
package com.bravonia.ec.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = 60 * MINUTE;

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String date2String(Date date) {
        // A new SimpleDateFormat is built on each call because the class is not thread-safe; it
        // formats in the device's locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    /**
     * 刚刚, N分钟前, N小时前 within today, 昨天 HH:mm, else the date.
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        // A time in the future is shown as a full date and time rather than a span.
        if (span < 0) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
        }
        if (span < MINUTE) {
            return "刚刚";
        }
        if (span < HOUR) {
            // Integer division rounds down; for example, 119 seconds ago gives 1分钟前.
            return span / MINUTE + "分钟前";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // Midnight today in the device's time zone. Anything since then shows whole hours, for
        // example 3 h 59 min ago gives 3小时前.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayStart = calendar.getTimeInMillis();
        if (millis >= todayStart) {
            return span / HOUR + "小时前";
        }
        // Earlier than today's midnight but within the 24 hours before it shows 昨天 with the time
        // of day.
        if (millis >= todayStart - 24 * HOUR) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
