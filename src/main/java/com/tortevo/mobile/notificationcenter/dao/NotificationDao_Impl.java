/*
 * Stores and reads notification rows through Room. The constructor builds one insert adapter and
 * one shared UPDATE statement, and later calls reuse both. Each read builds a RoomSQLiteQuery,
 * binds the receiver's id, walks the Cursor, and closes and releases both in a finally block. Each
 * write runs in its own beginTransaction, setTransactionSuccessful and endTransaction bracket, so
 * a statement that throws is rolled back instead of committed. Rows come back as Notification
 * objects through __entityOfNotification, which finds columns by name, not by position.
 */
package com.tortevo.mobile.notificationcenter.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import com.tortevo.mobile.notificationcenter.model.Notification;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE for one Notification. A row that conflicts with a
  // stored row on a unique key replaces the stored row instead of failing.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Compiled once and handed out by acquire, so each acquire in markAsRead needs its matching
  // release.
  private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in column order. bind fills them by position 1 to 11, so a column
        // added here must be bound at the same index below.
        return "INSERT OR REPLACE INTO `notifications` (`id`,`receiverUuid`,`message`,`processedAt`,`featureName`,`featureId`,`featureIcon`,`isRead`,`isSeen`,`isNearby`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Each nullable string is checked and bound as SQL NULL when absent. For example, a
        // Notification with no featureIcon stores NULL in column 7.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getReceiverUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReceiverUuid());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        // processedAt is a primitive long, so it is bound with no null check.
        stmt.bindLong(4, value.getProcessedAt());
        if (value.getFeatureName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeatureName());
        }
        if (value.getFeatureId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFeatureId());
        }
        if (value.getFeatureIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureIcon());
        }
        // The three flags are stored as 1 or 0. __entityOfNotification reads any non-zero value
        // back as true.
        stmt.bindLong(8, value.isRead() ? 1 : 0);
        stmt.bindLong(9, value.isSeen() ? 1 : 0);
        stmt.bindLong(10, value.isNearby() ? 1 : 0);
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marking a notification read also marks it seen. An id that matches no row changes
        // nothing and raises no error.
        final String _query = "UPDATE notifications SET isRead = 1, isSeen = 1 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final Notification notification) {
    // Guards against running this blocking call inside a suspending Room transaction, which this
    // write would not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Counts the receiver's rows with isRead = 0. A null userUuid binds NULL, and receiverUuid =
  // NULL is never true in SQL, so the count is then 0.
  @Override
  public int getUnreadCount(final String userUuid) {
    final String _sql = "SELECT COUNT(*) FROM notifications WHERE receiverUuid = ? AND isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) with no GROUP BY returns exactly one row, so the else branch only guards an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the query goes back to Room's pool and must not be
      // touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Binds the id before the transaction opens. The finally block releases the shared statement
  // even when the update throws, so the next markAsRead can acquire it again.
  @Override
  public void markAsRead(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAsRead.release(_stmt);
    }
  }

  // Returns the receiver's rows newest first by processedAt. An unknown or null receiver gives an
  // empty list, not null.
  @Override
  public List<Notification> getNotifications(final String userUuid) {
    final String _sql = "SELECT * FROM notifications WHERE receiverUuid = ? ORDER BY processedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from getCount, and each moveToNext step maps one row.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityOfNotification(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same order as getNotifications with LIMIT 1, so it returns the row with the highest
  // processedAt, or null when the receiver has no rows. This code does not decide between rows
  // with equal timestamps.
  @Override
  public Notification getLatestNotification(final String userUuid) {
    final String _sql = "SELECT * FROM notifications WHERE receiverUuid = ? ORDER BY processedAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Notification _result;
      if(_cursor.moveToFirst()) {
        _result = __entityOfNotification(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds an IN clause with one placeholder per id. For example, three ids give IN (?,?,?). The
  // statement is compiled for this call only and is not shared.
  @Override
  public void deleteNotifications(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM notifications WHERE id IN (");
    // ids must be non-null, because its size is read before anything else.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id binds NULL, which matches no row because id IN (NULL) is never true.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up every column by name on each call, so any SELECT that returns these eleven columns in
  // any order works. A missing column makes getColumnIndexOrThrow throw.
  private Notification __entityOfNotification(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfReceiverUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverUuid");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
    final int _cursorIndexOfProcessedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "processedAt");
    final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "featureName");
    final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
    final int _cursorIndexOfFeatureIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "featureIcon");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
    final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
    final int _cursorIndexOfIsNearby = CursorUtil.getColumnIndexOrThrow(_cursor, "isNearby");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    // id, receiverUuid, message and processedAt are read without the isNull check that the
    // optional columns below use.
    final String _tmpId = _cursor.getString(_cursorIndexOfId);
    final String _tmpReceiverUuid = _cursor.getString(_cursorIndexOfReceiverUuid);
    final String _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
    final long _tmpProcessedAt = _cursor.getLong(_cursorIndexOfProcessedAt);
    final String _tmpFeatureName = _cursor.isNull(_cursorIndexOfFeatureName) ? null : _cursor.getString(_cursorIndexOfFeatureName);
    final String _tmpFeatureId = _cursor.isNull(_cursorIndexOfFeatureId) ? null : _cursor.getString(_cursorIndexOfFeatureId);
    final String _tmpFeatureIcon = _cursor.isNull(_cursorIndexOfFeatureIcon) ? null : _cursor.getString(_cursorIndexOfFeatureIcon);
    // Any non-zero integer counts as true, matching the 1 or 0 written by bind.
    final boolean _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
    final boolean _tmpIsSeen = _cursor.getInt(_cursorIndexOfIsSeen) != 0;
    final boolean _tmpIsNearby = _cursor.getInt(_cursorIndexOfIsNearby) != 0;
    final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
    return new Notification(_tmpId, _tmpReceiverUuid, _tmpMessage, _tmpProcessedAt, _tmpFeatureName, _tmpFeatureId,
        _tmpFeatureIcon, _tmpIsRead, _tmpIsSeen, _tmpIsNearby, _tmpTitle);
  }
}
