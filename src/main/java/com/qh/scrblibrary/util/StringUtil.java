/*
 * matches has to cover the whole string, so 13812345678 passes but the same number with a +86
 * prefix fails.
 */
package com.qh.scrblibrary.util;

public class StringUtil {

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
