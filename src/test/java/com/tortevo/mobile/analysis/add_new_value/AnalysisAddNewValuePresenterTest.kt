/*
 * Assembles the add-new-value presenter by hand from the environment's client and real use cases.
 * Navigation, progress, the bio-age refresh and analytics are no-ops, apart from navigation
 * recording its result. openForm must run before type or save, because it fills `view` with the
 * form and makes the presenter its actions listener. A save that is accepted ends in
 * finishWithResult, which sets finishedWith. Refused input leaves finishedWith null and puts an
 * error on the field instead.
 */
package com.tortevo.mobile.analysis.add_new_value

import android.app.Activity
import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout
import com.tortevo.mobile.analysis.AnalysisTestEnvironment
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.add_new_value.adapter.AnalysisAddNewValueAdapter
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.add_new_value.navigation.IAnalysisAddNewValueNavigation
import com.tortevo.mobile.analysis.add_new_value.presenter.AnalysisAddNewValuePresenter
import com.tortevo.mobile.analysis.add_new_value.usecase.AnalysisAddNewValueUseCase
import com.tortevo.mobile.analysis.add_new_value.usecase.DefaultUserMetricsUseCase
import com.tortevo.mobile.analysis.add_new_value.view.AnalysisAddNewValueView
import com.tortevo.mobile.analysis.di.AnalysisFeatureModule
import com.tortevo.mobile.analysis.usecase.IStartRefreshBioAgeWorkerUseCase
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.MeasurementsUseCase
import com.tortevo.mobile.core.util.UserProfileModularizedRepository
import com.tortevo.mobile.core.widget.weightheightpicker.WeightHeightPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** A weight and height typed on the add-new-value form reach the server; empty or out-of-range ones don't. */
@RunWith(RobolectricTestRunner::class)
class AnalysisAddNewValuePresenterTest {

    /**
     * A new server and member for each test.
     */
    private val env = AnalysisTestEnvironment()
    /**
     * A bare Activity that only supplies a context and resources for the form's views.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Set only by the navigation's finishWithResult; null means the form never completed.
     */
    private var finishedWith: AnalysisNewValue? = null
    private val view = AnalysisAddNewValueView()

    @After
    fun tearDown() = env.close()

    private fun openForm(value: AnalysisNewValue) {
        // The same measurements and profile objects go to the use case, the adapter and the
        // presenter, so the unit system and the stored weight agree across them.
        val measurements = MeasurementsUseCase(env.context)
        val profile = UserProfileModularizedRepository(env.context)
        // Each last-update time is its own per-user Long. The BMI test reads BMI_LAST_UPDATE back
        // to see that the save touched it.
        val useCase = AnalysisAddNewValueUseCase(
            env.api, env.networkInfo, env.scope, measurements,
            env.longPreference(AnalysisFeatureModule.BIO_AGE_LAST_UPDATE),
            env.longPreference(AnalysisFeatureModule.CARDIO_AGE_LAST_UPDATE),
            env.longPreference(AnalysisFeatureModule.METABOLIC_AGE_LAST_UPDATE),
            env.longPreference(AnalysisFeatureModule.CARDIO_VO2_MAX_LAST_UPDATE),
            env.longPreference(AnalysisFeatureModule.CARDIO_RESTING_HEART_RATE_LAST_UPDATE),
            env.longPreference(AnalysisFeatureModule.CARDIO_BLOOD_PRESSURE_LAST_UPDATE),
            env.longPreference(AnalysisFeatureModule.WEIGHT_LAST_UPDATE),
            env.longPreference(AnalysisFeatureModule.BMI_LAST_UPDATE),
            env.longPreference(AnalysisFeatureModule.BODY_FAT_LAST_UPDATE),
            env.longPreference(AnalysisFeatureModule.WAIST_HIP_RATIO_LAST_UPDATE),
            object : IStartRefreshBioAgeWorkerUseCase {
                // The refresh worker is never started; these tests check only the value save.
                override fun start() {}
            },
            profile
        )
        val navigation = object : IAnalysisAddNewValueNavigation {
            override fun finishWithResult(newValue: AnalysisNewValue) {
                finishedWith = newValue
            }

            override fun showPicker(picker: WeightHeightPicker) {}
        }
        val progress = object : Progressing {
            override fun showProgress() {}
            override fun hideProgress() {}
        }
        // A dynamic proxy answers every AnalyticsTracker call with null, so tracking has no
        // effect.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
        // Inflates the form into a detached FrameLayout; this has to happen before the presenter
        // is attached.
        view.initViewComponents(activity, FrameLayout(activity))
        val presenter = AnalysisAddNewValuePresenter(
            navigation, AnalysisAddNewValueArgs(value, null), progress, NetworkingErrorView(activity),
            AnalysisAddNewValueAdapter(view, measurements, profile, activity), useCase, measurements, profile,
            DefaultUserMetricsUseCase(), tracker
        )
        // Both links are set before onViewIsAvailableForInteraction, so that call can reach the
        // view.
        view.actionsListener = presenter
        presenter.view = view
        presenter.onViewIsAvailableForInteraction()
    }

    /**
     * Fields are found by tag, which is the metric's code, not by id.
     */
    private fun type(code: String, text: String) = view.rootView.findViewWithTag<EditText>(code).setText(text)

    private fun save() = view.rootView.findViewById<android.view.View>(R.id.add_new_value_save).performClick()

    @Test
    fun weightAndHeightAreSavedAndTheServerComputesTheBmi() {
        openForm(AnalysisNewValue.BodyMassIndex)
        type("weight", "81")
        type("height", "180")
        save()

        // The save runs on the environment's scope; waitFor idles the main looper until navigation
        // receives the result.
        env.waitFor { finishedWith != null }
        assertEquals(AnalysisNewValue.BodyMassIndex, finishedWith)
        // Reads the values back through the same client: 81 kg at 180 cm gives 81 / 1.8² = 81 /
        // 3.24 = 25.0.
        val latest = env.api.getCategoryLatestMetricValues("body-measurements", listOf("BMI", "WEIGHT_KG"))
        assertEquals(25.0, latest.first { it.type == "BMI" }.value, 0.01)
        assertEquals(81.0, latest.first { it.type == "WEIGHT_KG" }.value, 0.01)
        // The timestamp reads 0 until set, so a positive value shows the save updated it.
        assertTrue(env.longPreference(AnalysisFeatureModule.BMI_LAST_UPDATE).get()!! > 0)
    }

    @Test
    fun anImperialMemberSeesTheProfileWeightInPoundsAndItIsKeptInKg() {
        // commit writes synchronously, so the imperial setting is in place before the form reads
        // it.
        env.context.getSharedPreferences(MeasurementsUseCase.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(MeasurementsUseCase.PREF_UNIT_SYSTEM, MeasurementsUseCase.IMPERIAL).commit()
        val profile = UserProfileModularizedRepository(env.context)
        profile.saveWeight(80f)
        openForm(AnalysisNewValue.BodyMassIndex)
        // 80 kg × 2.2046 ≈ 176.37 lb, shown with one decimal as 176.4.
        assertEquals("176.4", view.rootView.findViewWithTag<EditText>("weight").text.toString())

        type("height", "71")
        save()
        env.waitFor { finishedWith != null }
        // The pounds shown are converted back, so the stored weight stays at 80 kg, within 0.1.
        assertEquals(80f, profile.userWeight, 0.1f)
    }

    @Test
    fun anEmptyOrOutOfRangeValueIsRefused() {
        openForm(AnalysisNewValue.RestingHeartRate)
        // Saving with nothing typed sets the empty-value error on the field.
        save()
        assertEquals(activity.getString(R.string.error_value_empty), view.rootView.findViewWithTag<EditText>("bpm").error.toString())

        // 500 is above the 220 upper bound in the expected message, whose range runs from 30 to
        // 220.
        type("bpm", "500")
        save()
        assertEquals(activity.getString(R.string.error_value_out_of_range_S_S, "30", "220"),
            view.rootView.findViewWithTag<EditText>("bpm").error.toString())

        // Gives any save that did start time to reach navigation or the server before checking
        // that none did.
        Thread.sleep(200)
        assertNull(finishedWith)
        // Neither attempt left a measurement on the server.
        assertTrue(env.serverData.measurements.isEmpty())
    }
}
