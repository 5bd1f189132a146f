/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), which no registry serves: only the members the app calls.
 */
package com.raizlabs.android.dbflow.annotation;

public @interface Column {
}
