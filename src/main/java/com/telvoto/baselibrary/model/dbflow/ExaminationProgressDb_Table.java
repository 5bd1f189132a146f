/*
 * Maps ExaminationProgressDb objects to and from the SQLite table of the same name for DBFlow. The
 * static Property constants name the three columns. The bind methods copy model fields into
 * ContentValues or into prepared statements whose placeholder order matches the SQL strings
 * returned further down, and loadFromCursor copies a row back into a model. The integer id is the
 * auto-increment key: insert paths leave it out so SQLite assigns it, and updateAutoIncrement
 * writes the assigned value back. Null eid or current values are written as empty strings by these
 * methods and read back as empty strings.
 */
package com.telvoto.baselibrary.model.dbflow;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 */
public final class ExaminationProgressDb_Table extends ModelAdapter<ExaminationProgressDb> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(ExaminationProgressDb.class, "id");

  public static final Property<String> eid = new Property<>(ExaminationProgressDb.class, "eid");

  public static final Property<String> current = new Property<>(ExaminationProgressDb.class, "current");

  /**
   * Order is id, eid, current, the same as the columns in getCreationQuery; getAllColumnProperties
   * hands out this same array instance.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,eid,current};

  public ExaminationProgressDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ExaminationProgressDb> getModelClass() {
    return ExaminationProgressDb.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps an unquoted name in backticks, so both "eid" and "`eid`" reach the matching case; any
    // name not in this table falls to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`eid`": {
        return eid;
      }
      case "`current`": {
        return current;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ExaminationProgressDb model, Number id) {
    // Receives the row id SQLite generated on insert and narrows it to int to fit the model field.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ExaminationProgressDb model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<ExaminationProgressDb> createSingleModelSaver() {
    // Pairs with getInsertStatementQuery, which omits id, so the generated key has to be copied
    // back through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ExaminationProgressDb model) {
    // A null field becomes "" rather than NULL, and loadFromCursor also defaults to "", so a null
    // string comes back as "" after a save and reload.
    values.put("`eid`", model.eid != null ? model.eid : "");
    values.put("`current`", model.current != null ? model.current : "");
  }

  @Override
  public final void bindToContentValues(ContentValues values, ExaminationProgressDb model) {
    // Unlike bindToInsertValues, this also carries the key, for writes where the row id is already
    // known.
    values.put("`id`", model.id);
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ExaminationProgressDb model, int start) {
    // Indexes are offset by start. With start 0, eid binds to 1 and current to 2, matching
    // getInsertStatementQuery. bindToStatement passes 1, so they land at 2 and 3 after id,
    // matching getCompiledStatementQuery.
    if (model.eid != null) {
      statement.bindString(1 + start, model.eid);
    } else {
      statement.bindString(1 + start, "");
    }
    if (model.current != null) {
      statement.bindString(2 + start, model.current);
    } else {
      statement.bindString(2 + start, "");
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ExaminationProgressDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement,model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ExaminationProgressDb model) {
    // Follows getUpdateStatementQuery: id, eid and current fill the SET list, and id is bound
    // again at 4 for the WHERE clause, so the row is rewritten under its own key.
    statement.bindLong(1, model.id);
    if (model.eid != null) {
      statement.bindString(2, model.eid);
    } else {
      statement.bindString(2, "");
    }
    if (model.current != null) {
      statement.bindString(3, model.current);
    } else {
      statement.bindString(3, "");
    }
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ExaminationProgressDb model) {
    // Binds the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ExaminationProgressDb model) {
    // getIntOrDefault yields 0 for a NULL or absent column, and an id of 0 makes exists() answer
    // false.
    model.id = cursor.getIntOrDefault("id");
    model.eid = cursor.getStringOrDefault("eid", "");
    model.current = cursor.getStringOrDefault("current", "");
  }

  @Override
  public final boolean exists(ExaminationProgressDb model, DatabaseWrapper wrapper) {
    // The id > 0 test short-circuits: a model never saved still has id 0 and counts as new without
    // a query. Otherwise a COUNT filtered by the primary-key clause decides.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ExaminationProgressDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper); 
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ExaminationProgressDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every open without failing; keep its column order in step
    // with ALL_COLUMN_PROPERTIES and the bind methods.
    return "CREATE TABLE IF NOT EXISTS `ExaminationProgressDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eid` TEXT, `current` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is left out so AUTOINCREMENT assigns it.
    return "INSERT INTO `ExaminationProgressDb`(`eid`,`current`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes id, so the caller supplies the key; bound by bindToStatement.
    return "INSERT INTO `ExaminationProgressDb`(`id`,`eid`,`current`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ExaminationProgressDb` SET `id`=?,`eid`=?,`current`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ExaminationProgressDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`ExaminationProgressDb`";
  }

  @Override
  public final ExaminationProgressDb newInstance() {
    return new ExaminationProgressDb();
  }
}
