// Stand-in for LitePal: one SQLite table per model class (named after it), columns from its fields, values as parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> CREATED = new HashSet<>();

    public static void initialize(Context context) {
        // The name and version are fixed here and no tables are made up front, while LitePal takes
        // the name, version and model classes from assets/litepal.xml.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        CREATED.clear();
    }

    public static FluentQuery order(String orderBy) {
        return new FluentQuery(orderBy);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return order(null).find(modelClass);
    }

    public static int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Used by LitePalSupport.save(): inserts the model, or updates its row when its id field is set. */
    public static boolean save(LitePalSupport model) {
        Class<?> c = model.getClass();
        ContentValues values = new ContentValues();
        Field idField = null;
        long id = 0;
        try {
            for (Field f : fields(c)) {
                Object v = f.get(model);
                if (f.getName().equals("id")) {
                    idField = f;
                    id = v == null ? 0 : ((Number) v).longValue();
                } else if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else {
                    values.put(f.getName(), v.toString());
                }
            }
            if (id > 0 && db(c).update(c.getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
                return true;
            }
            id = db(c).insert(c.getSimpleName(), null, values);
            if (id > 0 && idField != null) {
                idField.set(model, idField.getType() == int.class || idField.getType() == Integer.class ? (Object) (int) id : (Object) id);
            }
            return id > 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String type(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        } else if (t == int.class || t == long.class || t == boolean.class || t == Integer.class || t == Long.class || t == Boolean.class) {
            return "INTEGER";
        } else if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        // Fields of other types, such as Date or byte[], get no column and are never saved or read
        // in this stub, though LitePal stores them.
        return null;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && type(f.getType()) != null) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static synchronized SQLiteDatabase db(Class<?> c) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Each class's table is made once per initialize and never altered, so a field added after
        // the table exists gets no column, while LitePal adds columns when the version in
        // litepal.xml is raised.
        if (CREATED.add(c)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + c.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(c)) {
                if (!f.getName().equals("id")) {
                    sql.append(", ").append(f.getName()).append(' ').append(type(f.getType()));
                }
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    public static class FluentQuery {
        private final String orderBy;

        FluentQuery(String orderBy) {
            this.orderBy = orderBy;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> list = new ArrayList<>();
            List<Field> fields = fields(modelClass);
            try (Cursor cursor = db(modelClass).query(modelClass.getSimpleName(), null, null, null, null, null, orderBy)) {
                while (cursor.moveToNext()) {
                    T model = modelClass.getDeclaredConstructor().newInstance();
                    for (Field f : fields) {
                        int i = cursor.getColumnIndex(f.getName());
                        if (i >= 0 && !cursor.isNull(i)) {
                            f.set(model, read(cursor, i, f.getType()));
                        }
                    }
                    list.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return list;
        }

        private static Object read(Cursor cursor, int i, Class<?> t) {
            if (t == String.class) {
                return cursor.getString(i);
            } else if (t == int.class || t == Integer.class) {
                return cursor.getInt(i);
            } else if (t == long.class || t == Long.class) {
                return cursor.getLong(i);
            } else if (t == boolean.class || t == Boolean.class) {
                return cursor.getInt(i) != 0;
            } else if (t == float.class || t == Float.class) {
                return cursor.getFloat(i);
            }
            return cursor.getDouble(i);
        }
    }
}
