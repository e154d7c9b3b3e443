/*
 * Serves every DbTables table from one SQLite file, storage.db, at version 1, creating all the
 * tables when the file is first made. Each call takes its table from the uri's first path segment
 * through DbTables.forPath. Queries register the uri for change notices, and each write calls
 * notifyChange afterwards. Inserts replace any row that clashes on a unique key instead of
 * failing.
 */
package com.tortevo.mobile.morefitness;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;

/**
 * The app's own tables (DbTables) in one database, served under StorageContract.AUTHORITY as content://.../table;
 * a change is announced on the table's uri unless the uri ends in StorageContract's "silent".
 */
public class StorageProvider extends ContentProvider {

    private static final String SILENT = StorageContract.ChallengeParticipants.APPEND_URI_SILENT;

    private SQLiteOpenHelper database;

    @Override
    public boolean onCreate() {
        // SQLiteOpenHelper opens or creates the file only on the first getReadableDatabase or
        // getWritableDatabase call, so onCreate does no disk work.
        database = new SQLiteOpenHelper(getContext(), "storage.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (DbTables table : DbTables.values()) {
                    db.execSQL(table.createSql());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static String table(Uri uri) {
        // Only the first segment picks the table, so a uri with no path segments throws
        // IndexOutOfBoundsException at get(0).
        return DbTables.forPath(uri.getPathSegments().get(0)).path;
    }

    private void notifyChange(Uri uri) {
        if (!SILENT.equals(uri.getLastPathSegment())) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = database.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        // Lets a later notifyChange on this uri mark the cursor's content as changed for whoever
        // observes it.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        database.getWritableDatabase().insertWithOnConflict(table(uri), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        notifyChange(uri);
        return uri;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        SQLiteDatabase db = database.getWritableDatabase();
        // One transaction for all rows: they are committed together or not at all, and listeners
        // are told once, after the commit.
        db.beginTransaction();
        try {
            for (ContentValues row : values) {
                db.insertWithOnConflict(table(uri), null, row, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyChange(uri);
        // Counts the rows given, including ones that replaced existing rows.
        return values.length;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = database.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = database.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        notifyChange(uri);
        return count;
    }
}
