/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), which no registry serves: only the members the app calls.
 * Conditions joined with AND.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {
    private final List<String> conditions = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator operator) {
        conditions.add(operator.getQuery());
        return this;
    }

    @Override
    public String getQuery() {
        return "(" + TextUtils.join(" AND ", conditions) + ")";
    }
}
