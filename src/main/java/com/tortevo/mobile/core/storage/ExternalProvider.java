/*
 * Exposes the username from the last used credentials to other apps through a content provider.
 * Only the user table URI is matched. query answers it with a cursor of one column and one row,
 * and returns null when no credentials are stored or the URI is unknown. Insert, update and delete
 * change nothing.
 */
package com.tortevo.mobile.core.storage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;

public class ExternalProvider extends ContentProvider {

	public static final String AUTHORITY_SUFFIX = ".ExternalProvider";
	public static final String TABLE_USER = "user";
	public static final String COLUMN_USER_NAME = "user_name";

	private static final int USER = 1;

	/**
	 * Built once when the class loads, using the fixed authority string from getAuthority().
	 */
	private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH) {{
		addURI(getAuthority(), TABLE_USER, USER);
	}};

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		switch (sUriMatcher.match(uri)) {
			case USER:
				return "vnd.android.cursor.dir/vnd." + getAuthority() + "." + TABLE_USER;
			default:
				return null;
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		switch (sUriMatcher.match(uri)) {
			case USER:
				// Read on every query, so the cursor reflects whichever credentials were last used
				// at the time of the call.
				UserCredentials userCredentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
				if (userCredentials != null) {
					MatrixCursor matrixCursor = new MatrixCursor(new String[]{COLUMN_USER_NAME});
					matrixCursor.addRow(new String[]{userCredentials.getUsername()});
					return matrixCursor;
				}
				break;
			default:
				return null;
		}
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
					  String[] selectionArgs) {
		return 0;
	}

	private static String getAuthority() {
		return "com.tortevo.mobile.morefitness" + AUTHORITY_SUFFIX;
	}

}
