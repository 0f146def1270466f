/*
 * Stand-in for LitePal's (org.litepal) ClusterQuery: a query with conditions, run by find.
 */
package org.litepal.crud;

import android.database.Cursor;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ClusterQuery {

    private final String[] mConditions;

    ClusterQuery(String[] conditions) {
        mConditions = conditions;
    }

    /**
     * The matching rows of modelClass as new objects, in row order; empty when none match.
     */
    public <T> List<T> find(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        List<Field> fields = Connector.columns(modelClass);
        try (Cursor cursor = Connector.getDatabase().query(Connector.tableName(modelClass), null,
                DataSupport.clause(mConditions), DataSupport.args(mConditions), null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0) {
                        field.set(model, read(cursor, index, field.getType()));
                    }
                }
                ((DataSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndex("id"));
                result.add(model);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a public no-arg constructor", e);
        }
        return result;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        // Only int fields are read as numbers and every other field gets the column's text, unlike
        // LitePal, which converts each column to its field's type.
        return type == int.class ? cursor.getInt(index) : cursor.getString(index);
    }
}
