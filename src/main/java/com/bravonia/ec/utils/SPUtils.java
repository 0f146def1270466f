/*
 * Key-value store in the app's SharedPreferences; MyApplication keeps the login token and secret
 * in the default file, the search history has a file of its own (Config.SEARCH_CONFIG).
 */
package com.bravonia.ec.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravonia.ec.global.MyApplication;

public class SPUtils {

    private static final String DEFAULT_NAME = "ec_config";

    private SharedPreferences mSp;

    private SPUtils(String spName) {
        mSp = MyApplication.context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * Opened on the current application context each time; Android keeps one SharedPreferences
     * per file.
     */
    public static SPUtils getInstance(String spName) {
        return new SPUtils(spName);
    }

    public void put(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    /**
     * An unknown key reads as "".
     */
    public String getString(String key) {
        return mSp.getString(key, "");
    }
}
