/*
 * Stores training plans in the `training_plans` table and reads them back, each paired with the
 * `workout_exercises` rows whose `trainingPlanCode` equals the plan's `code`. Writes go through
 * one reusable upsert adapter or two reusable delete statements, and each runs inside a
 * transaction on the shared `__db`. Every read method makes the same two passes over one plan
 * cursor. The first pass registers each plan code as a key in a map of empty lists, and a single
 * `IN` query fills those lists. The second pass turns each row into a plan and pairs it with its
 * list. The LiveData read repeats that work whenever either table changes.
 */
package com.tortevo.mobile.container.storage;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase;
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan;
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class TrainingPlansDAO_Impl extends TrainingPlansDAO {
  /**
   * Room database shared by every method here; all transactions, statements and queries go through
   * it, so calls nest and join on the same connection.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so the upsert SQL is compiled once
   * rather than on each call.
   */
  private final EntityInsertionAdapter<TrainingPlan> __insertionAdapterOfTrainingPlan;

  /**
   * Reusable statements are acquired before use and must be released afterwards, or later callers
   * cannot reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TrainingPlansDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Upsert adapter whose `bind` fills the eleven placeholders in the same column order as the
    // SQL text; adding a column means changing both in step.
    this.__insertionAdapterOfTrainingPlan = new EntityInsertionAdapter<TrainingPlan>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with an existing row's uniqueness constraint, `OR REPLACE` deletes that
        // row and inserts the new one. As a result, `insertOrUpdate` with an existing code
        // overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `training_plans` (`code`,`version`,`label`,`createdAt`,`updatedAt`,`groupType`,`editable`,`deletable`,`source`,`imageUrl`,`isNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrainingPlan value) {
        // Nullable text fields are bound as SQL NULL when absent, because binding a null Java
        // string directly would fail; `version` is bound unconditionally as a number.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        stmt.bindLong(2, value.getVersion());
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedAt());
        }
        if (value.getGroupType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupType());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read methods
        // map any non-zero value back to true.
        _tmp = value.getEditable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeletable() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getSource() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSource());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageUrl());
        }
        final int _tmp_2;
        // The `isNew` flag follows the same 1/0 encoding as `editable` and `deletable` and lands
        // in placeholder 11, the last column.
        _tmp_2 = value.isNew() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every plan row in one statement; exercise rows in `workout_exercises` are not
        // touched by this query.
        final String _query = "DELETE FROM training_plans";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single `?` is bound per call in `delete`; the statement object is shared, so each
        // use must acquire, bind, run and release before the next.
        final String _query = "DELETE FROM training_plans WHERE code = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdateAll(final List<TrainingPlan> plans) {
    // Room's guard against making this blocking call while a suspending (coroutine) transaction is
    // in progress.
    __db.assertNotSuspendingTransaction();
    // The whole list is written as one unit. If inserting the third of three plans throws,
    // `setTransactionSuccessful` is skipped and `endTransaction` rolls back the first two as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrainingPlan.insert(plans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final TrainingPlan plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-plan variant of the upsert above; on failure the transaction rolls back and nothing
      // is written.
      __insertionAdapterOfTrainingPlan.insert(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAllDataWith(final List<TrainingPlan> plans) {
    // Wraps the superclass body in a transaction so all its steps commit or roll back together.
    // Any transactions opened by this class's write methods while it runs nest inside this one,
    // and a failure in any of them rolls back the whole replacement.
    __db.beginTransaction();
    try {
      super.replaceAllDataWith(plans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in `finally` after it
    // ends, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void delete(final String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // A null code is bound as NULL. Because `code = NULL` is never true in SQL, `delete(null)`
    // removes no rows rather than failing.
    if (code == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, code);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<TrainingPlanWithExercisesDatabase> getAllTrainingPlansWithExercises() {
    // The plan query and the exercise query run in one transaction, so both see the same committed
    // state and no write can slip between them.
    final String _sql = "SELECT * FROM training_plans";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // These lookups throw if a column is absent, because every plan column is needed to build
        // a `TrainingPlan`. The exercise fetch below, by contrast, tolerates missing columns.
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
        final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
        final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
        // Maps each plan code to the list that will hold its exercises; it is filled in place by
        // the fetch call and read in the second pass.
        final ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _collectionworkoutExercises = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>();
        // The first pass only registers keys: duplicate codes share one list, and a null code
        // becomes a null key whose list stays empty, since `IN (NULL)` matches nothing.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
          ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpRelation = _collectionworkoutExercises.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
            _collectionworkoutExercises.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds to before the first row so the second `moveToNext` loop starts again from row
        // one; without it the second loop would see no rows.
        _cursor.moveToPosition(-1);
        // Must run after all keys are registered and before the objects are built, because the
        // lists handed to each result are the ones this call fills.
        __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_collectionworkoutExercises);
        // Presized to the row count, since exactly one result is added per plan row.
        final List<TrainingPlanWithExercisesDatabase> _result = new ArrayList<TrainingPlanWithExercisesDatabase>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TrainingPlan _tmpPlan;
          // A null plan is produced only when every one of the eleven columns is NULL; any single
          // non-null column yields a full `TrainingPlan`.
          if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfGroupType) && _cursor.isNull(_cursorIndexOfEditable) && _cursor.isNull(_cursorIndexOfDeletable) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIsNew))) {
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpGroupType;
            _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
            final boolean _tmpEditable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEditable);
            // An integer column is turned back into a boolean here: 0 becomes false and any other
            // value, such as 1 or 2, becomes true.
            _tmpEditable = _tmp != 0;
            final boolean _tmpDeletable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
            _tmpDeletable = _tmp_1 != 0;
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final boolean _tmpIsNew;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_2 != 0;
            _tmpPlan = new TrainingPlan(_tmpCode,_tmpVersion,_tmpLabel,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupType,_tmpEditable,_tmpDeletable,_tmpSource,_tmpImageUrl,_tmpIsNew);
          }  else  {
            _tmpPlan = null;
          }
          // Looks the list up again by the row's code. The empty-list fallback only applies when
          // the code was not registered, which the first pass makes unlikely.
          final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercisesCollection = _collectionworkoutExercises.get(_cursor.getString(_cursorIndexOfCode));
          final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpworkoutExercises = _tmpWorkoutExercisesCollection != null ? _tmpWorkoutExercisesCollection : new ArrayList<AdvancedWorkoutsExerciseDatabase>();
          final TrainingPlanWithExercisesDatabase _item = new TrainingPlanWithExercisesDatabase(_tmpPlan,_tmpworkoutExercises);
          _result.add(_item);
        }
        // No data changed, but the transaction is still marked successful so that `endTransaction`
        // commits rather than rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query object released before the transaction ends; both
        // happen even when mapping throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TrainingPlanWithExercisesDatabase>> getAllTrainingPlansWithExercisesLiveData(
      ) {
    // The statement is acquired once here and reused by every re-run of the callable below, so it
    // is released in `finalize` instead of after each query.
    final String _sql = "SELECT * FROM training_plans";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed, so a write to either plans or exercises invalidates the LiveData
    // and re-runs the callable. The `true` flag makes the query run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"workout_exercises",
        "training_plans"}, true, new Callable<List<TrainingPlanWithExercisesDatabase>>() {
      @Override
      public List<TrainingPlanWithExercisesDatabase> call() throws Exception {
        // Same two-pass read as the blocking list method; it runs whenever the tracker triggers a
        // refresh, not when this method is called.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
            final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
            final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _collectionworkoutExercises = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>();
            // Registers each plan code before fetching, exactly as in the blocking version; the
            // fetch below depends on these keys being present.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
              ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpRelation = _collectionworkoutExercises.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
                _collectionworkoutExercises.put(_tmpKey, _tmpRelation);
              }
            }
            // The rewind lets the build loop below revisit every row after the key-collecting
            // pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_collectionworkoutExercises);
            final List<TrainingPlanWithExercisesDatabase> _result = new ArrayList<TrainingPlanWithExercisesDatabase>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TrainingPlan _tmpPlan;
              // Yields a null plan only when all eleven columns are NULL, as in the other readers.
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfGroupType) && _cursor.isNull(_cursorIndexOfEditable) && _cursor.isNull(_cursorIndexOfDeletable) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIsNew))) {
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final String _tmpLabel;
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                final String _tmpGroupType;
                _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
                final boolean _tmpEditable;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEditable);
                _tmpEditable = _tmp != 0;
                final boolean _tmpDeletable;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
                _tmpDeletable = _tmp_1 != 0;
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final boolean _tmpIsNew;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
                _tmpIsNew = _tmp_2 != 0;
                _tmpPlan = new TrainingPlan(_tmpCode,_tmpVersion,_tmpLabel,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupType,_tmpEditable,_tmpDeletable,_tmpSource,_tmpImageUrl,_tmpIsNew);
              }  else  {
                _tmpPlan = null;
              }
              final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercisesCollection = _collectionworkoutExercises.get(_cursor.getString(_cursorIndexOfCode));
              final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpworkoutExercises = _tmpWorkoutExercisesCollection != null ? _tmpWorkoutExercisesCollection : new ArrayList<AdvancedWorkoutsExerciseDatabase>();
              final TrainingPlanWithExercisesDatabase _item = new TrainingPlanWithExercisesDatabase(_tmpPlan,_tmpworkoutExercises);
              _result.add(_item);
            }
            // Marks the read-only transaction successful so it ends with a commit; the cursor is
            // still closed in `finally` if mapping throws.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the shared statement must outlive each run
            // because the callable can execute again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the reusable query object when the callable itself is discarded, since no single
        // run owns it.
        _statement.release();
      }
    });
  }

  @Override
  public TrainingPlanWithExercisesDatabase getTrainingPlanById(final String trainingPlanCode) {
    // Looks up one plan by code. The exercises are still fetched through the key map, so this path
    // shares all the rules of the list readers.
    final String _sql = "SELECT * FROM training_plans WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as NULL, which `code = ?` never matches, so `getTrainingPlanById(null)`
    // returns null.
    if (trainingPlanCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trainingPlanCode);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
        final int _cursorIndexOfEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "editable");
        final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
        final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
        final ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _collectionworkoutExercises = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>();
        // The key pass walks every returned row, but only the first row is turned into a result
        // below.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
          ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpRelation = _collectionworkoutExercises.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
            _collectionworkoutExercises.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_collectionworkoutExercises);
        final TrainingPlanWithExercisesDatabase _result;
        // After the rewind, this moves to the first row. For example, with no plan coded "A", the
        // cursor is empty, `moveToFirst` is false and the method returns null.
        if(_cursor.moveToFirst()) {
          final TrainingPlan _tmpPlan;
          // Within a found row, the plan is null only when all its columns are NULL, so a non-null
          // result can still hold a null plan.
          if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfGroupType) && _cursor.isNull(_cursorIndexOfEditable) && _cursor.isNull(_cursorIndexOfDeletable) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfIsNew))) {
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpGroupType;
            _tmpGroupType = _cursor.getString(_cursorIndexOfGroupType);
            final boolean _tmpEditable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEditable);
            _tmpEditable = _tmp != 0;
            final boolean _tmpDeletable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
            _tmpDeletable = _tmp_1 != 0;
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final boolean _tmpIsNew;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_2 != 0;
            _tmpPlan = new TrainingPlan(_tmpCode,_tmpVersion,_tmpLabel,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupType,_tmpEditable,_tmpDeletable,_tmpSource,_tmpImageUrl,_tmpIsNew);
          }  else  {
            _tmpPlan = null;
          }
          // The exercise list for the found code; an empty list is supplied if no key was
          // registered for it.
          final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercisesCollection = _collectionworkoutExercises.get(_cursor.getString(_cursorIndexOfCode));
          final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpworkoutExercises = _tmpWorkoutExercisesCollection != null ? _tmpWorkoutExercisesCollection : new ArrayList<AdvancedWorkoutsExerciseDatabase>();
          _result = new TrainingPlanWithExercisesDatabase(_tmpPlan,_tmpworkoutExercises);
        } else {
          _result = null;
        }
        // Committed even though nothing changed; the null result for a missing plan is returned
        // the same way.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in the given map with the exercise rows whose `trainingPlanCode` equals that
   * list's key. It returns nothing and works only by adding to the lists the caller already holds.
   */
  private void __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(
      final ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to match, so the method returns without building a query; this
    // is the path for an empty plan table.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bind parameters, so large key sets are fetched in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map reuses the caller's own list objects, taken by index. Exercises found by
      // the recursive call therefore land directly in the caller's lists, and no merge step is
      // needed.
      ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _tmpInnerMap = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Copies keys in index order and flushes a full chunk as soon as it reaches the limit. For
      // example, with a limit of 999, 2500 keys run as queries of 999, 999 and then 502.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial chunk; when the key count is an exact multiple of the limit,
      // this is skipped because the last full chunk was already sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_tmpInnerMap);
      }
      // Returns early so that no single oversized query is also built for the full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uniqueCode`,`code`,`libraryLabel`,`libraryCode`,`label`,`icon`,`description`,`version`,`attributes`,`attributesText`,`categoryLabel`,`categoryCode`,`trainingPlanCode`,`source`,`internalSource`,`historyCode`,`exerciseSourceCode`,`calories`,`editable`,`deletable`,`uuid`,`createdAt`,`completedAt`,`timezone`,`activityPoints`,`notes`,`synonyms`,`plannedExerciseCode` FROM `workout_exercises` WHERE `trainingPlanCode` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one comma-separated placeholder per key; for example, three keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The bind count equals the key count, which the chunking above keeps within the parameter
    // limit.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. Order does not matter for `IN`, but each key takes exactly
    // one slot, from 1 to `_inputSize`.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here; callers already hold one, so this query sees the same state
    // as their plan query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Unlike the plan readers, columns here are looked up without throwing. A missing
      // `trainingPlanCode` column means rows cannot be matched to keys, so the method returns and
      // every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "trainingPlanCode");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each index may be -1 when its column is absent; every setter below is guarded by that
      // check, so an absent column leaves the object's default value in place.
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndex(_cursor, "uniqueCode");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfLibraryLabel = CursorUtil.getColumnIndex(_cursor, "libraryLabel");
      final int _cursorIndexOfLibraryCode = CursorUtil.getColumnIndex(_cursor, "libraryCode");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(_cursor, "version");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndex(_cursor, "attributes");
      final int _cursorIndexOfAttributesText = CursorUtil.getColumnIndex(_cursor, "attributesText");
      final int _cursorIndexOfCategoryLabel = CursorUtil.getColumnIndex(_cursor, "categoryLabel");
      final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndex(_cursor, "categoryCode");
      final int _cursorIndexOfTrainingPlanCode = CursorUtil.getColumnIndex(_cursor, "trainingPlanCode");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
      final int _cursorIndexOfInternalSource = CursorUtil.getColumnIndex(_cursor, "internalSource");
      final int _cursorIndexOfHistoryCode = CursorUtil.getColumnIndex(_cursor, "historyCode");
      final int _cursorIndexOfExerciseSourceCode = CursorUtil.getColumnIndex(_cursor, "exerciseSourceCode");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndex(_cursor, "calories");
      final int _cursorIndexOfEditable = CursorUtil.getColumnIndex(_cursor, "editable");
      final int _cursorIndexOfDeletable = CursorUtil.getColumnIndex(_cursor, "deletable");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndex(_cursor, "completedAt");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndex(_cursor, "timezone");
      final int _cursorIndexOfActivityPoints = CursorUtil.getColumnIndex(_cursor, "activityPoints");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(_cursor, "notes");
      final int _cursorIndexOfSynonyms = CursorUtil.getColumnIndex(_cursor, "synonyms");
      final int _cursorIndexOfPlannedExerciseCode = CursorUtil.getColumnIndex(_cursor, "plannedExerciseCode");
      // One new exercise object is built per matching row; rows whose key is not in the map are
      // skipped without being read further.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Matching uses Java string equality on the map key, so an exercise row is attached only
        // to a plan whose code is exactly the same string.
        final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AdvancedWorkoutsExerciseDatabase _item_1 = new AdvancedWorkoutsExerciseDatabase();
          if (_cursorIndexOfUniqueCode != -1) {
            _item_1.setUniqueCode(_cursor.getString(_cursorIndexOfUniqueCode));
          }
          if (_cursorIndexOfCode != -1) {
            _item_1.setCode(_cursor.getString(_cursorIndexOfCode));
          }
          if (_cursorIndexOfLibraryLabel != -1) {
            _item_1.setLibraryLabel(_cursor.getString(_cursorIndexOfLibraryLabel));
          }
          if (_cursorIndexOfLibraryCode != -1) {
            _item_1.setLibraryCode(_cursor.getString(_cursorIndexOfLibraryCode));
          }
          if (_cursorIndexOfLabel != -1) {
            _item_1.setLabel(_cursor.getString(_cursorIndexOfLabel));
          }
          if (_cursorIndexOfIcon != -1) {
            _item_1.setIcon(_cursor.getString(_cursorIndexOfIcon));
          }
          if (_cursorIndexOfDescription != -1) {
            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
          }
          if (_cursorIndexOfVersion != -1) {
            _item_1.setVersion(_cursor.getInt(_cursorIndexOfVersion));
          }
          if (_cursorIndexOfAttributes != -1) {
            _item_1.setAttributes(_cursor.getString(_cursorIndexOfAttributes));
          }
          if (_cursorIndexOfAttributesText != -1) {
            _item_1.setAttributesText(_cursor.getString(_cursorIndexOfAttributesText));
          }
          if (_cursorIndexOfCategoryLabel != -1) {
            _item_1.setCategoryLabel(_cursor.getString(_cursorIndexOfCategoryLabel));
          }
          if (_cursorIndexOfCategoryCode != -1) {
            _item_1.setCategoryCode(_cursor.getString(_cursorIndexOfCategoryCode));
          }
          if (_cursorIndexOfTrainingPlanCode != -1) {
            _item_1.setTrainingPlanCode(_cursor.getString(_cursorIndexOfTrainingPlanCode));
          }
          if (_cursorIndexOfSource != -1) {
            _item_1.setSource(_cursor.getString(_cursorIndexOfSource));
          }
          if (_cursorIndexOfInternalSource != -1) {
            _item_1.setInternalSource(_cursor.getString(_cursorIndexOfInternalSource));
          }
          if (_cursorIndexOfHistoryCode != -1) {
            _item_1.setHistoryCode(_cursor.getString(_cursorIndexOfHistoryCode));
          }
          if (_cursorIndexOfExerciseSourceCode != -1) {
            _item_1.setExerciseSourceCode(_cursor.getString(_cursorIndexOfExerciseSourceCode));
          }
          if (_cursorIndexOfCalories != -1) {
            _item_1.setCalories(_cursor.getInt(_cursorIndexOfCalories));
          }
          if (_cursorIndexOfEditable != -1) {
            final boolean _tmpEditable;
            final int _tmp;
            // Non-zero integers become true and 0 becomes false, the same encoding the plan
            // columns use.
            _tmp = _cursor.getInt(_cursorIndexOfEditable);
            _tmpEditable = _tmp != 0;
            _item_1.setEditable(_tmpEditable);
          }
          if (_cursorIndexOfDeletable != -1) {
            final boolean _tmpDeletable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeletable);
            _tmpDeletable = _tmp_1 != 0;
            _item_1.setDeletable(_tmpDeletable);
          }
          if (_cursorIndexOfUuid != -1) {
            _item_1.setUuid(_cursor.getString(_cursorIndexOfUuid));
          }
          if (_cursorIndexOfCreatedAt != -1) {
            // `createdAt` is read as a long for exercises, while `completedAt` just below is read
            // as a string; the setter types fix how each column is read.
            _item_1.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
          }
          if (_cursorIndexOfCompletedAt != -1) {
            _item_1.setCompletedAt(_cursor.getString(_cursorIndexOfCompletedAt));
          }
          if (_cursorIndexOfTimezone != -1) {
            _item_1.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
          }
          if (_cursorIndexOfActivityPoints != -1) {
            _item_1.setActivityPoints(_cursor.getInt(_cursorIndexOfActivityPoints));
          }
          if (_cursorIndexOfNotes != -1) {
            _item_1.setNotes(_cursor.getString(_cursorIndexOfNotes));
          }
          if (_cursorIndexOfSynonyms != -1) {
            _item_1.setSynonyms(_cursor.getString(_cursorIndexOfSynonyms));
          }
          if (_cursorIndexOfPlannedExerciseCode != -1) {
            _item_1.setPlannedExerciseCode(_cursor.getString(_cursorIndexOfPlannedExerciseCode));
          }
          // Rows are appended in cursor order. The query has no `ORDER BY`, so the order of
          // exercises within a plan's list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing in `finally` frees the cursor even when a setter throws, or when the early return
      // for a missing key column is taken.
      _cursor.close();
    }
  }
}
