package com.tortevo.mobile.groupx.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortevo.mobile.core.storage.dao.CompanyColumnConverters;
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass;
import com.tortevo.mobile.groupx.fragment.dto.ClubActivityDTO;
import com.tortevo.mobile.groupx.fragment.dto.ClubInstructorDTO;
import com.tortevo.mobile.groupx.model.AttendeeDetails;
import com.tortevo.mobile.groupx.model.AvailableOptions;
import com.tortevo.mobile.groupx.model.BriefInfo;
import com.tortevo.mobile.groupx.model.ClassActivity;
import com.tortevo.mobile.groupx.model.ClassDetails;
import com.tortevo.mobile.groupx.model.ClassLevel;
import com.tortevo.mobile.groupx.model.ClassPricing;
import com.tortevo.mobile.groupx.model.ClassRoom;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.Instructor;
import com.tortevo.mobile.groupx.model.LiveStream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassesDao_Impl extends ClassesDao {
  private static final String[] COLUMNS = {"isAddedToCalendar", "timezone", "club_uuid", "id", "brief_name",
      "brief_class_type", "brief_is_free", "brief_is_booked", "brief_is_waitlisted", "brief_max_capacity",
      "brief_total_booked", "brief_waitlist_capacity", "brief_waitlist_booked", "brief_start_date_time",
      "brief_end_date_time", "brief_child_care", "brief_available_spots", "live_stream_class", "instructor_id",
      "instructor_full_name", "activity_id", "activity_description", "available_options_add_to_class",
      "available_options_remove_from_class", "available_options_add_to_waitlist",
      "available_options_remove_from_waitlist", "details_description", "details_web_capacity", "details_web_booked",
      "details_legal_notes", "details_additional_info", "details_cancellation_window", "booking_window_start",
      "booking_window_end", "image_url", "video_url", "pricing_is_free", "pricing_could_be_booked_free",
      "pricing_price", "pricing_options", "room_id", "room_description", "room_photo_url", "level_id",
      "level_description", "live_stream_url", "live_stream_is_accessible", "live_stream_reason",
      "live_stream_accessible_in_seconds_before_start", "live_stream_metadata_message", "attendee_details_id",
      "attendee_is_booked", "attendee_is_waitlist_booked", "waitlist_position", "attendee_product_availability",
      "attendee_available_actions", "attendee_spot_booked"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupXClass> __insertionAdapterOfGroupXClass;

  private final EntityDeletionOrUpdateAdapter<GroupXClass> __deletionAdapterOfGroupXClass;

  private final SharedSQLiteStatement __preparedStmtOfCleanup;

  private final SharedSQLiteStatement __preparedStmtOfCleanUpForClub;

  private final SharedSQLiteStatement __preparedStmtOfCleanUpForClubAndTime;

  private final SharedSQLiteStatement __preparedStmtOfCleanBookedClasses;

  public ClassesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupXClass = new EntityInsertionAdapter<GroupXClass>(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _columns = new StringBuilder();
        final StringBuilder _values = new StringBuilder();
        for (String _column : COLUMNS) {
          _columns.append(_columns.length() == 0 ? "" : ",").append('`').append(_column).append('`');
          _values.append(_values.length() == 0 ? "?" : ",?");
        }
        return "INSERT OR REPLACE INTO `classes` (" + _columns + ") VALUES (" + _values + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupXClass value) {
        bindGroupXClass(stmt, value);
      }
    };
    this.__deletionAdapterOfGroupXClass = new EntityDeletionOrUpdateAdapter<GroupXClass>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `classes` WHERE `id` = ? AND `club_uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupXClass value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getClubUuid());
      }
    };
    this.__preparedStmtOfCleanup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM classes";
        return _query;
      }
    };
    this.__preparedStmtOfCleanUpForClub = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM classes WHERE club_uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfCleanUpForClubAndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM classes WHERE (brief_is_booked=0 AND IFNULL(attendee_is_booked, 0)=0) AND brief_start_date_time BETWEEN ? AND ? AND club_uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfCleanBookedClasses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM classes WHERE brief_is_booked=1 OR attendee_is_booked=1 OR brief_is_waitlisted=1 OR attendee_is_waitlist_booked=1";
        return _query;
      }
    };
  }

  @Override
  public void save(final GroupXClass groupXClass) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupXClass.insert(groupXClass);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<GroupXClass> groupXClasses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupXClass.insert(groupXClasses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GroupXClass groupXClass) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupXClass.handle(groupXClass);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceForClubAndTime(final String clubUuid, final long startTime, final long endTime,
      final List<GroupXClass> classes) {
    __db.beginTransaction();
    try {
      super.replaceForClubAndTime(clubUuid, startTime, endTime, classes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAllBooked(final List<GroupXClass> classes) {
    __db.beginTransaction();
    try {
      super.replaceAllBooked(classes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cleanup() {
    execute(__preparedStmtOfCleanup, null, 0, 0);
  }

  @Override
  public void cleanUpForClub(final String clubUuid) {
    execute(__preparedStmtOfCleanUpForClub, clubUuid, 0, 0);
  }

  @Override
  public void cleanUpForClubAndTime(final String clubUuid, final long startTime, final long endTime) {
    execute(__preparedStmtOfCleanUpForClubAndTime, clubUuid, startTime, endTime);
  }

  @Override
  public void cleanBookedClasses() {
    execute(__preparedStmtOfCleanBookedClasses, null, 0, 0);
  }

  /** Runs a delete statement; its arguments are (club) or (start, end, club) as the statement names them. */
  private void execute(final SharedSQLiteStatement _shared, final String clubUuid, final long startTime,
      final long endTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _shared.acquire();
    if (_shared == __preparedStmtOfCleanUpForClubAndTime) {
      _stmt.bindLong(1, startTime);
      _stmt.bindLong(2, endTime);
      bindString(_stmt, 3, clubUuid);
    } else if (_shared == __preparedStmtOfCleanUpForClub) {
      bindString(_stmt, 1, clubUuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _shared.release(_stmt);
    }
  }

  @Override
  public GroupXClass getItem(final String classId) {
    final String _sql = "SELECT * FROM classes WHERE id=? AND (brief_is_booked=1 OR attendee_is_booked=1 OR brief_is_waitlisted=1 OR attendee_is_waitlist_booked=1) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (classId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, classId);
    }
    final List<GroupXClass> _result = query(_statement, true);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<GroupXClass> getAll(final SupportSQLiteQuery query) {
    return query(query, false);
  }

  @Override
  public LiveData<List<GroupXClass>> getAllLiveData(final SupportSQLiteQuery query) {
    return liveQuery(query, new Reader<GroupXClass>() {
      @Override
      public GroupXClass read(Cursor _cursor) {
        return readGroupXClass(_cursor);
      }
    }, false);
  }

  @Override
  public List<CanonicalClass> getBookedCanonicalClasses(final long startTime) {
    final RoomSQLiteQuery _statement = bookedCanonicalClassesStatement(startTime);
    final List<GroupXClass> _classes = query(_statement, true);
    final List<CanonicalClass> _result = new ArrayList<CanonicalClass>(_classes.size());
    for (GroupXClass _class : _classes) {
      _result.add(new CanonicalClass(_class));
    }
    return _result;
  }

  @Override
  public LiveData<List<CanonicalClass>> getBookedCanonicalClassesLiveData(final long startTime) {
    return liveQuery(bookedCanonicalClassesStatement(startTime), CANONICAL_CLASS_READER, true);
  }

  private static RoomSQLiteQuery bookedCanonicalClassesStatement(final long startTime) {
    final String _sql = "SELECT * FROM classes WHERE (brief_is_booked=1 OR attendee_is_booked=1 OR brief_is_waitlisted=1 OR attendee_is_waitlist_booked=1) AND brief_end_date_time >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, startTime);
    return _statement;
  }

  @Override
  public LiveData<List<ClubInstructorDTO>> getInstructorsForClub(final SupportSQLiteQuery query) {
    return liveQuery(query, new Reader<ClubInstructorDTO>() {
      @Override
      public ClubInstructorDTO read(Cursor _cursor) {
        return new ClubInstructorDTO(getString(_cursor, "instructor_id"), getString(_cursor, "instructor_full_name"),
            getString(_cursor, "id"));
      }
    }, false);
  }

  @Override
  public List<CanonicalClass> getForClubs(final SupportSQLiteQuery query) {
    final List<GroupXClass> _classes = query(query, false);
    final List<CanonicalClass> _result = new ArrayList<CanonicalClass>(_classes.size());
    for (GroupXClass _class : _classes) {
      _result.add(new CanonicalClass(_class));
    }
    return _result;
  }

  @Override
  public LiveData<List<CanonicalClass>> getForClubsLiveData(final SupportSQLiteQuery query) {
    return liveQuery(query, CANONICAL_CLASS_READER, false);
  }

  @Override
  public List<GroupXClass> getForClub(final SupportSQLiteQuery query) {
    return query(query, false);
  }

  @Override
  public LiveData<List<GroupXClass>> getForClubLiveData(final SupportSQLiteQuery query) {
    return liveQuery(query, new Reader<GroupXClass>() {
      @Override
      public GroupXClass read(Cursor _cursor) {
        return readGroupXClass(_cursor);
      }
    }, false);
  }

  @Override
  public LiveData<List<ClubActivityDTO>> getActivityForClub(final String clubUuid, final long startTime) {
    final String _sql = "SELECT DISTINCT activity_id, activity_description, image_url FROM classes WHERE club_uuid=? AND brief_start_date_time >=? GROUP BY activity_id ORDER BY activity_description ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (clubUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, clubUuid);
    }
    _statement.bindLong(2, startTime);
    return liveQuery(_statement, new Reader<ClubActivityDTO>() {
      @Override
      public ClubActivityDTO read(Cursor _cursor) {
        return new ClubActivityDTO(getString(_cursor, "activity_id"), getString(_cursor, "activity_description"),
            getString(_cursor, "image_url"));
      }
    }, true);
  }

  @Override
  public List<GroupXClass> getBookedClassesForClubAndTime(final String clubUuid, final long startTime,
      final long endTime) {
    final String _sql = "SELECT * FROM classes WHERE club_uuid=? AND brief_start_date_time BETWEEN ? AND ? AND (brief_is_booked=1 OR attendee_is_booked=1 OR brief_is_waitlisted=1 OR attendee_is_waitlist_booked=1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (clubUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, clubUuid);
    }
    _statement.bindLong(2, startTime);
    _statement.bindLong(3, endTime);
    return query(_statement, true);
  }

  private interface Reader<T> {
    T read(Cursor _cursor);
  }

  private static final Reader<CanonicalClass> CANONICAL_CLASS_READER = new Reader<CanonicalClass>() {
    @Override
    public CanonicalClass read(Cursor _cursor) {
      return new CanonicalClass(readGroupXClass(_cursor));
    }
  };

  private List<GroupXClass> query(final SupportSQLiteQuery _statement, final boolean release) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GroupXClass> _result = new ArrayList<GroupXClass>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readGroupXClass(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      if (release) {
        ((RoomSQLiteQuery) _statement).release();
      }
    }
  }

  private <T> LiveData<List<T>> liveQuery(final SupportSQLiteQuery _statement, final Reader<T> reader,
      final boolean release) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"classes"}, false, new Callable<List<T>>() {
      @Override
      public List<T> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(reader.read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        if (release) {
          ((RoomSQLiteQuery) _statement).release();
        }
      }
    });
  }

  private static void bindGroupXClass(SupportSQLiteStatement stmt, GroupXClass value) {
    final BriefInfo _brief = value.getBrief();
    final Instructor _instructor = _brief.getInstructor();
    final ClassActivity _activity = _brief.getClassActivity();
    final AvailableOptions _options = _brief.getAvailableOptions();
    final ClassDetails _details = value.getDetails();
    final ClassPricing _pricing = _details == null ? null : _details.getPricing();
    final ClassRoom _room = _details == null ? null : _details.getRoom();
    final ClassLevel _level = _details == null ? null : _details.getLevel();
    final LiveStream _liveStream = _details == null ? null : _details.getLiveStream();
    final AttendeeDetails _attendee = value.getAttendeeDetails();
    int _i = 1;
    stmt.bindLong(_i++, value.isAddedToCalendar() ? 1 : 0);
    bindString(stmt, _i++, value.getTimezone());
    bindString(stmt, _i++, value.getClubUuid());
    bindString(stmt, _i++, _brief.getId());
    bindString(stmt, _i++, _brief.getName());
    bindString(stmt, _i++, _brief.getType());
    stmt.bindLong(_i++, _brief.isFree() ? 1 : 0);
    stmt.bindLong(_i++, _brief.isBooked() ? 1 : 0);
    stmt.bindLong(_i++, _brief.isWaitlisted() ? 1 : 0);
    bindLong(stmt, _i++, _brief.getMaxCapacity());
    bindLong(stmt, _i++, _brief.getTotalBooked());
    bindLong(stmt, _i++, _brief.getWaitlistCapacity());
    bindLong(stmt, _i++, _brief.getWaitlistBooked());
    stmt.bindLong(_i++, _brief.getStartDateTime());
    stmt.bindLong(_i++, _brief.getEndDateTime());
    stmt.bindLong(_i++, _brief.getChildCare() ? 1 : 0);
    bindString(stmt, _i++, CompanyColumnConverters.stringsToText(_brief.getAvailableSpots()));
    stmt.bindLong(_i++, _brief.getLiveStreamClass() ? 1 : 0);
    bindString(stmt, _i++, _instructor == null ? null : _instructor.getId());
    bindString(stmt, _i++, _instructor == null ? null : _instructor.getFullName());
    bindString(stmt, _i++, _activity == null ? null : _activity.getId());
    bindString(stmt, _i++, _activity == null ? null : _activity.getDescription());
    bindBoolean(stmt, _i++, _options == null ? null : _options.getAddToClass());
    bindBoolean(stmt, _i++, _options == null ? null : _options.getRemoveFromClass());
    bindBoolean(stmt, _i++, _options == null ? null : _options.getAddToWaitlist());
    bindBoolean(stmt, _i++, _options == null ? null : _options.getRemoveFromWaitlist());
    bindString(stmt, _i++, _details == null ? null : _details.getDescription());
    bindLong(stmt, _i++, _details == null ? null : _details.getWebCapacity());
    bindLong(stmt, _i++, _details == null ? null : _details.getWebBooked());
    bindString(stmt, _i++, _details == null ? null : _details.getLegalNotes());
    bindString(stmt, _i++, _details == null ? null : _details.getAdditionalInfo());
    bindLong(stmt, _i++, _details == null ? null : _details.getCancellationWindow());
    bindLong(stmt, _i++, _details == null ? null : _details.getBookingWindowStart());
    bindLong(stmt, _i++, _details == null ? null : _details.getBookingWindowEnd());
    bindString(stmt, _i++, _details == null ? null : _details.getImageUrl());
    bindString(stmt, _i++, _details == null ? null : _details.getVideoUrl());
    bindBoolean(stmt, _i++, _pricing == null ? null : _pricing.isFree());
    bindBoolean(stmt, _i++, _pricing == null ? null : _pricing.getCouldBeBookedFree());
    if (_pricing == null || _pricing.getPrice() == null) {
      stmt.bindNull(_i++);
    } else {
      stmt.bindDouble(_i++, _pricing.getPrice());
    }
    bindString(stmt, _i++, _pricing == null ? null : CompanyColumnConverters.stringsToText(_pricing.getOptions()));
    bindString(stmt, _i++, _room == null ? null : _room.getId());
    bindString(stmt, _i++, _room == null ? null : _room.getDescription());
    bindString(stmt, _i++, _room == null ? null : _room.getPhotoUrl());
    bindString(stmt, _i++, _level == null ? null : _level.getId());
    bindString(stmt, _i++, _level == null ? null : _level.getDescription());
    bindString(stmt, _i++, _liveStream == null ? null : _liveStream.getUrl());
    bindBoolean(stmt, _i++, _liveStream == null ? null : _liveStream.isAccessible());
    bindString(stmt, _i++, _liveStream == null ? null : _liveStream.getReason());
    bindLong(stmt, _i++, _liveStream == null ? null : _liveStream.getAccessibleInSecondsBeforeStart());
    bindString(stmt, _i++, _liveStream == null ? null : _liveStream.getMetadataMessage());
    bindString(stmt, _i++, _attendee == null ? null : _attendee.getId());
    bindBoolean(stmt, _i++, _attendee == null ? null : _attendee.isBooked());
    bindBoolean(stmt, _i++, _attendee == null ? null : _attendee.isWaitlistBooked());
    bindLong(stmt, _i++, _attendee == null ? null : _attendee.getWaitlistPosition());
    bindString(stmt, _i++, _attendee == null ? null : _attendee.getProductAvailability());
    bindString(stmt, _i++, _attendee == null ? null : CompanyColumnConverters.stringsToText(_attendee.getAvailableActions()));
    bindString(stmt, _i, _attendee == null ? null : _attendee.getSpotBooked());
  }

  /** Reads the row the cursor is on; an embedded part whose columns are all NULL (or absent) reads as null. */
  private static GroupXClass readGroupXClass(Cursor _cursor) {
    final Instructor _instructor = anyNotNull(_cursor, "instructor_id", "instructor_full_name")
        ? new Instructor(getString(_cursor, "instructor_id"), getString(_cursor, "instructor_full_name")) : null;
    final ClassActivity _activity = anyNotNull(_cursor, "activity_id", "activity_description")
        ? new ClassActivity(getString(_cursor, "activity_id"), getString(_cursor, "activity_description")) : null;
    final AvailableOptions _options = anyNotNull(_cursor, "available_options_add_to_class",
        "available_options_remove_from_class", "available_options_add_to_waitlist",
        "available_options_remove_from_waitlist")
        ? new AvailableOptions(getBoolean(_cursor, "available_options_add_to_class"),
            getBoolean(_cursor, "available_options_remove_from_class"),
            getBoolean(_cursor, "available_options_add_to_waitlist"),
            getBoolean(_cursor, "available_options_remove_from_waitlist")) : null;
    final BriefInfo _brief = new BriefInfo(getString(_cursor, "id"), getString(_cursor, "brief_name"),
        getString(_cursor, "brief_class_type"), isTrue(_cursor, "brief_is_free"), isTrue(_cursor, "brief_is_booked"),
        isTrue(_cursor, "brief_is_waitlisted"), getInt(_cursor, "brief_max_capacity"),
        getInt(_cursor, "brief_total_booked"), getInt(_cursor, "brief_waitlist_capacity"),
        getInt(_cursor, "brief_waitlist_booked"), orZero(getLong(_cursor, "brief_start_date_time")),
        orZero(getLong(_cursor, "brief_end_date_time")), _instructor, _activity, _options,
        isTrue(_cursor, "brief_child_care"), CompanyColumnConverters.textToStrings(getString(_cursor, "brief_available_spots")),
        isTrue(_cursor, "live_stream_class"));
    final ClassPricing _pricing = anyNotNull(_cursor, "pricing_is_free", "pricing_could_be_booked_free",
        "pricing_price", "pricing_options")
        ? new ClassPricing(getBoolean(_cursor, "pricing_is_free"), getBoolean(_cursor, "pricing_could_be_booked_free"),
            getDouble(_cursor, "pricing_price"), CompanyColumnConverters.textToStrings(getString(_cursor, "pricing_options")))
        : null;
    final ClassRoom _room = anyNotNull(_cursor, "room_id", "room_description", "room_photo_url")
        ? new ClassRoom(getString(_cursor, "room_id"), getString(_cursor, "room_description"),
            getString(_cursor, "room_photo_url")) : null;
    final ClassLevel _level = anyNotNull(_cursor, "level_id", "level_description")
        ? new ClassLevel(getString(_cursor, "level_id"), getString(_cursor, "level_description")) : null;
    final LiveStream _liveStream = anyNotNull(_cursor, "live_stream_url", "live_stream_is_accessible",
        "live_stream_reason", "live_stream_accessible_in_seconds_before_start", "live_stream_metadata_message")
        ? new LiveStream(getString(_cursor, "live_stream_url"), getBoolean(_cursor, "live_stream_is_accessible"),
            getString(_cursor, "live_stream_reason"), getLong(_cursor, "live_stream_accessible_in_seconds_before_start"),
            getString(_cursor, "live_stream_metadata_message")) : null;
    final ClassDetails _details = _pricing != null || _room != null || _level != null || _liveStream != null
        || anyNotNull(_cursor, "details_description", "details_web_capacity", "details_web_booked",
        "details_legal_notes", "details_additional_info", "details_cancellation_window", "booking_window_start",
        "booking_window_end", "image_url", "video_url")
        ? new ClassDetails(getString(_cursor, "details_description"), getInt(_cursor, "details_web_capacity"),
            getInt(_cursor, "details_web_booked"), getString(_cursor, "details_legal_notes"),
            getString(_cursor, "details_additional_info"), getLong(_cursor, "details_cancellation_window"),
            getLong(_cursor, "booking_window_start"), getLong(_cursor, "booking_window_end"),
            getString(_cursor, "image_url"), getString(_cursor, "video_url"), _pricing, _room, _level, _liveStream)
        : null;
    final AttendeeDetails _attendee = anyNotNull(_cursor, "attendee_details_id", "attendee_is_booked",
        "attendee_is_waitlist_booked", "waitlist_position", "attendee_product_availability",
        "attendee_available_actions", "attendee_spot_booked")
        ? new AttendeeDetails(getString(_cursor, "attendee_details_id"), getBoolean(_cursor, "attendee_is_booked"),
            getBoolean(_cursor, "attendee_is_waitlist_booked"), getInt(_cursor, "waitlist_position"),
            getString(_cursor, "attendee_product_availability"),
            CompanyColumnConverters.textToStrings(getString(_cursor, "attendee_available_actions")),
            getString(_cursor, "attendee_spot_booked")) : null;
    final String _clubUuid = getString(_cursor, "club_uuid");
    return new GroupXClass(isTrue(_cursor, "isAddedToCalendar"), getString(_cursor, "timezone"),
        _clubUuid == null ? "" : _clubUuid, _brief, _details, _attendee);
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindLong(SupportSQLiteStatement stmt, int index, Number value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value.longValue());
    }
  }

  private static void bindBoolean(SupportSQLiteStatement stmt, int index, Boolean value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value ? 1 : 0);
    }
  }

  private static boolean anyNotNull(Cursor _cursor, String... columns) {
    for (String _column : columns) {
      final int _index = CursorUtil.getColumnIndex(_cursor, _column);
      if (_index != -1 && !_cursor.isNull(_index)) {
        return true;
      }
    }
    return false;
  }

  private static String getString(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndex(_cursor, column);
    return _index == -1 || _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  private static Long getLong(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndex(_cursor, column);
    return _index == -1 || _cursor.isNull(_index) ? null : _cursor.getLong(_index);
  }

  private static Integer getInt(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndex(_cursor, column);
    return _index == -1 || _cursor.isNull(_index) ? null : _cursor.getInt(_index);
  }

  private static Double getDouble(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndex(_cursor, column);
    return _index == -1 || _cursor.isNull(_index) ? null : _cursor.getDouble(_index);
  }

  private static Boolean getBoolean(Cursor _cursor, String column) {
    final Integer _value = getInt(_cursor, column);
    return _value == null ? null : _value != 0;
  }

  private static boolean isTrue(Cursor _cursor, String column) {
    final Integer _value = getInt(_cursor, column);
    return _value != null && _value != 0;
  }

  private static long orZero(Long value) {
    return value == null ? 0L : value;
  }
}
