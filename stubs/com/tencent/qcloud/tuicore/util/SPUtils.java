/*
 * Stand-in for TUIKit's TUICore SPUtils (com.tencent.qcloud.tuicore.util), served by no registry:
 * TUIKit's own key-value store, a SharedPreferences file of its own ("tuikit"), so it holds only
 * what is put into it (the chat screen copies its extras there).
 */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qcloud.tuicore.TUIConfig;

public class SPUtils {
    private final SharedPreferences prefs;

    private SPUtils(Context context) {
        prefs = context.getSharedPreferences("tuikit", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return new SPUtils(TUIConfig.getAppContext());
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    /** "" when the key is absent. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
