/*
 * Serializes any object to JSON with a fresh default Gson instance.
 */
package com.qh.scrblibrary.util;

import com.google.gson.Gson;

public class JsonUtil {

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
