/*
 * Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), which no registry serves: only the members the app calls.
 * A model without an id yet is inserted without it; SQLite's new row id is then set on the model.
 */
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<T> extends ModelSaver<T> {

    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        ModelAdapter<T> adapter = getModelAdapter();
        if (adapter.getAutoIncrementingId(model).longValue() > 0) {
            return super.insert(model, wrapper);
        }
        // Unlike DBFlow, saves no foreign keys and notifies no listeners.
        DatabaseStatement statement = wrapper.compileStatement(adapter.getInsertStatementQuery());
        adapter.bindToInsertStatement(statement, model, 0);
        long id = statement.executeInsert();
        if (id > -1) {
            adapter.updateAutoIncrement(model, id);
        }
        return id;
    }
}
