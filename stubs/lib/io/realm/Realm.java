/*
 * Stand-in for Realm (io.realm), written for this app: the served realm-android-library needs its
 * Android-only native library, annotation processor and bytecode transformer, so it cannot run on the
 * JVM. This one holds the objects in memory for the life of the process; every instance shares the
 * store, and Realm.init starts it empty. A closed instance refuses further use, as on a device.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static Map<Class<?>, List<Object>> store = new LinkedHashMap<>();
    private static boolean inTransaction;
    private boolean closed;

    public static void init(Context context) {
        store = new LinkedHashMap<>();
        inTransaction = false;
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz, rows(clazz));
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("A transaction is already in progress.");
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) throw new IllegalStateException("No transaction in progress.");
        inTransaction = false;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        if (!inTransaction) throw new IllegalStateException("Objects can only be created inside a transaction.");
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            rows(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a public no-argument constructor", e);
        }
    }

    /** Ends this instance's use; the store stays for the other instances. */
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed.");
    }

    private static List<Object> rows(Class<?> clazz) {
        List<Object> rows = store.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            store.put(clazz, rows);
        }
        return rows;
    }
}
