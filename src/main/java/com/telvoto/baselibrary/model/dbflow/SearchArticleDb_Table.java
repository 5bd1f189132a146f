/*
 * Maps SearchArticleDb objects to rows of the SearchArticleDb SQLite table, which is keyed by an
 * AUTOINCREMENT integer id. New rows bind only articleName and search_num, so SQLite chooses the
 * id, and the saver then stores that id on the model through updateAutoIncrement. Update, delete
 * and exists all find a row by id. Each bind method fills placeholders by position, so its indexes
 * must stay in step with the matching SQL string further down.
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
public final class SearchArticleDb_Table extends ModelAdapter<SearchArticleDb> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(SearchArticleDb.class, "id");

  public static final Property<String> articleName = new Property<String>(SearchArticleDb.class, "articleName");

  public static final Property<Integer> search_num = new Property<Integer>(SearchArticleDb.class, "search_num");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,articleName,search_num};

  public SearchArticleDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SearchArticleDb> getModelClass() {
    return SearchArticleDb.class;
  }

  @Override
  public final SearchArticleDb newInstance() {
    return new SearchArticleDb();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets a caller pass either the bare name or the quoted one. The switch is
    // case-sensitive, so any other spelling reaches the default branch and throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch(quoted) {
      case "`id`": {
        return id;
      }
      case "`articleName`": {
        return articleName;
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
  public final void updateAutoIncrement(SearchArticleDb model, Number id) {
    // Receives the row id SQLite assigned; intValue narrows it to fit the model's int field.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(SearchArticleDb model) {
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
  public final void bindToInsertValues(ContentValues values, SearchArticleDb model) {
    // Leaves id out so that SQLite assigns it. The keys carry backticks to match the quoted column
    // names.
    values.put("`articleName`", model.articleName);
    values.put("`search_num`", model.search_num);
  }

  @Override
  public final void bindToContentValues(ContentValues values, SearchArticleDb model) {
    // id plus the insert values gives all three columns for a full-row write.
    values.put("`id`", model.id);
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SearchArticleDb model,
      int start) {
    // start shifts both indexes. With 0 they fill placeholders 1 and 2 of the insert query; with 1
    // they fill 2 and 3 of the compiled query, after id.
    statement.bindStringOrNull(1 + start, model.articleName);
    statement.bindLong(2 + start, model.search_num);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SearchArticleDb model) {
    // Placeholder 1 is id in the compiled insert, hence the offset of 1 passed below.
    statement.bindLong(1 , model.id);
    bindToInsertStatement(statement,model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchArticleDb model) {
    // Indexes 1 to 3 are the SET values and 4 is the WHERE key. Binding id to both 1 and 4 leaves
    // the row's key unchanged.
    statement.bindLong(1 , model.id);
    statement.bindStringOrNull(2 ,model.articleName);
    statement.bindLong(3 ,model.search_num);
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchArticleDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchArticleDb model) {
    // Each getter yields a default instead of failing when its column is missing from the cursor
    // or is NULL.
    model.id = cursor.getIntOrDefault("id");
    model.articleName = cursor.getStringOrDefault("articleName");
    model.search_num = cursor.getIntOrDefault("search_num");
  }

  @Override
  public final boolean exists(SearchArticleDb model, DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never inserted, so this returns false without running
    // the count query.
    return model.id > 0 && SQLite.selectCountOf()
    .from(SearchArticleDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchArticleDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The single key condition, id equal to model.id, that exists uses as its WHERE clause.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes running this against an existing database harmless.
    return "CREATE TABLE IF NOT EXISTS `SearchArticleDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `articleName` TEXT, `search_num` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has no id column, so its two placeholders match bindToInsertStatement called with start 0.
    return "INSERT INTO `SearchArticleDb`(`articleName`,`search_num`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SearchArticleDb`(`id`,`articleName`,`search_num`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SearchArticleDb` SET `id`=?,`articleName`=?,`search_num`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchArticleDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`SearchArticleDb`";
  }

  @Override
  public final ModelSaver<SearchArticleDb> createSingleModelSaver() {
    // The saver writes the row id returned by an insert back into the model through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<SearchArticleDb>();
  }
}
