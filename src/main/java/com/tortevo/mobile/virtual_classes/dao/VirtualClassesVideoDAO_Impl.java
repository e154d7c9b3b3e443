/*
 * Stores, updates and reads video records in the `video_briefs` SQLite table through a Room
 * database, always scoped by a content-provider string. Each write method binds its arguments into
 * a shared prepared statement or the insertion adapter, runs it inside its own transaction and
 * then releases the statement. Each read method binds a pooled query, maps every one of the 14
 * columns of each row into a VirtualClassesVideo and closes the cursor and releases the query in a
 * finally block. Favorites, recently played and per-program order are all columns of this one
 * table. The update methods set those columns (isFavorite, timestamp, position), and the queries
 * filter on them.
 */
package com.tortevo.mobile.virtual_classes.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every query and update here adds `contentProvider = ?` to its WHERE clause, so a call only reads
 * or changes rows of the provider it is given.
 */
public final class VirtualClassesVideoDAO_Impl implements VirtualClassesVideoDAO {
  /**
   * Database that owns all transactions and cursors used below; each method opens and ends its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole VirtualClassesVideo objects as full rows; used by both insert overloads.
   */
  private final EntityInsertionAdapter<VirtualClassesVideo> __insertionAdapterOfVirtualClassesVideo;

  /**
   * Each SharedSQLiteStatement field holds one fixed SQL text; methods acquire it, bind, execute
   * and release it in finally so a later call can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearVideoBriefsWithoutProgramId;

  private final SharedSQLiteStatement __preparedStmtOfAddToMyList;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFromMyList;

  private final SharedSQLiteStatement __preparedStmtOfAddToRecentlyPlayed;

  private final SharedSQLiteStatement __preparedStmtOfResetVideoPositions;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVideoWithDetails;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVideo;

  /**
   * The constructor only builds the adapter and statement holders with their SQL text; nothing is
   * compiled or executed until a method acquires one.
   */
  public VirtualClassesVideoDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVirtualClassesVideo = new EntityInsertionAdapter<VirtualClassesVideo>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing one on a primary or unique
        // key is deleted and the new row written in its place, so re-inserting a video overwrites
        // every column, including isFavorite, position and timestamp.
        return "INSERT OR REPLACE INTO `video_briefs` (`id`,`contentProvider`,`programId`,`name`,`icon`,`episode`,`season`,`duration`,`isFavorite`,`description`,`equipment`,`instructor`,`position`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers 1 to 14 follow the column list in createQuery exactly; adding,
      // removing or reordering a column means changing both together or values land in the wrong
      // columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, VirtualClassesVideo value) {
        // Nullable string and Integer fields are bound as SQL NULL when absent rather than as
        // empty text or zero.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getContentProvider() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentProvider());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getEpisode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEpisode());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSeason());
        }
        // duration, position and timestamp are bound unconditionally as numbers, since the getters
        // here are used as primitives with no null check.
        stmt.bindLong(8, value.getDuration());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer: a favorite video binds
        // 1 at placeholder 9, any other binds 0, which is what getMyList's `isFavorite = 1`
        // matches.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getEquipment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEquipment());
        }
        if (value.getInstructor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInstructor());
        }
        stmt.bindLong(13, value.getPosition());
        stmt.bindLong(14, value.getTimestamp());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of one provider; a null provider binds NULL, and `contentProvider =
        // NULL` is never true in SQL, so then no row is deleted.
        final String _query = "DELETE FROM video_briefs WHERE contentProvider = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearVideoBriefsWithoutProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `IS null` is used because `programId = NULL` would never match; this removes only the
        // provider's rows that have no program attached.
        final String _query = "DELETE FROM video_briefs WHERE programId IS null AND contentProvider = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddToMyList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags one video as favorite; if no row has this id and provider, the update changes zero
        // rows and nothing else happens.
        final String _query = "UPDATE video_briefs SET isFavorite = 1 WHERE id = ? AND contentProvider = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFromMyList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_briefs SET isFavorite = 0 WHERE id = ? AND contentProvider = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddToRecentlyPlayed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Records when a video was played; getRecentlyPlayed only returns rows whose timestamp is
        // not 0.
        final String _query = "UPDATE video_briefs SET timestamp = ? WHERE id = ? AND contentProvider = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetVideoPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // -1 marks a position as reset; getNext then skips these rows for any position of -1 or
        // more, because `-1 > -1` is false.
        final String _query = "UPDATE video_briefs SET position = -1 WHERE programId = ? AND contentProvider = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVideoWithDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 are the new values and 9 to 10 the row key, so the method binds id
        // and contentProvider last even though they come first in its signature.
        final String _query = "UPDATE video_briefs SET name = ?, icon = ?, episode = ?, season = ?, duration = ? , description = ?, instructor = ?, equipment = ? WHERE id = ? AND contentProvider = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // programId appears twice and the method binds the same value to both, so a row only
        // matches if it already has that programId and the SET leaves it unchanged.
        final String _query = "UPDATE video_briefs SET name = ?, icon = ?, episode = ?, season = ?, duration = ?, position = ?, programId = ? WHERE id = ? AND programId = ? AND contentProvider = ?";
        return _query;
      }
    };
  }

  /**
   * The whole list is written in one transaction: if any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row from this call.
   */
  @Override
  public void insert(final List<VirtualClassesVideo> videos) {
    // Room check that throws if this blocking call is made from inside a suspending transaction on
    // the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVirtualClassesVideo.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the list overload for one video; the write is committed only if the insert returns
   * without throwing.
   */
  @Override
  public void insert(final VirtualClassesVideo video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVirtualClassesVideo.insert(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateAll(final List<VirtualClassesVideo> videos) {
    // If the interface's default body throws, setTransactionSuccessful is never reached and
    // endTransaction rolls back all writes made inside this transaction.
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside a single transaction
      VirtualClassesVideoDAO.DefaultImpls.insertOrUpdateAll(this, videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes all stored videos for one provider, in its own transaction.
   */
  @Override
  public void clear(final String contentProvider) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens; the statement stays acquired until the finally
    // block releases it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    int _argIndex = 1;
    if (contentProvider == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentProvider);
    }
    // setTransactionSuccessful must run before endTransaction for the delete to be committed; an
    // exception from executeUpdateDelete skips it and the delete is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement is handed
      // back even when execution throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Deletes only rows with no programId for the provider; rows tied to a program stay.
   */
  @Override
  public void clearVideoBriefsWithoutProgramId(final String contentProvider) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearVideoBriefsWithoutProgramId.acquire();
    int _argIndex = 1;
    if (contentProvider == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentProvider);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearVideoBriefsWithoutProgramId.release(_stmt);
    }
  }

  /**
   * Sets isFavorite to 1 for the matching row; a null id or provider binds NULL and matches no
   * row.
   */
  @Override
  public void addToMyList(final String id, final String contentProvider) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddToMyList.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (contentProvider == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentProvider);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddToMyList.release(_stmt);
    }
  }

  /**
   * Mirror of addToMyList that stores 0, so the row drops out of getMyList but stays in the table.
   */
  @Override
  public void removeFromMyList(final String id, final String contentProvider) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFromMyList.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (contentProvider == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentProvider);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFromMyList.release(_stmt);
    }
  }

  /**
   * Stores the given timestamp on one video; passing 0 removes it from getRecentlyPlayed results,
   * since that query excludes timestamp 0.
   */
  @Override
  public void addToRecentlyPlayed(final String id, final long timestamp,
      final String contentProvider) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddToRecentlyPlayed.acquire();
    int _argIndex = 1;
    // timestamp is bound first because it is the first placeholder, in the SET clause, ahead of
    // the two WHERE values.
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (contentProvider == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentProvider);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddToRecentlyPlayed.release(_stmt);
    }
  }

  /**
   * Sets position to -1 for every row of one program and provider, e.g. before positions are
   * assigned again.
   */
  @Override
  public void resetVideoPositions(final String programId, final String contentProvider) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetVideoPositions.acquire();
    int _argIndex = 1;
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    _argIndex = 2;
    if (contentProvider == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentProvider);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetVideoPositions.release(_stmt);
    }
  }

  /**
   * Rewrites the descriptive columns of one video and returns how many rows changed: 1 if the id
   * and provider matched a row, otherwise 0. position, programId, isFavorite and timestamp are
   * left as they were.
   */
  @Override
  public int updateVideoWithDetails(final String id, final String contentProvider,
      final String name, final String icon, final Integer episode, final Integer season,
      final Integer duration, final String description, final String instructor,
      final String equipment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoWithDetails.acquire();
    int _argIndex = 1;
    // A null argument here is written as NULL into that column, not skipped, so callers must pass
    // the current value to keep it.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (icon == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, icon);
    }
    _argIndex = 3;
    if (episode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, episode);
    }
    _argIndex = 4;
    if (season == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, season);
    }
    _argIndex = 5;
    if (duration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, duration);
    }
    _argIndex = 6;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 7;
    if (instructor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, instructor);
    }
    _argIndex = 8;
    if (equipment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, equipment);
    }
    // The row key goes into placeholders 9 and 10, matching the WHERE clause order `id = ? AND
    // contentProvider = ?`.
    _argIndex = 9;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 10;
    if (contentProvider == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentProvider);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE touched, which the caller can
      // use to tell whether the video existed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVideoWithDetails.release(_stmt);
    }
  }

  /**
   * Updates name, icon, episode, season, duration and position of one video within a program and
   * returns the number of changed rows. description, instructor, equipment, isFavorite and
   * timestamp are not touched.
   */
  @Override
  public int updateVideo(final String id, final String contentProvider, final String name,
      final String icon, final Integer episode, final Integer season, final Integer duration,
      final int position, final String programId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideo.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (icon == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, icon);
    }
    _argIndex = 3;
    if (episode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, episode);
    }
    _argIndex = 4;
    if (season == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, season);
    }
    _argIndex = 5;
    if (duration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, duration);
    }
    _argIndex = 6;
    // position is a primitive int, so it is always bound as a number, never NULL.
    _stmt.bindLong(_argIndex, position);
    _argIndex = 7;
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    _argIndex = 8;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 9;
    // The same programId is bound again for the WHERE clause; with a null programId this becomes
    // `programId = NULL`, so no row matches and 0 is returned.
    if (programId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, programId);
    }
    _argIndex = 10;
    if (contentProvider == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentProvider);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateVideo.release(_stmt);
    }
  }

  /**
   * Returns the single row for this id and provider, or null when there is none.
   */
  @Override
  public VirtualClassesVideo getVideoById(final String id, final String contentProvider) {
    final String _sql = "SELECT * FROM video_briefs WHERE id = ? AND contentProvider = ?";
    // Takes a query object from Room's pool sized for 2 arguments; it must be released in finally
    // so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (contentProvider == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentProvider);
    }
    // The suspending-transaction check runs after binding but before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the read on the database with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before any row is read; getColumnIndexOrThrow
      // throws if the table lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "contentProvider");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
      final int _cursorIndexOfInstructor = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final VirtualClassesVideo _result;
      // moveToFirst returns false on an empty cursor, which yields the null result; if more rows
      // matched, only the first is read.
      if (_cursor.moveToFirst()) {
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpContentProvider = _cursor.getString(_cursorIndexOfContentProvider);
        final String _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final Integer _tmpEpisode;
        // episode and season are checked with isNull so a stored NULL stays null instead of
        // becoming 0.
        if (_cursor.isNull(_cursorIndexOfEpisode)) {
          _tmpEpisode = null;
        } else {
          _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
        }
        final Integer _tmpSeason;
        if (_cursor.isNull(_cursorIndexOfSeason)) {
          _tmpSeason = null;
        } else {
          _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final boolean _tmpFavorite;
        final int _tmp;
        // Any non-zero stored value reads back as true, so 1 written by the adapter or addToMyList
        // maps to a favorite.
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpEquipment = _cursor.getString(_cursorIndexOfEquipment);
        final String _tmpInstructor = _cursor.getString(_cursorIndexOfInstructor);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Arguments go to the constructor in the same order as the table's columns in the insert
        // statement.
        _result = new VirtualClassesVideo(_tmpId,_tmpContentProvider,_tmpProgramId,_tmpName,_tmpIcon,_tmpEpisode,_tmpSeason,_tmpDuration,_tmpFavorite,_tmpDescription,_tmpEquipment,_tmpInstructor,_tmpPosition,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including a throw from column
      // lookup or mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the provider's favorite videos sorted by name; an empty list, not null, when there are
   * none.
   */
  @Override
  public List<VirtualClassesVideo> getMyList(final String contentProvider) {
    // Only rows with isFavorite exactly 1 match, which is the value addToMyList and the adapter
    // write.
    final String _sql = "SELECT * FROM video_briefs WHERE isFavorite = 1 AND contentProvider = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentProvider == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentProvider);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "contentProvider");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
      final int _cursorIndexOfInstructor = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list is pre-sized to the cursor's row count.
      final List<VirtualClassesVideo> _result = new ArrayList<VirtualClassesVideo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // body never runs for an empty result.
      while(_cursor.moveToNext()) {
        final VirtualClassesVideo _item;
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpContentProvider = _cursor.getString(_cursorIndexOfContentProvider);
        final String _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final Integer _tmpEpisode;
        if (_cursor.isNull(_cursorIndexOfEpisode)) {
          _tmpEpisode = null;
        } else {
          _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
        }
        final Integer _tmpSeason;
        if (_cursor.isNull(_cursorIndexOfSeason)) {
          _tmpSeason = null;
        } else {
          _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpEquipment = _cursor.getString(_cursorIndexOfEquipment);
        final String _tmpInstructor = _cursor.getString(_cursorIndexOfInstructor);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new VirtualClassesVideo(_tmpId,_tmpContentProvider,_tmpProgramId,_tmpName,_tmpIcon,_tmpEpisode,_tmpSeason,_tmpDuration,_tmpFavorite,_tmpDescription,_tmpEquipment,_tmpInstructor,_tmpPosition,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to five of the provider's played videos, newest timestamp first.
   */
  @Override
  public List<VirtualClassesVideo> getRecentlyPlayed(final String contentProvider) {
    // For example, with seven rows of timestamps 0, 10, 20, 30, 40, 50 and 60, the row with 0 is
    // excluded and the result is 60, 50, 40, 30, 20 in that order.
    final String _sql = "SELECT * FROM video_briefs WHERE timestamp != 0 AND contentProvider = ? ORDER BY timestamp DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentProvider == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentProvider);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "contentProvider");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
      final int _cursorIndexOfInstructor = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<VirtualClassesVideo> _result = new ArrayList<VirtualClassesVideo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VirtualClassesVideo _item;
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpContentProvider = _cursor.getString(_cursorIndexOfContentProvider);
        final String _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final Integer _tmpEpisode;
        if (_cursor.isNull(_cursorIndexOfEpisode)) {
          _tmpEpisode = null;
        } else {
          _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
        }
        final Integer _tmpSeason;
        if (_cursor.isNull(_cursorIndexOfSeason)) {
          _tmpSeason = null;
        } else {
          _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpEquipment = _cursor.getString(_cursorIndexOfEquipment);
        final String _tmpInstructor = _cursor.getString(_cursorIndexOfInstructor);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new VirtualClassesVideo(_tmpId,_tmpContentProvider,_tmpProgramId,_tmpName,_tmpIcon,_tmpEpisode,_tmpSeason,_tmpDuration,_tmpFavorite,_tmpDescription,_tmpEquipment,_tmpInstructor,_tmpPosition,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the program's videos whose position is greater than the given one; an empty list when
   * none follow.
   */
  @Override
  public List<VirtualClassesVideo> getNext(final String programId, final int position,
      final String contentProvider) {
    // With positions 1, 2 and 3 and an argument of 1, rows at 2 and 3 are returned; after
    // resetVideoPositions all rows hold -1, so an argument of -1 returns none. No ORDER BY is
    // given, so the SQL does not fix the order of the rows.
    final String _sql = "SELECT * FROM video_briefs WHERE position > ? AND programId = ? AND contentProvider = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // position fills the first placeholder because `position > ?` comes first in the WHERE clause.
    _statement.bindLong(_argIndex, position);
    _argIndex = 2;
    if (programId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, programId);
    }
    _argIndex = 3;
    if (contentProvider == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentProvider);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "contentProvider");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
      final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
      final int _cursorIndexOfInstructor = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<VirtualClassesVideo> _result = new ArrayList<VirtualClassesVideo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VirtualClassesVideo _item;
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpContentProvider = _cursor.getString(_cursorIndexOfContentProvider);
        final String _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
        final String _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final Integer _tmpEpisode;
        if (_cursor.isNull(_cursorIndexOfEpisode)) {
          _tmpEpisode = null;
        } else {
          _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
        }
        final Integer _tmpSeason;
        if (_cursor.isNull(_cursorIndexOfSeason)) {
          _tmpSeason = null;
        } else {
          _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpEquipment = _cursor.getString(_cursorIndexOfEquipment);
        final String _tmpInstructor = _cursor.getString(_cursorIndexOfInstructor);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new VirtualClassesVideo(_tmpId,_tmpContentProvider,_tmpProgramId,_tmpName,_tmpIcon,_tmpEpisode,_tmpSeason,_tmpDuration,_tmpFavorite,_tmpDescription,_tmpEquipment,_tmpInstructor,_tmpPosition,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room uses this to learn which type converters the DAO needs; the list is empty because every
   * column maps directly to a string, integer or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
