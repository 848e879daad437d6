/*
 * Singleton over the user_info preferences file that stores the logged-in user as Gson JSON, a
 * first-launch marker and a logged-out flag; login state everywhere is simply whether that JSON is
 * present.
 */
package com.qh.scrblibrary.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.qh.scrblibrary.entity.UserInfo;

/**
 * 用户信息本地保存（SharedPreferences）
 */
public class UserInfoManager {

    private static final String FIRST = "first_come";
    private static final String IS_OUT = "is_out";
    private static final String USER = "user_info";

    private static final UserInfoManager instance = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return instance;
    }

    private static Context context;

    /**
     * 由 Application 在启动时调用，两个管理类都用这个 Context 读写
     */
    public static void init(Context application) {
        // sp dereferences this context, so any read or write before init throws a
        // NullPointerException.
        context = application.getApplicationContext();
    }

    static SharedPreferences sp(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean isFirstCome() {
        // Any non-empty string saved by savaFirst ends the first launch; saving an empty string
        // leaves this true.
        return TextUtils.isEmpty(sp(USER).getString(FIRST, null));
    }

    public void savaFirst(String first) {
        sp(USER).edit().putString(FIRST, first).apply();
    }

    public boolean getIsOut() {
        return sp(USER).getBoolean(IS_OUT, false);
    }

    public void saveIsOut(boolean isOut) {
        sp(USER).edit().putBoolean(IS_OUT, isOut).apply();
    }

    public void savaUserInfo(UserInfo userInfo) {
        sp(USER).edit().putString(USER, new Gson().toJson(userInfo)).apply();
    }

    public UserInfo getUserInfo() {
        // Gson returns null for a null string, so with no saved user this yields null, which
        // isLogin reads as logged out.
        return new Gson().fromJson(sp(USER).getString(USER, null), UserInfo.class);
    }

    /**
     * Removes only the user JSON; the first-launch marker and the logged-out flag stay.
     */
    public void clearUserInfo() {
        sp(USER).edit().remove(USER).apply();
    }
}
