/*
 * Stores challenge participants through a ContentResolver at the ChallengeParticipants content
 * URI, with BaseDAO doing the generic saving. Rows are grouped by challengeId: saveAll stamps each
 * participant with the id before saving, and the queries and the removal filter on it.
 * toContentValues and fromCursor are the two halves of the row mapping. displayAmounts is kept as
 * a JSON string through the app's Jackson ObjectMapper. Query failures are logged, and the method
 * returns whatever rows were collected before the failure.
 */
package com.tortevo.mobile.challenges.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.tortevo.mobile.challenges.model.Participant;
import com.tortevo.mobile.challenges.model.ParticipantDisplayAmount;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.BaseDAO;
import com.tortevo.mobile.core.util.CursorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChallengeParticipantStorageDAO extends BaseDAO<Participant> {

    public ChallengeParticipantStorageDAO(Context ctx) {
        super(ctx, Participant.class, DbTables.ChallengeParticipants);
    }

    public ChallengeParticipantStorageDAO(Context ctx, Class<Participant> dtoClass, DbTables dbTable) {
        super(ctx, dtoClass, dbTable);
    }

    @Override
    protected Uri getStorageContentUri() {
        return StorageContract.ChallengeParticipants.CONTENT_URI;
    }

    @Override
    public boolean cleanup() {
        try {
            // Deletes at the content URI with a "silent" segment appended and no selection, so no
            // row filter is applied. Returns false only if the delete throws.
            contentResolver.delete(Uri.withAppendedPath(getStorageContentUri(), "silent"), null, null);
            return true;
        } catch (Exception e) {
            Timber.e(e, "[cleanup] " + e.getMessage());
        }

        return false;
    }

    public void removeChallengeParticipant(long challengeId) {

        // Unlike cleanup, this lets exceptions from the delete reach the caller.
        contentResolver.delete(
                Uri.withAppendedPath(getStorageContentUri(), "silent"),
                "challengeId=?", new String[] { String.valueOf(challengeId) });
    }

    public List<Participant> getChallengeParticipant(long challengeId) {
        List<Participant> participants = new ArrayList<>();

        Cursor participantCursor = null;
        try {
            // A null projection requests every column, which fromCursor needs. Sorting by rank
            // ascending puts the list in leaderboard order.
            participantCursor = contentResolver.query(
                    getStorageContentUri(),
                    null,
                    "challengeId=?",
                    new String[] {String.valueOf(challengeId)},
                    "rank ASC");

            // A null or empty cursor yields an empty list. An exception partway through leaves the
            // rows read so far in the list.
            if (participantCursor != null && participantCursor.getCount() > 0) {
                if (participantCursor.moveToFirst()) {
                    while (!participantCursor.isAfterLast()) {
                        participants.add(fromCursor(participantCursor));
                        participantCursor.moveToNext();
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e, "[getChallengeParticipant] " + e.getMessage());
        } finally {
            // Closes the cursor on both the normal path and the exception path.
            if (participantCursor != null) {
                participantCursor.close();
            }
        }

        return participants;
    }

    public List<Participant> getChallengeLeaders(long challengeId) {
        List<Participant> participants = new ArrayList<>();

        Cursor participantCursor = null;
        try {
            // The LIMIT clause is carried in the sort-order argument. It caps the result at the
            // five lowest ranks only if the provider copies that argument into its SQL.
            participantCursor = contentResolver.query(
                    getStorageContentUri(),
                    null,
                    "challengeId=?",
                    new String[] {String.valueOf(challengeId)},
                    "rank ASC LIMIT 5");

            if (participantCursor != null && participantCursor.getCount() > 0) {
                if (participantCursor.moveToFirst()) {
                    while (!participantCursor.isAfterLast()) {
                        participants.add(fromCursor(participantCursor));
                        participantCursor.moveToNext();
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e, "[getChallengeParticipant] " + e.getMessage());
        } finally {
            if (participantCursor != null) {
                participantCursor.close();
            }
        }

        return participants;
    }

    @Deprecated
    @Override
    public final int saveAll(List<Participant> items) {
        // This override is final and throws, so every save has to go through the overload that
        // sets challengeId.
        throw new UnsupportedOperationException("Use #saveAll(List<Participant> items, long challengeId) instead.");
    }

    public void saveAll(List<Participant> items, long challengeId) {
        for (Participant participant : items) {
            // Changes the caller's Participant objects in place.
            participant.setChallengeId(challengeId);
        }
        // Calls BaseDAO's saveAll directly, which skips the throwing override; the returned count
        // is dropped.
        super.saveAll(items);
    }

    @Override
    protected ContentValues toContentValues(Participant participant) {
        ContentValues values = new ContentValues();
        values.put("id", participant.getId());
        values.put("name", participant.getName());
        values.put("challengeId", participant.getChallengeId());
        values.put("rank", participant.getRank());
        values.put("workouts", participant.getWorkouts());
        values.put("value", participant.getValue());
        values.put("homeClubUuid", participant.getHomeClubUuid());
        values.put("profilePicture", participant.getProfilePicture());
        // The boolean is stored as 1 or 0, and fromCursor reads it back with
        // CursorUtils.getBoolean.
        values.put("publicProfile", participant.getPublicProfile() ? 1 : 0);
        values.put("groupedRank", participant.getGroupedRank());
        try {
            // If serialization fails, the displayAmounts key is left out and the other values are
            // still returned.
            values.put("displayAmounts", TortevoApplication.getComponent().objectMapper().writeValueAsString(participant.getDisplayAmounts()));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return values;
    }

    @Override
    protected Participant fromCursor(Cursor cursor) {
        List<ParticipantDisplayAmount> participantDisplayAmounts = new ArrayList<>();
        // If the JSON cannot be read, the participant gets the empty list created above.
        try {
            participantDisplayAmounts = TortevoApplication.getComponent().objectMapper()
                .readValue(CursorUtils.getString(cursor, "displayAmounts"), new TypeReference<List<ParticipantDisplayAmount>>() {
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Arguments are positional, so this order must match Participant's constructor.
        return new Participant(
                CursorUtils.getString(cursor, "id"),
                CursorUtils.getInt(cursor, "rank"),
                CursorUtils.getInt(cursor, "groupedRank"),
                CursorUtils.getString(cursor, "name"),
                CursorUtils.getInt(cursor, "workouts"),
                CursorUtils.getDouble(cursor, "value"),
                CursorUtils.getBoolean(cursor, "publicProfile"),
                CursorUtils.getString(cursor, "homeClubUuid"),
                CursorUtils.getString(cursor, "profilePicture"),
                participantDisplayAmounts,
                CursorUtils.getLong(cursor, "challengeId"));
    }
}
