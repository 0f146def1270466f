/*
 * Stand-in for LitePal's (org.litepal) Connector: opens the app database named in
 * assets/litepal.xml and keeps one table per mapped class, with a column per field.
 */
package org.litepal.tablemanager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.LitePalApplication;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Connector {

    private static SQLiteOpenHelper sHelper;
    /** The application the helper was opened for; a new one (as each test makes) opens its own. */
    private static Context sOpenedFor;

    /**
     * The writable database, created or upgraded from assets/litepal.xml on first use.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null || sOpenedFor != LitePalApplication.getContext()) {
            sOpenedFor = LitePalApplication.getContext();
            sHelper = openHelper(sOpenedFor);
        }
        return sHelper.getWritableDatabase();
    }

    /**
     * Table of a mapped class: its simple name.
     */
    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /**
     * The persisted fields of a model: its non-static, non-transient fields of the mapped types,
     * from the model class up to (not including) DataSupport.
     */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && !c.getName().equals("org.litepal.crud.DataSupport");
                c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                        && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Only int and String fields get a column type here, so columns skips every other field;
     * LitePal itself also stores fields of types such as long, boolean, double and Date.
     */
    private static String sqlType(Class<?> type) {
        if (type == int.class) {
            return "INTEGER";
        }
        return type == String.class ? "TEXT" : null;
    }

    private static SQLiteOpenHelper openHelper(Context context) {
        String dbName = "litepal.db";
        int version = 1;
        final List<String> mappings = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("dbname".equals(parser.getName())) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("version".equals(parser.getName())) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                } else if ("mapping".equals(parser.getName())) {
                    mappings.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("litepal.xml cannot be read", e);
        }
        if (!dbName.endsWith(".db")) {
            dbName += ".db";
        }
        return new SQLiteOpenHelper(context, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db, mappings);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // An upgrade here only creates missing tables and adds missing columns; LitePal's
                // own upgrade also drops the columns of fields removed from a model.
                createTables(db, mappings);
            }
        };
    }

    /**
     * Creates missing tables and adds the columns of fields added since, keeping existing rows.
     */
    private static void createTables(SQLiteDatabase db, List<String> mappings) {
        for (String className : mappings) {
            Class<?> modelClass;
            try {
                modelClass = Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps a missing class " + className, e);
            }
            String table = tableName(modelClass);
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(cursor.getColumnIndex("name")).toLowerCase());
                }
            }
            for (Field field : columns(modelClass)) {
                if (!existing.contains(field.getName().toLowerCase())) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + field.getName() + " "
                            + sqlType(field.getType()));
                }
            }
        }
    }
}
