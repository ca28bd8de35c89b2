package com.evvitor.chitu.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps entity classes to tables: one table per class, named after the class, with an _id key and
 * one column per instance field (numbers and booleans INTEGER DEFAULT 0, text TEXT).
 */
public class TableHelper {

    public static void createTablesByClasses(SQLiteDatabase db, Class<?>[] classes) {
        for (Class<?> c : classes) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(c.getSimpleName())
                    .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(c)) {
                sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " TEXT" : " INTEGER DEFAULT 0");
            }
            db.execSQL(sql.append(")").toString());
        }
    }

    public static void addColumnInteger(SQLiteDatabase db, Class<?> c, String column, int defaultValue) {
        db.execSQL("ALTER TABLE " + c.getSimpleName() + " ADD COLUMN " + column + " INTEGER DEFAULT " + defaultValue);
    }

    /**
     * The instance fields of c, which are its table's columns.
     */
    public static List<Field> columns(Class<?> c) {
        List<Field> fields = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    /**
     * Reads every row of the cursor into a new c, matching columns to fields by name, and closes it.
     */
    public static <T> List<T> readAll(Cursor cursor, Class<T> c) {
        List<T> rows = new ArrayList<>();
        try {
            List<Field> fields = columns(c);
            while (cursor.moveToNext()) {
                T row = c.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i < 0) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    if (t == String.class) {
                        f.set(row, cursor.getString(i));
                    } else if (t == long.class) {
                        f.setLong(row, cursor.getLong(i));
                    } else if (t == boolean.class) {
                        f.setBoolean(row, cursor.getInt(i) != 0);
                    } else {
                        f.setInt(row, cursor.getInt(i));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }
}
