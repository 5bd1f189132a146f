/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), which no registry serves: only the members the app calls.
 * A compiled statement of android.database.sqlite, run once: executing it closes it.
 */
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

public class DatabaseStatement {
    private final SQLiteStatement statement;

    public DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindStringOrNull(int index, String value) {
        if (value != null) {
            statement.bindString(index, value);
        } else {
            statement.bindNull(index);
        }
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * DBFlow's execute methods leave the statement open; callers close it.
     */
    public long executeInsert() {
        try {
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    public long executeUpdateDelete() {
        try {
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
