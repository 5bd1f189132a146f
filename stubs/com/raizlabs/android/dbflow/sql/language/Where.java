/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), which no registry serves: only the members the app calls.
 * One SELECT, UPDATE or DELETE on a model's table, run on its database; rows load through the table's adapter.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final String action;
    private final ModelAdapter<T> adapter;
    private String set = "";
    private String where = "";
    private String orderBy = "";

    Where(String action, Class<T> table) {
        this.action = action;
        this.adapter = FlowManager.getModelAdapter(table);
    }

    private static String join(String separator, SQLOperator[] operators) {
        List<String> parts = new ArrayList<>();
        for (SQLOperator operator : operators) {
            parts.add(operator.getQuery());
        }
        return TextUtils.join(separator, parts);
    }

    public Where<T> set(SQLOperator... assignments) {
        set = " SET " + join(", ", assignments);
        return this;
    }

    public Where<T> where(SQLOperator... conditions) {
        where = " WHERE " + join(" AND ", conditions);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy = " ORDER BY " + property.getQuery() + (ascending ? " ASC" : " DESC");
        return this;
    }

    public String getQuery() {
        return action + " " + adapter.getTableName() + set + where + orderBy;
    }

    public T querySingle() {
        List<T> rows = load(getQuery() + " LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<T> queryList() {
        return load(getQuery());
    }

    private List<T> load(String query) {
        List<T> rows = new ArrayList<>();
        try (FlowCursor cursor = adapter.getWritableDatabase().rawQuery(query)) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                rows.add(model);
            }
        }
        return rows;
    }

    public void execute() {
        adapter.getWritableDatabase().execSQL(getQuery());
    }

    /** Runs an UPDATE or a DELETE, as execute() does. */
    public void query() {
        execute();
    }

    /** Whether the first column of the first row is above 0: for selectCountOf, whether any row matches. */
    public boolean hasData(DatabaseWrapper wrapper) {
        try (FlowCursor cursor = wrapper.rawQuery(getQuery())) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }
}
