/*
 * When enabled, d logs at debug level tagged with the given class's simple name; otherwise it does
 * nothing.
 */
package com.qh.scrblibrary.util;

import android.util.Log;

public class LogUtils {

    /**
     * 调试时改为 true 打开日志
     */
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void d(Class<?> clazz, String msg) {
        if (enabled) {
            Log.d(clazz.getSimpleName(), msg);
        }
    }
}
