/*
 * Formats a millisecond timestamp relative to the current time.
 */
package com.qh.scrblibrary.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * 一天内显示“刚刚”“x分钟前”“x小时前”，否则 yyyy-MM-dd HH:mm
     */
    public static String getTime(long time) {
        long diff = System.currentTimeMillis() - time;
        // Future times and gaps of a day or more use the full date; otherwise integer division
        // rounds down, so a 150-minute gap gives 2小时前.
        if (diff < 0 || diff >= 24 * HOUR) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
        } else if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        return diff / HOUR + "小时前";
    }
}
