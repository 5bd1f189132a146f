/*
 * Maps ExaminationScriptpaperDb objects to and from the SQLite table of the same name for DBFlow.
 * The table has an auto-increment integer id plus eid, config and datetiem_count as text. The bind
 * methods push model fields into ContentValues or prepared statements in the placeholder order of
 * the SQL strings returned at the end, and loadFromCursor reverses this for a row. Null strings
 * are written as SQL NULL and read back as null. After an insert, updateAutoIncrement copies the
 * generated id into the model.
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
public final class ExaminationScriptpaperDb_Table extends ModelAdapter<ExaminationScriptpaperDb> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(ExaminationScriptpaperDb.class, "id");

  public static final Property<String> eid = new Property<>(ExaminationScriptpaperDb.class, "eid");

  public static final Property<String> config = new Property<>(ExaminationScriptpaperDb.class, "config");

  public static final Property<String> datetiem_count = new Property<>(ExaminationScriptpaperDb.class, "datetiem_count");

  /**
   * Column order id, eid, config, datetiem_count, the same as getCreationQuery; the same array is
   * returned by getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,eid,config,datetiem_count};

  public ExaminationScriptpaperDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ExaminationScriptpaperDb> getModelClass() {
    return ExaminationScriptpaperDb.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quotes a bare name with backticks so it matches the cases; a column from another table
    // throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`eid`": {
        return eid;
      }
      case "`config`": {
        return config;
      }
      case "`datetiem_count`": {
        return datetiem_count;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ExaminationScriptpaperDb model, Number id) {
    // Receives the generated row id after insert and narrows it to int.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ExaminationScriptpaperDb model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<ExaminationScriptpaperDb> createSingleModelSaver() {
    // The insert query omits id, so this saver relies on updateAutoIncrement to give the model its
    // key.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ExaminationScriptpaperDb model) {
    // null fields are put as null, which stores NULL rather than empty text.
    values.put("`eid`", model.eid);
    values.put("`config`", model.config);
    values.put("`datetiem_count`", model.datetiem_count);
  }

  @Override
  public final void bindToContentValues(ContentValues values, ExaminationScriptpaperDb model) {
    // Adds id before the other columns, for writes where the key already exists.
    values.put("`id`", model.id);
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ExaminationScriptpaperDb model, int start) {
    // NULL is bound for null fields. With start 0 the indexes are 1 to 3, matching
    // getInsertStatementQuery. bindToStatement passes 1, shifting them to 2 to 4 behind id as in
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.eid);
    statement.bindStringOrNull(2 + start, model.config);
    statement.bindStringOrNull(3 + start, model.datetiem_count);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ExaminationScriptpaperDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement,model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ExaminationScriptpaperDb model) {
    // Placeholders 1 to 4 set every column, including id, and placeholder 5 repeats id for the
    // WHERE clause of getUpdateStatementQuery.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.eid);
    statement.bindStringOrNull(3, model.config);
    statement.bindStringOrNull(4, model.datetiem_count);
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ExaminationScriptpaperDb model) {
    // Only the key is needed for the one placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ExaminationScriptpaperDb model) {
    // A NULL id reads as 0. The string columns use the one-argument getter, whose default is null,
    // so NULL stays null.
    model.id = cursor.getIntOrDefault("id");
    model.eid = cursor.getStringOrDefault("eid");
    model.config = cursor.getStringOrDefault("config");
    model.datetiem_count = cursor.getStringOrDefault("datetiem_count");
  }

  @Override
  public final boolean exists(ExaminationScriptpaperDb model, DatabaseWrapper wrapper) {
    // An id of 0 or less means unsaved and returns false without a query. Otherwise a COUNT on the
    // primary-key clause checks for the row.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ExaminationScriptpaperDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper); 
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ExaminationScriptpaperDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps repeated creation harmless; its column order must stay in line with
    // ALL_COLUMN_PROPERTIES and the bind methods.
    return "CREATE TABLE IF NOT EXISTS `ExaminationScriptpaperDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eid` TEXT, `config` TEXT, `datetiem_count` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves id out so SQLite generates it.
    return "INSERT INTO `ExaminationScriptpaperDb`(`eid`,`config`,`datetiem_count`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ExaminationScriptpaperDb`(`id`,`eid`,`config`,`datetiem_count`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ExaminationScriptpaperDb` SET `id`=?,`eid`=?,`config`=?,`datetiem_count`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ExaminationScriptpaperDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`ExaminationScriptpaperDb`";
  }

  @Override
  public final ExaminationScriptpaperDb newInstance() {
    return new ExaminationScriptpaperDb();
  }
}
