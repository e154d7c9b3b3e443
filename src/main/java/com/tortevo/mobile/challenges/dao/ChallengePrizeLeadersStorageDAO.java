package com.tortevo.mobile.challenges.dao;

import android.content.Context;
import android.net.Uri;

import com.tortevo.mobile.challenges.model.Participant;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;

import java.util.List;

import javax.inject.Inject;

/** The leaders shown with a challenge's prize: the participants table's rows, kept in their own table. */
public class ChallengePrizeLeadersStorageDAO extends ChallengeParticipantStorageDAO {

    @Inject
    public ChallengePrizeLeadersStorageDAO(Context ctx) {
        super(ctx, Participant.class, DbTables.ChallengePrizeLeaders);
    }

    @Override
    protected Uri getStorageContentUri() {
        return StorageContract.ChallengePrizeLeaders.CONTENT_URI;
    }

    /** The challenge's leaders become the given ones. */
    public void saveChallengeLeaders(long challengeId, List<Participant> leaders) {
        removeChallengeParticipant(challengeId);
        saveAll(leaders, challengeId);
    }
}
