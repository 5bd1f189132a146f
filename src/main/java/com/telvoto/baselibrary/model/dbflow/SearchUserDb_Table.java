/*
 * Maps SearchUserDb objects to the SearchUserDb SQLite table, which is keyed by an AUTOINCREMENT
 * id held in a long field. Inserts bind only User_search_name and search_num so that SQLite picks
 * the id, which the saver then copies back via updateAutoIncrement. Updates, deletes and exists
 * locate the row by that id. Placeholder numbers in the bind methods are tied to the SQL strings
 * lower in the class, so a column change must touch both.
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
public final class SearchUserDb_Table extends ModelAdapter<SearchUserDb> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(SearchUserDb.class, "id");

  public static final Property<String> User_search_name = new Property<String>(SearchUserDb.class, "User_search_name");

  public static final Property<Integer> search_num = new Property<Integer>(SearchUserDb.class, "search_num");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,User_search_name,search_num};

  public SearchUserDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SearchUserDb> getModelClass() {
    return SearchUserDb.class;
  }

  @Override
  public final SearchUserDb newInstance() {
    return new SearchUserDb();
  }

  @Override
  public final Property getProperty(String name) {
    // A bare name such as search_num is quoted before matching. Matching is case-sensitive, so an
    // unknown or differently cased name throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch(quoted) {
      case "`id`": {
        return id;
      }
      case "`User_search_name`": {
        return User_search_name;
      }
      case "`search_num`": {
        return search_num;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(SearchUserDb model, Number id) {
    // longValue keeps the full row id, because the model field is a long.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(SearchUserDb model) {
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
  public final void bindToInsertValues(ContentValues values, SearchUserDb model) {
    // id is omitted so SQLite generates it; a null User_search_name is stored as NULL.
    values.put("`User_search_name`", model.User_search_name);
    values.put("`search_num`", model.search_num);
  }

  @Override
  public final void bindToContentValues(ContentValues values, SearchUserDb model) {
    // Adds id in front of the two insert columns so that every column is present.
    values.put("`id`", model.id);
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SearchUserDb model,
      int start) {
    // With start 0 these fill placeholders 1 and 2 of the plain insert; with start 1 they fill 2
    // and 3 behind id in the compiled insert.
    statement.bindStringOrNull(1 + start, model.User_search_name);
    statement.bindLong(2 + start, model.search_num);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SearchUserDb model) {
    // id occupies placeholder 1, so the remaining columns are bound from offset 1.
    statement.bindLong(1 , model.id);
    bindToInsertStatement(statement,model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchUserDb model) {
    // Placeholders 1 to 3 feed SET and 4 feeds WHERE. id goes into both, so the key itself is
    // rewritten to the same value.
    statement.bindLong(1 , model.id);
    statement.bindStringOrNull(2 ,model.User_search_name);
    statement.bindLong(3 ,model.search_num);
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchUserDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchUserDb model) {
    // Missing or NULL columns come back as defaults rather than raising an error.
    model.id = cursor.getLongOrDefault("id");
    model.User_search_name = cursor.getStringOrDefault("User_search_name");
    model.search_num = cursor.getIntOrDefault("search_num");
  }

  @Override
  public final boolean exists(SearchUserDb model, DatabaseWrapper wrapper) {
    // Short-circuits to false for an id of 0 or below. Otherwise it counts rows whose id equals
    // the model's and reports whether any exist.
    return model.id > 0 && SQLite.selectCountOf()
    .from(SearchUserDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchUserDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Single equality on the key column; exists uses this to find the row.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every open without error once the table is present.
    return "CREATE TABLE IF NOT EXISTS `SearchUserDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `User_search_name` TEXT, `search_num` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Two placeholders, matching bindToInsertStatement with start 0.
    return "INSERT INTO `SearchUserDb`(`User_search_name`,`search_num`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SearchUserDb`(`id`,`User_search_name`,`search_num`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Placeholder order must match bindToUpdateStatement, which binds id first and last.
    return "UPDATE `SearchUserDb` SET `id`=?,`User_search_name`=?,`search_num`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchUserDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`SearchUserDb`";
  }

  @Override
  public final ModelSaver<SearchUserDb> createSingleModelSaver() {
    // On insert, the saver passes the new row id to updateAutoIncrement.
    return new AutoIncrementModelSaver<SearchUserDb>();
  }
}
