package com.telvoto.baselibrary.db;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * Registers a DBFlow database whose annotation reads its name and schema version from the
 * constants below.
 */
@Database(name = BaseAppDatabase.NAME, version = BaseAppDatabase.VERSION)
public class BaseAppDatabase {
    public static final String NAME = "AppDatabase";
    public static final int VERSION = 5;
}
