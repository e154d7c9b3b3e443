package com.tortevo.mobile.advanced_workouts.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tortevo.mobile.advanced_workouts.db.model.AdvancedWorkoutSyncInfo;

public final class AdvancedWorkoutsSyncInfoDao_Impl extends AdvancedWorkoutsSyncInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdvancedWorkoutSyncInfo> __insertionAdapterOfAdvancedWorkoutSyncInfo;

  private final EntityDeletionOrUpdateAdapter<AdvancedWorkoutSyncInfo> __deletionAdapterOfAdvancedWorkoutSyncInfo;

  private final SharedSQLiteStatement __preparedStmtOfRemoveBy;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSerializedDto;

  public AdvancedWorkoutsSyncInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvancedWorkoutSyncInfo = new EntityInsertionAdapter<AdvancedWorkoutSyncInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `advanced_workouts_sync_info` (`workoutCode`,`serializedDto`,`workerName`,`workerType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvancedWorkoutSyncInfo value) {
        if (value.getWorkoutCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWorkoutCode());
        }
        if (value.getSerializedWorkoutDto() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerializedWorkoutDto());
        }
        if (value.getWorkerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWorkerName());
        }
        stmt.bindLong(4, value.getWorkerType());
      }
    };
    this.__deletionAdapterOfAdvancedWorkoutSyncInfo = new EntityDeletionOrUpdateAdapter<AdvancedWorkoutSyncInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `advanced_workouts_sync_info` WHERE `workoutCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdvancedWorkoutSyncInfo value) {
        if (value.getWorkoutCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWorkoutCode());
        }
      }
    };
    this.__preparedStmtOfRemoveBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM advanced_workouts_sync_info WHERE workoutCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSerializedDto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE advanced_workouts_sync_info SET serializedDto = ? WHERE workoutCode = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final AdvancedWorkoutSyncInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvancedWorkoutSyncInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final AdvancedWorkoutSyncInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdvancedWorkoutSyncInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeBy(final String workoutCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBy.acquire();
    int _argIndex = 1;
    if (workoutCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workoutCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveBy.release(_stmt);
    }
  }

  @Override
  protected void updateSerializedDto(final String serializedDto, final String workoutCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSerializedDto.acquire();
    int _argIndex = 1;
    if (serializedDto == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serializedDto);
    }
    _argIndex = 2;
    if (workoutCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workoutCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSerializedDto.release(_stmt);
    }
  }

  @Override
  public AdvancedWorkoutSyncInfo getWorkoutSyncInfoBy(final String workoutCode) {
    final String _sql = "SELECT * FROM advanced_workouts_sync_info WHERE workoutCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (workoutCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workoutCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWorkoutCode = CursorUtil.getColumnIndexOrThrow(_cursor, "workoutCode");
      final int _cursorIndexOfSerializedWorkoutDto = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedDto");
      final int _cursorIndexOfWorkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "workerName");
      final int _cursorIndexOfWorkerType = CursorUtil.getColumnIndexOrThrow(_cursor, "workerType");
      final AdvancedWorkoutSyncInfo _result;
      if(_cursor.moveToFirst()) {
        final String _tmpWorkoutCode;
        _tmpWorkoutCode = _cursor.getString(_cursorIndexOfWorkoutCode);
        final String _tmpSerializedWorkoutDto;
        _tmpSerializedWorkoutDto = _cursor.getString(_cursorIndexOfSerializedWorkoutDto);
        final String _tmpWorkerName;
        _tmpWorkerName = _cursor.getString(_cursorIndexOfWorkerName);
        final int _tmpWorkerType;
        _tmpWorkerType = _cursor.getInt(_cursorIndexOfWorkerType);
        _result = new AdvancedWorkoutSyncInfo(_tmpWorkoutCode,_tmpSerializedWorkoutDto,_tmpWorkerName,_tmpWorkerType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
