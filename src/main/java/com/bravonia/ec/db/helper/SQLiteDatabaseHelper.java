/*
 * Hands out the LitePal-managed SQLiteDatabase from Connector.getDatabase for direct SQL use.
 */
package com.bravonia.ec.db.helper;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

/**
 * @Classname SQLiteDatabaseHelper
 * @Description 数据库操作类
 */
public class SQLiteDatabaseHelper {

    public static SQLiteDatabase getSQLiteDatabase(){
        return Connector.getDatabase();
    }
}
