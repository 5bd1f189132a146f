/*
 * Maps DownloadVideoDb objects to a SQLite table for DBFlow, with an auto-incrementing integer id
 * and eleven text columns. DBFlow fills the SQL strings at the bottom through the bind methods,
 * rebuilds objects with loadFromCursor and stores the new key with updateAutoIncrement after an
 * insert. Unlike the calendar adapter, this one binds null fields as SQL NULL instead of replacing
 * them with empty strings, so readers of these rows must handle null text. The placeholder
 * positions in every bind method must follow the column order in the query strings.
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

public final class DownloadVideoDb_Table extends ModelAdapter<DownloadVideoDb> {
  public static final Property<Integer> id = new Property<Integer>(DownloadVideoDb.class, "id");

  public static final Property<String> videoId = new Property<String>(DownloadVideoDb.class, "videoId");

  public static final Property<String> downURL = new Property<String>(DownloadVideoDb.class, "downURL");

  public static final Property<String> videoName = new Property<String>(DownloadVideoDb.class, "videoName");

  public static final Property<String> state = new Property<String>(DownloadVideoDb.class, "state");

  public static final Property<String> downProgress = new Property<String>(DownloadVideoDb.class, "downProgress");

  public static final Property<String> total = new Property<String>(DownloadVideoDb.class, "total");

  public static final Property<String> current = new Property<String>(DownloadVideoDb.class, "current");

  public static final Property<String> speed = new Property<String>(DownloadVideoDb.class, "speed");

  public static final Property<String> filePath = new Property<String>(DownloadVideoDb.class, "filePath");

  public static final Property<String> picUrl = new Property<String>(DownloadVideoDb.class, "picUrl");

  public static final Property<String> videoClass = new Property<String>(DownloadVideoDb.class, "videoClass");

  /**
   * The array order, id first and then the eleven text columns, is the same as the column order in
   * the compiled insert and update queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,videoId,downURL,videoName,state,downProgress,total,current,speed,filePath,picUrl,videoClass};

  public DownloadVideoDb_Table(DatabaseDefinition holder) {
    super(holder);
  }

  @Override
  public final Class<DownloadVideoDb> getModelClass() {
    return DownloadVideoDb.class;
  }

  @Override
  public final DownloadVideoDb newInstance() {
    return new DownloadVideoDb();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets id and `id` match alike; the switch is case-sensitive, so a differently
    // cased name falls through to the exception.
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`videoId`": {
        return videoId;
      }
      case "`downProgress`": {
        return downProgress;
      }
      case "`speed`": {
        return speed;
      }
      case "`state`": {
        return state;
      }
      case "`total`": {
        return total;
      }
      case "`current`": {
        return current;
      }
      case "`picUrl`": {
        return picUrl;
      }
      case "`downURL`": {
        return downURL;
      }
      case "`videoName`": {
        return videoName;
      }
      case "`videoClass`": {
        return videoClass;
      }
      case "`filePath`": {
        return filePath;
      }
      case "`id`": {
        return id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(DownloadVideoDb model, Number id) {
    // Copies the key SQLite assigned on insert back into the object, so later updates and deletes
    // address that row; the Number is narrowed to int.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(DownloadVideoDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<DownloadVideoDb> createSingleModelSaver() {
    // An auto-increment saver lets an insert leave id out and take the generated key, which
    // updateAutoIncrement above then stores.
    return new AutoIncrementModelSaver<DownloadVideoDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DownloadVideoDb model) {
    // ContentValues gets null for null fields, so they are stored as NULL; id is left out, so an
    // insert through these values lets SQLite pick the key.
    values.put("`videoId`", model.videoId);
    values.put("`downURL`", model.downURL);
    values.put("`videoName`", model.videoName);
    values.put("`state`", model.state);
    values.put("`downProgress`", model.downProgress);
    values.put("`total`", model.total);
    values.put("`current`", model.current);
    values.put("`speed`", model.speed);
    values.put("`filePath`", model.filePath);
    values.put("`picUrl`", model.picUrl);
    values.put("`videoClass`", model.videoClass);
  }

  @Override
  public final void bindToContentValues(ContentValues values, DownloadVideoDb model) {
    // Used where the id must be written too, so it is put first and the shared text columns
    // follow.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DownloadVideoDb model,
      int start) {
    // Positions run from start+1 to start+11. With start 0 they match the eleven placeholders of
    // the insert query; with start 1 from bindToStatement, videoId goes to 2 and videoClass to 12,
    // leaving 1 for id.
    statement.bindStringOrNull(start + 1, model.videoId);
    statement.bindStringOrNull(start + 1 + 1, model.downURL);
    statement.bindStringOrNull(start + 2 + 1, model.videoName);
    statement.bindStringOrNull(start + 3 + 1, model.state);
    statement.bindStringOrNull(start + 4 + 1, model.downProgress);
    statement.bindStringOrNull(start + 5 + 1, model.total);
    statement.bindStringOrNull(start + 6 + 1, model.current);
    statement.bindStringOrNull(start + 7 + 1, model.speed);
    statement.bindStringOrNull(start + 8 + 1, model.filePath);
    statement.bindStringOrNull(start + 9 + 1, model.picUrl);
    statement.bindStringOrNull(start + 10 + 1, model.videoClass);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DownloadVideoDb model) {
    // Fills all twelve placeholders of the compiled statement: id at 1, then the text columns
    // through the offset of 1.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, DownloadVideoDb model) {
    // Thirteen placeholders: 1 to 12 set id and every text column, and 13 repeats id for the WHERE
    // clause, so the row is found and rewritten under its own key.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.videoId);
    statement.bindStringOrNull(3, model.downURL);
    statement.bindStringOrNull(4, model.videoName);
    statement.bindStringOrNull(5, model.state);
    statement.bindStringOrNull(6, model.downProgress);
    statement.bindStringOrNull(7, model.total);
    statement.bindStringOrNull(8, model.current);
    statement.bindStringOrNull(9, model.speed);
    statement.bindStringOrNull(10, model.filePath);
    statement.bindStringOrNull(11, model.picUrl);
    statement.bindStringOrNull(12, model.videoClass);
    statement.bindLong(13, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, DownloadVideoDb model) {
    // Only the key is bound, matching the single placeholder of the delete query.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DownloadVideoDb model) {
    // No default argument is passed, so a NULL or missing text column comes back as null and this
    // object keeps nulls instead of turning them into empty strings; id becomes 0 if NULL.
    model.id = cursor.getIntOrDefault("id");
    model.videoId = cursor.getStringOrDefault("videoId");
    model.downURL = cursor.getStringOrDefault("downURL");
    model.videoName = cursor.getStringOrDefault("videoName");
    model.state = cursor.getStringOrDefault("state");
    model.downProgress = cursor.getStringOrDefault("downProgress");
    model.total = cursor.getStringOrDefault("total");
    model.current = cursor.getStringOrDefault("current");
    model.speed = cursor.getStringOrDefault("speed");
    model.filePath = cursor.getStringOrDefault("filePath");
    model.picUrl = cursor.getStringOrDefault("picUrl");
    model.videoClass = cursor.getStringOrDefault("videoClass");
  }

  @Override
  public final boolean exists(DownloadVideoDb model, DatabaseWrapper wrapper) {
    // The id>0 check short-circuits, so an unsaved object with id 0 is reported absent without
    // running a query.
    return model.id > 0 && SQLite.selectCountOf()
    .from(DownloadVideoDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DownloadVideoDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    // This is the clause that exists uses; the delete and update queries filter on the same single
    // key.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DownloadVideoDb`(`id`,`videoId`,`downURL`,`videoName`,`state`,`downProgress`,`total`,`current`,`speed`,`filePath`,`picUrl`,`videoClass`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `DownloadVideoDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `videoId` TEXT, `downURL` TEXT, `videoName` TEXT, `state` TEXT, `downProgress` TEXT, `total` TEXT, `current` TEXT, `speed` TEXT, `filePath` TEXT, `picUrl` TEXT, `videoClass` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DownloadVideoDb` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves id out and has eleven placeholders, so SQLite assigns the key; it pairs with
    // bindToInsertStatement at start 0.
    return "INSERT INTO `DownloadVideoDb`(`videoId`,`downURL`,`videoName`,`state`,`downProgress`,`total`,`current`,`speed`,`filePath`,`picUrl`,`videoClass`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`DownloadVideoDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `DownloadVideoDb` SET `id`=?,`videoId`=?,`downURL`=?,`videoName`=?,`state`=?,`downProgress`=?,`total`=?,`current`=?,`speed`=?,`filePath`=?,`picUrl`=?,`videoClass`=? WHERE `id`=?";
  }
}
