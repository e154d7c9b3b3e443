/*
 * Wires AnalysisMetabolicPresenter by hand around a real AnalysisMetabolicView on a plain
 * activity. A no-op navigation and an ActivityResultUseCase stub that records each request
 * complete the wiring. After onAddClick(BMI), the stub must hold exactly one BodyMassIndex
 * request. The test then posts the form's values to env.api and refreshes the bioAge use case. The
 * adapter and presenter were given that same instance, and the test reads the view's binding and
 * view model afterwards.
 */
package com.tortevo.mobile.analysis.metabolic.presenter

import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.analysis.AnalysisTestEnvironment
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.bioAgeUseCase
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.di.AnalysisFeatureModule
import com.tortevo.mobile.analysis.metabolic.adapter.AnalysisMetabolicAdapter
import com.tortevo.mobile.analysis.metabolic.navigation.IAnalysisMetabolicNavigation
import com.tortevo.mobile.analysis.metabolic.view.AnalysisMetabolicView
import com.tortevo.mobile.analysis.model.MetabolicType
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.MeasurementsUseCase
import com.tortevo.mobile.core.util.UserProfileModularizedRepository
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A BMI added from the metabolic screen reaches the server, which shows the new metabolic age and BMI. */
@RunWith(RobolectricTestRunner::class)
class AnalysisMetabolicPresenterTest {

    private val env = AnalysisTestEnvironment()

    @After
    fun tearDown() = env.close()

    @Test
    fun theAddButtonOpensTheFormAndTheNewBmiShows() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = AnalysisMetabolicView()
        // The view's components are initialised into a FrameLayout, so binding and viewModel exist
        // before the presenter uses them.
        view.initViewComponents(activity, FrameLayout(activity))
        val bioAge = env.bioAgeUseCase()
        val opened = mutableListOf<AnalysisAddNewValueArgs>()
        // convertModelToIntent records each request and returns an empty Intent. convertResult
        // answers BodyMassIndex whatever the result.
        val addNewValue = object : ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>("add", ShadowActivityResult(activity)) {
            override fun convertModelToIntent(model: AnalysisAddNewValueArgs): Intent {
                opened.add(model)
                return Intent()
            }

            override fun convertResult(activityResult: ShadowActivityResult.ActivityResult) = AnalysisNewValue.BodyMassIndex
        }
        // The navigation methods do nothing, because the test only follows the add path.
        val navigation = object : IAnalysisMetabolicNavigation {
            override fun goToDetails() {}
            override fun goToScreenByAction(action: String) {}
            override fun goToMetabolicInfoScreen() {}
            override fun goToMetabolicAgeGraph() {}
        }
        // The adapter and the presenter receive the same bioAge instance that is refreshed below.
        val presenter = AnalysisMetabolicPresenter(
            AnalysisMetabolicAdapter(view, activity, UserProfileModularizedRepository(activity), bioAge, env.localisation, DateTimeUseCase(activity)),
            navigation, NetworkingErrorView(activity), bioAge, addNewValue,
            AnalysisFeatureModule().lastShownMetabolicAssistantQuoteIdPreference(activity, env.credentials)
        )
        // The listener and the view are linked in both directions before the presenter is told the
        // view is ready.
        view.actionsListener = presenter
        presenter.view = view
        presenter.onViewIsAvailableForInteraction()

        presenter.onAddClick(MetabolicType.BMI)
        // single() fails on zero or on several recorded requests.
        assertEquals(AnalysisNewValue.BodyMassIndex, opened.single().analysisNewValue)

        // the form sends what the user typed (81 kg, 180 cm); the screen then loads the ages again
        env.api.submitNewValue("body-measurements", AnalysisNewValue.BodyMassIndex
            .toSubmitWithValues(mapOf("weight" to "81", "height" to "180"), MeasurementsUseCase(activity)))
        // The refresh is awaited through onFinished, not onData, so the check runs once the whole
        // load is done.
        var loaded = false
        bioAge.refreshBioAge(true, object : UseCaseObserver<AnalysisBioAgeSummary> {
            override fun onFinished() {
                loaded = true
            }
        })
        env.waitFor { loaded }

        // 40 years old with a BMI of 25: metabolic age 43
        assertEquals("43 years", view.binding.tvBioAge.text.toString())
        // The same BMI of 25 is checked on the view model's bubble.
        assertEquals("25", view.viewModel.bodyMassIndexViewModel.valueText)
    }
}
