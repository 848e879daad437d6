/*
 * Keeps the running Application in a static field and sets up LitePal and UserInfoManager at
 * process start. getInstance and getChannelValue both rely on onCreate having already stored
 * instance.
 */
package com.DrabeTor.coin;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.qh.scrblibrary.common.UserInfoManager;

import org.litepal.LitePal;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The channel name, meta-data CHANNEL of the application in the manifest.
     */
    public static String getChannelValue() {
        try {
            ApplicationInfo info = instance.getPackageManager()
                    .getApplicationInfo(instance.getPackageName(), PackageManager.GET_META_DATA);
            // Reads the CHANNEL entry from the application's manifest meta-data.
            return info.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package cannot be looked up.
            return "";
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        UserInfoManager.init(this);
    }
}
