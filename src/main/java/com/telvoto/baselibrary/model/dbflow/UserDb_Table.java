/*
 * Maps UserDb objects to an SQLite table named user, not UserDb, with an AUTOINCREMENT long id and
 * a username text column. Inserts bind only username, letting SQLite assign the id, which the
 * saver writes back through updateAutoIncrement. Update, delete and exists select the row by id.
 * Bind indexes and the SQL strings below must change together, since placeholders are filled by
 * position.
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

@SuppressWarnings("unused")
public final class UserDb_Table extends ModelAdapter<UserDb> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(UserDb.class, "id");

  public static final Property<String> username = new Property<String>(UserDb.class, "username");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,username};

  public UserDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserDb> getModelClass() {
    return UserDb.class;
  }

  @Override
  public final UserDb newInstance() {
    return new UserDb();
  }

  @Override
  public final Property getProperty(String name) {
    // The name is quoted before the case-sensitive match, so id and its quoted form both resolve.
    // Anything else throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch(quoted) {
      case "`id`": {
        return id;
      }
      case "`username`": {
        return username;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(UserDb model, Number id) {
    // Stores the row id SQLite assigned after an insert.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(UserDb model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserDb model) {
    // Only username is put; SQLite supplies id on insert.
    values.put("`username`", model.username);
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserDb model) {
    // Prefixing id gives both columns for a full-row write.
    values.put("`id`", model.id);
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserDb model, int start) {
    // A single value: placeholder 1 with start 0 for the plain insert, or 2 with start 1 after id
    // in the compiled insert.
    statement.bindStringOrNull(1 + start, model.username);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserDb model) {
    // id takes placeholder 1 of the compiled insert, so username follows at offset 1.
    statement.bindLong(1 , model.id);
    bindToInsertStatement(statement,model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserDb model) {
    // Three placeholders: 1 and 2 are the SET values and 3 is the WHERE key. id is bound twice, so
    // the row keeps its key.
    statement.bindLong(1 , model.id);
    statement.bindStringOrNull(2 ,model.username);
    statement.bindLong(3, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserDb model) {
    // Absent or NULL columns load as default values.
    model.id = cursor.getLongOrDefault("id");
    model.username = cursor.getStringOrDefault("username");
  }

  @Override
  public final boolean exists(UserDb model, DatabaseWrapper wrapper) {
    // Any id of 0 or less returns false at once; otherwise a count query checks that a row with
    // this id is present.
    return model.id > 0 && SQLite.selectCountOf()
    .from(UserDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key condition exists uses: id equal to model.id.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The table is named user while the class is UserDb; getTableName must return the same name.
    return "CREATE TABLE IF NOT EXISTS `user`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `username` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // One placeholder, matching bindToInsertStatement with start 0.
    return "INSERT INTO `user`(`username`) VALUES (?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `user`(`id`,`username`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder order must match bindToUpdateStatement: id, username, then id for WHERE.
    return "UPDATE `user` SET `id`=?,`username`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `user` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`user`";
  }

  @Override
  public final ModelSaver<UserDb> createSingleModelSaver() {
    // The saver hands the new row id to updateAutoIncrement after inserting.
    return new AutoIncrementModelSaver<UserDb>();
  }
}
