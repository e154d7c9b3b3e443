/*
 * Backs the my_account_sessions table through Room. updateSessions empties the table and inserts
 * the given sessions in one transaction, filling a prepared thirteen-column INSERT from each
 * session. getSessions reads every row back into a MyAccountSession, in uniqueId order. Small
 * helpers map null to SQL NULL and back, and booleans are stored as 1 or 0.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyAccountSessionDAO_Impl implements MyAccountSessionDAO {
  private final RoomDatabase __db;

  // Reused for every inserted session; bind fills its placeholders in createQuery's column order.
  private final EntityInsertionAdapter<MyAccountSession> __insertionAdapterOfMyAccountSession;

  public MyAccountSessionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyAccountSession = new EntityInsertionAdapter<MyAccountSession>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `my_account_sessions` (`id`,`title`,`numberOfCompleted`,`totalNumberOfSessions`,`type`,`lastCompletedDate`,`free`,`unitPrice`,`isMySession`,`itemId`,`maxQuantity`,`minQuantity`,`defaultQuantity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyAccountSession value) {
        // Indexes 1 to 13 follow the column list. Title and type are non-null and bound directly,
        // nullable values go through bindText and bindInt, and booleans become 1 or 0, so free =
        // true binds 1.
        bindText(stmt, 1, value.getId());
        stmt.bindString(2, value.getTitle());
        bindInt(stmt, 3, value.getNumberOfCompleted());
        stmt.bindLong(4, value.getTotalNumberOfSessions());
        stmt.bindString(5, value.getType());
        bindText(stmt, 6, value.getLastCompletedDate());
        stmt.bindLong(7, value.getFree() ? 1 : 0);
        bindText(stmt, 8, value.getUnitPrice());
        stmt.bindLong(9, value.isMySession() ? 1 : 0);
        bindText(stmt, 10, value.getItemId());
        bindInt(stmt, 11, value.getMaxQuantity());
        bindInt(stmt, 12, value.getMinQuantity());
        bindInt(stmt, 13, value.getDefaultQuantity());
      }
    };
  }

  // Binds NULL for a null string rather than any text.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindInt(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      // The Integer widens to long, the type SQLite statements bind integers as.
      stmt.bindLong(index, value);
    }
  }

  @Override
  public void updateSessions(final List<MyAccountSession> sessions) {
    __db.assertNotSuspendingTransaction();
    // Delete and insert share one transaction. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, so the old rows stay. An empty list leaves the table
    // empty.
    __db.beginTransaction();
    try {
      __db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM my_account_sessions");
      __insertionAdapterOfMyAccountSession.insert(sessions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MyAccountSession> getSessions() {
    // Rows come back ordered by uniqueId, a column the insert leaves out.
    final String _sql = "SELECT * FROM my_account_sessions ORDER BY uniqueId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MyAccountSession> _result = new ArrayList<MyAccountSession>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Arguments follow the constructor's order, not the table's: id, title, itemId, unitPrice,
        // the three quantities, type, completed, total, lastCompletedDate and free; text and
        // integer turn NULL into null.
        final MyAccountSession _item = new MyAccountSession(text(_cursor, "id"), text(_cursor, "title"),
            text(_cursor, "itemId"), text(_cursor, "unitPrice"), integer(_cursor, "maxQuantity"),
            integer(_cursor, "minQuantity"), integer(_cursor, "defaultQuantity"), text(_cursor, "type"),
            integer(_cursor, "numberOfCompleted"), _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "totalNumberOfSessions")),
            text(_cursor, "lastCompletedDate"), _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "free")) != 0);
        // isMySession is not a constructor parameter, so it is set after construction.
        _item.setMySession(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isMySession")) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs on success and on exception, so the cursor always closes and the
      // query object is released for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // getColumnIndexOrThrow throws when the column is absent; a NULL cell yields null, not a string.
  private static String text(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Integer integer(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }
}
