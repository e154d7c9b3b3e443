package com.tortevo.mobile.groupx.storage.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.tortevo.mobile.groupx.model.AllowedOptions;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllowedOptionsDAO_Impl implements AllowedOptionsDAO {
  private final RoomDatabase __db;

  public AllowedOptionsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<AllowedOptions> getAll() {
    final String _sql = "SELECT * FROM allowed_options";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public AllowedOptions getForClubOrBrand(final String clubUuid) {
    final String _sql = "SELECT * FROM allowed_options WHERE company_id IN (?, '" + AllowedOptions.BRAND_COMPANY_ID + "') ORDER BY company_id = '" + AllowedOptions.BRAND_COMPANY_ID + "' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clubUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clubUuid);
    }
    final List<AllowedOptions> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<AllowedOptions> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfIsSingleClassAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "single_class_access");
      final int _cursorIndexOfIsAddToClassAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "add_to_class");
      final int _cursorIndexOfIsRemoveFromClassAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "remove_from_class");
      final int _cursorIndexOfIsAddToWaitlistAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "add_to_waitlist");
      final int _cursorIndexOfIsRemoveFromWaitlistAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "remove_from_waitlist");
      final int _cursorIndexOfIsBalanceAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_allowed");
      final int _cursorIndexOfIsFilterMyClassesAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "my_classes_allowed");
      final List<AllowedOptions> _result = new ArrayList<AllowedOptions>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpCompanyId;
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _tmpCompanyId = null;
        } else {
          _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
        }
        final AllowedOptions _item = new AllowedOptions(_tmpCompanyId,
            _cursor.getInt(_cursorIndexOfIsSingleClassAccess) != 0,
            _cursor.getInt(_cursorIndexOfIsAddToClassAllowed) != 0,
            _cursor.getInt(_cursorIndexOfIsRemoveFromClassAllowed) != 0,
            _cursor.getInt(_cursorIndexOfIsAddToWaitlistAllowed) != 0,
            _cursor.getInt(_cursorIndexOfIsRemoveFromWaitlistAllowed) != 0,
            _cursor.getInt(_cursorIndexOfIsBalanceAllowed) != 0,
            _cursor.getInt(_cursorIndexOfIsFilterMyClassesAllowed) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
