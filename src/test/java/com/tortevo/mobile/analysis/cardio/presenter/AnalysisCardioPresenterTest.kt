/*
 * Builds the cardio screen by hand instead of through its activity. A bare AppCompatActivity hosts
 * AnalysisCardioView. The presenter is wired with an adapter, a navigation whose calls do nothing,
 * a networking error view, the environment's bio-age use case, an add-value use case that always
 * answers RestingHeartRate, and a preference from the feature module. View and presenter are
 * linked both ways before onViewIsAvailableForInteraction. The test then calls refreshBioAge
 * itself, waits for the observer's onFinished, and reads the bound age text and the
 * resting-heart-rate view model.
 */
package com.tortevo.mobile.analysis.cardio.presenter

import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.analysis.AnalysisTestEnvironment
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.bioAgeUseCase
import com.tortevo.mobile.analysis.cardio.adapter.AnalysisCardioAdapter
import com.tortevo.mobile.analysis.cardio.navigation.IAnalysisCardioNavigation
import com.tortevo.mobile.analysis.cardio.view.AnalysisCardioView
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.di.AnalysisFeatureModule
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.UserProfileModularizedRepository
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The cardio screen shows the cardio age and resting heart rate the server holds. */
@RunWith(RobolectricTestRunner::class)
class AnalysisCardioPresenterTest {

    /**
     * A fresh environment for each test, closed in tearDown.
     */
    private val env = AnalysisTestEnvironment()

    @After
    fun tearDown() = env.close()

    @Test
    fun theCardioScreenShowsTheCardioAgeAndRestingHeartRate() {
        // One cardio value with 70 bpm is stored for the environment's user before anything loads.
        env.serverData.addValue(AnalysisTestEnvironment.USER, "cardio", mapOf("bpm" to 70.0))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = AnalysisCardioView()
        view.initViewComponents(activity, FrameLayout(activity))
        val bioAge = env.bioAgeUseCase()
        // convertModelToIntent returns an empty Intent and convertResult ignores the result it
        // gets, so any add-value request resolves to RestingHeartRate without a real screen.
        val addNewValue = object : ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>("add", ShadowActivityResult(activity)) {
            override fun convertModelToIntent(model: AnalysisAddNewValueArgs) = Intent()
            override fun convertResult(activityResult: ShadowActivityResult.ActivityResult) = AnalysisNewValue.RestingHeartRate
        }
        // All four navigation calls do nothing; the test checks only what the screen shows, not
        // where it would go.
        val navigation = object : IAnalysisCardioNavigation {
            override fun goToScreenByAction(action: String) {}
            override fun goToHistory() {}
            override fun goToCardioInfoScreen() {}
            override fun goToCardioAgeGraph() {}
        }
        // The adapter and the presenter receive the same bioAge instance that the test refreshes
        // further down.
        val presenter = AnalysisCardioPresenter(
            AnalysisCardioAdapter(view, activity, UserProfileModularizedRepository(activity), bioAge, env.localisation, DateTimeUseCase(activity)),
            navigation, NetworkingErrorView(activity), bioAge, addNewValue,
            AnalysisFeatureModule().lastShownCardioAssistantQuoteIdPreference(activity, env.credentials)
        )
        // Both links are set before the presenter is told the view is ready for interaction.
        view.actionsListener = presenter
        presenter.view = view
        presenter.onViewIsAvailableForInteraction()

        var loaded = false
        // The observer overrides only onFinished, so the wait below ends once the refresh is over.
        // The assertions afterwards show whether data actually arrived.
        bioAge.refreshBioAge(true, object : UseCaseObserver<AnalysisBioAgeSummary> {
            override fun onFinished() {
                loaded = true
            }
        })
        // Polls until onFinished has set the flag.
        env.waitFor { loaded }

        // 40 years old with a resting heart rate of 70: cardio age 45
        assertEquals("45 years", view.binding.tvBioAge.text.toString())
        // The resting heart rate is read from the view model rather than from a widget.
        assertEquals("70", view.viewModel.restingHrViewModel.valueText)
    }
}
