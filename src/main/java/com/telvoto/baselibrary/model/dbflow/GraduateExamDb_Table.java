/*
 * Maps GraduateExamDb objects to a SQLite table through DBFlow's ModelAdapter. The table has an
 * auto-incrementing integer id plus content, reason and position columns. The static Property
 * fields name the columns for queries, and getProperty turns a column name back into one of them.
 * Writes run prepared statements: the query getters supply the SQL and the bind methods fill its ?
 * slots, so each bind order must match its query's column order. Reads go the other way through
 * loadFromCursor.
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

public final class GraduateExamDb_Table extends ModelAdapter<GraduateExamDb> {
  /**
   * Primary Key
   **/
  public static final Property<Integer> id = new Property<>(GraduateExamDb.class, "id");

  public static final Property<String> content = new Property<>(GraduateExamDb.class, "content");

  public static final Property<String> reason = new Property<>(GraduateExamDb.class, "reason");

  public static final Property<Integer> position = new Property<>(GraduateExamDb.class, "position");

  /**
   * Kept in the same column order as the full insert and update queries: id, content, reason,
   * position.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, content, reason, position};

  public GraduateExamDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GraduateExamDb> getModelClass() {
    return GraduateExamDb.class;
  }

  @Override
  public final GraduateExamDb newInstance() {
    return new GraduateExamDb();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "reason" and "`reason`" reach the
    // "`reason`" case. Matching is exact and case-sensitive.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`id`":
        return id;
      case "`content`":
        return content;
      case "`reason`":
        return reason;
      case "`position`":
        return position;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(GraduateExamDb model, Number id) {
    // Receives the row id SQLite assigned on insert; intValue narrows it to fit the model's int
    // field.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(GraduateExamDb model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<GraduateExamDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<GraduateExamDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, GraduateExamDb model) {
    // The id is left out so SQLite's AUTOINCREMENT picks it; bindToContentValues adds it when the
    // whole row is needed.
    values.put("`content`", model.content);
    values.put("`reason`", model.reason);
    values.put("`position`", model.position);
  }

  @Override
  public final void bindToContentValues(ContentValues values, GraduateExamDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GraduateExamDb model, int start) {
    // start shifts every slot. With start 0, content fills ? 1 of the id-less insert; with start
    // 1, it fills ? 2 of the full insert, after the id.
    statement.bindStringOrNull(1 + start, model.content);
    statement.bindStringOrNull(2 + start, model.reason);
    statement.bindLong(3 + start, model.position);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, GraduateExamDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, GraduateExamDb model) {
    // The update query has five slots. The id is bound first for SET `id`=? and again in slot 5
    // for WHERE `id`=?, so the row is matched and rewritten with the same id.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.content);
    statement.bindStringOrNull(3, model.reason);
    statement.bindLong(4, model.position);
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, GraduateExamDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GraduateExamDb model) {
    // The OrDefault getters give 0 or null when a column is missing or NULL, so a NULL position
    // reads back as 0.
    model.id = cursor.getIntOrDefault("id");
    model.content = cursor.getStringOrDefault("content");
    model.reason = cursor.getStringOrDefault("reason");
    model.position = cursor.getIntOrDefault("position");
  }

  @Override
  public final boolean exists(GraduateExamDb model, DatabaseWrapper wrapper) {
    // An id of 0 or below counts as absent and returns false without running the COUNT query.
    // Otherwise the row is looked up by primary key.
    return model.id > 0 && SQLite.selectCountOf()
    .from(GraduateExamDb.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GraduateExamDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite hand out ids above any used before in this table, rather than
    // reusing a deleted row's id.
    return "CREATE TABLE IF NOT EXISTS `GraduateExamDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT, `reason` TEXT, `position` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `GraduateExamDb`(`content`,`reason`,`position`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the insert query above, this one names the id too, matching the four slots that
    // bindToStatement fills.
    return "INSERT INTO `GraduateExamDb`(`id`,`content`,`reason`,`position`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `GraduateExamDb` SET `id`=?,`content`=?,`reason`=?,`position`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GraduateExamDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`GraduateExamDb`";
  }
}
