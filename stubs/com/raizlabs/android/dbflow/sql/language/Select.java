/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), which no registry serves: only the members the app calls.
 */
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    private final String columns;

    Select(String columns) {
        this.columns = columns;
    }

    public <T> Where<T> from(Class<T> table) {
        return new Where<>(columns + " FROM", table);
    }
}
