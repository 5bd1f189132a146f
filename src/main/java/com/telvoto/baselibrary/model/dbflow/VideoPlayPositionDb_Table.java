/*
 * Maps VideoPlayPositionDb objects to the VideoPlayPositionDb SQLite table, whose AUTOINCREMENT
 * key column is videoID rather than id. The other columns are findkey text and mCurrentPosition
 * integer. New rows bind only those two columns, and the saver stores the key SQLite chose into
 * videoID through updateAutoIncrement. Update, delete and exists find the row by videoID. Bind
 * indexes are positional and must track the SQL strings lower down.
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
public final class VideoPlayPositionDb_Table extends ModelAdapter<VideoPlayPositionDb> {
  /**
   * Primary Key
   */
  public static final Property<Long> videoID = new Property<Long>(VideoPlayPositionDb.class, "videoID");

  public static final Property<String> findkey = new Property<String>(VideoPlayPositionDb.class, "findkey");

  public static final Property<Long> mCurrentPosition = new Property<Long>(VideoPlayPositionDb.class, "mCurrentPosition");

  /**
   * Kept in table column order, with the key column videoID first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{videoID,findkey,mCurrentPosition};

  public VideoPlayPositionDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<VideoPlayPositionDb> getModelClass() {
    return VideoPlayPositionDb.class;
  }

  @Override
  public final VideoPlayPositionDb newInstance() {
    return new VideoPlayPositionDb();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets callers pass videoID with or without backticks. Case-sensitive matching
    // sends any other name to the default branch, which throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch(quoted) {
      case "`videoID`": {
        return videoID;
      }
      case "`findkey`": {
        return findkey;
      }
      case "`mCurrentPosition`": {
        return mCurrentPosition;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(VideoPlayPositionDb model, Number id) {
    // The assigned row id lands in videoID, since that is the auto-increment column here.
    model.videoID = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(VideoPlayPositionDb model) {
    return model.videoID;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must name the same column as the PRIMARY KEY in getCreationQuery.
    return "videoID";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, VideoPlayPositionDb model) {
    // videoID is omitted so SQLite generates it; a null findkey is stored as NULL.
    values.put("`findkey`", model.findkey);
    values.put("`mCurrentPosition`", model.mCurrentPosition);
  }

  @Override
  public final void bindToContentValues(ContentValues values, VideoPlayPositionDb model) {
    // videoID is added before the insert values, giving a full three-column row.
    values.put("`videoID`", model.videoID);
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, VideoPlayPositionDb model,
      int start) {
    // With start 0: findkey at 1 and mCurrentPosition at 2 for the plain insert. With start 1:
    // findkey at 2 and mCurrentPosition at 3, after videoID in the compiled insert.
    statement.bindStringOrNull(1 + start, model.findkey);
    statement.bindLong(2 + start, model.mCurrentPosition);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, VideoPlayPositionDb model) {
    // videoID is placeholder 1 of the compiled insert, which is why the offset is 1.
    statement.bindLong(1 , model.videoID);
    bindToInsertStatement(statement,model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, VideoPlayPositionDb model) {
    // Indexes 1 to 3 are the SET values and index 4 is the WHERE key. videoID is bound to both 1
    // and 4, so the key value stays the same.
    statement.bindLong(1 , model.videoID);
    statement.bindStringOrNull(2 ,model.findkey);
    statement.bindLong(3 ,model.mCurrentPosition);
    statement.bindLong(4, model.videoID);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, VideoPlayPositionDb model) {
    // videoID fills the only placeholder, in the delete query's WHERE clause.
    statement.bindLong(1, model.videoID);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, VideoPlayPositionDb model) {
    // Each getter returns a default when its column is missing from the cursor or holds NULL.
    model.videoID = cursor.getLongOrDefault("videoID");
    model.findkey = cursor.getStringOrDefault("findkey");
    model.mCurrentPosition = cursor.getLongOrDefault("mCurrentPosition");
  }

  @Override
  public final boolean exists(VideoPlayPositionDb model, DatabaseWrapper wrapper) {
    // A videoID of 0 or less returns false without a query; otherwise the result reflects whether
    // a row with that videoID is found.
    return model.videoID > 0 && SQLite.selectCountOf()
    .from(VideoPlayPositionDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(VideoPlayPositionDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Equality on videoID, used as the WHERE clause in exists.
    clause.and(videoID.eq(model.videoID));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already present.
    return "CREATE TABLE IF NOT EXISTS `VideoPlayPositionDb`(`videoID` INTEGER PRIMARY KEY AUTOINCREMENT, `findkey` TEXT, `mCurrentPosition` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // No videoID column, so the two placeholders line up with bindToInsertStatement at start 0.
    return "INSERT INTO `VideoPlayPositionDb`(`findkey`,`mCurrentPosition`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `VideoPlayPositionDb`(`videoID`,`findkey`,`mCurrentPosition`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The placeholder order must match bindToUpdateStatement, with videoID both first and last.
    return "UPDATE `VideoPlayPositionDb` SET `videoID`=?,`findkey`=?,`mCurrentPosition`=? WHERE `videoID`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `VideoPlayPositionDb` WHERE `videoID`=?";
  }

  @Override
  public final String getTableName() {
    return "`VideoPlayPositionDb`";
  }

  @Override
  public final ModelSaver<VideoPlayPositionDb> createSingleModelSaver() {
    // After an insert, the saver gives the returned row id to updateAutoIncrement, which sets
    // videoID.
    return new AutoIncrementModelSaver<VideoPlayPositionDb>();
  }
}
