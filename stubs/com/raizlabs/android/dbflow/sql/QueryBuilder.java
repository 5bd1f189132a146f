/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), which no registry serves: only the members the app calls.
 */
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /** A name wrapped in backticks, as SQLite quotes identifiers. */
    public static String quoteIfNeeded(String name) {
        return name.startsWith("`") && name.endsWith("`") ? name : "`" + name + "`";
    }
}
