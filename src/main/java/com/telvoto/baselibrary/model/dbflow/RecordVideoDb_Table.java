/*
 * Maps RecordVideoDb objects to a SQLite table through DBFlow's ModelAdapter. The table has an
 * auto-incrementing id, a videoId text column and a viewingTime integer column. The static
 * Property fields name columns for queries. Every write runs SQL from a query getter whose ? slots
 * a matching bind method fills in column order, which here puts videoId before viewingTime.
 * loadFromCursor copies a row back into the model.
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

public final class RecordVideoDb_Table extends ModelAdapter<RecordVideoDb> {
  /**
   * Primary Key
   **/
  public static final Property<Integer> id = new Property<>(RecordVideoDb.class, "id");

  public static final Property<String> videoId = new Property<>(RecordVideoDb.class, "videoId");

  public static final Property<Long> viewingTime = new Property<>(RecordVideoDb.class, "viewingTime");

  /**
   * Column order here is id, videoId, viewingTime, matching the queries rather than the order the
   * model declares its fields.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, videoId, viewingTime};

  public RecordVideoDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RecordVideoDb> getModelClass() {
    return RecordVideoDb.class;
  }

  @Override
  public final RecordVideoDb newInstance() {
    return new RecordVideoDb();
  }

  @Override
  public final Property getProperty(String name) {
    // Bare names are backtick-quoted before matching, so "videoId" finds the "`videoId`" case.
    // Names from another table, or in a different case, throw.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`id`":
        return id;
      case "`videoId`":
        return videoId;
      case "`viewingTime`":
        return viewingTime;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(RecordVideoDb model, Number id) {
    // Writes the SQLite-assigned row id back, narrowed to int by intValue.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(RecordVideoDb model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<RecordVideoDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<RecordVideoDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, RecordVideoDb model) {
    // No id here, so SQLite's AUTOINCREMENT picks one; bindToContentValues adds the id ahead of
    // these.
    values.put("`videoId`", model.videoId);
    values.put("`viewingTime`", model.viewingTime);
  }

  @Override
  public final void bindToContentValues(ContentValues values, RecordVideoDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, RecordVideoDb model, int start) {
    // viewingTime is a long, so bindLong takes it without narrowing. With start 1, videoId lands
    // in ? 2 and viewingTime in ? 3 of the full insert.
    statement.bindStringOrNull(1 + start, model.videoId);
    statement.bindLong(2 + start, model.viewingTime);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, RecordVideoDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, RecordVideoDb model) {
    // The id fills slot 1 for SET `id`=? and slot 4 for WHERE `id`=?, so the row keeps its key.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.videoId);
    statement.bindLong(3, model.viewingTime);
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, RecordVideoDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RecordVideoDb model) {
    // Absent or NULL columns read as 0 for id and viewingTime and as null for videoId.
    model.id = cursor.getIntOrDefault("id");
    model.videoId = cursor.getStringOrDefault("videoId");
    model.viewingTime = cursor.getLongOrDefault("viewingTime");
  }

  @Override
  public final boolean exists(RecordVideoDb model, DatabaseWrapper wrapper) {
    // A non-positive id returns false without querying; otherwise a COUNT by primary key decides.
    return model.id > 0 && SQLite.selectCountOf()
    .from(RecordVideoDb.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RecordVideoDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps ids rising past any deleted row's id instead of reusing it.
    return "CREATE TABLE IF NOT EXISTS `RecordVideoDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `videoId` TEXT, `viewingTime` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `RecordVideoDb`(`videoId`,`viewingTime`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Carries the id as its first slot, which bindToStatement fills before delegating with start
    // 1.
    return "INSERT INTO `RecordVideoDb`(`id`,`videoId`,`viewingTime`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `RecordVideoDb` SET `id`=?,`videoId`=?,`viewingTime`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RecordVideoDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`RecordVideoDb`";
  }
}
