package com.tortevo.mobile.analysis

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevo.mobile.analysis.dashboard.AnalysisDashboardWidget
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import com.tortevo.standin.analysis.AnalysisData
import com.tortevo.standin.analysis.AnalysisProfile
import java.time.LocalDate

/** The signed-in app with the analysis feature (bio-age widget on the first tab; its layer [categories] if given); the member is 40 and male on the server. */
class AnalysisApp(categories: String? = null) : AutoCloseable {
    val signedIn = SignedInApp().features(
        """{"id": "analysis", "type": "analysis", "group": "DashboardTab1", "order": 40, "span": 2, "preferences": {"widget": {"type": "bioAge"}""" +
            (categories?.let { """, "categories": "$it"""" } ?: "") + "}}"
    )
    val data: AnalysisData = signedIn.server.store(AnalysisData::class.java)
    val uuid: String = signedIn.member.uuid

    init {
        val birthday = LocalDate.now().minusYears(40).minusDays(10)
        data.profiles[uuid] = AnalysisProfile(birthday, "M")
        signedIn.member.dateOfBirth = birthday.toString()
    }

    fun waitUntil(done: () -> Boolean) = signedIn.waitUntil(done = done)

    /** Starts the app on the dashboard and waits until its analysis widget shows the bio age it loaded (and kept). */
    fun openDashboard(): FragmentActivity {
        val dashboard = StartHarness.open(StartHarness.launch()) as FragmentActivity
        waitUntil { widgetBioAge(dashboard).let { it != null && it != "-" } }
        return dashboard
    }

    fun widget(dashboard: FragmentActivity): AnalysisDashboardWidget? =
        fragments(dashboard.supportFragmentManager).filterIsInstance<AnalysisDashboardWidget>().firstOrNull()

    fun widgetBioAge(dashboard: FragmentActivity): String? =
        widget(dashboard)?.view?.findViewById<TextView>(R.id.bio_age)?.text?.toString()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    override fun close() = signedIn.close()
}
