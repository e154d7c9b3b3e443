package com.tortevo.mobile.virtual_classes.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram;
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgramWithVideos;
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * VirtualClassesProgramDAO on Room's runtime, as Room's compiler would write it from the DAO's queries (the
 * compiler does not run in this build).
 */
public final class VirtualClassesProgramDAO_Impl implements VirtualClassesProgramDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VirtualClassesProgram> __insertionAdapterOfVirtualClassesProgram;

  private final EntityDeletionOrUpdateAdapter<VirtualClassesProgram> __updateAdapterOfVirtualClassesProgram;

  private final EntityDeletionOrUpdateAdapter<VirtualClassesProgram> __updateIgnoreAdapterOfVirtualClassesProgram;

  public VirtualClassesProgramDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVirtualClassesProgram = new EntityInsertionAdapter<VirtualClassesProgram>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `program_details` (`id`,`contentProvider`,`name`,`icon`,`videoCount`,`description`,`isFavorite`,`position`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VirtualClassesProgram value) {
        bindProgram(stmt, value);
      }
    };
    this.__updateAdapterOfVirtualClassesProgram = new EntityDeletionOrUpdateAdapter<VirtualClassesProgram>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `program_details` SET `id` = ?,`contentProvider` = ?,`name` = ?,`icon` = ?,`videoCount` = ?,`description` = ?,`isFavorite` = ?,`position` = ? WHERE `id` = ? AND `contentProvider` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VirtualClassesProgram value) {
        bindProgram(stmt, value);
        bindString(stmt, 9, value.getId());
        bindString(stmt, 10, value.getContentProvider());
      }
    };
    this.__updateIgnoreAdapterOfVirtualClassesProgram = new EntityDeletionOrUpdateAdapter<VirtualClassesProgram>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `program_details` SET `id` = ?,`contentProvider` = ?,`name` = ?,`icon` = ?,`videoCount` = ?,`description` = ?,`isFavorite` = ?,`position` = ? WHERE `id` = ? AND `contentProvider` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VirtualClassesProgram value) {
        bindProgram(stmt, value);
        bindString(stmt, 9, value.getId());
        bindString(stmt, 10, value.getContentProvider());
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindProgram(SupportSQLiteStatement stmt, VirtualClassesProgram value) {
    bindString(stmt, 1, value.getId());
    bindString(stmt, 2, value.getContentProvider());
    bindString(stmt, 3, value.getName());
    bindString(stmt, 4, value.getIcon());
    stmt.bindLong(5, value.getVideoCount());
    bindString(stmt, 6, value.getDescription());
    stmt.bindLong(7, value.isFavorite() ? 1 : 0);
    stmt.bindLong(8, value.getPosition());
  }

  // Runs an UPDATE/DELETE with the given arguments (Strings bound as text, Numbers as integers) in a transaction
  private int executeUpdate(String sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _stmt.bindNull(i + 1);
      } else if (args[i] instanceof Number) {
        _stmt.bindLong(i + 1, ((Number) args[i]).longValue());
      } else {
        _stmt.bindString(i + 1, args[i].toString());
      }
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private List<VirtualClassesProgram> queryPrograms(String sql, String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else {
        _statement.bindString(i + 1, args[i]);
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "contentProvider");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfVideoCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCount");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final List<VirtualClassesProgram> _result = new ArrayList<VirtualClassesProgram>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new VirtualClassesProgram(
            _cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfContentProvider),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfIcon),
            _cursor.getInt(_cursorIndexOfVideoCount),
            _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
            _cursor.getInt(_cursorIndexOfIsFavorite) != 0,
            _cursor.getInt(_cursorIndexOfPosition)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VirtualClassesProgram> getLandingPagePrograms(final String contentProvider) {
    return queryPrograms("SELECT * FROM program_details WHERE contentProvider = ? ORDER BY position ASC", contentProvider);
  }

  @Override
  public List<VirtualClassesProgram> getPrograms(final String contentProvider) {
    return queryPrograms("SELECT * FROM program_details WHERE contentProvider = ? ORDER BY position ASC", contentProvider);
  }

  @Override
  public VirtualClassesProgram getProgramById(final String id, final String contentProvider) {
    final List<VirtualClassesProgram> _list = queryPrograms(
        "SELECT * FROM program_details WHERE id = ? AND contentProvider = ? LIMIT 1", id, contentProvider);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public VirtualClassesProgramWithVideos getProgramWithVideosById(final String id, final String contentProvider) {
    __db.beginTransaction();
    try {
      final VirtualClassesProgram _program = getProgramById(id, contentProvider);
      final VirtualClassesProgramWithVideos _result;
      if (_program == null) {
        _result = null;
      } else {
        // The @Relation: the program's videos (of the same content provider) in their order
        final List<VirtualClassesVideo> _videos = queryVideos(
            "SELECT * FROM video_briefs WHERE programId = ? AND contentProvider = ? ORDER BY position ASC",
            id, contentProvider);
        _result = new VirtualClassesProgramWithVideos(_program, _videos);
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private List<VirtualClassesVideo> queryVideos(String sql, String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else {
        _statement.bindString(i + 1, args[i]);
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _contentProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "contentProvider");
      final int _programId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _icon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _episode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
      final int _season = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _duration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _isFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _description = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _equipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
      final int _instructor = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor");
      final int _position = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<VirtualClassesVideo> _result = new ArrayList<VirtualClassesVideo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new VirtualClassesVideo(
            _cursor.getString(_id),
            _cursor.getString(_contentProvider),
            _cursor.isNull(_programId) ? null : _cursor.getString(_programId),
            _cursor.getString(_name),
            _cursor.getString(_icon),
            _cursor.isNull(_episode) ? null : _cursor.getInt(_episode),
            _cursor.isNull(_season) ? null : _cursor.getInt(_season),
            _cursor.getInt(_duration),
            _cursor.getInt(_isFavorite) != 0,
            _cursor.isNull(_description) ? null : _cursor.getString(_description),
            _cursor.isNull(_equipment) ? null : _cursor.getString(_equipment),
            _cursor.isNull(_instructor) ? null : _cursor.getString(_instructor),
            _cursor.getInt(_position),
            _cursor.getLong(_timestamp)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VirtualClassesProgram> getMyList(final String contentProvider) {
    return queryPrograms("SELECT * FROM program_details WHERE isFavorite = 1 AND contentProvider = ? ORDER BY position ASC", contentProvider);
  }

  @Override
  public void addToMyList(final String id, final String contentProvider) {
    executeUpdate("UPDATE program_details SET isFavorite = 1 WHERE id = ? AND contentProvider = ?", id, contentProvider);
  }

  @Override
  public void removeFromMyList(final String id, final String contentProvider) {
    executeUpdate("UPDATE program_details SET isFavorite = 0 WHERE id = ? AND contentProvider = ?", id, contentProvider);
  }

  @Override
  public void resetProgramPositions(final String contentProvider) {
    executeUpdate("UPDATE program_details SET position = 0 WHERE contentProvider = ?", contentProvider);
  }

  @Override
  public void insert(final VirtualClassesProgram programDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVirtualClassesProgram.insert(programDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<VirtualClassesProgram> programDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVirtualClassesProgram.insert(programDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<VirtualClassesProgram> programs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVirtualClassesProgram.handleMultiple(programs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final VirtualClassesProgram program) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateIgnoreAdapterOfVirtualClassesProgram.handle(program);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateProgram(final String id, final String contentProvider, final String name, final String icon,
      final int videoCount, final int position) {
    return executeUpdate("UPDATE program_details SET name = ?, icon = ?, videoCount = ?, position = ? WHERE id = ? AND contentProvider = ?",
        name, icon, videoCount, position, id, contentProvider);
  }

  @Override
  public int updateProgramWithDescription(final String id, final String contentProvider, final String name,
      final String icon, final String description, final int videoCount) {
    return executeUpdate("UPDATE program_details SET name = ?, icon = ?, videoCount = ?, description = ? WHERE id = ? AND contentProvider = ?",
        name, icon, videoCount, description, id, contentProvider);
  }

  @Override
  public void insertOrUpdateAll(final List<VirtualClassesProgram> items) {
    __db.beginTransaction();
    try {
      VirtualClassesProgramDAO.DefaultImpls.insertOrUpdateAll(this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProgramById(final String id, final String contentProvider) {
    executeUpdate("DELETE FROM program_details WHERE id IN(?) AND contentProvider = ?", id, contentProvider);
  }

  @Override
  public void clear(final String contentProvider) {
    executeUpdate("DELETE FROM program_details WHERE contentProvider = ?", contentProvider);
  }
}
