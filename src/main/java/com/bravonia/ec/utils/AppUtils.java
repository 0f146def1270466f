/*
 * Reads the app label and version name from PackageManager, returning null if the package lookup
 * fails. Starting or stopping UpdateMsgService is guarded by isServiceRunning, which scans running
 * services for the fully qualified class name. Repeated start or stop calls therefore send no
 * duplicate intents.
 */
package com.bravonia.ec.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bravonia.ec.service.UpdateMsgService;

import java.util.Iterator;
import java.util.List;

/**
 * app工具类
 */
public final class AppUtils {

    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context) {
        String appName = null;

        try {
            PackageManager packageManager = context.getPackageManager();
            // Flags 0 request no extra package details; only applicationInfo and versionName are
            // read.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            // labelRes is a string resource id, resolved through the current resources.
            appName = context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appName;
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName(Context context) {
        String version = null;

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * 判断一个service是否运行
     */
    public static boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 200 running services are examined; a match beyond that count yields
        // false.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(200);

        // No running services means nothing can match, so false is returned at once.
        if (serviceList.size() <= 0) {
            return false;
        }

        for (Iterator<ActivityManager.RunningServiceInfo> it = serviceList.iterator(); it.hasNext(); ) {
            ActivityManager.RunningServiceInfo runningServiceInfo = it.next();
            // The comparison uses the fully qualified name, so callers must pass Class.getName();
            // a simple name such as "UpdateMsgService" would never match.
            if (runningServiceInfo.service.getClassName().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 开启更新消息轮训service
     */
    public static void startUpMsgService(Context context) {
        // Skips startService when the service is already running, so its start command is not
        // delivered again.
        if (!isServiceRunning(context, UpdateMsgService.class.getName())) {
            Intent updateMsg = new Intent(context,
                    UpdateMsgService.class);
            context.startService(updateMsg);
        }
    }

    /**
     * 停止更新消息轮训service
     */
    public static void stopUpMsgService(Context context) {
        // stopService is only sent when the scan finds the service running.
        if (isServiceRunning(context, UpdateMsgService.class.getName())) {
            Intent updateMsg = new Intent(context,
                    UpdateMsgService.class);
            context.stopService(updateMsg);

        }
    }
}
