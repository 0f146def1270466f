/*
 * Stand-in for LitePal's (org.litepal) DataSupport: base class of the mapped models, with the save,
 * query and delete calls the app makes. Fields map to columns by reflection (see Connector); the
 * conditions are a WHERE clause with "?" placeholders followed by its arguments.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Field;
import java.util.Arrays;

public class DataSupport {

    /** Row id once saved or loaded; 0 for a new object. */
    long baseObjId;

    protected DataSupport() {
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    /**
     * Deletes the rows of modelClass matching the conditions (all rows without any) and returns
     * how many went.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Connector.getDatabase().delete(Connector.tableName(modelClass), clause(conditions), args(conditions));
    }

    /**
     * Inserts this object, or updates its row when it was saved or loaded before.
     *
     * @return false when the database refused it
     */
    public boolean save() {
        try {
            SQLiteDatabase db = Connector.getDatabase();
            String table = Connector.tableName(getClass());
            if (baseObjId > 0) {
                db.update(table, values(), "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                baseObjId = db.insertOrThrow(table, null, values());
            }
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Updates every row matching the conditions with all fields of this object; saves it as a new
     * row when none matches.
     *
     * @return false when the database refused it
     */
    public boolean saveOrUpdate(String... conditions) {
        try {
            int rows = Connector.getDatabase().update(Connector.tableName(getClass()), values(),
                    clause(conditions), args(conditions));
            return rows > 0 || save();
        } catch (SQLException e) {
            return false;
        }
    }

    /** Every field, by column name. */
    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : Connector.columns(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
