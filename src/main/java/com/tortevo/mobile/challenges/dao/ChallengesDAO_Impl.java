/*
 * Stores Challenge objects in the SQLite table challenges and reads them back, either once on the
 * calling thread or as LiveData that refreshes when the table changes. Writes go through one
 * reusable INSERT OR REPLACE adapter whose bind step maps each Challenge field to one of 28
 * numbered placeholders. Nullable numbers and strings become SQL NULL, and four composite fields
 * pass through their converters. Reads run SELECT * and map each cursor row, column by column,
 * into the 28-argument Challenge constructor. The database, the adapter, the DELETE statement and
 * the converter instances are shared by every method, and each write runs inside a transaction.
 */
package com.tortevo.mobile.challenges.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.challenges.model.ChallengeDynamicFields;
import com.tortevo.mobile.challenges.model.ChallengeDynamicFieldsTypeConverter;
import com.tortevo.mobile.challenges.model.ChallengeParticipantsTypeConverter;
import com.tortevo.mobile.challenges.model.ChallengeUserStatsTypeConverter;
import com.tortevo.mobile.challenges.model.Participant;
import com.tortevo.mobile.challenges2.model.ActivityType;
import com.tortevo.mobile.core.model.UserStats;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract DAO on top of Room's helpers. It holds the database, one insertion
 * adapter, one shared DELETE statement and one instance of each converter, all created once per
 * DAO instance and reused by every call. The four read methods repeat the same row mapping. A
 * change to a column's name, type or position therefore has to be made in the INSERT text, in bind
 * and in all four mapping blocks, or reads and writes will disagree about where a field lives.
 */
@SuppressWarnings("unchecked")
public final class ChallengesDAO_Impl extends ChallengesDAO {
  /**
   * Database that every statement and query runs against. It also supplies the transactions used
   * by the write methods and the invalidation tracker that drives the two LiveData methods.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert built from createQuery and bind below. save and saveAll both use it, and each
   * call wraps it in a transaction opened by the calling method.
   */
  private final EntityInsertionAdapter<Challenge> __insertionAdapterOfChallenge;

  /**
   * Turns the myStats value into text for storage and back. bind calls fromUserStats, and each
   * read passes the column text, which may be null, to toUserStats.
   */
  private final ChallengeUserStatsTypeConverter __challengeUserStatsTypeConverter = new ChallengeUserStatsTypeConverter();

  /**
   * Converts the dynamicFields list to and from a single text column: fromDynamicFieldsList on
   * write, toDynamicFieldsList on read.
   */
  private final ChallengeDynamicFieldsTypeConverter __challengeDynamicFieldsTypeConverter = new ChallengeDynamicFieldsTypeConverter();

  /**
   * Maps ActivityType to text with toString when writing and back with fromString when reading,
   * for the activityType column.
   */
  private final ActivityType.Converter __converter = new ActivityType.Converter();

  /**
   * Stores the participants list as one text column. fromParticipantsList writes it and
   * toParticipantsList rebuilds the list on read.
   */
  private final ChallengeParticipantsTypeConverter __challengeParticipantsTypeConverter = new ChallengeParticipantsTypeConverter();

  /**
   * Prepared DELETE reused across clear calls. acquire hands out the compiled statement and
   * release returns it, so later calls can use it without compiling the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Builds the insert adapter and the clear statement once. Both keep the database reference and
   * compile their SQL only when they are first acquired, not here.
   */
  public ChallengesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each insert compiles the SQL from createQuery once and calls bind once per Challenge, so
    // bind has to fill every placeholder the query lists, in the same order.
    this.__insertionAdapterOfChallenge = new EntityInsertionAdapter<Challenge>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, saving an existing challenge overwrites it: SQLite deletes the
        // row that conflicts on a unique or primary key and inserts the new one. The 28 column
        // names and 28 question marks line up one to one with the bind indexes below, so the first
        // ? is id, the second is name, and so on up to participants at 28.
        return "INSERT OR REPLACE INTO `challenges` (`id`,`name`,`shortDescription`,`longDescription`,`rulesDescription`,`shortDescriptionHtmlStripped`,`longDescriptionHtmlStripped`,`rulesDescriptionHtmlStripped`,`goal`,`startTime`,`endTime`,`utcStartTime`,`utcEndTime`,`totalProgress`,`totalParticipants`,`dailyMaxCredit`,`countOfParticipatingClubs`,`countOfClubsInProgress`,`finished`,`hasPrize`,`is_joined`,`myStats`,`dynamicFields`,`unit`,`joined_timezone`,`widget_image_url`,`activityType`,`participants`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Challenge value) {
        // id is a primitive long, so it is bound directly with no null check. Bind indexes start
        // at 1, which matches the first placeholder.
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds SQL NULL when it is absent instead of passing null to
        // bindString, which Android's statement binding rejects with an exception.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortDescription());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongDescription());
        }
        if (value.getRulesDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRulesDescription());
        }
        if (value.getShortDescriptionHtmlStripped() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortDescriptionHtmlStripped());
        }
        if (value.getLongDescriptionHtmlStripped() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLongDescriptionHtmlStripped());
        }
        if (value.getRulesDescriptionHtmlStripped() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRulesDescriptionHtmlStripped());
        }
        // goal is a boxed Double. A null goal becomes SQL NULL; otherwise it is unboxed and bound
        // as a double, so for example 42.5 binds as 42.5 at index 9.
        if (value.getGoal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getGoal());
        }
        // The four time values are boxed Longs bound the same way, so a missing start or end time
        // stays NULL in the row rather than being stored as 0.
        if (value.getStartTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getEndTime());
        }
        if (value.getUtcStartTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getUtcStartTime());
        }
        if (value.getUtcEndTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getUtcEndTime());
        }
        if (value.getTotalProgress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getTotalProgress());
        }
        // totalParticipants and the two club counts are Integers widened to long for bindLong. The
        // read side uses getInt, so a stored value is only read back intact while it fits in an
        // int.
        if (value.getTotalParticipants() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTotalParticipants());
        }
        // dailyMaxCredit follows the goal pattern: a nullable Double bound as a double at index
        // 16, or NULL when absent.
        if (value.getDailyMaxCredit() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getDailyMaxCredit());
        }
        if (value.getCountOfParticipatingClubs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getCountOfParticipatingClubs());
        }
        if (value.getCountOfClubsInProgress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCountOfClubsInProgress());
        }
        // The three flags are primitive booleans written as 1 for true and 0 for false. The read
        // side treats any nonzero value as true, so only 0 reads back as false.
        final int _tmp;
        _tmp = value.getFinished() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasPrize() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isJoined() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        // myStats passes through its converter first, and only the converter's result decides
        // between NULL and text. A null UserStats is therefore stored as NULL only if the
        // converter returns null for it.
        final String _tmp_3 = __challengeUserStatsTypeConverter.fromUserStats(value.getMyStats());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        // The dynamic fields list uses the same pattern: it is converted to one string, then bound
        // as text or NULL at index 23.
        final String _tmp_4 = __challengeDynamicFieldsTypeConverter.fromDynamicFieldsList(value.getDynamicFields());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        // unit, joined timezone and widget image URL are plain strings at indexes 24 to 26. Their
        // column names differ in style from the getters, for example joined_timezone for
        // getJoinedTimezoneID.
        if (value.getUnit() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUnit());
        }
        if (value.getJoinedTimezoneID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getJoinedTimezoneID());
        }
        if (value.getWidgetImageUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getWidgetImageUrl());
        }
        // __converter turns the activity type into text for index 27, and a null result binds
        // NULL.
        final String _tmp_5 = __converter.toString(value.getActivityType());
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_5);
        }
        // participants fills the last placeholder, index 28. Any column added to the INSERT needs
        // its own index here, a matching column index lookup in every read, and a place in the
        // constructor call.
        final String _tmp_6 = __challengeParticipantsTypeConverter.fromParticipantsList(value.getParticipants());
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_6);
        }
      }
    };
    // Lets clear reuse one compiled DELETE across calls instead of preparing it each time. Callers
    // must pair each acquire with a release.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of challenges is removed.
        final String _query = "DELETE FROM challenges";
        return _query;
      }
    };
  }

  /**
   * Inserts every Challenge in the list in a single transaction, so either all of them are written
   * or, if one insert throws, none are kept. An empty list opens and commits a transaction that
   * changes no rows. If two entries conflict on the same key, the later one replaces the earlier
   * because of INSERT OR REPLACE.
   */
  @Override
  public void saveAll(List<Challenge> challenges) {
    // Room check that throws if this blocking call is made inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallenge.insert(challenges);
      // Marking the transaction successful before endTransaction is what makes the commit happen.
      // If insert throws, this line is skipped and endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on every path, including
      // failure.
      __db.endTransaction();
    }
  }

  /**
   * Single-row form of saveAll. A challenge whose key already exists is replaced in full, so any
   * field that is now null overwrites the old value with NULL.
   */
  @Override
  public void save(Challenge challenge) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallenge.insert(challenge);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass version of clearAndSaveAll inside one transaction, so all its database
   * work commits together or not at all. Any transaction begun by methods it calls nests inside
   * this one. In Android SQLite, a nested transaction that ends without being marked successful
   * makes the whole outer transaction roll back, even though this method calls
   * setTransactionSuccessful.
   */
  @Override
  public void clearAndSaveAll(List<Challenge> challenges) {
    __db.beginTransaction();
    try {
      super.clearAndSaveAll(challenges);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row through the shared statement inside a transaction. The statement is acquired
   * before the transaction begins and released after it ends, so it goes back to the shared slot
   * whether or not the delete succeeded.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which clear ignores. On an empty
      // table it deletes nothing and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Reads every row once on the calling thread. The query has no ORDER BY, so SQLite guarantees no
   * particular order and callers must sort if order matters. An empty table yields an empty list,
   * not null.
   */
  @Override
  public List<Challenge> getAllNotSorted() {
    final String _sql = "SELECT * FROM challenges";
    // Pooled query object with zero bind arguments. It must be released after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null passes no
    // cancellation signal, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, so each row is read by integer
      // position. A renamed or missing column throws here rather than silently reading the wrong
      // field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfRulesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "rulesDescription");
      final int _cursorIndexOfShortDescriptionHtmlStripped = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescriptionHtmlStripped");
      final int _cursorIndexOfLongDescriptionHtmlStripped = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescriptionHtmlStripped");
      final int _cursorIndexOfRulesDescriptionHtmlStripped = CursorUtil.getColumnIndexOrThrow(_cursor, "rulesDescriptionHtmlStripped");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfUtcStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcStartTime");
      final int _cursorIndexOfUtcEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcEndTime");
      final int _cursorIndexOfTotalProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProgress");
      final int _cursorIndexOfTotalParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "totalParticipants");
      final int _cursorIndexOfDailyMaxCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyMaxCredit");
      final int _cursorIndexOfCountOfParticipatingClubs = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfParticipatingClubs");
      final int _cursorIndexOfCountOfClubsInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfClubsInProgress");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfHasPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrize");
      final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joined");
      final int _cursorIndexOfMyStats = CursorUtil.getColumnIndexOrThrow(_cursor, "myStats");
      final int _cursorIndexOfDynamicFields = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicFields");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      // The field read from joined_timezone is JoinedTimezoneID. is_joined and widget_image_url
      // are named differently from their fields in the same way, so these lookups must use the
      // column names, not the field names.
      final int _cursorIndexOfJoinedTimezoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "joined_timezone");
      final int _cursorIndexOfWidgetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_image_url");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      // The list is sized to the row count up front, so 12 rows gives capacity 12 and the list
      // never grows while filling.
      final List<Challenge> _result = new ArrayList<Challenge>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Challenge _item;
        final long _tmpId;
        // id is read as a primitive. The text columns below use getString, which returns null for
        // SQL NULL, so they need no null checks.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpShortDescription;
        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        final String _tmpLongDescription;
        _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        final String _tmpRulesDescription;
        _tmpRulesDescription = _cursor.getString(_cursorIndexOfRulesDescription);
        final String _tmpShortDescriptionHtmlStripped;
        _tmpShortDescriptionHtmlStripped = _cursor.getString(_cursorIndexOfShortDescriptionHtmlStripped);
        final String _tmpLongDescriptionHtmlStripped;
        _tmpLongDescriptionHtmlStripped = _cursor.getString(_cursorIndexOfLongDescriptionHtmlStripped);
        final String _tmpRulesDescriptionHtmlStripped;
        _tmpRulesDescriptionHtmlStripped = _cursor.getString(_cursorIndexOfRulesDescriptionHtmlStripped);
        final Double _tmpGoal;
        // Nullable numbers check isNull first because getDouble and getLong return 0 for a NULL
        // column. Without the check, a missing goal would come back as 0.0 instead of null.
        if (_cursor.isNull(_cursorIndexOfGoal)) {
          _tmpGoal = null;
        } else {
          _tmpGoal = _cursor.getDouble(_cursorIndexOfGoal);
        }
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Long _tmpUtcStartTime;
        if (_cursor.isNull(_cursorIndexOfUtcStartTime)) {
          _tmpUtcStartTime = null;
        } else {
          _tmpUtcStartTime = _cursor.getLong(_cursorIndexOfUtcStartTime);
        }
        final Long _tmpUtcEndTime;
        if (_cursor.isNull(_cursorIndexOfUtcEndTime)) {
          _tmpUtcEndTime = null;
        } else {
          _tmpUtcEndTime = _cursor.getLong(_cursorIndexOfUtcEndTime);
        }
        final Double _tmpTotalProgress;
        if (_cursor.isNull(_cursorIndexOfTotalProgress)) {
          _tmpTotalProgress = null;
        } else {
          _tmpTotalProgress = _cursor.getDouble(_cursorIndexOfTotalProgress);
        }
        // The integer counts are read with getInt after the same null check, so a NULL count stays
        // null and a stored 0 reads as 0.
        final Integer _tmpTotalParticipants;
        if (_cursor.isNull(_cursorIndexOfTotalParticipants)) {
          _tmpTotalParticipants = null;
        } else {
          _tmpTotalParticipants = _cursor.getInt(_cursorIndexOfTotalParticipants);
        }
        final Double _tmpDailyMaxCredit;
        if (_cursor.isNull(_cursorIndexOfDailyMaxCredit)) {
          _tmpDailyMaxCredit = null;
        } else {
          _tmpDailyMaxCredit = _cursor.getDouble(_cursorIndexOfDailyMaxCredit);
        }
        final Integer _tmpCountOfParticipatingClubs;
        if (_cursor.isNull(_cursorIndexOfCountOfParticipatingClubs)) {
          _tmpCountOfParticipatingClubs = null;
        } else {
          _tmpCountOfParticipatingClubs = _cursor.getInt(_cursorIndexOfCountOfParticipatingClubs);
        }
        final Integer _tmpCountOfClubsInProgress;
        if (_cursor.isNull(_cursorIndexOfCountOfClubsInProgress)) {
          _tmpCountOfClubsInProgress = null;
        } else {
          _tmpCountOfClubsInProgress = _cursor.getInt(_cursorIndexOfCountOfClubsInProgress);
        }
        final boolean _tmpFinished;
        final int _tmp;
        // Each flag is read as an int and becomes true for any nonzero value: 1 gives true, 0
        // gives false.
        _tmp = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp != 0;
        final boolean _tmpHasPrize;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPrize);
        _tmpHasPrize = _tmp_1 != 0;
        final boolean _tmpJoined;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsJoined);
        _tmpJoined = _tmp_2 != 0;
        final UserStats _tmpMyStats;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfMyStats);
        // The converters rebuild the composite fields from the column text. What they return for
        // null or unexpected text is decided inside the converter, not here.
        _tmpMyStats = __challengeUserStatsTypeConverter.toUserStats(_tmp_3);
        final List<ChallengeDynamicFields> _tmpDynamicFields;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDynamicFields);
        _tmpDynamicFields = __challengeDynamicFieldsTypeConverter.toDynamicFieldsList(_tmp_4);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final String _tmpJoinedTimezoneID;
        _tmpJoinedTimezoneID = _cursor.getString(_cursorIndexOfJoinedTimezoneID);
        final String _tmpWidgetImageUrl;
        _tmpWidgetImageUrl = _cursor.getString(_cursorIndexOfWidgetImageUrl);
        final ActivityType _tmpActivityType;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfActivityType);
        // fromString receives null whenever the activityType column is NULL, which is what bind
        // stored when toString returned null.
        _tmpActivityType = __converter.fromString(_tmp_5);
        final List<Participant> _tmpParticipants;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfParticipants);
        _tmpParticipants = __challengeParticipantsTypeConverter.toParticipantsList(_tmp_6);
        // The arguments follow the Challenge constructor's parameter order exactly. Swapping two
        // of the same type, such as startTime and endTime, would still compile but would silently
        // exchange the values.
        _item = new Challenge(_tmpId,_tmpName,_tmpShortDescription,_tmpLongDescription,_tmpRulesDescription,_tmpShortDescriptionHtmlStripped,_tmpLongDescriptionHtmlStripped,_tmpRulesDescriptionHtmlStripped,_tmpGoal,_tmpStartTime,_tmpEndTime,_tmpUtcStartTime,_tmpUtcEndTime,_tmpTotalProgress,_tmpTotalParticipants,_tmpDailyMaxCredit,_tmpCountOfParticipatingClubs,_tmpCountOfClubsInProgress,_tmpFinished,_tmpHasPrize,_tmpJoined,_tmpMyStats,_tmpDynamicFields,_tmpUnit,_tmpJoinedTimezoneID,_tmpWidgetImageUrl,_tmpActivityType,_tmpParticipants);
        _result.add(_item);
      }
      // The list holds one new Challenge per row and is returned only after the cursor is fully
      // read.
      return _result;
    } finally {
      // Closing the cursor frees the query results, and releasing the statement returns it to
      // Room's pool for reuse. Both run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that reruns the same SELECT while it has an active observer and the
   * challenges table is reported changed, delivering a freshly built list each time.
   */
  @Override
  public LiveData<List<Challenge>> getAllNotSortedLive() {
    final String _sql = "SELECT * FROM challenges";
    // Unlike the one-shot read, the statement is acquired once here and kept for the LiveData's
    // whole life, because the callable below reruns it on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which writes trigger a rerun. false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"challenges"}, false, new Callable<List<Challenge>>() {
      @Override
      public List<Challenge> call() throws Exception {
        // The callable runs on Room's query executor rather than the caller's thread, so this path
        // skips the suspending-transaction check and reads a complete new snapshot of the table on
        // each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
          final int _cursorIndexOfRulesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "rulesDescription");
          final int _cursorIndexOfShortDescriptionHtmlStripped = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescriptionHtmlStripped");
          final int _cursorIndexOfLongDescriptionHtmlStripped = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescriptionHtmlStripped");
          final int _cursorIndexOfRulesDescriptionHtmlStripped = CursorUtil.getColumnIndexOrThrow(_cursor, "rulesDescriptionHtmlStripped");
          final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfUtcStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcStartTime");
          final int _cursorIndexOfUtcEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcEndTime");
          final int _cursorIndexOfTotalProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProgress");
          final int _cursorIndexOfTotalParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "totalParticipants");
          final int _cursorIndexOfDailyMaxCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyMaxCredit");
          final int _cursorIndexOfCountOfParticipatingClubs = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfParticipatingClubs");
          final int _cursorIndexOfCountOfClubsInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfClubsInProgress");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfHasPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrize");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joined");
          final int _cursorIndexOfMyStats = CursorUtil.getColumnIndexOrThrow(_cursor, "myStats");
          final int _cursorIndexOfDynamicFields = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicFields");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfJoinedTimezoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "joined_timezone");
          final int _cursorIndexOfWidgetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_image_url");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          // Each refresh builds a brand-new list instead of editing the previously delivered one.
          // A list an observer already holds is not changed by a later rerun.
          final List<Challenge> _result = new ArrayList<Challenge>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Challenge _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpShortDescription;
            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final String _tmpRulesDescription;
            _tmpRulesDescription = _cursor.getString(_cursorIndexOfRulesDescription);
            final String _tmpShortDescriptionHtmlStripped;
            _tmpShortDescriptionHtmlStripped = _cursor.getString(_cursorIndexOfShortDescriptionHtmlStripped);
            final String _tmpLongDescriptionHtmlStripped;
            _tmpLongDescriptionHtmlStripped = _cursor.getString(_cursorIndexOfLongDescriptionHtmlStripped);
            final String _tmpRulesDescriptionHtmlStripped;
            _tmpRulesDescriptionHtmlStripped = _cursor.getString(_cursorIndexOfRulesDescriptionHtmlStripped);
            final Double _tmpGoal;
            if (_cursor.isNull(_cursorIndexOfGoal)) {
              _tmpGoal = null;
            } else {
              // A stored 0.0 reads back as 0.0 while NULL stays null, so a zero goal and an absent
              // goal remain distinct after a round trip.
              _tmpGoal = _cursor.getDouble(_cursorIndexOfGoal);
            }
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final Long _tmpUtcStartTime;
            if (_cursor.isNull(_cursorIndexOfUtcStartTime)) {
              _tmpUtcStartTime = null;
            } else {
              _tmpUtcStartTime = _cursor.getLong(_cursorIndexOfUtcStartTime);
            }
            final Long _tmpUtcEndTime;
            if (_cursor.isNull(_cursorIndexOfUtcEndTime)) {
              _tmpUtcEndTime = null;
            } else {
              _tmpUtcEndTime = _cursor.getLong(_cursorIndexOfUtcEndTime);
            }
            final Double _tmpTotalProgress;
            if (_cursor.isNull(_cursorIndexOfTotalProgress)) {
              _tmpTotalProgress = null;
            } else {
              _tmpTotalProgress = _cursor.getDouble(_cursorIndexOfTotalProgress);
            }
            final Integer _tmpTotalParticipants;
            if (_cursor.isNull(_cursorIndexOfTotalParticipants)) {
              _tmpTotalParticipants = null;
            } else {
              // getInt truncates to 32 bits, matching the Integer field. A count written from an
              // Integer always fits.
              _tmpTotalParticipants = _cursor.getInt(_cursorIndexOfTotalParticipants);
            }
            final Double _tmpDailyMaxCredit;
            if (_cursor.isNull(_cursorIndexOfDailyMaxCredit)) {
              _tmpDailyMaxCredit = null;
            } else {
              _tmpDailyMaxCredit = _cursor.getDouble(_cursorIndexOfDailyMaxCredit);
            }
            final Integer _tmpCountOfParticipatingClubs;
            if (_cursor.isNull(_cursorIndexOfCountOfParticipatingClubs)) {
              _tmpCountOfParticipatingClubs = null;
            } else {
              _tmpCountOfParticipatingClubs = _cursor.getInt(_cursorIndexOfCountOfParticipatingClubs);
            }
            final Integer _tmpCountOfClubsInProgress;
            if (_cursor.isNull(_cursorIndexOfCountOfClubsInProgress)) {
              _tmpCountOfClubsInProgress = null;
            } else {
              _tmpCountOfClubsInProgress = _cursor.getInt(_cursorIndexOfCountOfClubsInProgress);
            }
            final boolean _tmpFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinished);
            // The finished, hasPrize and joined flags cannot be null here because they are
            // primitives in the constructor.
            _tmpFinished = _tmp != 0;
            final boolean _tmpHasPrize;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasPrize);
            _tmpHasPrize = _tmp_1 != 0;
            final boolean _tmpJoined;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsJoined);
            _tmpJoined = _tmp_2 != 0;
            final UserStats _tmpMyStats;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMyStats);
            // toUserStats gets null when myStats is NULL, mirroring the case where fromUserStats
            // returned null during bind.
            _tmpMyStats = __challengeUserStatsTypeConverter.toUserStats(_tmp_3);
            final List<ChallengeDynamicFields> _tmpDynamicFields;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfDynamicFields);
            _tmpDynamicFields = __challengeDynamicFieldsTypeConverter.toDynamicFieldsList(_tmp_4);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpJoinedTimezoneID;
            _tmpJoinedTimezoneID = _cursor.getString(_cursorIndexOfJoinedTimezoneID);
            final String _tmpWidgetImageUrl;
            _tmpWidgetImageUrl = _cursor.getString(_cursorIndexOfWidgetImageUrl);
            final ActivityType _tmpActivityType;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfActivityType);
            _tmpActivityType = __converter.fromString(_tmp_5);
            final List<Participant> _tmpParticipants;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfParticipants);
            // The participants column text is turned back into a List<Participant> by the same
            // converter instance every refresh shares.
            _tmpParticipants = __challengeParticipantsTypeConverter.toParticipantsList(_tmp_6);
            _item = new Challenge(_tmpId,_tmpName,_tmpShortDescription,_tmpLongDescription,_tmpRulesDescription,_tmpShortDescriptionHtmlStripped,_tmpLongDescriptionHtmlStripped,_tmpRulesDescriptionHtmlStripped,_tmpGoal,_tmpStartTime,_tmpEndTime,_tmpUtcStartTime,_tmpUtcEndTime,_tmpTotalProgress,_tmpTotalParticipants,_tmpDailyMaxCredit,_tmpCountOfParticipatingClubs,_tmpCountOfClubsInProgress,_tmpFinished,_tmpHasPrize,_tmpJoined,_tmpMyStats,_tmpDynamicFields,_tmpUnit,_tmpJoinedTimezoneID,_tmpWidgetImageUrl,_tmpActivityType,_tmpParticipants);
            _result.add(_item);
          }
          // After clear empties the table, this returns an empty list rather than null, so
          // observers receive an empty list.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired because the next refresh
          // reuses it.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, which
      // happens once the LiveData that holds it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one challenge by id on the calling thread and returns null when no row matches.
   */
  @Override
  public Challenge getItem(long id) {
    final String _sql = "SELECT * FROM challenges WHERE id = ?";
    // Acquired with room for exactly one bind argument, the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind index 1 fills the single ? in the WHERE clause, so getItem(7) runs the query with id =
    // 7.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfRulesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "rulesDescription");
      final int _cursorIndexOfShortDescriptionHtmlStripped = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescriptionHtmlStripped");
      final int _cursorIndexOfLongDescriptionHtmlStripped = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescriptionHtmlStripped");
      final int _cursorIndexOfRulesDescriptionHtmlStripped = CursorUtil.getColumnIndexOrThrow(_cursor, "rulesDescriptionHtmlStripped");
      final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfUtcStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcStartTime");
      final int _cursorIndexOfUtcEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcEndTime");
      final int _cursorIndexOfTotalProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProgress");
      final int _cursorIndexOfTotalParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "totalParticipants");
      final int _cursorIndexOfDailyMaxCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyMaxCredit");
      final int _cursorIndexOfCountOfParticipatingClubs = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfParticipatingClubs");
      final int _cursorIndexOfCountOfClubsInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfClubsInProgress");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
      final int _cursorIndexOfHasPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrize");
      final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joined");
      final int _cursorIndexOfMyStats = CursorUtil.getColumnIndexOrThrow(_cursor, "myStats");
      final int _cursorIndexOfDynamicFields = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicFields");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfJoinedTimezoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "joined_timezone");
      final int _cursorIndexOfWidgetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_image_url");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final Challenge _result;
      // moveToFirst is false on an empty result, which leads to null. If several rows matched,
      // only the first would be mapped and the rest ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpShortDescription;
        _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        final String _tmpLongDescription;
        _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        final String _tmpRulesDescription;
        _tmpRulesDescription = _cursor.getString(_cursorIndexOfRulesDescription);
        final String _tmpShortDescriptionHtmlStripped;
        _tmpShortDescriptionHtmlStripped = _cursor.getString(_cursorIndexOfShortDescriptionHtmlStripped);
        final String _tmpLongDescriptionHtmlStripped;
        _tmpLongDescriptionHtmlStripped = _cursor.getString(_cursorIndexOfLongDescriptionHtmlStripped);
        final String _tmpRulesDescriptionHtmlStripped;
        _tmpRulesDescriptionHtmlStripped = _cursor.getString(_cursorIndexOfRulesDescriptionHtmlStripped);
        final Double _tmpGoal;
        if (_cursor.isNull(_cursorIndexOfGoal)) {
          _tmpGoal = null;
        } else {
          // Same null handling as the list reads: a NULL goal becomes null and is never read as
          // 0.0.
          _tmpGoal = _cursor.getDouble(_cursorIndexOfGoal);
        }
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final Long _tmpUtcStartTime;
        if (_cursor.isNull(_cursorIndexOfUtcStartTime)) {
          _tmpUtcStartTime = null;
        } else {
          _tmpUtcStartTime = _cursor.getLong(_cursorIndexOfUtcStartTime);
        }
        final Long _tmpUtcEndTime;
        if (_cursor.isNull(_cursorIndexOfUtcEndTime)) {
          _tmpUtcEndTime = null;
        } else {
          _tmpUtcEndTime = _cursor.getLong(_cursorIndexOfUtcEndTime);
        }
        final Double _tmpTotalProgress;
        if (_cursor.isNull(_cursorIndexOfTotalProgress)) {
          _tmpTotalProgress = null;
        } else {
          _tmpTotalProgress = _cursor.getDouble(_cursorIndexOfTotalProgress);
        }
        final Integer _tmpTotalParticipants;
        if (_cursor.isNull(_cursorIndexOfTotalParticipants)) {
          _tmpTotalParticipants = null;
        } else {
          _tmpTotalParticipants = _cursor.getInt(_cursorIndexOfTotalParticipants);
        }
        final Double _tmpDailyMaxCredit;
        if (_cursor.isNull(_cursorIndexOfDailyMaxCredit)) {
          _tmpDailyMaxCredit = null;
        } else {
          _tmpDailyMaxCredit = _cursor.getDouble(_cursorIndexOfDailyMaxCredit);
        }
        final Integer _tmpCountOfParticipatingClubs;
        if (_cursor.isNull(_cursorIndexOfCountOfParticipatingClubs)) {
          _tmpCountOfParticipatingClubs = null;
        } else {
          _tmpCountOfParticipatingClubs = _cursor.getInt(_cursorIndexOfCountOfParticipatingClubs);
        }
        final Integer _tmpCountOfClubsInProgress;
        if (_cursor.isNull(_cursorIndexOfCountOfClubsInProgress)) {
          _tmpCountOfClubsInProgress = null;
        } else {
          _tmpCountOfClubsInProgress = _cursor.getInt(_cursorIndexOfCountOfClubsInProgress);
        }
        final boolean _tmpFinished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp != 0;
        final boolean _tmpHasPrize;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPrize);
        _tmpHasPrize = _tmp_1 != 0;
        final boolean _tmpJoined;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsJoined);
        // _tmpJoined comes from the is_joined column. The index lookup above uses the column name,
        // while the constructor receives it in the joined position.
        _tmpJoined = _tmp_2 != 0;
        final UserStats _tmpMyStats;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfMyStats);
        _tmpMyStats = __challengeUserStatsTypeConverter.toUserStats(_tmp_3);
        final List<ChallengeDynamicFields> _tmpDynamicFields;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfDynamicFields);
        _tmpDynamicFields = __challengeDynamicFieldsTypeConverter.toDynamicFieldsList(_tmp_4);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final String _tmpJoinedTimezoneID;
        _tmpJoinedTimezoneID = _cursor.getString(_cursorIndexOfJoinedTimezoneID);
        final String _tmpWidgetImageUrl;
        _tmpWidgetImageUrl = _cursor.getString(_cursorIndexOfWidgetImageUrl);
        final ActivityType _tmpActivityType;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfActivityType);
        // A NULL activityType column reaches fromString as null, and the converter decides what
        // that maps to.
        _tmpActivityType = __converter.fromString(_tmp_5);
        final List<Participant> _tmpParticipants;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfParticipants);
        _tmpParticipants = __challengeParticipantsTypeConverter.toParticipantsList(_tmp_6);
        // Built with the same 28 arguments in the same order as the list reads, so a change to the
        // constructor has to be applied here too.
        _result = new Challenge(_tmpId,_tmpName,_tmpShortDescription,_tmpLongDescription,_tmpRulesDescription,_tmpShortDescriptionHtmlStripped,_tmpLongDescriptionHtmlStripped,_tmpRulesDescriptionHtmlStripped,_tmpGoal,_tmpStartTime,_tmpEndTime,_tmpUtcStartTime,_tmpUtcEndTime,_tmpTotalProgress,_tmpTotalParticipants,_tmpDailyMaxCredit,_tmpCountOfParticipatingClubs,_tmpCountOfClubsInProgress,_tmpFinished,_tmpHasPrize,_tmpJoined,_tmpMyStats,_tmpDynamicFields,_tmpUnit,_tmpJoinedTimezoneID,_tmpWidgetImageUrl,_tmpActivityType,_tmpParticipants);
      } else {
        // No matching row yields null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping throws, so a failed lookup
      // does not hold on to pooled resources.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live version of getItem. The LiveData reruns the lookup for this one id whenever any write
   * touches challenges, including writes to other rows, and yields null when the row is missing,
   * for example right after clear.
   */
  @Override
  public LiveData<Challenge> getLiveItem(long id) {
    final String _sql = "SELECT * FROM challenges WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, here, so every refresh of this LiveData looks up the same challenge.
    // Watching a different id needs a new call.
    _statement.bindLong(_argIndex, id);
    // Watching the whole challenges table means saving any challenge reruns this single-row query
    // too, even though the result may be unchanged.
    return __db.getInvalidationTracker().createLiveData(new String[]{"challenges"}, false, new Callable<Challenge>() {
      @Override
      public Challenge call() throws Exception {
        // The same statement, already bound with the id, is executed again on every refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
          final int _cursorIndexOfRulesDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "rulesDescription");
          final int _cursorIndexOfShortDescriptionHtmlStripped = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescriptionHtmlStripped");
          final int _cursorIndexOfLongDescriptionHtmlStripped = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescriptionHtmlStripped");
          final int _cursorIndexOfRulesDescriptionHtmlStripped = CursorUtil.getColumnIndexOrThrow(_cursor, "rulesDescriptionHtmlStripped");
          final int _cursorIndexOfGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "goal");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfUtcStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcStartTime");
          final int _cursorIndexOfUtcEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utcEndTime");
          final int _cursorIndexOfTotalProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProgress");
          final int _cursorIndexOfTotalParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "totalParticipants");
          final int _cursorIndexOfDailyMaxCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyMaxCredit");
          final int _cursorIndexOfCountOfParticipatingClubs = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfParticipatingClubs");
          final int _cursorIndexOfCountOfClubsInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "countOfClubsInProgress");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfHasPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPrize");
          final int _cursorIndexOfIsJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joined");
          final int _cursorIndexOfMyStats = CursorUtil.getColumnIndexOrThrow(_cursor, "myStats");
          final int _cursorIndexOfDynamicFields = CursorUtil.getColumnIndexOrThrow(_cursor, "dynamicFields");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfJoinedTimezoneID = CursorUtil.getColumnIndexOrThrow(_cursor, "joined_timezone");
          final int _cursorIndexOfWidgetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_image_url");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
          final Challenge _result;
          // An empty result leaves _result null, so the LiveData delivers null rather than keeping
          // the previous challenge.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpShortDescription;
            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final String _tmpRulesDescription;
            _tmpRulesDescription = _cursor.getString(_cursorIndexOfRulesDescription);
            final String _tmpShortDescriptionHtmlStripped;
            _tmpShortDescriptionHtmlStripped = _cursor.getString(_cursorIndexOfShortDescriptionHtmlStripped);
            final String _tmpLongDescriptionHtmlStripped;
            _tmpLongDescriptionHtmlStripped = _cursor.getString(_cursorIndexOfLongDescriptionHtmlStripped);
            final String _tmpRulesDescriptionHtmlStripped;
            _tmpRulesDescriptionHtmlStripped = _cursor.getString(_cursorIndexOfRulesDescriptionHtmlStripped);
            final Double _tmpGoal;
            if (_cursor.isNull(_cursorIndexOfGoal)) {
              _tmpGoal = null;
            } else {
              _tmpGoal = _cursor.getDouble(_cursorIndexOfGoal);
            }
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              // The end time keeps the nullable Long handling, so an open-ended challenge read
              // here still has a null end time.
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final Long _tmpUtcStartTime;
            if (_cursor.isNull(_cursorIndexOfUtcStartTime)) {
              _tmpUtcStartTime = null;
            } else {
              _tmpUtcStartTime = _cursor.getLong(_cursorIndexOfUtcStartTime);
            }
            final Long _tmpUtcEndTime;
            if (_cursor.isNull(_cursorIndexOfUtcEndTime)) {
              _tmpUtcEndTime = null;
            } else {
              _tmpUtcEndTime = _cursor.getLong(_cursorIndexOfUtcEndTime);
            }
            final Double _tmpTotalProgress;
            if (_cursor.isNull(_cursorIndexOfTotalProgress)) {
              _tmpTotalProgress = null;
            } else {
              _tmpTotalProgress = _cursor.getDouble(_cursorIndexOfTotalProgress);
            }
            final Integer _tmpTotalParticipants;
            if (_cursor.isNull(_cursorIndexOfTotalParticipants)) {
              _tmpTotalParticipants = null;
            } else {
              _tmpTotalParticipants = _cursor.getInt(_cursorIndexOfTotalParticipants);
            }
            final Double _tmpDailyMaxCredit;
            if (_cursor.isNull(_cursorIndexOfDailyMaxCredit)) {
              _tmpDailyMaxCredit = null;
            } else {
              _tmpDailyMaxCredit = _cursor.getDouble(_cursorIndexOfDailyMaxCredit);
            }
            final Integer _tmpCountOfParticipatingClubs;
            if (_cursor.isNull(_cursorIndexOfCountOfParticipatingClubs)) {
              _tmpCountOfParticipatingClubs = null;
            } else {
              _tmpCountOfParticipatingClubs = _cursor.getInt(_cursorIndexOfCountOfParticipatingClubs);
            }
            final Integer _tmpCountOfClubsInProgress;
            if (_cursor.isNull(_cursorIndexOfCountOfClubsInProgress)) {
              _tmpCountOfClubsInProgress = null;
            } else {
              _tmpCountOfClubsInProgress = _cursor.getInt(_cursorIndexOfCountOfClubsInProgress);
            }
            final boolean _tmpFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp != 0;
            final boolean _tmpHasPrize;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasPrize);
            _tmpHasPrize = _tmp_1 != 0;
            final boolean _tmpJoined;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsJoined);
            // Any nonzero is_joined value, such as 1, produces true here, matching what bind wrote
            // for a joined challenge.
            _tmpJoined = _tmp_2 != 0;
            final UserStats _tmpMyStats;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMyStats);
            _tmpMyStats = __challengeUserStatsTypeConverter.toUserStats(_tmp_3);
            final List<ChallengeDynamicFields> _tmpDynamicFields;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfDynamicFields);
            _tmpDynamicFields = __challengeDynamicFieldsTypeConverter.toDynamicFieldsList(_tmp_4);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpJoinedTimezoneID;
            _tmpJoinedTimezoneID = _cursor.getString(_cursorIndexOfJoinedTimezoneID);
            final String _tmpWidgetImageUrl;
            _tmpWidgetImageUrl = _cursor.getString(_cursorIndexOfWidgetImageUrl);
            final ActivityType _tmpActivityType;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfActivityType);
            _tmpActivityType = __converter.fromString(_tmp_5);
            final List<Participant> _tmpParticipants;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfParticipants);
            _tmpParticipants = __challengeParticipantsTypeConverter.toParticipantsList(_tmp_6);
            // Every refresh constructs a new Challenge object, even when the row's content is
            // unchanged.
            _result = new Challenge(_tmpId,_tmpName,_tmpShortDescription,_tmpLongDescription,_tmpRulesDescription,_tmpShortDescriptionHtmlStripped,_tmpLongDescriptionHtmlStripped,_tmpRulesDescriptionHtmlStripped,_tmpGoal,_tmpStartTime,_tmpEndTime,_tmpUtcStartTime,_tmpUtcEndTime,_tmpTotalProgress,_tmpTotalParticipants,_tmpDailyMaxCredit,_tmpCountOfParticipatingClubs,_tmpCountOfClubsInProgress,_tmpFinished,_tmpHasPrize,_tmpJoined,_tmpMyStats,_tmpDynamicFields,_tmpUnit,_tmpJoinedTimezoneID,_tmpWidgetImageUrl,_tmpActivityType,_tmpParticipants);
          } else {
            // This null reaches observers as the LiveData value, so they must handle a challenge
            // that was deleted or not yet saved.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per refresh. The bound statement is kept for the next one.
          _cursor.close();
        }
      }

      // Returns the bound statement to Room's pool once this callable is collected, which ends its
      // use by this LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
