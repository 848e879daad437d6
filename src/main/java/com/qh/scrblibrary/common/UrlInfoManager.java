/*
 * Singleton that keeps three addresses in the url_info preferences file, reached through
 * UserInfoManager.sp, so UserInfoManager.init must have run before any call. Writes use apply,
 * which saves in the background.
 */
package com.qh.scrblibrary.common;

import android.content.SharedPreferences;

import com.qh.scrblibrary.http.ApiConstants;

/**
 * 地址本地保存：接口地址、开关地址及其地址池
 */
public class UrlInfoManager {

    private static final String BASE_URL = "base_url";
    private static final String SWITCH_URL = "switch_url";
    private static final String SWITCH_PD_URL = "switch_pd_url";

    private static final UrlInfoManager instance = new UrlInfoManager();

    public static UrlInfoManager getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return UserInfoManager.sp("url_info");
    }

    public String getBaseUrl() {
        // Falls back to ApiConstants.API_HOST until an address has been saved.
        return sp().getString(BASE_URL, ApiConstants.API_HOST);
    }

    public void saveBaseUrl(String url) {
        sp().edit().putString(BASE_URL, url).apply();
    }

    public String getSwitchUrl() {
        // Both switch addresses default to null, so callers can tell a never-saved value from a
        // saved one.
        return sp().getString(SWITCH_URL, null);
    }

    public void saveUrl(String url) {
        sp().edit().putString(SWITCH_URL, url).apply();
    }

    public String getSwitchPdUrl() {
        return sp().getString(SWITCH_PD_URL, null);
    }

    public void savePdUrl(String url) {
        sp().edit().putString(SWITCH_PD_URL, url).apply();
    }
}
