/*
 * Runs a screen for entering one new analysis measurement, whose kind comes from the injected
 * args. Once the view can interact, the args fill the adapter. A save click goes to the view, and
 * the entered values return through onSave. There they are validated, then submitted through the
 * use case with a progress observer. On success the screen finishes with the args' value and logs
 * a funnel event. Weight and height pickers open prefilled from the row, the last picked height,
 * the user profile or defaults, and isTipExpanded tracks the tip's state across clicks.
 */
package com.tortevo.mobile.analysis.add_new_value.presenter

import javax.inject.Inject
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.adapter.AnalysisAddNewValueAdapter
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.analysis.add_new_value.navigation.IAnalysisAddNewValueNavigation
import com.tortevo.mobile.analysis.add_new_value.usecase.IAnalysisAddNewValueUseCase
import com.tortevo.mobile.analysis.add_new_value.usecase.IDefaultUserMetricsUseCase
import com.tortevo.mobile.analysis.add_new_value.view.IAnalysisAddNewValueView
import com.tortevo.mobile.analysis.utils.convertFromInchesToImperialHeight
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.IMeasurementsUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.core.widget.weightheightpicker.WeightHeightPicker
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlin.math.ceil

@ScreenScope
class AnalysisAddNewValuePresenter @Inject constructor(private val navigation: IAnalysisAddNewValueNavigation,
                                                       private val newValueArgs: AnalysisAddNewValueArgs,
                                                       private val progressView: Progressing,
                                                       private val errorView: NetworkingErrorView,
                                                       private val adapter: AnalysisAddNewValueAdapter,
                                                       private val useCase: IAnalysisAddNewValueUseCase,
                                                       private val measurementsUseCase: IMeasurementsUseCase,
                                                       private val userProfile: IUserProfileModularizedRepository,
                                                       private val defaultUserMetricsUseCase: IDefaultUserMetricsUseCase,
                                                       private val analyticsTracker: AnalyticsTracker) : BasePresenter<IAnalysisAddNewValueView>(), IAnalysisAddNewValueActionListener {

    /**
     * Holds the map from the latest onSave call, stored before validation, so it is kept even when
     * validation fails.
     */
    private var submittedData: Map<String, String>? = null
    /**
     * Starts collapsed and flips on every onTipClicked, so it stays correct only if each tip
     * toggle goes through that method.
     */
    private var isTipExpanded = false
    /**
     * The last value picked in the height picker; once set, reopening the picker starts from it
     * instead of the profile height.
     */
    private var heightValue: Float? = null

    /**
     * Shares the screen's progress and error views, so loading state and no-internet handling come
     * from the base observer.
     */
    private var submitNewValueObserver: BaseProgressObserver2<String> = object : BaseProgressObserver2<String>(progressView, errorView, null) {
        // The result handed back is the AnalysisNewValue from the args, not the returned createdAt
        // string; tracking runs after the finish call.
        override fun onData(createdAt: String) {
            super.onData(createdAt)
            navigation.finishWithResult(newValueArgs.analysisNewValue)
            trackAddNewValueEvent()
        }

        // Only NoInternetException reaches the base class handling; every other error is mapped to
        // a message here.
        override fun onError(e: Throwable?) {
            when (e) {
                is NoInternetException -> {
                    //in this case we want super method to handle it
                    super.onError(e)
                }
                is TortevoException -> {
                    // Any HTTP 400 shows the blood pressure format message, whichever value type
                    // was submitted; e.g. 500 falls to the general error.
                    when (e.httpCode) {
                        400 -> view.showBloodPressureWrongFormatError()
                        else -> errorView.showGeneralError()
                    }
                }
                else -> errorView.showGeneralError()
            }
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // The adapter is filled only here, after the base call, so rows exist once the view is
        // interactive.
        adapter.setData(newValueArgs)
    }

    override fun onSaveClick() {
        // Forwards the click to the view; the entered values reach this presenter separately
        // through onSave.
        view.onSaveClick()
    }

    override fun onSave(data: Map<String, String>) {
        submittedData = data
        val value = newValueArgs.analysisNewValue

        // Validation depends on the measurements use case, so the unit system affects the result;
        // invalid input shows the issues and sends no request.
        val validationResult = value.validateWithValues(data, measurementsUseCase)
        if (validationResult.isValid) {
            useCase.submitNewValue(value, data, submitNewValueObserver)
        } else {
            view.displayValidationIssues(validationResult)
        }
    }

    override fun onDataInput(isDataValid: Boolean) {
        view.setSaveButtonEnabled(isDataValid)
    }

    override fun onTipClicked() {
        if (!isTipExpanded) {
            view.closeKeyboard()
        }
        val wasExpanded = isTipExpanded
        // The view receives the state before the flip, so true means the tip is currently open.
        view.toggleTip(wasExpanded)
        isTipExpanded = !isTipExpanded
    }

    override fun showWeightPicker(minValue: Float, maxValue: Float, currentValue: Float?,
                         position: Int) {
        // Limits are converted to the user's units; only the minimum is rounded up, e.g. 44.1
        // becomes 45. The start value is the row's value, or else the profile weight.
        val picker = WeightHeightPicker.newInstance(ceil(measurementsUseCase.getWeightValue(minValue)), measurementsUseCase.getWeightValue(maxValue),
                R.string.weight, measurementsUseCase.getWeightUnitResId(),
                !measurementsUseCase.isImperial, false,
                currentValue ?: getUserWeightValue())
        picker.listener = object : WeightHeightPicker.OnValueSetListener{
            override fun onValueSet(value: Float) {
                // The picked value is written to the row at the given position.
                view.setWeightValue(position, value)
            }
        }

        navigation.showPicker(picker)
    }

    override fun showHeightPicker(minValue: Float, maxValue: Float, position: Int) {
        // Limits are converted but not rounded, and the start value comes from the remembered
        // height before the profile.
        val picker = WeightHeightPicker.newInstance(measurementsUseCase.getLengthValue(minValue), measurementsUseCase.getLengthValue(maxValue),
                R.string.height, measurementsUseCase.getHeightUnitResId(),
                measurementsUseCase.isImperial, measurementsUseCase.isImperial,
                heightValue ?: getUserHeightValue())
        picker.listener = object : WeightHeightPicker.OnValueSetListener{
            override fun onValueSet(value: Float) {
                heightValue = value
                view.setHeightValue(position, value)
            }

        }

        navigation.showPicker(picker)
    }

    /**
     * A zero profile weight counts as unset, and the default is then rounded with rint, which
     * rounds halves to even, e.g. 70.5 becomes 70. Unlike the profile weight, the default is not
     * passed through getWeightValue.
     */
    private fun getUserWeightValue() = if (userProfile.userWeight == 0f) {
        Math.rint(defaultUserMetricsUseCase.defaultWeight.toDouble()).toFloat()
    } else {
        measurementsUseCase.getWeightValue(userProfile.userWeight)
    }

    /**
     * A zero profile height counts as unset and falls back to the default for the current unit
     * system.
     */
    private fun getUserHeightValue() = if (userProfile.userHeight == 0f) {
        getDefaultHeight()
    } else {
        getConvertedUserHeight()
    }

    /**
     * In imperial mode the stored height goes through convertFromInchesToImperialHeight; in metric
     * mode it is returned as stored.
     */
    private fun getConvertedUserHeight() = if (measurementsUseCase.isImperial) {
        convertFromInchesToImperialHeight(userProfile.userHeight)
    } else {
        userProfile.userHeight
    }

    /**
     * Imperial and metric defaults are separate values, and only the imperial one is converted.
     */
    private fun getDefaultHeight() = if (measurementsUseCase.isImperial) {
        convertFromInchesToImperialHeight(defaultUserMetricsUseCase.defaultImperialHeight)
    } else {
        defaultUserMetricsUseCase.defaultMetricHeight
    }

    private fun trackAddNewValueEvent() {
        // Each value subtype sends its own funnel event; because this is a when statement, a
        // subtype not listed sends nothing.
        when (newValueArgs.analysisNewValue) {
            is AnalysisNewValue.Vo2Max -> analyticsTracker.trackFunnelEvent("Analysis_VO2Max_Value")
            is AnalysisNewValue.BodyFat -> analyticsTracker.trackFunnelEvent("Analysis_Body_Fat_Value")
            is AnalysisNewValue.BloodPressure -> analyticsTracker.trackFunnelEvent("Analysis_Blood_Pressure_Value")
            is AnalysisNewValue.WaistHipRatio -> analyticsTracker.trackFunnelEvent("Analysis_WHR_Value")
            is AnalysisNewValue.RestingHeartRate -> analyticsTracker.trackFunnelEvent("Analysis_Resting_Heart_Value")
            is AnalysisNewValue.BodyMassIndex -> analyticsTracker.trackFunnelEvent("Analysis_Body_Mass_Index_Value")
        }
    }
}
