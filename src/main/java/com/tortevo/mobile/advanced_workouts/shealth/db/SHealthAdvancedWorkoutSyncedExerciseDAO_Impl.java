/*
 * Records which workout exercises have been synced, in the table shealth_synced_exercises, and
 * reads that table back, either alone or joined to workout_exercises by matching uniqueCode to
 * exerciseUniqueCode. Writes either go through one insertion adapter that upserts a whole row, or
 * build UPDATE and DELETE statements whose IN list has one placeholder per code passed in; each
 * write runs in its own transaction. Reads acquire a pooled query, bind their argument, resolve
 * result columns by name once, map each row to model objects, and always close the cursor and
 * release the query in a finally block. A history exercise with no sync row at all shows up in
 * getUnsyncedWorkouts, so deleting a sync row makes its exercise eligible again.
 */
package com.tortevo.mobile.advanced_workouts.shealth.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase;
import com.tortevo.mobile.advanced_workouts.shealth.model.AdvancedWorkoutWithSHealthSyncStatus;
import com.tortevo.mobile.advanced_workouts.shealth.model.SHealthAdvancedWorkoutSyncedExercise;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation over one RoomDatabase, with each public or protected method a
 * self-contained database call. Every method first asserts it is not running inside a suspending
 * transaction, because these calls block the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SHealthAdvancedWorkoutSyncedExerciseDAO_Impl extends SHealthAdvancedWorkoutSyncedExerciseDAO {
  // Database shared by all methods, used for queries, compiled statements and transactions.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by markWorkoutSynced for every insert.
  private final EntityInsertionAdapter<SHealthAdvancedWorkoutSyncedExercise> __insertionAdapterOfSHealthAdvancedWorkoutSyncedExercise;

  public SHealthAdvancedWorkoutSyncedExerciseDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the SQL and binds one entity's fields to its four placeholders; Room
    // runs and resets the statement per insert.
    this.__insertionAdapterOfSHealthAdvancedWorkoutSyncedExercise = new EntityInsertionAdapter<SHealthAdvancedWorkoutSyncedExercise>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a primary or unique key
        // replaces the old row instead of failing, so re-marking the same exercise updates it in
        // place rather than throwing.
        return "INSERT OR REPLACE INTO `shealth_synced_exercises` (`exerciseUniqueCode`,`exerciseCreatedAt`,`syncState`,`sHealthUuid`) VALUES (?,?,?,?)";
      }

      // Placeholder positions follow the column list above: 1 exerciseUniqueCode, 2
      // exerciseCreatedAt, 3 syncState, 4 sHealthUuid. Changing the column order in the SQL
      // requires changing these indexes to match.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          SHealthAdvancedWorkoutSyncedExercise value) {
        // String fields may be null and are then written as SQL NULL, since bindString does not
        // take a null value.
        if (value.getExerciseUniqueCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getExerciseUniqueCode());
        }
        // bindLong takes a primitive long and there is no null branch, so this column always gets
        // a number.
        stmt.bindLong(2, value.getExerciseCreatedAt());
        if (value.getSyncState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSyncState());
        }
        if (value.getSHealthUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSHealthUuid());
        }
      }
    };
  }

  // Inserts or replaces one sync row inside a transaction, so the write is committed only if
  // insert returns normally.
  @Override
  public void markWorkoutSynced(SHealthAdvancedWorkoutSyncedExercise workoutSyncInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSHealthAdvancedWorkoutSyncedExercise.insert(workoutSyncInfo);
      // Marking success before endTransaction is what commits; an exception from insert skips this
      // line, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the largest exerciseCreatedAt among rows in the given state. For example, rows in that
  // state created at 100 and 250 give 250. MAX without GROUP BY yields exactly one row even when
  // nothing matches, so the value read then is the NULL maximum rather than the else branch.
  @Override
  protected long lastWorkoutWithState(String syncState) {
    final String _sql = "SELECT MAX(exerciseCreatedAt) FROM shealth_synced_exercises WHERE syncState = ? LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null state is bound as NULL, and in SQL "syncState = NULL" is never true, so no row
    // matches and the maximum is NULL.
    if (syncState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncState);
    }
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // The cursor has one row from the aggregate; column 0 is the MAX value.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // Taken only when the cursor has no rows at all.
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query back to Room's pool happen even if reading
      // throws; releasing before closing could hand the query to another caller while it is still
      // in use.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each history exercise whose sync row is in the given state, paired with that sync row.
  // The LEFT OUTER JOIN plus "exerciseUniqueCode IS NOT NULL" and the syncState test keep only
  // exercises that have a matching sync row, so it acts as an inner join; each matching pair
  // becomes one list entry.
  @Override
  public List<AdvancedWorkoutWithSHealthSyncStatus> getWorkoutsForState(String syncState) {
    final String _sql = "SELECT workout_exercises.*, shealth_synced_exercises.* FROM workout_exercises LEFT OUTER JOIN shealth_synced_exercises ON workout_exercises.uniqueCode = shealth_synced_exercises.exerciseUniqueCode WHERE shealth_synced_exercises.exerciseUniqueCode IS NOT NULL AND workout_exercises.internalSource = 'history' AND shealth_synced_exercises.syncState = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in lastWorkoutWithState, a null state matches nothing and yields an empty list.
    if (syncState == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncState);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both tables' columns come back in one row and are looked up by name; the exercise and sync
      // column names listed here do not overlap, so each name resolves to one column. A missing
      // column throws here, before any row is read.
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLibraryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryLabel");
      final int _cursorIndexOfLibraryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCode");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfAttributesText = CursorUtil.getColumnIndexOrThrow(_cursor, "attributesText");
      final int _cursorIndexOfCategoryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLabel");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfTrainingPlanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingPlanCode");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfInternalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "internalSource");
      final int _cursorIndexOfHistoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "historyCode");
      final int _cursorIndexOfExerciseSourceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseSourceCode");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfActivityPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPoints");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfPlannedExerciseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedExerciseCode");
      final int _cursorIndexOfExerciseUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseUniqueCode");
      final int _cursorIndexOfExerciseCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseCreatedAt");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfSHealthUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sHealthUuid");
      // Sized from the row count up front so adding results does not grow the list.
      final List<AdvancedWorkoutWithSHealthSyncStatus> _result = new ArrayList<AdvancedWorkoutWithSHealthSyncStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AdvancedWorkoutWithSHealthSyncStatus _item32;
        final AdvancedWorkoutsExerciseDatabase _tmpExercise;
        // The exercise object is created unless every one of its columns is NULL in this row.
        // Because the join requires a non-null uniqueCode equal to exerciseUniqueCode, that column
        // is set in every returned row, so this branch is taken for each result here.
        if (! (_cursor.isNull(_cursorIndexOfUniqueCode) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfLibraryLabel) && _cursor.isNull(_cursorIndexOfLibraryCode) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfAttributes) && _cursor.isNull(_cursorIndexOfAttributesText) && _cursor.isNull(_cursorIndexOfCategoryLabel) && _cursor.isNull(_cursorIndexOfCategoryCode) && _cursor.isNull(_cursorIndexOfTrainingPlanCode) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfInternalSource) && _cursor.isNull(_cursorIndexOfHistoryCode) && _cursor.isNull(_cursorIndexOfExerciseSourceCode) && _cursor.isNull(_cursorIndexOfCalories) && _cursor.isNull(_cursorIndexOfEditable) && _cursor.isNull(_cursorIndexOfDeletable) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfActivityPoints) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfSynonyms) && _cursor.isNull(_cursorIndexOfPlannedExerciseCode))) {
          _tmpExercise = new AdvancedWorkoutsExerciseDatabase();
          final String _tmpUniqueCode;
          _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
          _tmpExercise.setUniqueCode(_tmpUniqueCode);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          _tmpExercise.setCode(_tmpCode);
          final String _tmpLibraryLabel;
          _tmpLibraryLabel = _cursor.getString(_cursorIndexOfLibraryLabel);
          _tmpExercise.setLibraryLabel(_tmpLibraryLabel);
          final String _tmpLibraryCode;
          _tmpLibraryCode = _cursor.getString(_cursorIndexOfLibraryCode);
          _tmpExercise.setLibraryCode(_tmpLibraryCode);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          _tmpExercise.setLabel(_tmpLabel);
          final String _tmpIcon;
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          _tmpExercise.setIcon(_tmpIcon);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _tmpExercise.setDescription(_tmpDescription);
          final int _tmpVersion;
          // Numeric columns are read with getInt or getLong into primitives, so a stored NULL is
          // not carried through as null.
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          _tmpExercise.setVersion(_tmpVersion);
          final String _tmpAttributes;
          _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
          _tmpExercise.setAttributes(_tmpAttributes);
          final String _tmpAttributesText;
          _tmpAttributesText = _cursor.getString(_cursorIndexOfAttributesText);
          _tmpExercise.setAttributesText(_tmpAttributesText);
          final String _tmpCategoryLabel;
          _tmpCategoryLabel = _cursor.getString(_cursorIndexOfCategoryLabel);
          _tmpExercise.setCategoryLabel(_tmpCategoryLabel);
          final String _tmpCategoryCode;
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
          _tmpExercise.setCategoryCode(_tmpCategoryCode);
          final String _tmpTrainingPlanCode;
          _tmpTrainingPlanCode = _cursor.getString(_cursorIndexOfTrainingPlanCode);
          _tmpExercise.setTrainingPlanCode(_tmpTrainingPlanCode);
          final String _tmpSource;
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
          _tmpExercise.setSource(_tmpSource);
          final String _tmpInternalSource;
          _tmpInternalSource = _cursor.getString(_cursorIndexOfInternalSource);
          _tmpExercise.setInternalSource(_tmpInternalSource);
          final String _tmpHistoryCode;
          _tmpHistoryCode = _cursor.getString(_cursorIndexOfHistoryCode);
          _tmpExercise.setHistoryCode(_tmpHistoryCode);
          final String _tmpExerciseSourceCode;
          _tmpExerciseSourceCode = _cursor.getString(_cursorIndexOfExerciseSourceCode);
          _tmpExercise.setExerciseSourceCode(_tmpExerciseSourceCode);
          final int _tmpCalories;
          _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
          _tmpExercise.setCalories(_tmpCalories);
          final boolean _tmpEditable;
          final int _tmp;
          // Booleans are stored as integers: any non-zero value reads as true, so 1 gives true and
          // 0 gives false.
          _tmp = _cursor.getInt(_cursorIndexOfEditable);
          _tmpEditable = _tmp != 0;
          _tmpExercise.setEditable(_tmpEditable);
          final boolean _tmpDeletable;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
          _tmpDeletable = _tmp_1 != 0;
          _tmpExercise.setDeletable(_tmpDeletable);
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          _tmpExercise.setUuid(_tmpUuid);
          final long _tmpCreatedAt;
          // createdAt is the exercise's own timestamp, distinct from exerciseCreatedAt in the sync
          // row.
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          _tmpExercise.setCreatedAt(_tmpCreatedAt);
          final String _tmpCompletedAt;
          _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
          _tmpExercise.setCompletedAt(_tmpCompletedAt);
          final String _tmpTimezone;
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          _tmpExercise.setTimezone(_tmpTimezone);
          final int _tmpActivityPoints;
          _tmpActivityPoints = _cursor.getInt(_cursorIndexOfActivityPoints);
          _tmpExercise.setActivityPoints(_tmpActivityPoints);
          final String _tmpNotes;
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          _tmpExercise.setNotes(_tmpNotes);
          final String _tmpSynonyms;
          _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
          _tmpExercise.setSynonyms(_tmpSynonyms);
          final String _tmpPlannedExerciseCode;
          _tmpPlannedExerciseCode = _cursor.getString(_cursorIndexOfPlannedExerciseCode);
          _tmpExercise.setPlannedExerciseCode(_tmpPlannedExerciseCode);
        } else {
          _tmpExercise = null;
        }
        final SHealthAdvancedWorkoutSyncedExercise _tmpSyncInfo;
        // The sync object is built unless all four sync columns are NULL; the WHERE clause makes
        // exerciseUniqueCode non-null, so every returned pair carries sync info.
        if (! (_cursor.isNull(_cursorIndexOfExerciseUniqueCode) && _cursor.isNull(_cursorIndexOfExerciseCreatedAt) && _cursor.isNull(_cursorIndexOfSyncState) && _cursor.isNull(_cursorIndexOfSHealthUuid))) {
          final String _tmpExerciseUniqueCode;
          _tmpExerciseUniqueCode = _cursor.getString(_cursorIndexOfExerciseUniqueCode);
          final long _tmpExerciseCreatedAt;
          _tmpExerciseCreatedAt = _cursor.getLong(_cursorIndexOfExerciseCreatedAt);
          final String _tmpSyncState;
          _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
          final String _tmpSHealthUuid;
          _tmpSHealthUuid = _cursor.getString(_cursorIndexOfSHealthUuid);
          // The sync entity is built through its four-argument constructor, in the same column
          // order the insertion adapter binds.
          _tmpSyncInfo = new SHealthAdvancedWorkoutSyncedExercise(_tmpExerciseUniqueCode,_tmpExerciseCreatedAt,_tmpSyncState,_tmpSHealthUuid);
        } else {
          _tmpSyncInfo = null;
        }
        // Either side may be null when all its columns were NULL; callers get the pair as built.
        _item32 = new AdvancedWorkoutWithSHealthSyncStatus(_tmpExercise,_tmpSyncInfo);
        _result.add(_item32);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns history exercises that have no sync row in any state and were created at or after the
  // given timestamp. The LEFT OUTER JOIN with "exerciseUniqueCode IS NULL" keeps only exercises
  // without a match. The bound is inclusive: with 1000 passed, an exercise created at 1000 is
  // returned and one at 999 is not.
  @Override
  public List<AdvancedWorkoutsExerciseDatabase> getUnsyncedWorkouts(long lastSyncedTimestamp) {
    final String _sql = "SELECT workout_exercises.* FROM workout_exercises LEFT OUTER JOIN shealth_synced_exercises ON workout_exercises.uniqueCode = shealth_synced_exercises.exerciseUniqueCode WHERE shealth_synced_exercises.exerciseUniqueCode IS NULL AND workout_exercises.internalSource = 'history' AND workout_exercises.createdAt >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The timestamp is a primitive, so unlike the string arguments it has no null case.
    _statement.bindLong(_argIndex, lastSyncedTimestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLibraryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryLabel");
      final int _cursorIndexOfLibraryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCode");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfAttributesText = CursorUtil.getColumnIndexOrThrow(_cursor, "attributesText");
      final int _cursorIndexOfCategoryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLabel");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfTrainingPlanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingPlanCode");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfInternalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "internalSource");
      final int _cursorIndexOfHistoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "historyCode");
      final int _cursorIndexOfExerciseSourceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseSourceCode");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
      final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfActivityPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPoints");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndexOrThrow(_cursor, "synonyms");
      final int _cursorIndexOfPlannedExerciseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "plannedExerciseCode");
      // Only workout_exercises columns are selected, so the mapping reads exercise columns alone.
      final List<AdvancedWorkoutsExerciseDatabase> _result = new ArrayList<AdvancedWorkoutsExerciseDatabase>(_cursor.getCount());
      // Every row comes from a real workout_exercises row, so each one builds an exercise with no
      // all-NULL check, unlike the joined query above.
      while (_cursor.moveToNext()) {
        final AdvancedWorkoutsExerciseDatabase _item;
        _item = new AdvancedWorkoutsExerciseDatabase();
        final String _tmpUniqueCode;
        _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
        _item.setUniqueCode(_tmpUniqueCode);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpLibraryLabel;
        _tmpLibraryLabel = _cursor.getString(_cursorIndexOfLibraryLabel);
        _item.setLibraryLabel(_tmpLibraryLabel);
        final String _tmpLibraryCode;
        _tmpLibraryCode = _cursor.getString(_cursorIndexOfLibraryCode);
        _item.setLibraryCode(_tmpLibraryCode);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmpVersion);
        final String _tmpAttributes;
        _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
        _item.setAttributes(_tmpAttributes);
        final String _tmpAttributesText;
        _tmpAttributesText = _cursor.getString(_cursorIndexOfAttributesText);
        _item.setAttributesText(_tmpAttributesText);
        final String _tmpCategoryLabel;
        _tmpCategoryLabel = _cursor.getString(_cursorIndexOfCategoryLabel);
        _item.setCategoryLabel(_tmpCategoryLabel);
        final String _tmpCategoryCode;
        _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        _item.setCategoryCode(_tmpCategoryCode);
        final String _tmpTrainingPlanCode;
        _tmpTrainingPlanCode = _cursor.getString(_cursorIndexOfTrainingPlanCode);
        _item.setTrainingPlanCode(_tmpTrainingPlanCode);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        final String _tmpInternalSource;
        _tmpInternalSource = _cursor.getString(_cursorIndexOfInternalSource);
        _item.setInternalSource(_tmpInternalSource);
        final String _tmpHistoryCode;
        _tmpHistoryCode = _cursor.getString(_cursorIndexOfHistoryCode);
        _item.setHistoryCode(_tmpHistoryCode);
        final String _tmpExerciseSourceCode;
        _tmpExerciseSourceCode = _cursor.getString(_cursorIndexOfExerciseSourceCode);
        _item.setExerciseSourceCode(_tmpExerciseSourceCode);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        _item.setCalories(_tmpCalories);
        final boolean _tmpEditable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEditable);
        _tmpEditable = _tmp != 0;
        _item.setEditable(_tmpEditable);
        final boolean _tmpDeletable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_1 != 0;
        _item.setDeletable(_tmpDeletable);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.setUuid(_tmpUuid);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpCompletedAt;
        _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
        _item.setCompletedAt(_tmpCompletedAt);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        _item.setTimezone(_tmpTimezone);
        final int _tmpActivityPoints;
        _tmpActivityPoints = _cursor.getInt(_cursorIndexOfActivityPoints);
        _item.setActivityPoints(_tmpActivityPoints);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final String _tmpSynonyms;
        _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
        _item.setSynonyms(_tmpSynonyms);
        final String _tmpPlannedExerciseCode;
        _tmpPlannedExerciseCode = _cursor.getString(_cursorIndexOfPlannedExerciseCode);
        _item.setPlannedExerciseCode(_tmpPlannedExerciseCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every sync row whose state is the literal 'DELETED', with no join to
  // workout_exercises, so rows are returned whether or not the exercise still exists.
  @Override
  public List<SHealthAdvancedWorkoutSyncedExercise> getDeletedWorkouts() {
    final String _sql = "SELECT * FROM shealth_synced_exercises WHERE syncState = 'DELETED'";
    // The state is written into the SQL, so the query has zero arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfExerciseUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseUniqueCode");
      final int _cursorIndexOfExerciseCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseCreatedAt");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final int _cursorIndexOfSHealthUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sHealthUuid");
      // Each cursor row maps to one sync entity with the same four columns the insertion adapter
      // writes.
      final List<SHealthAdvancedWorkoutSyncedExercise> _result = new ArrayList<SHealthAdvancedWorkoutSyncedExercise>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SHealthAdvancedWorkoutSyncedExercise _item;
        final String _tmpExerciseUniqueCode;
        _tmpExerciseUniqueCode = _cursor.getString(_cursorIndexOfExerciseUniqueCode);
        final long _tmpExerciseCreatedAt;
        _tmpExerciseCreatedAt = _cursor.getLong(_cursorIndexOfExerciseCreatedAt);
        final String _tmpSyncState;
        _tmpSyncState = _cursor.getString(_cursorIndexOfSyncState);
        final String _tmpSHealthUuid;
        _tmpSHealthUuid = _cursor.getString(_cursorIndexOfSHealthUuid);
        _item = new SHealthAdvancedWorkoutSyncedExercise(_tmpExerciseUniqueCode,_tmpExerciseCreatedAt,_tmpSyncState,_tmpSHealthUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets syncState on the sync rows for the given codes, building the IN list with one placeholder
  // per code. For codes [a, b] the SQL becomes "UPDATE shealth_synced_exercises SET syncState = ?
  // WHERE exerciseUniqueCode IN (?,?)", with the state bound at 1, a at 2 and b at 3. Codes with
  // no sync row are ignored, since UPDATE does not insert. A null list throws NullPointerException
  // at size().
  @Override
  protected void markWorkoutsAs(List<String> uniqueCodes, String state) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE shealth_synced_exercises SET syncState = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE exerciseUniqueCode IN (");
    final int _inputSize = uniqueCodes.size();
    // The placeholder count must equal the number of codes bound below, or binding would run past
    // the statement's parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A new statement is compiled on each call because its SQL text depends on the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null state is bound as NULL, so matched rows end up with a NULL syncState.
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, state);
    }
    // Codes start at index 2 because index 1 is the state placeholder before the IN list.
    _argIndex = 2;
    for (String _item : uniqueCodes) {
      // A null code is bound as NULL; "IN (NULL)" matches no row, so it has no effect on the
      // update.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens outside the transaction; only the update itself runs inside it, so it
    // commits whole or not at all.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the sync rows for the given codes. The IN list has one placeholder per code, bound
  // from index 1 because there is no other parameter. Once removed, those exercises have no sync
  // row again, so history exercises among them are returned by getUnsyncedWorkouts when their
  // createdAt meets the threshold. A null list throws at size(), and a null code matches nothing.
  @Override
  public void deleteWorkoutsSyncInfo(List<String> uniqueCodes) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM shealth_synced_exercises WHERE exerciseUniqueCode IN (");
    final int _inputSize = uniqueCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : uniqueCodes) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // As in markWorkoutsAs, the delete commits only if executeUpdateDelete returns normally;
    // otherwise endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
