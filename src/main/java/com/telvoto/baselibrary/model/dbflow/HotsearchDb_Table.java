/*
 * Maps HotsearchDb objects to a SQLite table through DBFlow's ModelAdapter, with an
 * auto-incrementing id, a name text column and an integer count. The static Property fields serve
 * as column handles for queries. Each write pairs one SQL string from the query getters with the
 * bind method that fills its ? slots in the same column order. loadFromCursor reads a row back
 * into the model's public fields.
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

public final class HotsearchDb_Table extends ModelAdapter<HotsearchDb> {
  /**
   * Primary Key
   **/
  public static final Property<Integer> id = new Property<>(HotsearchDb.class, "id");

  public static final Property<String> Hot_search_name = new Property<>(HotsearchDb.class, "Hot_search_name");

  public static final Property<Integer> search_num = new Property<>(HotsearchDb.class, "search_num");

  /**
   * Ordered like the columns of the full insert and update queries: id, Hot_search_name,
   * search_num.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, Hot_search_name, search_num};

  public HotsearchDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HotsearchDb> getModelClass() {
    return HotsearchDb.class;
  }

  @Override
  public final HotsearchDb newInstance() {
    return new HotsearchDb();
  }

  @Override
  public final Property getProperty(String name) {
    // A name without backticks is quoted first, so "search_num" and "`search_num`" both match. Any
    // other spelling, including a different case, throws.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`id`":
        return id;
      case "`Hot_search_name`":
        return Hot_search_name;
      case "`search_num`":
        return search_num;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(HotsearchDb model, Number id) {
    // Stores the row id SQLite assigned on insert, narrowed to int by intValue.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(HotsearchDb model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<HotsearchDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<HotsearchDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HotsearchDb model) {
    // The id is omitted so SQLite assigns it; bindToContentValues puts the id in first for
    // full-row writes.
    values.put("`Hot_search_name`", model.Hot_search_name);
    values.put("`search_num`", model.search_num);
  }

  @Override
  public final void bindToContentValues(ContentValues values, HotsearchDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HotsearchDb model, int start) {
    // With start 0 the name fills ? 1 of the id-less insert; with start 1, as bindToStatement
    // passes, it fills ? 2 after the id.
    statement.bindStringOrNull(1 + start, model.Hot_search_name);
    statement.bindLong(2 + start, model.search_num);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HotsearchDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HotsearchDb model) {
    // Four slots: the id goes into slot 1 for SET `id`=? and into slot 4 for WHERE `id`=?, keeping
    // the row's key unchanged.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.Hot_search_name);
    statement.bindLong(3, model.search_num);
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HotsearchDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HotsearchDb model) {
    // Missing or NULL columns come back as 0 for the ints and null for the name.
    model.id = cursor.getIntOrDefault("id");
    model.Hot_search_name = cursor.getStringOrDefault("Hot_search_name");
    model.search_num = cursor.getIntOrDefault("search_num");
  }

  @Override
  public final boolean exists(HotsearchDb model, DatabaseWrapper wrapper) {
    // Ids of 0 or below return false at once; only positive ids cost a COUNT query on the primary
    // key.
    return model.id > 0 && SQLite.selectCountOf()
    .from(HotsearchDb.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HotsearchDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // With AUTOINCREMENT, SQLite never reuses the id of a deleted row in this table.
    return "CREATE TABLE IF NOT EXISTS `HotsearchDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Hot_search_name` TEXT, `search_num` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `HotsearchDb`(`Hot_search_name`,`search_num`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes the id column, unlike the insert query above, so it pairs with bindToStatement's
    // three slots.
    return "INSERT INTO `HotsearchDb`(`id`,`Hot_search_name`,`search_num`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `HotsearchDb` SET `id`=?,`Hot_search_name`=?,`search_num`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HotsearchDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`HotsearchDb`";
  }
}
