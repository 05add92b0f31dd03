/*
 * Stand-in for Realm's RealmResults (io.realm): the objects a query matched, in insertion order.
 * See RealmObject for why Realm is replaced here.
 */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {
}
