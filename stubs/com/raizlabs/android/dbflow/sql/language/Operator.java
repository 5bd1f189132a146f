/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), which no registry serves: only the members the app calls.
 * `column`=value, the value written as an SQL literal: a condition in WHERE, an assignment in SET.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.DatabaseUtils;

public class Operator<T> implements SQLOperator {
    private final String columnName;
    private final T value;

    public Operator(String columnName, T value) {
        this.columnName = columnName;
        this.value = value;
    }

    @Override
    public String getQuery() {
        return columnName + "=" + literal();
    }

    private String literal() {
        if (value == null) {
            return "NULL";
        }
        if (value instanceof Number) {
            return value.toString();
        }
        return DatabaseUtils.sqlEscapeString(value.toString());
    }
}
