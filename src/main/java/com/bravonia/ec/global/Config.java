/*
 * Holds app-wide constants: storage keys, an SDK app id, and a DEBUG flag that is not final and so
 * can be changed at runtime.
 */
package com.bravonia.ec.global;

/**
 * @Classname Config
 * @Description 一些配置项
 */

public class Config {

    public static boolean DEBUG = false;

    public static final String DEF_ADDRESS_KEY = "def_address_key";
    public static final String SEARCH_CONFIG_KEY = "search_config_key";
    public static final String SEARCH_CONFIG = "search_config";

    public static final String BUGLY = "YOUR_BUGLY_APP_ID";
}
