/*
 * Stand-in for Realm's RealmQuery (io.realm): conditions on model fields by name, AND-ed, evaluated
 * when findAll or findFirst runs. See Realm for why Realm is replaced here.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stores each condition as field, value and wanted equality, and tests rows against all of them
 * when findAll or findFirst runs.
 */
public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<Object> rows;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Class<E> clazz, List<Object> rows) {
        this.clazz = clazz;
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        conditions.add(new Object[]{field(fieldName), value, true});
        return this;
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        conditions.add(new Object[]{field(fieldName), value, false});
        return this;
    }

    /**
     * A one-time copy, unlike Realm's live, self-updating RealmResults.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (Object row : rows) {
            if (matches(row)) results.add(clazz.cast(row));
        }
        return results;
    }

    public E findFirst() {
        for (Object row : rows) {
            if (matches(row)) return clazz.cast(row);
        }
        return null;
    }

    private boolean matches(Object row) {
        try {
            for (Object[] condition : conditions) {
                Object actual = ((Field) condition[0]).get(row);
                if (same(actual, condition[1]) != (Boolean) condition[2]) return false;
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whole numbers compare by value, so an int argument matches a long field as in Realm. */
    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    private Field field(String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }
}
