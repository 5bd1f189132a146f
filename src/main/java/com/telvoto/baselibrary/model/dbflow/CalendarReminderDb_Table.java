/*
 * Maps CalendarReminderDb objects to a SQLite table for DBFlow, with an auto-incrementing integer
 * id and three text columns. The library calls the bind methods to fill the SQL strings returned
 * at the bottom, loadFromCursor to read rows back, and updateAutoIncrement after an insert to copy
 * the new row id into the object. Null text fields are written as empty strings, and empty strings
 * are also the fallback when reading, so this adapter does not leave the three text columns as SQL
 * NULL.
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

public final class CalendarReminderDb_Table extends ModelAdapter<CalendarReminderDb> {
  public static final Property<Integer> id = new Property<Integer>(CalendarReminderDb.class, "id");

  public static final Property<String> aid = new Property<String>(CalendarReminderDb.class, "aid");

  public static final Property<String> calendar_id = new Property<String>(CalendarReminderDb.class, "calendar_id");

  public static final Property<String> uri = new Property<String>(CalendarReminderDb.class, "uri");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,aid,calendar_id,uri};

  public CalendarReminderDb_Table(DatabaseDefinition holder) {
    super(holder);
  }

  @Override
  public final Class<CalendarReminderDb> getModelClass() {
    return CalendarReminderDb.class;
  }

  @Override
  public final CalendarReminderDb newInstance() {
    return new CalendarReminderDb();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets both a bare name and a backquoted one match, so id and `id` return the
    // same property; any other name throws.
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`aid`": {
        return aid;
      }
      case "`uri`": {
        return uri;
      }
      case "`calendar_id`": {
        return calendar_id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(CalendarReminderDb model, Number id) {
    // Runs after an insert so the object carries the row id SQLite assigned; the Number is
    // narrowed to int to match the field.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(CalendarReminderDb model) {
    return model.id;
  }

  @Override
  public final ModelSaver<CalendarReminderDb> createSingleModelSaver() {
    return new AutoIncrementModelSaver<CalendarReminderDb>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CalendarReminderDb model) {
    values.put("`aid`", model.aid != null ? model.aid : "");
    values.put("`calendar_id`", model.calendar_id != null ? model.calendar_id : "");
    values.put("`uri`", model.uri != null ? model.uri : "");
  }

  @Override
  public final void bindToContentValues(ContentValues values, CalendarReminderDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CalendarReminderDb model,
      int start) {
    // Binds the three text columns at start+1 to start+3. With start 0 this fills the three
    // placeholders of the insert query, which leaves id out so SQLite assigns it; with start 1, as
    // bindToStatement passes, they land at 2 to 4 behind the id.
    if (model.aid != null) {
      statement.bindString(start + 1, model.aid);
    } else {
      statement.bindString(start + 1, "");
    }
    if (model.calendar_id != null) {
      statement.bindString(start + 1 + 1, model.calendar_id);
    } else {
      statement.bindString(start + 1 + 1, "");
    }
    if (model.uri != null) {
      statement.bindString(start + 2 + 1, model.uri);
    } else {
      statement.bindString(start + 2 + 1, "");
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CalendarReminderDb model) {
    // Fills the compiled statement, whose first placeholder is id, so the text columns are shifted
    // by one.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CalendarReminderDb model) {
    // Placeholders 1 to 4 set every column including id, and placeholder 5 repeats id for the
    // WHERE clause, so the row is matched and rewritten under its own key.
    statement.bindLong(1, model.id);
    if (model.aid != null) {
      statement.bindString(2, model.aid);
    } else {
      statement.bindString(2, "");
    }
    if (model.calendar_id != null) {
      statement.bindString(3, model.calendar_id);
    } else {
      statement.bindString(3, "");
    }
    if (model.uri != null) {
      statement.bindString(4, model.uri);
    } else {
      statement.bindString(4, "");
    }
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CalendarReminderDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CalendarReminderDb model) {
    // Reads back with the same empty-string fallback used on write, and getIntOrDefault yields 0
    // for id when the column is NULL.
    model.id = cursor.getIntOrDefault("id");
    model.aid = cursor.getStringOrDefault("aid", "");
    model.calendar_id = cursor.getStringOrDefault("calendar_id", "");
    model.uri = cursor.getStringOrDefault("uri", "");
  }

  @Override
  public final boolean exists(CalendarReminderDb model, DatabaseWrapper wrapper) {
    // An id of 0 or less, as on an object never saved, returns false without touching the
    // database; otherwise it counts the rows with that id.
    return model.id > 0 && SQLite.selectCountOf()
    .from(CalendarReminderDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CalendarReminderDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CalendarReminderDb`(`id`,`aid`,`calendar_id`,`uri`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The column order here matches ALL_COLUMN_PROPERTIES and the compiled insert.
    return "CREATE TABLE IF NOT EXISTS `CalendarReminderDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `aid` TEXT, `calendar_id` TEXT, `uri` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CalendarReminderDb` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CalendarReminderDb`(`aid`,`calendar_id`,`uri`) VALUES (?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`CalendarReminderDb`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CalendarReminderDb` SET `id`=?,`aid`=?,`calendar_id`=?,`uri`=? WHERE `id`=?";
  }
}
