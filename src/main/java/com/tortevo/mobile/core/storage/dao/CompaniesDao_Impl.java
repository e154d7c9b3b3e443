/*
 * Implements CompaniesDao over SQLite through Room. Each query method builds its SQL and binds its
 * arguments into a pooled RoomSQLiteQuery. It then passes that query to query for a one-off list,
 * or to liveQuery for LiveData that reads again when the companies table changes. Both paths turn
 * rows into objects through readCompanies, which rebuilds each Company and its embedded Address
 * column by column. Writes use a shared insertion adapter and a shared DELETE statement, each run
 * inside a transaction on the RoomDatabase passed to the constructor. The working hours and photos
 * columns pass through CompanyColumnConverters in both directions.
 */
package com.tortevo.mobile.core.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortevo.mobile.core.model.Address;
import com.tortevo.mobile.core.model.Company;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every abstract method of CompaniesDao is overridden here. The open helpers getCompanyByUuid and
 * loadLocations are inherited, and they reach the table only through getCompany and getAll below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompaniesDao_Impl extends CompaniesDao {
  // The one database that every statement, transaction and invalidation tracker in this class
  // belongs to.
  private final RoomDatabase __db;

  // Built once per DAO and reused by each insertAll call. It holds the INSERT OR REPLACE text and
  // the bind step that maps one Company onto its 26 placeholders.
  private final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  // One compiled DELETE statement shared across deleteAll calls. Each acquire must be paired with
  // a release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CompaniesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder numbers used by bind: uuid is 1,
        // guest_pass_enabled is 9, favorite_id is 16 and the nine address columns are 18 to 26.
        // Reordering one side means reordering the other. When a row conflicts with an existing
        // row on a unique constraint, the old row is deleted and this one is written in its place.
        return "INSERT OR REPLACE INTO `companies` (`uuid`,`name`,`external_mapping_id`,`phone`,`mms`,`club_info_class_url`,`status`,`status_till_date`,`guest_pass_enabled`,`working_hours`,`working_hours_free_text`,`url`,`email`,`brand_name`,`logo_url`,`favorite_id`,`photos`,`address_line_1`,`address_line_2`,`city`,`country`,`postal_code`,`state_or_province`,`lat`,`lng`,`timezone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        // Each nullable string property binds NULL explicitly when it is null, because bindString
        // does not accept a null value.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getExternalMappingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExternalMappingId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getMms() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMms());
        }
        if (value.getClubInfoClassUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClubInfoClassUrl());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getStatusTillDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatusTillDate());
        }
        // The boolean is stored as 1 or 0; readCompanies later reads any nonzero value as true.
        final int _tmp9 = value.isGuestPassEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp9);
        // The hours list is written as JSON text. A null list gives null here, so the column holds
        // NULL and reads back as a null list.
        final String _tmp10 = CompanyColumnConverters.hoursToText(value.getWorkingHours());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp10);
        }
        if (value.getWorkingHoursFreeText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWorkingHoursFreeText());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmail());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBrandName());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLogoUrl());
        }
        // favorite_id is bound as a plain number with no null branch. The favorite queries later
        // select only rows where this value is above 0.
        stmt.bindLong(16, value.getFavoriteId());
        // Photos are stored the same way as working hours: a JSON array of strings, or NULL when
        // the list is null.
        final String _tmp17 = CompanyColumnConverters.stringsToText(value.getPhotos());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        // The Address is flattened into columns 18 to 26 of the same row instead of being kept in
        // a table of its own.
        final Address _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getAddressLine1() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAddress.getAddressLine1());
          }
          if (_tmpAddress.getAddressLine2() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpAddress.getAddressLine2());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpAddress.getCity());
          }
          if (_tmpAddress.getCountry() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpAddress.getCountry());
          }
          if (_tmpAddress.getPostalCode() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpAddress.getPostalCode());
          }
          if (_tmpAddress.getStateOrProvince() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpAddress.getStateOrProvince());
          }
          // lat and lng are nullable boxed numbers, so each is checked for null before it is
          // unboxed into bindDouble.
          if (_tmpAddress.getLat() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindDouble(24, _tmpAddress.getLat());
          }
          if (_tmpAddress.getLng() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindDouble(25, _tmpAddress.getLng());
          }
          if (_tmpAddress.getTimezone() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpAddress.getTimezone());
          }
        } else {
          // With no address, all nine address columns are written as NULL. readCompanies still
          // returns an Address object for such a row, with every field null.
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // The delete text never changes, so one compiled statement can be shared by every deleteAll
    // call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM companies";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<? extends Company> companies) {
    // Room's guard against making this blocking call from inside one of its suspending
    // transactions.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful, and none of the list's rows are kept.
    __db.beginTransaction();
    try {
      // Rows are written in list order. When two entries in the list collide on a unique key, the
      // later entry is the one that remains.
      __insertionAdapterOfCompany.insert(companies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table this simply changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Company> getAll() {
    // A new pooled statement is acquired on each call. query releases it once the rows are read,
    // so it must not be used again after that.
    final String _sql = "SELECT * FROM companies ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public LiveData<List<Company>> getAllLiveData() {
    final String _sql = "SELECT * FROM companies ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike query, this path keeps the statement for the whole life of the LiveData, because the
    // same statement is run again on each change to the table.
    return liveQuery(_statement);
  }

  @Override
  public List<Company> getFavoriteCompanies() {
    // Only rows with favorite_id above 0 are selected. Rows with 0, negative values or NULL are
    // left out.
    final String _sql = "SELECT * FROM companies WHERE favorite_id > 0 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public LiveData<List<Company>> getFavoriteCompaniesLiveData() {
    final String _sql = "SELECT * FROM companies WHERE favorite_id > 0 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return liveQuery(_statement);
  }

  @Override
  public Company getCompany(final String uuid) {
    // uuid = ? matches at most the rows with that exact uuid; the result is ordered by nothing, so
    // only the first row is used.
    final String _sql = "SELECT * FROM companies WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL. Because uuid = NULL is never true in SQL, a null argument always
    // yields null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final List<Company> _result = query(_statement);
    // With no matching row the result is null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<Company> getCompaniesByUuids(final List<String> uuids) {
    // The SQL depends on the list length, so it is built on every call. Three uuids give "IN
    // (?,?,?)" with three bound arguments. An empty list gives "IN ()" with nothing bound.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM companies WHERE uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    bindStrings(_statement, 1, uuids);
    return query(_statement);
  }

  @Override
  public List<Company> getCompaniesByIds(final List<String> ids) {
    // The same ids are matched against two columns, so the placeholder list is written twice. For
    // ids a and b the SQL reads "external_mapping_id IN (?,?) OR uuid IN (?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM companies WHERE external_mapping_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR uuid IN (");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name");
    final String _sql = _stringBuilder.toString();
    // The argument count must cover both placeholder groups: for two ids that is four arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 * _inputSize);
    bindStrings(_statement, 1, ids);
    // The second copy starts right after the first group. For two ids, a and b are bound at 1 and
    // 2, and again at 3 and 4.
    bindStrings(_statement, 1 + _inputSize, ids);
    return query(_statement);
  }

  // Binds the values to consecutive placeholders starting at _argIndex. A null element binds NULL,
  // which no IN comparison matches. The index still advances past it, so the values after it keep
  // their positions.
  private static void bindStrings(RoomSQLiteQuery _statement, int _argIndex, List<String> values) {
    for (String _item : values) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
  }

  // Runs a one-off read on the calling thread. The finally block closes the cursor and returns the
  // statement to Room's pool whether or not reading throws. Callers hand over their statement and
  // must not touch it afterwards.
  private List<Company> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null means the read cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readCompanies(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Watches the companies table through the invalidation tracker. While the LiveData is observed,
  // each write to that table through this database runs call again and delivers a fresh list. The
  // false flag runs these reads outside a transaction.
  private LiveData<List<Company>> liveQuery(final RoomSQLiteQuery _statement) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"companies"}, false, new Callable<List<Company>>() {
      @Override
      public List<Company> call() throws Exception {
        // The same statement is run on every refresh, so only the cursor is closed after each
        // read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readCompanies(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this callable object is finalized, not
        // after each read.
        _statement.release();
      }
    });
  }

  // Turns the rows into Company objects in cursor order, so each query's ORDER BY name is kept.
  // Columns are looked up by name, which lets SELECT * work whatever the table's column order is.
  // A column missing from the cursor has index -1; its setter is skipped and the Company keeps its
  // own default for that field.
  private static List<Company> readCompanies(final Cursor _cursor) {
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfExternalMappingId = CursorUtil.getColumnIndex(_cursor, "external_mapping_id");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
    final int _cursorIndexOfMms = CursorUtil.getColumnIndex(_cursor, "mms");
    final int _cursorIndexOfClubInfoClassUrl = CursorUtil.getColumnIndex(_cursor, "club_info_class_url");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
    final int _cursorIndexOfStatusTillDate = CursorUtil.getColumnIndex(_cursor, "status_till_date");
    final int _cursorIndexOfGuestPassEnabled = CursorUtil.getColumnIndex(_cursor, "guest_pass_enabled");
    final int _cursorIndexOfWorkingHours = CursorUtil.getColumnIndex(_cursor, "working_hours");
    final int _cursorIndexOfWorkingHoursFreeText = CursorUtil.getColumnIndex(_cursor, "working_hours_free_text");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
    final int _cursorIndexOfBrandName = CursorUtil.getColumnIndex(_cursor, "brand_name");
    final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndex(_cursor, "logo_url");
    final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndex(_cursor, "favorite_id");
    final int _cursorIndexOfPhotos = CursorUtil.getColumnIndex(_cursor, "photos");
    final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndex(_cursor, "address_line_1");
    final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndex(_cursor, "address_line_2");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
    final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndex(_cursor, "postal_code");
    final int _cursorIndexOfStateOrProvince = CursorUtil.getColumnIndex(_cursor, "state_or_province");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
    final int _cursorIndexOfLng = CursorUtil.getColumnIndex(_cursor, "lng");
    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndex(_cursor, "timezone");
    // Sized from the row count in advance, with one Company added per row. An empty cursor
    // therefore gives an empty list, never null.
    final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Company _item = new Company();
      if (_cursorIndexOfUuid != -1) {
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
      }
      if (_cursorIndexOfName != -1) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
      }
      if (_cursorIndexOfExternalMappingId != -1) {
        final String _tmpExternalMappingId;
        if (_cursor.isNull(_cursorIndexOfExternalMappingId)) {
          _tmpExternalMappingId = null;
        } else {
          _tmpExternalMappingId = _cursor.getString(_cursorIndexOfExternalMappingId);
        }
        _item.setExternalMappingId(_tmpExternalMappingId);
      }
      if (_cursorIndexOfPhone != -1) {
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
      }
      if (_cursorIndexOfMms != -1) {
        final String _tmpMms;
        if (_cursor.isNull(_cursorIndexOfMms)) {
          _tmpMms = null;
        } else {
          _tmpMms = _cursor.getString(_cursorIndexOfMms);
        }
        _item.setMms(_tmpMms);
      }
      if (_cursorIndexOfClubInfoClassUrl != -1) {
        final String _tmpClubInfoClassUrl;
        if (_cursor.isNull(_cursorIndexOfClubInfoClassUrl)) {
          _tmpClubInfoClassUrl = null;
        } else {
          _tmpClubInfoClassUrl = _cursor.getString(_cursorIndexOfClubInfoClassUrl);
        }
        _item.setClubInfoClassUrl(_tmpClubInfoClassUrl);
      }
      if (_cursorIndexOfStatus != -1) {
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
      }
      if (_cursorIndexOfStatusTillDate != -1) {
        final String _tmpStatusTillDate;
        if (_cursor.isNull(_cursorIndexOfStatusTillDate)) {
          _tmpStatusTillDate = null;
        } else {
          _tmpStatusTillDate = _cursor.getString(_cursorIndexOfStatusTillDate);
        }
        _item.setStatusTillDate(_tmpStatusTillDate);
      }
      if (_cursorIndexOfGuestPassEnabled != -1) {
        // Any nonzero stored value reads as true. Both 1 and 2 give true, and only 0 gives false.
        _item.setGuestPassEnabled(_cursor.getInt(_cursorIndexOfGuestPassEnabled) != 0);
      }
      if (_cursorIndexOfWorkingHours != -1) {
        // The converter receives null for a NULL column and returns null. Text that is not a
        // readable JSON list of hours also comes back as null, instead of failing the whole read.
        _item.setWorkingHours(CompanyColumnConverters.textToHours(_cursor.isNull(_cursorIndexOfWorkingHours) ? null : _cursor.getString(_cursorIndexOfWorkingHours)));
      }
      if (_cursorIndexOfWorkingHoursFreeText != -1) {
        final String _tmpWorkingHoursFreeText;
        if (_cursor.isNull(_cursorIndexOfWorkingHoursFreeText)) {
          _tmpWorkingHoursFreeText = null;
        } else {
          _tmpWorkingHoursFreeText = _cursor.getString(_cursorIndexOfWorkingHoursFreeText);
        }
        _item.setWorkingHoursFreeText(_tmpWorkingHoursFreeText);
      }
      if (_cursorIndexOfUrl != -1) {
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
      }
      if (_cursorIndexOfEmail != -1) {
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
      }
      if (_cursorIndexOfBrandName != -1) {
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
      }
      if (_cursorIndexOfLogoUrl != -1) {
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        _item.setLogoUrl(_tmpLogoUrl);
      }
      if (_cursorIndexOfFavoriteId != -1) {
        // Read with getInt to match the plain number that bind writes.
        _item.setFavoriteId(_cursor.getInt(_cursorIndexOfFavoriteId));
      }
      if (_cursorIndexOfPhotos != -1) {
        // Photos follow the same rule as working hours: NULL or unreadable text gives a null list.
        _item.setPhotos(CompanyColumnConverters.textToStrings(_cursor.isNull(_cursorIndexOfPhotos) ? null : _cursor.getString(_cursorIndexOfPhotos)));
      }
      // A fresh Address is built and set for every row, even when all its columns are NULL. So
      // after this method getAddress is never null. For example, a company inserted with a null
      // address reads back with an Address whose nine fields are all null.
      final Address _tmpAddress = new Address();
      if (_cursorIndexOfAddressLine1 != -1) {
        final String _tmpAddressLine1;
        if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
          _tmpAddressLine1 = null;
        } else {
          _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
        }
        _tmpAddress.setAddressLine1(_tmpAddressLine1);
      }
      if (_cursorIndexOfAddressLine2 != -1) {
        final String _tmpAddressLine2;
        if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
          _tmpAddressLine2 = null;
        } else {
          _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
        }
        _tmpAddress.setAddressLine2(_tmpAddressLine2);
      }
      if (_cursorIndexOfCity != -1) {
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _tmpAddress.setCity(_tmpCity);
      }
      if (_cursorIndexOfCountry != -1) {
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _tmpAddress.setCountry(_tmpCountry);
      }
      if (_cursorIndexOfPostalCode != -1) {
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        _tmpAddress.setPostalCode(_tmpPostalCode);
      }
      if (_cursorIndexOfStateOrProvince != -1) {
        final String _tmpStateOrProvince;
        if (_cursor.isNull(_cursorIndexOfStateOrProvince)) {
          _tmpStateOrProvince = null;
        } else {
          _tmpStateOrProvince = _cursor.getString(_cursorIndexOfStateOrProvince);
        }
        _tmpAddress.setStateOrProvince(_tmpStateOrProvince);
      }
      if (_cursorIndexOfLat != -1) {
        // Each coordinate is checked for NULL first, so a missing value stays null instead of
        // being read as a number.
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpAddress.setLat(null);
        } else {
          _tmpAddress.setLat(_cursor.getDouble(_cursorIndexOfLat));
        }
      }
      if (_cursorIndexOfLng != -1) {
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpAddress.setLng(null);
        } else {
          _tmpAddress.setLng(_cursor.getDouble(_cursorIndexOfLng));
        }
      }
      if (_cursorIndexOfTimezone != -1) {
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        _tmpAddress.setTimezone(_tmpTimezone);
      }
      // The address is attached only after all nine of its columns have been read.
      _item.setAddress(_tmpAddress);
      _result.add(_item);
    }
    return _result;
  }
}
