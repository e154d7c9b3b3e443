package com.tortevo.mobile.analysis

import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.standin.analysis.AnalysisData
import com.tortevo.standin.analysis.AnalysisProfile
import java.time.LocalDate

/** The signed-in app with the analysis feature (bio-age widget on the first tab); the member is 40 and male on the server. */
class AnalysisApp : AutoCloseable {
    val signedIn = SignedInApp().features(
        """{"id": "analysis", "type": "analysis", "group": "DashboardTab1", "order": 40, "span": 2, "preferences": {"widget": {"type": "bioAge"}}}"""
    )
    val data: AnalysisData = signedIn.server.store(AnalysisData::class.java)
    val uuid: String = signedIn.member.uuid

    init {
        data.profiles[uuid] = AnalysisProfile(LocalDate.now().minusYears(40).minusDays(10), "MALE")
    }

    fun waitUntil(done: () -> Boolean) = signedIn.waitUntil(done = done)

    override fun close() = signedIn.close()
}
