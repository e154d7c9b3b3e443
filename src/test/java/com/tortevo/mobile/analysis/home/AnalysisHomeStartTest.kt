package com.tortevo.mobile.analysis.home

import com.tortevo.mobile.analysis.di.AnalysisFeatureModule
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.start.ui.SignedInApp
import com.tortevo.mobile.start.ui.StartHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The analysis feature's entry opens the analysis home in the running app, injected by the app's graph. */
@RunWith(RobolectricTestRunner::class)
class AnalysisHomeStartTest {

    private val app = SignedInApp().features("""{"id": "analysis", "type": "analysis", "group": "DashboardTab1", "order": 40, "span": 2}""")

    @After
    fun tearDown() = app.close()

    @Test
    fun theAnalysisFeatureOpensTheAnalysisHome() {
        // the welcome animation has been seen (WelcomeScreenTest plays it)
        AnalysisFeatureModule().shouldShowAnalysisWelcomePreference(app.app, app.credentials).set(false)
        val intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(app.app, "analysis")

        val home = StartHarness.open(intent)

        assertEquals(AnalysisHomeActivity::class.java, home.javaClass)
        assertEquals("Analysis", home.title.toString())
        assertEquals("analysis", FeatureIntentHelper.featureFrom(home.intent)?.id())
    }
}
