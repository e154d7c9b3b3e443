/*
 * Stores feed entries in the SQLite table `feed` through Room and reads them back as `Feed`
 * objects. Each `Feed` is spread over 24 columns: its own strings, counters and flags, three
 * columns for an optional `Payload` and five for an optional `SocialFeedUser`. The liked-preview
 * list, exercise list, challenge and activity type pass through four converters that turn them
 * into strings and back. Write methods run their statement inside a database transaction. The
 * LiveData queries re-run whenever the `feed` table is invalidated, and the list queries return
 * rows newest `timestamp` first.
 */
package com.tortevo.mobile.club_feed.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tortevo.mobile.club_feed.model.ActivityType;
import com.tortevo.mobile.club_feed.model.Challenge;
import com.tortevo.mobile.club_feed.model.Feed;
import com.tortevo.mobile.club_feed.model.Payload;
import com.tortevo.mobile.club_feed.model.SocialFeedUser;
import com.tortevo.mobile.club_feed.model.WorkoutExercise;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete implementation of the abstract `FeedDao`, built around one `RoomDatabase`. The
 * constructor prepares the insert, update and delete statements, and each query method builds its
 * own `SELECT` on demand.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedDao_Impl extends FeedDao {
  // The database that every adapter, shared statement and query below runs against; each write
  // method begins and ends its transaction on it.
  private final RoomDatabase __db;

  // Writes whole `Feed` rows with INSERT OR REPLACE, so a row that clashes with an existing one on
  // a unique constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<Feed> __insertionAdapterOfFeed;

  // Turns the `previewLiked` list into a single string for column 12 on write, and back into a
  // list on read.
  private final SocialFeedUserTypeConverter __socialFeedUserTypeConverter = new SocialFeedUserTypeConverter();

  // Converts the payload's exercise list to and from the `exercises` column.
  private final WorkoutExercisesTypeConverter __workoutExercisesTypeConverter = new WorkoutExercisesTypeConverter();

  // Converts the payload's challenge to and from the `challenge` column.
  private final ChallengeTypeConverter __challengeTypeConverter = new ChallengeTypeConverter();

  // Converts the payload's activity type to and from the `payloadType` column.
  private final PayloadActivityTypeConverter __payloadActivityTypeConverter = new PayloadActivityTypeConverter();

  // Rewrites every column of one existing row, matched by `id`; used only by `update`.
  private final EntityDeletionOrUpdateAdapter<Feed> __updateAdapterOfFeed;

  // Reusable DELETE that removes one class of rows, chosen by the `isPersonalFeed` flag; acquired
  // and released around each call of `cleanupByFilter`.
  private final SharedSQLiteStatement __preparedStmtOfCleanupByFilter;

  // Reusable DELETE with no WHERE clause, so it empties the whole table; used by `cleanup`.
  private final SharedSQLiteStatement __preparedStmtOfCleanup;

  // Only builds the adapters and shared statements; no SQL runs until a DAO method is called.
  public FeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions that `bind` fills: 1–9 row strings,
        // 10–11 counts, 12 preview list, 13–16 flags and timestamp, 17–19 payload, 20–24 user.
        // Adding or moving a column means changing both this string and `bind`, and the same holds
        // for the update adapter.
        return "INSERT OR REPLACE INTO `feed` (`id`,`userId`,`userIdType`,`gymLocationId`,`title`,`content`,`imageUrl`,`createdAt`,`updatedAt`,`numberOfLikes`,`numberOfComments`,`previewLiked`,`liked`,`commented`,`timestamp`,`isPersonalFeed`,`exercises`,`challenge`,`payloadType`,`userFirstName`,`userLastName`,`userImageUrl`,`feedUserId`,`feedUserIdType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // Each nullable string goes through the same pattern: a null value is written with
        // `bindNull`, so the column holds SQL NULL, and any other value is written with
        // `bindString`.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserIdType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserIdType());
        }
        if (value.getGymLocationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGymLocationId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedAt());
        }
        // Like and comment counts are primitives, so they are bound directly with no null check.
        // The read path takes them back with `getInt`.
        stmt.bindLong(10, value.getNumberOfLikes());
        stmt.bindLong(11, value.getNumberOfComments());
        // The converter may return null, for example for a null list, and in that case column 12
        // is stored as NULL.
        final String _tmp = __socialFeedUserTypeConverter.fromSocialUsersList(value.getPreviewLiked());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // Booleans are stored as 1 or 0. The read path turns any non-zero value back into true.
        stmt.bindLong(13, value.getLiked() ? 1L : 0L);
        stmt.bindLong(14, value.getCommented() ? 1L : 0L);
        // The timestamp is stored as a long, and all the list queries sort on it in descending
        // order.
        stmt.bindLong(15, value.getTimestamp());
        stmt.bindLong(16, value.isPersonalFeed() ? 1L : 0L);
        // The embedded payload fills columns 17–19. When the whole payload is null, all three are
        // bound as NULL, and that is the exact state the read path treats as "no payload".
        final Payload _tmpPayload = value.getPayload();
        if (_tmpPayload != null) {
          final String _tmp_1 = __workoutExercisesTypeConverter.fromWorkoutExercisesList(_tmpPayload.getExercises());
          if (_tmp_1 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_1);
          }
          final String _tmp_2 = __challengeTypeConverter.fromChallenge(_tmpPayload.getChallenge());
          if (_tmp_2 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_2);
          }
          final String _tmp_3 = __payloadActivityTypeConverter.fromActivityType(_tmpPayload.getType());
          if (_tmp_3 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_3);
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The embedded user fills columns 20–24. Its id and id type go into `feedUserId` /
        // `feedUserIdType`, which are separate from the row's own `userId` / `userIdType` in
        // columns 2–3. A null user binds all five as NULL.
        final SocialFeedUser _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getFirstName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUser.getFirstName());
          }
          if (_tmpUser.getLastName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUser.getLastName());
          }
          if (_tmpUser.getImageUrl() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUser.getImageUrl());
          }
          if (_tmpUser.getUserId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpUser.getUserId());
          }
          if (_tmpUser.getUserIdType() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpUser.getUserIdType());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Shares parameter positions 1–24 with the insertion adapter and adds position 25 for the
    // WHERE key. OR ABORT makes a constraint violation fail the statement rather than replace a
    // row.
    this.__updateAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // `id` is set to the same value that is matched in WHERE, so an update never changes a
        // row's key. To move a row to a new id, delete it and insert it again instead.
        return "UPDATE OR ABORT `feed` SET `id` = ?,`userId` = ?,`userIdType` = ?,`gymLocationId` = ?,`title` = ?,`content` = ?,`imageUrl` = ?,`createdAt` = ?,`updatedAt` = ?,`numberOfLikes` = ?,`numberOfComments` = ?,`previewLiked` = ?,`liked` = ?,`commented` = ?,`timestamp` = ?,`isPersonalFeed` = ?,`exercises` = ?,`challenge` = ?,`payloadType` = ?,`userFirstName` = ?,`userLastName` = ?,`userImageUrl` = ?,`feedUserId` = ?,`feedUserIdType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        // Bindings 1–24 must stay the same as those in the insertion adapter's `bind`; a change to
        // one needs the same change to the other.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserIdType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserIdType());
        }
        if (value.getGymLocationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGymLocationId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedAt());
        }
        stmt.bindLong(10, value.getNumberOfLikes());
        stmt.bindLong(11, value.getNumberOfComments());
        final String _tmp = __socialFeedUserTypeConverter.fromSocialUsersList(value.getPreviewLiked());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        stmt.bindLong(13, value.getLiked() ? 1L : 0L);
        stmt.bindLong(14, value.getCommented() ? 1L : 0L);
        stmt.bindLong(15, value.getTimestamp());
        stmt.bindLong(16, value.isPersonalFeed() ? 1L : 0L);
        final Payload _tmpPayload = value.getPayload();
        if (_tmpPayload != null) {
          final String _tmp_1 = __workoutExercisesTypeConverter.fromWorkoutExercisesList(_tmpPayload.getExercises());
          if (_tmp_1 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_1);
          }
          final String _tmp_2 = __challengeTypeConverter.fromChallenge(_tmpPayload.getChallenge());
          if (_tmp_2 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_2);
          }
          final String _tmp_3 = __payloadActivityTypeConverter.fromActivityType(_tmpPayload.getType());
          if (_tmp_3 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_3);
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final SocialFeedUser _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getFirstName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUser.getFirstName());
          }
          if (_tmpUser.getLastName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUser.getLastName());
          }
          if (_tmpUser.getImageUrl() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUser.getImageUrl());
          }
          if (_tmpUser.getUserId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpUser.getUserId());
          }
          if (_tmpUser.getUserIdType() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpUser.getUserIdType());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Position 25 feeds `WHERE id = ?`. A null id binds NULL, and `id = NULL` is never true in
        // SQL, so such an update matches no row and changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
      }
    };
    // The placeholder takes 1 or 0, which matches how `isPersonalFeed` is written by both
    // adapters.
    this.__preparedStmtOfCleanupByFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed WHERE isPersonalFeed = ?";
        return _query;
      }
    };
    // No WHERE clause, so it removes every row whatever its flag.
    this.__preparedStmtOfCleanup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed";
        return _query;
      }
    };
  }

  // Writes the whole list in a single transaction. If any row throws, `setTransactionSuccessful`
  // is skipped and `endTransaction` rolls back, so none of the list is kept. An empty list commits
  // an empty transaction.
  @Override
  public void insertAll(final List<Feed> feed) {
    // Room's check that this blocking call is not made inside a coroutine-based suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(feed);
      // Reached only when the insert did not throw. `endTransaction` in `finally` then commits,
      // and on any other path it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row form of `insertAll`, with the same INSERT OR REPLACE and the same transaction
  // handling.
  @Override
  public void insert(final Feed feed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row whose `id` equals `feed.getId()`. `handle` reports how many rows it
  // changed, but that count is dropped here, so updating a row that does not exist completes
  // without error and changes nothing.
  @Override
  public void update(final Feed feed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeed.handle(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's body inside one transaction, so everything it writes is committed
  // together or rolled back together. If that body calls other write methods of this DAO, their
  // own begin/end pairs nest inside this one, and nothing is committed until the outer
  // `endTransaction` here. Unlike the other write methods, it makes no suspending-transaction
  // check before starting.
  @Override
  public void cleanByFilterAndSaveAll(final boolean isPersonalFeed, final List<Feed> feed) {
    __db.beginTransaction();
    try {
      super.cleanByFilterAndSaveAll(isPersonalFeed, feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cleanupByFilter(final boolean isPersonalFeed) {
    __db.assertNotSuspendingTransaction();
    // `acquire` hands out the shared compiled statement. It must go back through `release` in
    // `finally`, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanupByFilter.acquire();
    int _argIndex = 1;
    // true binds 1 and false binds 0. For example, `cleanupByFilter(true)` runs `DELETE FROM feed
    // WHERE isPersonalFeed = 1`.
    _stmt.bindLong(_argIndex, isPersonalFeed ? 1L : 0L);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, whether it committed or
      // rolled back.
      __preparedStmtOfCleanupByFilter.release(_stmt);
    }
  }

  // Clears the table inside a transaction, using the same acquire / execute / release pattern as
  // `cleanupByFilter`.
  @Override
  public void cleanup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanup.release(_stmt);
    }
  }

  // Returns a LiveData holding the rows for one feed class, newest first. The query text and its
  // argument are fixed here once. The callable below runs the query again each time Room's
  // invalidation tracker reports a change to `feed` while the LiveData is active. The `false`
  // argument means the query is not wrapped in a transaction.
  @Override
  public LiveData<List<Feed>> getFeedLiveData(final boolean isPersonalFeed) {
    final String _sql = "SELECT * FROM feed WHERE isPersonalFeed = ? ORDER BY timestamp DESC";
    // Takes a pooled query object sized for one argument. It is not released in this method,
    // because the LiveData may re-run it many times; the callable's `finalize` releases it
    // instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isPersonalFeed ? 1L : 0L);
    return __db.getInvalidationTracker().createLiveData(new String[]{"feed"}, false, new Callable<List<Feed>>() {
      @Override
      public List<Feed> call() throws Exception {
        // Each run opens a fresh cursor over the bound query, and the `finally` block closes it
        // even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. A column missing from the result,
          // such as after a schema change that this class does not match, raises an exception
          // here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdType");
          final int _cursorIndexOfGymLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gymLocationId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
          final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
          final int _cursorIndexOfPreviewLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLiked");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfCommented = CursorUtil.getColumnIndexOrThrow(_cursor, "commented");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsPersonalFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersonalFeed");
          final int _cursorIndexOfExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "exercises");
          final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
          final int _cursorIndexOfPayloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "payloadType");
          final int _cursorIndexOfUserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFirstName");
          final int _cursorIndexOfUserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "userLastName");
          final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
          final int _cursorIndexOfFeedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUserId");
          final int _cursorIndexOfFeedUserIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUserIdType");
          // Sized from the row count. An empty result gives an empty list, never null.
          final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Feed _item;
            final String _tmpId;
            // `getString` gives null for a NULL column, so nullable strings come back as they were
            // written.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpUserIdType;
            _tmpUserIdType = _cursor.getString(_cursorIndexOfUserIdType);
            final String _tmpGymLocationId;
            _tmpGymLocationId = _cursor.getString(_cursorIndexOfGymLocationId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final int _tmpNumberOfLikes;
            _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
            final int _tmpNumberOfComments;
            _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
            final List<SocialFeedUser> _tmpPreviewLiked;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPreviewLiked);
            // The stored string, possibly null, is handed to the converter to rebuild the preview
            // list.
            _tmpPreviewLiked = __socialFeedUserTypeConverter.toSocialUsersList(_tmp);
            final boolean _tmpLiked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
            // Reverses the 1/0 encoding: 0 becomes false, and any other stored integer becomes
            // true.
            _tmpLiked = _tmp_1 != 0;
            final boolean _tmpCommented;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCommented);
            _tmpCommented = _tmp_2 != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final boolean _tmpIsPersonalFeed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPersonalFeed);
            _tmpIsPersonalFeed = _tmp_3 != 0;
            final Payload _tmpPayload;
            final boolean _tmp_4;
            // A payload is rebuilt unless all three payload columns are NULL. For example, if only
            // `payloadType` holds a value, a `Payload` is still created, with the exercise and
            // challenge converters each given a null string. A payload that was written with all
            // three converted values null comes back as a null payload.
            _tmp_4 = _cursor.isNull(_cursorIndexOfExercises) && _cursor.isNull(_cursorIndexOfChallenge) && _cursor.isNull(_cursorIndexOfPayloadType);
            if (_tmp_4) {
              _tmpPayload = null;
            } else {
              final List<WorkoutExercise> _tmpExercises;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfExercises);
              _tmpExercises = __workoutExercisesTypeConverter.toWorkoutExercisesList(_tmp_5);
              final Challenge _tmpChallenge;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfChallenge);
              _tmpChallenge = __challengeTypeConverter.toChallenge(_tmp_6);
              final ActivityType _tmpType;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfPayloadType);
              _tmpType = __payloadActivityTypeConverter.toActivityType(_tmp_7);
              _tmpPayload = new Payload(_tmpExercises,_tmpChallenge,_tmpType);
            }
            final SocialFeedUser _tmpUser;
            final boolean _tmp_8;
            // The user is left null only when all five user columns are NULL. If any one of them
            // holds a value, a `SocialFeedUser` is built, and the NULL ones become null fields.
            _tmp_8 = _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserLastName) && _cursor.isNull(_cursorIndexOfUserImageUrl) && _cursor.isNull(_cursorIndexOfFeedUserId) && _cursor.isNull(_cursorIndexOfFeedUserIdType);
            if (_tmp_8) {
              _tmpUser = null;
            } else {
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfUserFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfUserLastName);
              final String _tmpImageUrl_1;
              _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfUserImageUrl);
              final String _tmpUserId_1;
              _tmpUserId_1 = _cursor.getString(_cursorIndexOfFeedUserId);
              final String _tmpUserIdType_1;
              _tmpUserIdType_1 = _cursor.getString(_cursorIndexOfFeedUserIdType);
              _tmpUser = new SocialFeedUser(_tmpFirstName,_tmpLastName,_tmpImageUrl_1,_tmpUserId_1,_tmpUserIdType_1);
            }
            // The constructor's order is not the column order: the payload comes right after
            // `updatedAt`, and the user comes after `numberOfComments`. Keep this in mind when
            // `Feed`'s constructor changes.
            _item = new Feed(_tmpId,_tmpUserId,_tmpUserIdType,_tmpGymLocationId,_tmpTitle,_tmpContent,_tmpImageUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpPayload,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpUser,_tmpPreviewLiked,_tmpLiked,_tmpCommented,_tmpTimestamp,_tmpIsPersonalFeed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected. Until then the query
      // stays bound to its argument so it can be run again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the single row with the given id. It emits null when no row matches, for example after
  // the row is deleted by one of the cleanup methods. A null `feedId` binds NULL, which never
  // matches, so every emission is then null.
  @Override
  public LiveData<Feed> getFeedEventLiveData(final String feedId) {
    final String _sql = "SELECT * FROM feed WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    // Invalidation is tracked on the whole `feed` table, so a write to any row makes this query
    // run again, not only a write to the watched row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"feed"}, false, new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Uses the same name-based column lookup as `getFeedLiveData`, and fails in the same way
          // when a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdType");
          final int _cursorIndexOfGymLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gymLocationId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
          final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
          final int _cursorIndexOfPreviewLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLiked");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfCommented = CursorUtil.getColumnIndexOrThrow(_cursor, "commented");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsPersonalFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersonalFeed");
          final int _cursorIndexOfExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "exercises");
          final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
          final int _cursorIndexOfPayloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "payloadType");
          final int _cursorIndexOfUserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFirstName");
          final int _cursorIndexOfUserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "userLastName");
          final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
          final int _cursorIndexOfFeedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUserId");
          final int _cursorIndexOfFeedUserIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUserIdType");
          final Feed _result;
          // Only the first row of the result is read. If the cursor is empty, the result is null
          // rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpUserIdType;
            _tmpUserIdType = _cursor.getString(_cursorIndexOfUserIdType);
            final String _tmpGymLocationId;
            _tmpGymLocationId = _cursor.getString(_cursorIndexOfGymLocationId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final int _tmpNumberOfLikes;
            _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
            final int _tmpNumberOfComments;
            _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
            final List<SocialFeedUser> _tmpPreviewLiked;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPreviewLiked);
            // The preview list is rebuilt from its stored string, in the same way as in the list
            // queries.
            _tmpPreviewLiked = __socialFeedUserTypeConverter.toSocialUsersList(_tmp);
            final boolean _tmpLiked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
            _tmpLiked = _tmp_1 != 0;
            final boolean _tmpCommented;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCommented);
            _tmpCommented = _tmp_2 != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final boolean _tmpIsPersonalFeed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPersonalFeed);
            _tmpIsPersonalFeed = _tmp_3 != 0;
            final Payload _tmpPayload;
            final boolean _tmp_4;
            // The same all-NULL rule as in `getFeedLiveData` decides whether the payload is null.
            _tmp_4 = _cursor.isNull(_cursorIndexOfExercises) && _cursor.isNull(_cursorIndexOfChallenge) && _cursor.isNull(_cursorIndexOfPayloadType);
            if (_tmp_4) {
              _tmpPayload = null;
            } else {
              final List<WorkoutExercise> _tmpExercises;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfExercises);
              _tmpExercises = __workoutExercisesTypeConverter.toWorkoutExercisesList(_tmp_5);
              final Challenge _tmpChallenge;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfChallenge);
              _tmpChallenge = __challengeTypeConverter.toChallenge(_tmp_6);
              final ActivityType _tmpType;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfPayloadType);
              _tmpType = __payloadActivityTypeConverter.toActivityType(_tmp_7);
              _tmpPayload = new Payload(_tmpExercises,_tmpChallenge,_tmpType);
            }
            final SocialFeedUser _tmpUser;
            final boolean _tmp_8;
            // The same five-column all-NULL rule decides whether the user is null.
            _tmp_8 = _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserLastName) && _cursor.isNull(_cursorIndexOfUserImageUrl) && _cursor.isNull(_cursorIndexOfFeedUserId) && _cursor.isNull(_cursorIndexOfFeedUserIdType);
            if (_tmp_8) {
              _tmpUser = null;
            } else {
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfUserFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfUserLastName);
              final String _tmpImageUrl_1;
              _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfUserImageUrl);
              final String _tmpUserId_1;
              _tmpUserId_1 = _cursor.getString(_cursorIndexOfFeedUserId);
              final String _tmpUserIdType_1;
              _tmpUserIdType_1 = _cursor.getString(_cursorIndexOfFeedUserIdType);
              _tmpUser = new SocialFeedUser(_tmpFirstName,_tmpLastName,_tmpImageUrl_1,_tmpUserId_1,_tmpUserIdType_1);
            }
            // Argument order matches the `Feed` constructor used in the list queries.
            _result = new Feed(_tmpId,_tmpUserId,_tmpUserIdType,_tmpGymLocationId,_tmpTitle,_tmpContent,_tmpImageUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpPayload,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpUser,_tmpPreviewLiked,_tmpLiked,_tmpCommented,_tmpTimestamp,_tmpIsPersonalFeed);
          } else {
            // No matching row: observers receive null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the rows flagged as personal, newest first. The flag is written as a literal
  // 1 in the SQL, so the query takes no arguments. Room rejects this call on the main thread
  // unless the database allows main-thread queries.
  @Override
  public List<Feed> getPersonalFeed() {
    final String _sql = "SELECT * FROM feed WHERE isPersonalFeed = 1 ORDER BY timestamp DESC";
    // Zero arguments, because the filter is fixed inside the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refuses to run inside a suspending transaction, like the write methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdType");
      final int _cursorIndexOfGymLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gymLocationId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
      final int _cursorIndexOfPreviewLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLiked");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfCommented = CursorUtil.getColumnIndexOrThrow(_cursor, "commented");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsPersonalFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersonalFeed");
      final int _cursorIndexOfExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "exercises");
      final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
      final int _cursorIndexOfPayloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "payloadType");
      final int _cursorIndexOfUserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFirstName");
      final int _cursorIndexOfUserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "userLastName");
      final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
      final int _cursorIndexOfFeedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUserId");
      final int _cursorIndexOfFeedUserIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUserIdType");
      // Empty when no personal rows exist, never null.
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Feed _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUserIdType;
        _tmpUserIdType = _cursor.getString(_cursorIndexOfUserIdType);
        final String _tmpGymLocationId;
        _tmpGymLocationId = _cursor.getString(_cursorIndexOfGymLocationId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final int _tmpNumberOfLikes;
        _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final List<SocialFeedUser> _tmpPreviewLiked;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPreviewLiked);
        _tmpPreviewLiked = __socialFeedUserTypeConverter.toSocialUsersList(_tmp);
        final boolean _tmpLiked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp_1 != 0;
        final boolean _tmpCommented;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCommented);
        _tmpCommented = _tmp_2 != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpIsPersonalFeed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPersonalFeed);
        _tmpIsPersonalFeed = _tmp_3 != 0;
        final Payload _tmpPayload;
        final boolean _tmp_4;
        // A payload is null only when `exercises`, `challenge` and `payloadType` are all NULL.
        _tmp_4 = _cursor.isNull(_cursorIndexOfExercises) && _cursor.isNull(_cursorIndexOfChallenge) && _cursor.isNull(_cursorIndexOfPayloadType);
        if (_tmp_4) {
          _tmpPayload = null;
        } else {
          final List<WorkoutExercise> _tmpExercises;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfExercises);
          _tmpExercises = __workoutExercisesTypeConverter.toWorkoutExercisesList(_tmp_5);
          final Challenge _tmpChallenge;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfChallenge);
          _tmpChallenge = __challengeTypeConverter.toChallenge(_tmp_6);
          final ActivityType _tmpType;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfPayloadType);
          _tmpType = __payloadActivityTypeConverter.toActivityType(_tmp_7);
          _tmpPayload = new Payload(_tmpExercises,_tmpChallenge,_tmpType);
        }
        final SocialFeedUser _tmpUser;
        final boolean _tmp_8;
        // A user is null only when all five user columns are NULL.
        _tmp_8 = _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserLastName) && _cursor.isNull(_cursorIndexOfUserImageUrl) && _cursor.isNull(_cursorIndexOfFeedUserId) && _cursor.isNull(_cursorIndexOfFeedUserIdType);
        if (_tmp_8) {
          _tmpUser = null;
        } else {
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfUserFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfUserLastName);
          final String _tmpImageUrl_1;
          _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfUserImageUrl);
          final String _tmpUserId_1;
          _tmpUserId_1 = _cursor.getString(_cursorIndexOfFeedUserId);
          final String _tmpUserIdType_1;
          _tmpUserIdType_1 = _cursor.getString(_cursorIndexOfFeedUserIdType);
          _tmpUser = new SocialFeedUser(_tmpFirstName,_tmpLastName,_tmpImageUrl_1,_tmpUserId_1,_tmpUserIdType_1);
        }
        // Columns are mapped into the constructor in the same argument order as in the LiveData
        // queries.
        _item = new Feed(_tmpId,_tmpUserId,_tmpUserIdType,_tmpGymLocationId,_tmpTitle,_tmpContent,_tmpImageUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpPayload,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpUser,_tmpPreviewLiked,_tmpLiked,_tmpCommented,_tmpTimestamp,_tmpIsPersonalFeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs only once, so the pooled statement is released here right after the cursor
      // closes, not in a `finalize`.
      _statement.release();
    }
  }

  // Blocking read of every row, personal or not, in a single list ordered newest `timestamp`
  // first. Rows with the same timestamp have no defined order between them.
  @Override
  public List<Feed> getAllFeed() {
    final String _sql = "SELECT * FROM feed ORDER BY timestamp DESC";
    // No arguments, because the query has no WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdType");
      final int _cursorIndexOfGymLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "gymLocationId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfNumberOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfLikes");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfComments");
      final int _cursorIndexOfPreviewLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "previewLiked");
      final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
      final int _cursorIndexOfCommented = CursorUtil.getColumnIndexOrThrow(_cursor, "commented");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsPersonalFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersonalFeed");
      final int _cursorIndexOfExercises = CursorUtil.getColumnIndexOrThrow(_cursor, "exercises");
      final int _cursorIndexOfChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge");
      final int _cursorIndexOfPayloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "payloadType");
      final int _cursorIndexOfUserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "userFirstName");
      final int _cursorIndexOfUserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "userLastName");
      final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
      final int _cursorIndexOfFeedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUserId");
      final int _cursorIndexOfFeedUserIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedUserIdType");
      // Empty when the table is empty, for example just after `cleanup`.
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Feed _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpUserIdType;
        _tmpUserIdType = _cursor.getString(_cursorIndexOfUserIdType);
        final String _tmpGymLocationId;
        _tmpGymLocationId = _cursor.getString(_cursorIndexOfGymLocationId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final int _tmpNumberOfLikes;
        _tmpNumberOfLikes = _cursor.getInt(_cursorIndexOfNumberOfLikes);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final List<SocialFeedUser> _tmpPreviewLiked;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPreviewLiked);
        _tmpPreviewLiked = __socialFeedUserTypeConverter.toSocialUsersList(_tmp);
        final boolean _tmpLiked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
        _tmpLiked = _tmp_1 != 0;
        final boolean _tmpCommented;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCommented);
        _tmpCommented = _tmp_2 != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpIsPersonalFeed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPersonalFeed);
        // Each row keeps its own flag, so callers can still tell personal rows from others in the
        // mixed list.
        _tmpIsPersonalFeed = _tmp_3 != 0;
        final Payload _tmpPayload;
        final boolean _tmp_4;
        // The same all-NULL payload rule as in the other queries.
        _tmp_4 = _cursor.isNull(_cursorIndexOfExercises) && _cursor.isNull(_cursorIndexOfChallenge) && _cursor.isNull(_cursorIndexOfPayloadType);
        if (_tmp_4) {
          _tmpPayload = null;
        } else {
          final List<WorkoutExercise> _tmpExercises;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfExercises);
          _tmpExercises = __workoutExercisesTypeConverter.toWorkoutExercisesList(_tmp_5);
          final Challenge _tmpChallenge;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfChallenge);
          _tmpChallenge = __challengeTypeConverter.toChallenge(_tmp_6);
          final ActivityType _tmpType;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfPayloadType);
          _tmpType = __payloadActivityTypeConverter.toActivityType(_tmp_7);
          _tmpPayload = new Payload(_tmpExercises,_tmpChallenge,_tmpType);
        }
        final SocialFeedUser _tmpUser;
        final boolean _tmp_8;
        // The same all-NULL user rule as in the other queries.
        _tmp_8 = _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserLastName) && _cursor.isNull(_cursorIndexOfUserImageUrl) && _cursor.isNull(_cursorIndexOfFeedUserId) && _cursor.isNull(_cursorIndexOfFeedUserIdType);
        if (_tmp_8) {
          _tmpUser = null;
        } else {
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfUserFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfUserLastName);
          final String _tmpImageUrl_1;
          _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfUserImageUrl);
          final String _tmpUserId_1;
          _tmpUserId_1 = _cursor.getString(_cursorIndexOfFeedUserId);
          final String _tmpUserIdType_1;
          _tmpUserIdType_1 = _cursor.getString(_cursorIndexOfFeedUserIdType);
          _tmpUser = new SocialFeedUser(_tmpFirstName,_tmpLastName,_tmpImageUrl_1,_tmpUserId_1,_tmpUserIdType_1);
        }
        // Every row becomes one `Feed`, added in cursor order, which is the SQL ORDER BY order.
        _item = new Feed(_tmpId,_tmpUserId,_tmpUserIdType,_tmpGymLocationId,_tmpTitle,_tmpContent,_tmpImageUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpPayload,_tmpNumberOfLikes,_tmpNumberOfComments,_tmpUser,_tmpPreviewLiked,_tmpLiked,_tmpCommented,_tmpTimestamp,_tmpIsPersonalFeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in `finally`, so the pooled statement goes back even if mapping a row throws.
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instances need to be handed to the database builder.
  // The four converters used here are created directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
