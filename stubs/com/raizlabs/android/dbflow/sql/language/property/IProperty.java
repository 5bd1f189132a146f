/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), which no registry serves: only the members the app calls.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    /** The quoted column name. */
    String getQuery();
}
