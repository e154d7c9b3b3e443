/*
 * Room data access object for the workouts_history table. Writes go through a shared
 * insert-or-replace adapter and three reusable delete statements, and reads return each history
 * row paired with its rows from workout_exercises. Every read runs two queries inside one
 * transaction: first the history query, then a batched IN query on workout_exercises.historyCode
 * that fills per-code lists gathered from the first pass. The history cursor is then rewound and
 * each row is wrapped with its list. LiveData reads bind their arguments once and re-run the same
 * two-query read whenever either table changes while observed, and the two replace methods only
 * add a transaction around logic inherited from WorkoutsHistoryDAO.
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

import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryItem;
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises;
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase and the statement objects built from it in the constructor. Every method
 * runs its SQL between beginTransaction and endTransaction, and the work is kept only when
 * setTransactionSuccessful is reached before endTransaction, so an exception thrown before that
 * point rolls the whole method back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkoutsHistoryDAO_Impl extends WorkoutsHistoryDAO {
  // Every statement, cursor and transaction here goes through this database; the LiveData reads
  // also use its invalidation tracker to learn when the two tables change.
  private final RoomDatabase __db;

  // Writes WorkoutHistoryItem objects with INSERT OR REPLACE, so a new row that clashes with an
  // existing one on a key or unique constraint of workouts_history replaces it instead of failing
  // the insert.
  private final EntityInsertionAdapter<WorkoutHistoryItem> __insertionAdapterOfWorkoutHistoryItem;

  // Reusable DELETE of the whole table. acquire and release let Room hand back the same compiled
  // statement on later calls instead of compiling it again, so each acquire must be matched by a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Reusable range DELETE with two bound arguments, the start and the end of the range; both are
  // bound again on each call before it runs.
  private final SharedSQLiteStatement __preparedStmtOfClearRangeBetween;

  // Reusable DELETE of the rows whose code equals one bound argument.
  private final SharedSQLiteStatement __preparedStmtOfClearHistoryItemByCode;

  // Only builds the adapter and statement objects; creating them runs no SQL against the database.
  public WorkoutsHistoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkoutHistoryItem = new EntityInsertionAdapter<WorkoutHistoryItem>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in the listed column order. bind below must fill positions 1 to 6 in
        // exactly this order, so adding or moving a column means changing both places together.
        return "INSERT OR REPLACE INTO `workouts_history` (`code`,`createdAt`,`updatedAt`,`completedAt`,`timezone`,`completedAtWithOffset`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutHistoryItem value) {
        // Each getter that returns null binds SQL NULL, otherwise its string is bound. All six
        // columns are bound as text, so the timestamps are stored in whatever string form the item
        // carries.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdatedAt());
        }
        if (value.getCompletedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompletedAt());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimezone());
        }
        if (value.getCompletedAtWithOffset() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletedAtWithOffset());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM workouts_history";
        return _query;
      }
    };
    this.__preparedStmtOfClearRangeBetween = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN is inclusive at both ends and compares the normalized datetime() results, so
        // stored and passed values may differ in format as long as SQLite can parse both. A null
        // or unparsable bound makes datetime() return NULL and the test never true, so nothing is
        // deleted. This filters on completedAt, while the range reads below filter on
        // completedAtWithOffset.
        final String _query = "DELETE FROM workouts_history WHERE datetime(completedAt) BETWEEN datetime(?) AND datetime(?)";
        return _query;
      }
    };
    this.__preparedStmtOfClearHistoryItemByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain equality, so a row whose code is NULL can never match, even when NULL is bound.
        final String _query = "DELETE FROM workouts_history WHERE code = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdateAll(List<WorkoutHistoryItem> items) {
    // Fails fast if the calling thread is inside one of Room's suspending transactions, which this
    // blocking call must not be mixed with.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the items one by one through the same statement. With the surrounding transaction,
      // either every item lands or, if one insert throws, none does. An empty list inserts nothing
      // and still commits, and when two items in the list clash with each other the later one
      // replaces the earlier.
      __insertionAdapterOfWorkoutHistoryItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited replace logic inside one transaction, so whatever it writes is committed
  // together, or rolled back together if it throws.
  @Override
  public void replaceHistoryWithNewData(List<WorkoutHistoryItem> items) {
    __db.beginTransaction();
    try {
      super.replaceHistoryWithNewData(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping as replaceHistoryWithNewData, for the inherited range variant; startDate and
  // endDate are passed through unchanged.
  @Override
  public void replaceHistoryRangeWithNewData(List<WorkoutHistoryItem> items, String startDate,
      String endDate) {
    __db.beginTransaction();
    try {
      super.replaceHistoryRangeWithNewData(items, startDate, endDate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends, so it is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Only workouts_history is named in this statement; an empty table is not an error and
      // simply removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void clearRangeBetween(String startDate, String endDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRangeBetween.acquire();
    int _argIndex = 1;
    // Both arguments are bound before the transaction begins. Position 1 is the lower bound and
    // position 2 the upper, so passing them swapped gives an empty range, since BETWEEN with a
    // larger lower bound matches nothing.
    if (startDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endDate);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is not kept, so
      // callers cannot tell how many rows the range held.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearRangeBetween.release(_stmt);
    }
  }

  @Override
  public void clearHistoryItemByCode(String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearHistoryItemByCode.acquire();
    int _argIndex = 1;
    // A null code binds NULL, which the equality never matches, so the call then deletes nothing.
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      // Deletes at most the rows sharing this code; with no such row the call still commits and
      // returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearHistoryItemByCode.release(_stmt);
    }
  }

  // Loads every history row with its exercises in one transaction, so the exercise query sees the
  // same data as the history query. Rows come back in whatever order SQLite yields them, as the
  // query has no ORDER BY.
  @Override
  public List<HistoryWithExercises> getAllHistory() {
    final String _sql = "SELECT * FROM workouts_history";
    // No arguments, so the pooled query is acquired with zero bind slots; it is released in the
    // inner finally together with the cursor close.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The index lookups below throw if any of the six history columns is absent from the cursor,
      // unlike the exercise fetch, which skips missing columns.
      Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
        final int _cursorIndexOfCompletedAtWithOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAtWithOffset");
        // Keyed by history code; each value is the list that will receive that code's exercises.
        // Rows sharing a code share one list, and a NULL code becomes a null key whose list stays
        // empty, because no historyCode equals NULL in the IN query.
        final ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _collectionWorkoutExercises = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>();
        // The first pass only collects codes, leaving one entry per distinct code: rows with codes
        // A, B, A give two keys and two empty lists.
        while(_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
          ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpRelation = _collectionWorkoutExercises.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
            _collectionWorkoutExercises.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds to before the first row so the next moveToNext loop starts at row one again;
        // without it the second loop would find the cursor already past the end and return an
        // empty list.
        _cursor.moveToPosition(-1);
        // Fills the lists in place. The map values are the same objects handed to
        // HistoryWithExercises below, so each wrapped list is complete once this call returns.
        __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_collectionWorkoutExercises);
        // Capacity is the row count so the list does not grow while filling; the result holds
        // exactly one entry per history row.
        final List<HistoryWithExercises> _result = new ArrayList<HistoryWithExercises>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final HistoryWithExercises _item;
          final WorkoutHistoryItem _tmpHistory;
          // A history object is built unless all six columns are NULL. In that case the entry
          // still appears in the result, with a null history and an empty exercise list.
          if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfCompletedAtWithOffset))) {
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpCompletedAt;
            _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
            final String _tmpTimezone;
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            final String _tmpCompletedAtWithOffset;
            _tmpCompletedAtWithOffset = _cursor.getString(_cursorIndexOfCompletedAtWithOffset);
            _tmpHistory = new WorkoutHistoryItem(_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpCompletedAt,_tmpTimezone,_tmpCompletedAtWithOffset);
          }  else  {
            _tmpHistory = null;
          }
          final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercisesCollection;
          final String _tmpKey_1;
          // The code is read again to look up the list filled earlier; a missing entry falls back
          // to a new empty list, so the exercise list given to HistoryWithExercises is never null.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
          _tmpWorkoutExercisesCollection = _collectionWorkoutExercises.get(_tmpKey_1);
          ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercises;
          if (_tmpWorkoutExercisesCollection != null) {
            _tmpWorkoutExercises = _tmpWorkoutExercisesCollection;
          } else {
            _tmpWorkoutExercises = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
          }
          _item = new HistoryWithExercises(_tmpHistory,_tmpWorkoutExercises);
          _result.add(_item);
        }
        // Marks the read-only transaction successful before returning; endTransaction in the outer
        // finally then closes it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The pooled query is handed back only after the cursor is closed, and both happen even
        // when mapping a row throws.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData that re-runs the query each time workouts_history or workout_exercises
  // changes while observed. Both tables are listed because a changed exercise alters the result
  // even when no history row changes. The arguments are bound once here, so a different range
  // needs a new call.
  @Override
  public LiveData<List<HistoryWithExercises>> getHistoryBetween(String startDate, String endDate) {
    // Keeps rows whose datetime(completedAtWithOffset) lies between the two bounds, inclusive,
    // newest first. Rows where that column is NULL or cannot be parsed have a NULL datetime and
    // are left out.
    final String _sql = "SELECT * FROM workouts_history WHERE datetime(completedAtWithOffset) BETWEEN datetime(?) AND datetime(?) ORDER BY datetime(completedAtWithOffset) DESC";
    // Two bind slots for start and end. This one statement is reused by every re-run of the query
    // and released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // The callable runs on a Room executor rather than the caller's thread; the true flag tells
    // Room the callable opens a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"workout_exercises","workouts_history"}, true, new Callable<List<HistoryWithExercises>>() {
      @Override
      public List<HistoryWithExercises> call() throws Exception {
        // The transaction keeps the history query and the exercise query on one view of the data,
        // so a write landing between them cannot pair rows with exercises from a different state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfCompletedAtWithOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAtWithOffset");
            final ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _collectionWorkoutExercises = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>();
            while(_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
              ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpRelation = _collectionWorkoutExercises.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
                _collectionWorkoutExercises.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_collectionWorkoutExercises);
            // Sized to the rows in range; an empty range yields an empty list, not null.
            final List<HistoryWithExercises> _result = new ArrayList<HistoryWithExercises>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HistoryWithExercises _item;
              final WorkoutHistoryItem _tmpHistory;
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfCompletedAtWithOffset))) {
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                final String _tmpCompletedAt;
                _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
                final String _tmpTimezone;
                _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                final String _tmpCompletedAtWithOffset;
                _tmpCompletedAtWithOffset = _cursor.getString(_cursorIndexOfCompletedAtWithOffset);
                _tmpHistory = new WorkoutHistoryItem(_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpCompletedAt,_tmpTimezone,_tmpCompletedAtWithOffset);
              }  else  {
                _tmpHistory = null;
              }
              final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercisesCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
              _tmpWorkoutExercisesCollection = _collectionWorkoutExercises.get(_tmpKey_1);
              ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercises;
              if (_tmpWorkoutExercisesCollection != null) {
                _tmpWorkoutExercises = _tmpWorkoutExercisesCollection;
              } else {
                _tmpWorkoutExercises = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
              }
              _item = new HistoryWithExercises(_tmpHistory,_tmpWorkoutExercises);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the statement stays acquired because the next
            // invalidation runs it again.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled statement back when the callable is garbage-collected, since it can be
        // re-run for as long as the LiveData lives; the timing depends on the collector.
        _statement.release();
      }
    });
  }

  // Same as the two-argument overload but caps the result at limit rows after sorting, so it keeps
  // the newest rows in the range.
  @Override
  public LiveData<List<HistoryWithExercises>> getHistoryBetween(String startDate, String endDate,
      int limit) {
    // LIMIT applies after ORDER BY: with 8 rows in range and limit 5, the 5 with the latest
    // completedAtWithOffset come back. A limit of 0 gives an empty list, and a negative limit
    // means no limit in SQLite.
    final String _sql = "SELECT * FROM workouts_history WHERE datetime(completedAtWithOffset) BETWEEN datetime(?) AND datetime(?) ORDER BY datetime(completedAtWithOffset) DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 3;
    // The int limit is widened to a long for the third slot.
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"workout_exercises","workouts_history"}, true, new Callable<List<HistoryWithExercises>>() {
      @Override
      public List<HistoryWithExercises> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfCompletedAtWithOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAtWithOffset");
            final ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _collectionWorkoutExercises = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>();
            while(_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
              ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpRelation = _collectionWorkoutExercises.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
                _collectionWorkoutExercises.put(_tmpKey, _tmpRelation);
              }
            }
            // Same rewind as in getAllHistory; both passes read the one cursor, so both see
            // exactly the rows the limit kept.
            _cursor.moveToPosition(-1);
            __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_collectionWorkoutExercises);
            final List<HistoryWithExercises> _result = new ArrayList<HistoryWithExercises>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HistoryWithExercises _item;
              final WorkoutHistoryItem _tmpHistory;
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfCompletedAtWithOffset))) {
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                final String _tmpCompletedAt;
                _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
                final String _tmpTimezone;
                _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                final String _tmpCompletedAtWithOffset;
                _tmpCompletedAtWithOffset = _cursor.getString(_cursorIndexOfCompletedAtWithOffset);
                _tmpHistory = new WorkoutHistoryItem(_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpCompletedAt,_tmpTimezone,_tmpCompletedAtWithOffset);
              }  else  {
                _tmpHistory = null;
              }
              final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercisesCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
              _tmpWorkoutExercisesCollection = _collectionWorkoutExercises.get(_tmpKey_1);
              ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercises;
              if (_tmpWorkoutExercisesCollection != null) {
                _tmpWorkoutExercises = _tmpWorkoutExercisesCollection;
              } else {
                _tmpWorkoutExercises = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
              }
              _item = new HistoryWithExercises(_tmpHistory,_tmpWorkoutExercises);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Newest rows across the whole table with no range filter, re-queried whenever either table
  // changes.
  @Override
  public LiveData<List<HistoryWithExercises>> getLatestHistoryLiveData(int limit) {
    // SQLite sorts NULL below every other value, so with DESC the rows whose completedAtWithOffset
    // is NULL or unparsable come last and are the first to be cut by the limit.
    final String _sql = "SELECT * FROM workouts_history ORDER BY datetime(completedAtWithOffset) DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single slot is the limit, bound once for the life of the LiveData.
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"workout_exercises","workouts_history"}, true, new Callable<List<HistoryWithExercises>>() {
      @Override
      public List<HistoryWithExercises> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfCompletedAtWithOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAtWithOffset");
            final ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _collectionWorkoutExercises = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>();
            while(_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
              ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpRelation = _collectionWorkoutExercises.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
                _collectionWorkoutExercises.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_collectionWorkoutExercises);
            final List<HistoryWithExercises> _result = new ArrayList<HistoryWithExercises>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HistoryWithExercises _item;
              final WorkoutHistoryItem _tmpHistory;
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfCompletedAtWithOffset))) {
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                final String _tmpCompletedAt;
                _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
                final String _tmpTimezone;
                _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                final String _tmpCompletedAtWithOffset;
                _tmpCompletedAtWithOffset = _cursor.getString(_cursorIndexOfCompletedAtWithOffset);
                _tmpHistory = new WorkoutHistoryItem(_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpCompletedAt,_tmpTimezone,_tmpCompletedAtWithOffset);
              }  else  {
                _tmpHistory = null;
              }
              final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercisesCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
              _tmpWorkoutExercisesCollection = _collectionWorkoutExercises.get(_tmpKey_1);
              ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercises;
              if (_tmpWorkoutExercisesCollection != null) {
                _tmpWorkoutExercises = _tmpWorkoutExercisesCollection;
              } else {
                _tmpWorkoutExercises = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
              }
              _item = new HistoryWithExercises(_tmpHistory,_tmpWorkoutExercises);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of one history row and its exercises; returns null when no row has this code.
  @Override
  public HistoryWithExercises getHistoryItemBy(String code) {
    final String _sql = "SELECT * FROM workouts_history WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
        final int _cursorIndexOfCompletedAtWithOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAtWithOffset");
        final ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _collectionWorkoutExercises = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>();
        while(_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
          ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpRelation = _collectionWorkoutExercises.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
            _collectionWorkoutExercises.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        // With no matching row the map is empty and the fetch returns without querying; with
        // matches it holds a single key, so the exercise query binds one value.
        __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_collectionWorkoutExercises);
        final HistoryWithExercises _result;
        // moveToFirst works after the rewind above. Only the first row is read, so if several rows
        // matched the code only one is returned.
        if(_cursor.moveToFirst()) {
          final WorkoutHistoryItem _tmpHistory;
          if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfCompletedAtWithOffset))) {
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpCompletedAt;
            _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
            final String _tmpTimezone;
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            final String _tmpCompletedAtWithOffset;
            _tmpCompletedAtWithOffset = _cursor.getString(_cursorIndexOfCompletedAtWithOffset);
            _tmpHistory = new WorkoutHistoryItem(_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpCompletedAt,_tmpTimezone,_tmpCompletedAtWithOffset);
          }  else  {
            _tmpHistory = null;
          }
          final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercisesCollection;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
          _tmpWorkoutExercisesCollection = _collectionWorkoutExercises.get(_tmpKey_1);
          ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercises;
          if (_tmpWorkoutExercisesCollection != null) {
            _tmpWorkoutExercises = _tmpWorkoutExercisesCollection;
          } else {
            _tmpWorkoutExercises = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
          }
          _result = new HistoryWithExercises(_tmpHistory,_tmpWorkoutExercises);
        } else {
          // No row has this code, so the method returns null rather than an empty wrapper.
          _result = null;
        }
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

  // Live form of getHistoryItemBy: emits null while no row has the code and emits again whenever
  // either table changes, including when that row is later inserted or deleted.
  @Override
  public LiveData<HistoryWithExercises> getLiveHistoryItemBy(String code) {
    final String _sql = "SELECT * FROM workouts_history WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The callable yields a single object rather than a list, so each emission carries one item or
    // null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"workout_exercises","workouts_history"}, true, new Callable<HistoryWithExercises>() {
      @Override
      public HistoryWithExercises call() throws Exception {
        // Each re-run repeats the same two-query read as getHistoryItemBy inside its own
        // transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfCompletedAtWithOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAtWithOffset");
            final ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _collectionWorkoutExercises = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>();
            while(_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
              ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpRelation = _collectionWorkoutExercises.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
                _collectionWorkoutExercises.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_collectionWorkoutExercises);
            final HistoryWithExercises _result;
            if(_cursor.moveToFirst()) {
              final WorkoutHistoryItem _tmpHistory;
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfCompletedAtWithOffset))) {
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                final String _tmpCompletedAt;
                _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
                final String _tmpTimezone;
                _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                final String _tmpCompletedAtWithOffset;
                _tmpCompletedAtWithOffset = _cursor.getString(_cursorIndexOfCompletedAtWithOffset);
                _tmpHistory = new WorkoutHistoryItem(_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpCompletedAt,_tmpTimezone,_tmpCompletedAtWithOffset);
              }  else  {
                _tmpHistory = null;
              }
              final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercisesCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
              _tmpWorkoutExercisesCollection = _collectionWorkoutExercises.get(_tmpKey_1);
              ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercises;
              if (_tmpWorkoutExercisesCollection != null) {
                _tmpWorkoutExercises = _tmpWorkoutExercisesCollection;
              } else {
                _tmpWorkoutExercises = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
              }
              _result = new HistoryWithExercises(_tmpHistory,_tmpWorkoutExercises);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks a row up by completedAt compared as plain text, not through datetime(), so the argument
  // must match the stored string exactly; the same time written in another format does not match.
  @Override
  public HistoryWithExercises getHistoryItemByCompletedTime(String completedTime) {
    final String _sql = "SELECT * FROM workouts_history WHERE completedAt = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (completedTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, completedTime);
    }
    // Binding is done before the assertion and the transaction, so a rejected call has touched no
    // database state.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAt");
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
        final int _cursorIndexOfCompletedAtWithOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAtWithOffset");
        final ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _collectionWorkoutExercises = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>();
        while(_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCode);
          ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpRelation = _collectionWorkoutExercises.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
            _collectionWorkoutExercises.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_collectionWorkoutExercises);
        final HistoryWithExercises _result;
        // With no ORDER BY, when several rows share this completedAt the one returned is whichever
        // SQLite yields first.
        if(_cursor.moveToFirst()) {
          final WorkoutHistoryItem _tmpHistory;
          if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCompletedAt) && _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfCompletedAtWithOffset))) {
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpCompletedAt;
            _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
            final String _tmpTimezone;
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            final String _tmpCompletedAtWithOffset;
            _tmpCompletedAtWithOffset = _cursor.getString(_cursorIndexOfCompletedAtWithOffset);
            _tmpHistory = new WorkoutHistoryItem(_tmpCode,_tmpCreatedAt,_tmpUpdatedAt,_tmpCompletedAt,_tmpTimezone,_tmpCompletedAtWithOffset);
          }  else  {
            _tmpHistory = null;
          }
          final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercisesCollection;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCode);
          _tmpWorkoutExercisesCollection = _collectionWorkoutExercises.get(_tmpKey_1);
          ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpWorkoutExercises;
          if (_tmpWorkoutExercisesCollection != null) {
            _tmpWorkoutExercises = _tmpWorkoutExercisesCollection;
          } else {
            _tmpWorkoutExercises = new ArrayList<AdvancedWorkoutsExerciseDatabase>();
          }
          _result = new HistoryWithExercises(_tmpHistory,_tmpWorkoutExercises);
        } else {
          _result = null;
        }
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

  // Fills the given lists with rows from workout_exercises whose historyCode is a key of the map,
  // adding to the existing lists in place and returning nothing. It opens no transaction of its
  // own; every caller here runs it inside one.
  private void __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(
      final ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No codes means no history rows, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the bound parameters per statement, so a map larger than Room's limit is split
    // into chunks of at most that many keys, each handled by a recursive call.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Initial capacity is the chunk size, so each chunk map does not resize as it fills.
      ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>> _tmpInnerMap = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The size is read once and the loop walks _map by index, so each key is paired with its own
      // value exactly as stored.
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The chunk shares the value lists with _map, so rows added for a chunk land in the
        // caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A full chunk holds exactly the limit, so the recursive call takes the single-query
          // path below and never splits again. With a limit of 999 and 2,100 codes this fires
          // twice, for indexes 0 to 998 and 999 to 1997.
          __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AdvancedWorkoutsExerciseDatabase>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the remainder: in the 2,100-code case, the last 102 codes. When the count is an
      // exact multiple of the limit, _tmpIndex is 0 here and there is nothing left.
      if(_tmpIndex > 0) {
        __fetchRelationshipworkoutExercisesAscomTortevoMobileAdvancedWorkoutsListModelAdvancedWorkoutsExerciseDatabase(_tmpInnerMap);
      }
      // All chunks are done, so the unsplit query below must not also run for the full map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists the exercise columns explicitly and filters by historyCode; the closing placeholders
    // are appended next.
    _stringBuilder.append("SELECT `uniqueCode`,`code`,`libraryLabel`,`libraryCode`,`label`,`icon`,`description`,`version`,`attributes`,`attributesText`,`categoryLabel`,`categoryCode`,`trainingPlanCode`,`source`,`internalSource`,`historyCode`,`exerciseSourceCode`,`calories`,`editable`,`deletable`,`uuid`,`createdAt`,`completedAt`,`timezone`,`activityPoints`,`notes`,`synonyms`,`plannedExerciseCode` FROM `workout_exercises` WHERE `historyCode` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one comma-separated placeholder per code, so three codes give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no other arguments, so the bind count equals the number of codes.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds codes in key-set order starting at position 1; order does not affect an IN test. A
    // null key binds NULL, which matches no row.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The cursor is read in one forward pass and closed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Unlike the history reads, columns are looked up without throwing, and -1 means absent.
      // Without historyCode no row can be routed to a list, so the lists stay empty and the method
      // returns, with the finally still closing the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "historyCode");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // historyCode is looked up twice: once above as the key that routes each row to its list,
      // and here as an ordinary field copied into the object.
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
      // Children are appended in the order SQLite returns them; the query has no ORDER BY, so that
      // order is not fixed.
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null here means the row's historyCode is not a key of this map, and the row is
        // skipped.
        final ArrayList<AdvancedWorkoutsExerciseDatabase> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          // Each field is set only when its column exists in the cursor; an absent column leaves
          // the object's own default value.
          final AdvancedWorkoutsExerciseDatabase _item_1 = new AdvancedWorkoutsExerciseDatabase();
          if (_cursorIndexOfUniqueCode != -1) {
            final String _tmpUniqueCode;
            _tmpUniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
            _item_1.setUniqueCode(_tmpUniqueCode);
          }
          if (_cursorIndexOfCode != -1) {
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            _item_1.setCode(_tmpCode);
          }
          if (_cursorIndexOfLibraryLabel != -1) {
            final String _tmpLibraryLabel;
            _tmpLibraryLabel = _cursor.getString(_cursorIndexOfLibraryLabel);
            _item_1.setLibraryLabel(_tmpLibraryLabel);
          }
          if (_cursorIndexOfLibraryCode != -1) {
            final String _tmpLibraryCode;
            _tmpLibraryCode = _cursor.getString(_cursorIndexOfLibraryCode);
            _item_1.setLibraryCode(_tmpLibraryCode);
          }
          if (_cursorIndexOfLabel != -1) {
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item_1.setLabel(_tmpLabel);
          }
          if (_cursorIndexOfIcon != -1) {
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item_1.setIcon(_tmpIcon);
          }
          if (_cursorIndexOfDescription != -1) {
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
          }
          if (_cursorIndexOfVersion != -1) {
            final int _tmpVersion;
            // version, calories and activityPoints are read as int, and createdAt below as long,
            // unlike the text createdAt of history rows.
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item_1.setVersion(_tmpVersion);
          }
          if (_cursorIndexOfAttributes != -1) {
            final String _tmpAttributes;
            _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            _item_1.setAttributes(_tmpAttributes);
          }
          if (_cursorIndexOfAttributesText != -1) {
            final String _tmpAttributesText;
            _tmpAttributesText = _cursor.getString(_cursorIndexOfAttributesText);
            _item_1.setAttributesText(_tmpAttributesText);
          }
          if (_cursorIndexOfCategoryLabel != -1) {
            final String _tmpCategoryLabel;
            _tmpCategoryLabel = _cursor.getString(_cursorIndexOfCategoryLabel);
            _item_1.setCategoryLabel(_tmpCategoryLabel);
          }
          if (_cursorIndexOfCategoryCode != -1) {
            final String _tmpCategoryCode;
            _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
            _item_1.setCategoryCode(_tmpCategoryCode);
          }
          if (_cursorIndexOfTrainingPlanCode != -1) {
            final String _tmpTrainingPlanCode;
            _tmpTrainingPlanCode = _cursor.getString(_cursorIndexOfTrainingPlanCode);
            _item_1.setTrainingPlanCode(_tmpTrainingPlanCode);
          }
          if (_cursorIndexOfSource != -1) {
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            _item_1.setSource(_tmpSource);
          }
          if (_cursorIndexOfInternalSource != -1) {
            final String _tmpInternalSource;
            _tmpInternalSource = _cursor.getString(_cursorIndexOfInternalSource);
            _item_1.setInternalSource(_tmpInternalSource);
          }
          if (_cursorIndexOfHistoryCode != -1) {
            final String _tmpHistoryCode;
            _tmpHistoryCode = _cursor.getString(_cursorIndexOfHistoryCode);
            _item_1.setHistoryCode(_tmpHistoryCode);
          }
          if (_cursorIndexOfExerciseSourceCode != -1) {
            final String _tmpExerciseSourceCode;
            _tmpExerciseSourceCode = _cursor.getString(_cursorIndexOfExerciseSourceCode);
            _item_1.setExerciseSourceCode(_tmpExerciseSourceCode);
          }
          if (_cursorIndexOfCalories != -1) {
            final int _tmpCalories;
            _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
            _item_1.setCalories(_tmpCalories);
          }
          if (_cursorIndexOfEditable != -1) {
            final boolean _tmpEditable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEditable);
            // Stored as an integer: 0 gives false and any other value true, so 1 and 2 both give
            // true.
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
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item_1.setUuid(_tmpUuid);
          }
          if (_cursorIndexOfCreatedAt != -1) {
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item_1.setCreatedAt(_tmpCreatedAt);
          }
          if (_cursorIndexOfCompletedAt != -1) {
            final String _tmpCompletedAt;
            _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
            _item_1.setCompletedAt(_tmpCompletedAt);
          }
          if (_cursorIndexOfTimezone != -1) {
            final String _tmpTimezone;
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            _item_1.setTimezone(_tmpTimezone);
          }
          if (_cursorIndexOfActivityPoints != -1) {
            final int _tmpActivityPoints;
            _tmpActivityPoints = _cursor.getInt(_cursorIndexOfActivityPoints);
            _item_1.setActivityPoints(_tmpActivityPoints);
          }
          if (_cursorIndexOfNotes != -1) {
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item_1.setNotes(_tmpNotes);
          }
          if (_cursorIndexOfSynonyms != -1) {
            final String _tmpSynonyms;
            _tmpSynonyms = _cursor.getString(_cursorIndexOfSynonyms);
            _item_1.setSynonyms(_tmpSynonyms);
          }
          if (_cursorIndexOfPlannedExerciseCode != -1) {
            final String _tmpPlannedExerciseCode;
            _tmpPlannedExerciseCode = _cursor.getString(_cursorIndexOfPlannedExerciseCode);
            _item_1.setPlannedExerciseCode(_tmpPlannedExerciseCode);
          }
          // Appends to the list shared with the caller's map, so the HistoryWithExercises built
          // afterwards sees this exercise.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closing here also covers the early return taken when historyCode is missing.
      _cursor.close();
    }
  }
}
