/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), which no registry serves: only the members the app calls.
 * init loads the app's GeneratedDatabaseHolder (the registration DBFlow's annotation processor writes) by name.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {
    private static final String HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";
    private static Context context;
    private static DatabaseHolder holder;

    public static void init(Context context) {
        FlowManager.context = context.getApplicationContext();
        try {
            holder = (DatabaseHolder) Class.forName(HOLDER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No " + HOLDER + " found", e);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return holder.getModelAdapter(table);
    }
}
