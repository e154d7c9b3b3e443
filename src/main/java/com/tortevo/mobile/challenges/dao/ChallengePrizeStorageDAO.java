/*
 * Stores challenge prizes through the content resolver at the ChallengePrize content URI, keyed by
 * the challengeId column. toContentValues and fromCursor use the same three columns, so a prize
 * that is written and read back keeps its id, title and description.
 */
package com.tortevo.mobile.challenges.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tortevo.mobile.challenges.model.ChallengePrize;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.BaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;

import javax.inject.Inject;

/** The prizes of the challenges, one per challenge. */
public class ChallengePrizeStorageDAO extends BaseDAO<ChallengePrize> {

    @Inject
    public ChallengePrizeStorageDAO(Context ctx) {
        super(ctx, ChallengePrize.class, DbTables.ChallengePrize);
    }

    @Override
    protected Uri getStorageContentUri() {
        return StorageContract.ChallengePrize.CONTENT_URI;
    }

    public void removeChallengePrize(long challengeId) {
        // Deletes every prize row of the challenge. If there is no row, nothing changes.
        contentResolver.delete(getStorageContentUri(), "challengeId=?", new String[] { String.valueOf(challengeId) });
    }

    public ChallengePrize getPrize(long challengeId) {
        // try-with-resources closes the cursor on return and on exceptions, and skips it when the
        // query returns null.
        try (Cursor cursor = contentResolver.query(getStorageContentUri(), null, "challengeId=?",
                new String[] { String.valueOf(challengeId) }, null)) {
            // Returns null when there is no cursor or no row. If several rows share the id, the
            // first row in the cursor wins.
            return cursor != null && cursor.moveToFirst() ? fromCursor(cursor) : null;
        }
    }

    @Override
    protected ContentValues toContentValues(ChallengePrize prize) {
        ContentValues values = new ContentValues();
        values.put("challengeId", prize.getChallengeId());
        values.put("title", prize.getTitle());
        values.put("description", prize.getDescription());
        return values;
    }

    @Override
    protected ChallengePrize fromCursor(Cursor cursor) {
        return new ChallengePrize(CursorUtils.getLong(cursor, "challengeId"), CursorUtils.getString(cursor, "title"),
                CursorUtils.getString(cursor, "description"));
    }
}
