package com.tortevo.mobile.preventioncourses.storage;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortevo.mobile.preventioncourses.model.Course;
import com.tortevo.mobile.preventioncourses.model.DynamicField;
import com.tortevo.mobile.preventioncourses.model.Module;
import com.tortevo.mobile.preventioncourses.model.Unit;
import com.tortevo.mobile.preventioncourses.model.UnitProgress;
import com.tortevo.mobile.preventioncourses.model.extended.UnitExt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CoursesDao_Impl implements CoursesDao {
  private final RoomDatabase __db;

  private final CoursesTypeConverters __coursesTypeConverters = new CoursesTypeConverters();

  private final EntityInsertionAdapter<Course> __insertionAdapterOfCourse;

  private final EntityInsertionAdapter<Unit> __insertionAdapterOfUnit;

  private final EntityInsertionAdapter<Module> __insertionAdapterOfModule;

  private final EntityInsertionAdapter<UnitProgress> __insertionAdapterOfUnitProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCompletedUnits;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCourseProgress;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnitModules;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCourseContent;

  public CoursesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourse = new EntityInsertionAdapter<Course>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `courses` (`id`,`name`,`longDescription`,`numberOfUnits`,`durationMinutes`,`equipment_contentType`,`equipment_value`,`rules_contentType`,`rules_value`,`contraindications_contentType`,`contraindications_value`,`additionalInfo_contentType`,`additionalInfo_value`,`numberOfCompletedUnits`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Course value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getLongDescription());
        stmt.bindLong(4, value.getNumberOfUnits());
        stmt.bindLong(5, value.getDurationMinutes());
        bindField(stmt, 6, value.getEquipment());
        bindField(stmt, 8, value.getRules());
        bindField(stmt, 10, value.getContraindications());
        bindField(stmt, 12, value.getAdditionalInfo());
        bindNullable(stmt, 14, value.getNumberOfCompletedUnits() == null ? null : value.getNumberOfCompletedUnits().toString());
      }
    };
    this.__insertionAdapterOfUnit = new EntityInsertionAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `units` (`id`,`courseId`,`name`,`description`,`durationMins`,`summaryPdfUrl`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getCourseId());
        stmt.bindString(3, value.getName());
        bindNullable(stmt, 4, value.getDescription());
        stmt.bindLong(5, value.getDurationMins());
        bindNullable(stmt, 6, value.getSummaryPdfUrl());
      }
    };
    this.__insertionAdapterOfModule = new EntityInsertionAdapter<Module>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `modules` (`id`,`unitId`,`name`,`description`,`type`,`durationMins`,`previewImageUrl`,`backgroundImageUrl`,`details`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Module value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getUnitId());
        stmt.bindString(3, value.getName());
        bindNullable(stmt, 4, value.getDescription());
        stmt.bindString(5, __coursesTypeConverters.fromModuleType(value.getType()));
        stmt.bindLong(6, value.getDurationMins());
        bindNullable(stmt, 7, value.getPreviewImageUrl());
        bindNullable(stmt, 8, value.getBackgroundImageUrl());
        bindNullable(stmt, 9, __coursesTypeConverters.fromJson(value.getDetails()));
      }
    };
    this.__insertionAdapterOfUnitProgress = new EntityInsertionAdapter<UnitProgress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `unit_progress` (`unitId`,`courseId`,`status`,`unlocksAt`,`modules`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitProgress value) {
        stmt.bindString(1, value.getUnitId());
        stmt.bindString(2, value.getCourseId());
        stmt.bindString(3, __coursesTypeConverters.fromStatus(value.getStatus()));
        bindNullable(stmt, 4, value.getUnlocksAt());
        stmt.bindString(5, __coursesTypeConverters.fromModuleProgresses(value.getModules()));
      }
    };
    this.__preparedStmtOfUpdateCompletedUnits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE courses SET numberOfCompletedUnits = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteCourseProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM unit_progress WHERE courseId = ?";
      }
    };
    this.__preparedStmtOfDeleteUnitModules = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM modules WHERE unitId = ?";
      }
    };
    this.__preparedStmtOfDeleteCourseContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM units WHERE courseId = ?";
      }
    };
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindField(SupportSQLiteStatement stmt, int index, DynamicField field) {
    bindNullable(stmt, index, field == null ? null : field.getContentType());
    bindNullable(stmt, index + 1, field == null ? null : field.getValue());
  }

  @Override
  public void saveCourses(final List<Course> courses) {
    insert(__insertionAdapterOfCourse, courses);
  }

  @Override
  public void saveUnits(final List<Unit> units) {
    insert(__insertionAdapterOfUnit, units);
  }

  @Override
  public void saveModules(final List<Module> modules) {
    insert(__insertionAdapterOfModule, modules);
  }

  @Override
  public void saveProgress(final List<UnitProgress> modules) {
    insert(__insertionAdapterOfUnitProgress, modules);
  }

  private <T> void insert(EntityInsertionAdapter<T> adapter, List<T> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveUnitsExt(final String courseId, final List<UnitExt> unitExt) {
    __db.beginTransaction();
    try {
      CoursesDao.DefaultImpls.saveUnitsExt(CoursesDao_Impl.this, courseId, unitExt);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceUnitModules(final String unitId, final List<Module> modules) {
    __db.beginTransaction();
    try {
      CoursesDao.DefaultImpls.replaceUnitModules(CoursesDao_Impl.this, unitId, modules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceUnitProgresses(final String courseId, final List<UnitProgress> progresses) {
    __db.beginTransaction();
    try {
      CoursesDao.DefaultImpls.replaceUnitProgresses(CoursesDao_Impl.this, courseId, progresses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCompletedUnits(final String courseId, final Integer numberOfCompletedUnits) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompletedUnits.acquire();
    if (numberOfCompletedUnits == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, numberOfCompletedUnits);
    }
    _stmt.bindString(2, courseId);
    execute(__preparedStmtOfUpdateCompletedUnits, _stmt);
  }

  @Override
  public void deleteCourseProgress(final String courseId) {
    deleteBy(__preparedStmtOfDeleteCourseProgress, courseId);
  }

  @Override
  public void deleteUnitModules(final String unitId) {
    deleteBy(__preparedStmtOfDeleteUnitModules, unitId);
  }

  @Override
  public void deleteCourseContent(final String courseId) {
    deleteBy(__preparedStmtOfDeleteCourseContent, courseId);
  }

  private void deleteBy(SharedSQLiteStatement statement, String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    _stmt.bindString(1, id);
    execute(statement, _stmt);
  }

  private void execute(SharedSQLiteStatement statement, SupportSQLiteStatement _stmt) {
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public List<Course> getCourses() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM courses", 0);
    return queryCourses(_statement, true);
  }

  @Override
  public Course getCourse(final String courseId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM courses WHERE id = ?", 1);
    _statement.bindString(1, courseId);
    final List<Course> _result = queryCourses(_statement, true);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public LiveData<Course> getCourseLiveData(final String courseId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM courses WHERE id = ?", 1);
    _statement.bindString(1, courseId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"courses"}, false, new Callable<Course>() {
      @Override
      public Course call() throws Exception {
        final List<Course> _result = queryCourses(_statement, false);
        return _result.isEmpty() ? null : _result.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<Course> queryCourses(RoomSQLiteQuery _statement, boolean release) {
    if (release) {
      __db.assertNotSuspendingTransaction();
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _completed = string(_cursor, "numberOfCompletedUnits");
        _result.add(new Course(string(_cursor, "id"), string(_cursor, "name"), string(_cursor, "longDescription"),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfUnits")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "durationMinutes")),
            field(_cursor, "equipment_"), field(_cursor, "rules_"), field(_cursor, "contraindications_"),
            field(_cursor, "additionalInfo_"), _completed == null ? null : Integer.valueOf(_completed)));
      }
      return _result;
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  private static String string(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  private static DynamicField field(Cursor _cursor, String prefix) {
    final String _contentType = string(_cursor, prefix + "contentType");
    final String _value = string(_cursor, prefix + "value");
    return _contentType == null && _value == null ? null : new DynamicField(_contentType, _value);
  }

  @Override
  public Unit getUnit(final String unitId) {
    final List<Unit> _result = queryUnits("SELECT * FROM units WHERE id = ?", unitId);
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<Unit> queryUnits(String sql, String arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindString(1, arg);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Unit> _result = new ArrayList<Unit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Unit(string(_cursor, "id"), string(_cursor, "courseId"), string(_cursor, "name"),
            string(_cursor, "description"), _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "durationMins")),
            string(_cursor, "summaryPdfUrl")));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Module getModule(final String moduleId) {
    final List<Module> _result = queryModules("SELECT * FROM modules WHERE id = ?", moduleId);
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<Module> queryModules(String sql, String arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindString(1, arg);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Module> _result = new ArrayList<Module>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Module(string(_cursor, "id"), string(_cursor, "unitId"), string(_cursor, "name"),
            string(_cursor, "description"), __coursesTypeConverters.toModuleType(string(_cursor, "type")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "durationMins")), string(_cursor, "previewImageUrl"),
            string(_cursor, "backgroundImageUrl"), __coursesTypeConverters.toJson(string(_cursor, "details"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UnitProgress getUnitProgress(final String unitId) {
    final List<UnitProgress> _result = queryProgress("SELECT * FROM unit_progress WHERE unitId = ?", unitId);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<UnitProgress> getCourseProgress(final String courseId) {
    return queryProgress("SELECT * FROM unit_progress WHERE courseId = ?", courseId);
  }

  private List<UnitProgress> queryProgress(String sql, String arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    _statement.bindString(1, arg);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UnitProgress> _result = new ArrayList<UnitProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new UnitProgress(string(_cursor, "unitId"), string(_cursor, "courseId"),
            __coursesTypeConverters.toStatus(string(_cursor, "status")), string(_cursor, "unlocksAt"),
            __coursesTypeConverters.toModuleProgresses(string(_cursor, "modules"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UnitExt> getUnitsExt(final String courseId) {
    __db.assertNotSuspendingTransaction();
    return unitsExt("SELECT * FROM units WHERE courseId = ?", courseId);
  }

  @Override
  public LiveData<List<UnitExt>> getUnitExtListLiveData(final String courseId) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"modules", "unit_progress", "units"}, true,
        new Callable<List<UnitExt>>() {
          @Override
          public List<UnitExt> call() throws Exception {
            return unitsExt("SELECT * FROM units WHERE courseId = ?", courseId);
          }
        });
  }

  @Override
  public LiveData<UnitExt> getUnitExtLiveData(final String unitId) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"modules", "unit_progress", "units"}, true,
        new Callable<UnitExt>() {
          @Override
          public UnitExt call() throws Exception {
            final List<UnitExt> _result = unitsExt("SELECT * FROM units WHERE id = ?", unitId);
            return _result.isEmpty() ? null : _result.get(0);
          }
        });
  }

  /** The units with their modules and progress (the relations), read in one transaction. */
  private List<UnitExt> unitsExt(String sql, String arg) {
    __db.beginTransaction();
    try {
      final List<UnitExt> _result = new ArrayList<UnitExt>();
      for (Unit _unit : queryUnits(sql, arg)) {
        final List<UnitProgress> _progress = queryProgress("SELECT * FROM unit_progress WHERE unitId = ?", _unit.getId());
        _result.add(new UnitExt(_unit, queryModules("SELECT * FROM modules WHERE unitId = ?", _unit.getId()),
            _progress.isEmpty() ? null : _progress.get(0)));
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
