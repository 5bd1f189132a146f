/*
 * Maps ExaminationScriptDb objects to the SQLite table of the same name for DBFlow, with an
 * auto-increment integer id and three text columns. Writes go through the bind methods into
 * ContentValues or prepared statements whose placeholder order matches the SQL strings at the
 * bottom, and loadFromCursor fills a model back from a row. Null string fields are stored as SQL
 * NULL and read back as null, with no empty-string substitution. After an insert the generated id
 * is copied into the model through updateAutoIncrement.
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
public final class ExaminationScriptDb_Table extends ModelAdapter<ExaminationScriptDb> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(ExaminationScriptDb.class, "id");

  public static final Property<String> eid = new Property<>(ExaminationScriptDb.class, "eid");

  public static final Property<String> option_id = new Property<>(ExaminationScriptDb.class, "option_id");

  public static final Property<String> option_name = new Property<>(ExaminationScriptDb.class, "option_name");

  /**
   * Same order as the columns in getCreationQuery: id, eid, option_id, option_name.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,eid,option_id,option_name};

  public ExaminationScriptDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ExaminationScriptDb> getModelClass() {
    return ExaminationScriptDb.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when missing, so quoted and unquoted names both match; unknown names throw.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`eid`": {
        return eid;
      }
      case "`option_id`": {
        return option_id;
      }
      case "`option_name`": {
        return option_name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ExaminationScriptDb model, Number id) {
    // Stores the key SQLite generated on insert, narrowed to int.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ExaminationScriptDb model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<ExaminationScriptDb> createSingleModelSaver() {
    // Used with getInsertStatementQuery, which has no id column, so the new key must be written
    // back afterwards.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ExaminationScriptDb model) {
    // ContentValues.put keeps null values, so a null field becomes NULL in the row.
    values.put("`eid`", model.eid);
    values.put("`option_id`", model.option_id);
    values.put("`option_name`", model.option_name);
  }

  @Override
  public final void bindToContentValues(ContentValues values, ExaminationScriptDb model) {
    // Adds the key on top of the insert values, for writes where the id is already known.
    values.put("`id`", model.id);
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ExaminationScriptDb model, int start) {
    // bindStringOrNull binds NULL for a null field. Offsets: start 0 gives indexes 1 to 3,
    // matching the insert query; bindToStatement passes 1, giving 2 to 4 after id.
    statement.bindStringOrNull(1 + start, model.eid);
    statement.bindStringOrNull(2 + start, model.option_id);
    statement.bindStringOrNull(3 + start, model.option_name);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ExaminationScriptDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement,model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ExaminationScriptDb model) {
    // Indexes 1 to 4 fill the SET list of getUpdateStatementQuery, and index 5 repeats id for the
    // WHERE clause.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.eid);
    statement.bindStringOrNull(3, model.option_id);
    statement.bindStringOrNull(4, model.option_name);
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ExaminationScriptDb model) {
    // Fills the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ExaminationScriptDb model) {
    // id defaults to 0 when NULL. The one-argument getStringOrDefault returns null for a NULL
    // column, so stored NULLs come back as null.
    model.id = cursor.getIntOrDefault("id");
    model.eid = cursor.getStringOrDefault("eid");
    model.option_id = cursor.getStringOrDefault("option_id");
    model.option_name = cursor.getStringOrDefault("option_name");
  }

  @Override
  public final boolean exists(ExaminationScriptDb model, DatabaseWrapper wrapper) {
    // Skips the query when id is 0 or less, the value an unsaved model holds. Otherwise a COUNT on
    // the primary-key clause decides.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ExaminationScriptDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper); 
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ExaminationScriptDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Runs safely on every open because of IF NOT EXISTS; column order must match
    // ALL_COLUMN_PROPERTIES and the statement bindings.
    return "CREATE TABLE IF NOT EXISTS `ExaminationScriptDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eid` TEXT, `option_id` TEXT, `option_name` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // No id here, so AUTOINCREMENT picks it.
    return "INSERT INTO `ExaminationScriptDb`(`eid`,`option_id`,`option_name`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ExaminationScriptDb`(`id`,`eid`,`option_id`,`option_name`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ExaminationScriptDb` SET `id`=?,`eid`=?,`option_id`=?,`option_name`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ExaminationScriptDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`ExaminationScriptDb`";
  }

  @Override
  public final ExaminationScriptDb newInstance() {
    return new ExaminationScriptDb();
  }
}
