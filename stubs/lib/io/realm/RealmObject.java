/*
 * Stand-in for Realm's RealmObject (io.realm), written for this app: the served realm-android-library
 * needs its Android-only native library, annotation processor and bytecode transformer, so it cannot
 * run on the JVM. Here a model object is a plain Java object that the in-memory Realm holds.
 */
package io.realm;

public abstract class RealmObject {
}
