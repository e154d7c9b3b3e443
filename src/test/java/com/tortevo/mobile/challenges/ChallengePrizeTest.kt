package com.tortevo.mobile.challenges

import com.tortevo.mobile.challenges.dao.ChallengeParticipantStorageDAO
import com.tortevo.mobile.challenges.dao.ChallengePrizeStorageDAO
import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.settings.task.LoadUserProfileTask
import com.tortevo.mobile.start.ui.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 64's prize tab rests on the participants kept on the device per challenge. */
@RunWith(RobolectricTestRunner::class)
class ChallengePrizeTest {

    private val signedIn = SignedInApp()

    init {
        LoadUserProfileTask().execute(signedIn.app)
    }

    @After
    fun tearDown() = signedIn.close()

    @Test
    fun storedParticipantsAreKeptPerChallengeAndTheLeadersAreTheTopFiveByRank() {
        val dao = ChallengeParticipantStorageDAO(signedIn.app)
        fun participant(id: String, rank: Int) = Participant(id, rank, rank, id, 0, 10.0 - rank, true, null, null, emptyList())
        dao.saveAll((6 downTo 1).map { participant("p$it", it) }, 7L)
        dao.saveAll(listOf(participant("p1", 1)), 8L)

        assertEquals(listOf("p1", "p2", "p3", "p4", "p5"), dao.getChallengeLeaders(7L).map { it.id })
        assertEquals(6, dao.getChallengeParticipant(7L).size)
        dao.removeChallengeParticipant(7L)
        assertTrue(dao.getChallengeParticipant(7L).isEmpty())
        assertEquals(8L, dao.getChallengeParticipant(8L).single().challengeId)
        assertNull(ChallengePrizeStorageDAO(signedIn.app).getPrize(7L))
    }
}
