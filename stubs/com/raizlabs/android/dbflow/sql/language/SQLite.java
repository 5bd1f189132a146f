/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), which no registry serves: only the members the app calls.
 * The starts of the query chains.
 */
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select select() {
        return new Select("SELECT *");
    }

    public static Select selectCountOf() {
        return new Select("SELECT COUNT(*)");
    }

    public static <T> Where<T> update(Class<T> table) {
        return new Where<>("UPDATE", table);
    }

    public static <T> Where<T> delete(Class<T> table) {
        return new Where<>("DELETE FROM", table);
    }
}
