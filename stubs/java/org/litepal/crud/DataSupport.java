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
                long id = db.insertOrThrow(table, null, values());
                setId(id);
            }
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Updates every row matching the conditions with all fields of this object; saves it as a new
     * row when none matches (or no conditions are given).
     *
     * @return false when the database refused it
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions.length == 0) {
            return save();
        }
        try {
            int rows = Connector.getDatabase().update(Connector.tableName(getClass()), values(),
                    clause(conditions), args(conditions));
            return rows > 0 || save();
        } catch (SQLException e) {
            return false;
        }
    }

    /** Every field but the row id, by column name. */
    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : Connector.columns(getClass())) {
                if (field.getName().equals("id")) {
                    continue;
                }
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Remembers the row id, also in a model field named "id" when there is one. */
    void setId(long id) {
        baseObjId = id;
        try {
            for (Field field : Connector.columns(getClass())) {
                if (field.getName().equals("id")) {
                    if (field.getType() == int.class) {
                        field.setInt(this, (int) id);
                    } else if (field.getType() == long.class) {
                        field.setLong(this, id);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null
                : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
