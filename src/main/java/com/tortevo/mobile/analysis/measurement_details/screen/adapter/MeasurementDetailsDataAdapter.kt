package com.tortevo.mobile.analysis.measurement_details.screen.adapter

import javax.inject.Inject
import android.content.Context
import android.graphics.drawable.Drawable

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.category_details.adapter.ValueInterpretationDataAdapter
import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.analysis.client.dto.getLocalDate
import com.tortevo.mobile.analysis.client.dto.getNearestValue
import com.tortevo.mobile.analysis.layers.view_module.getMaleOrFemaleDrawable
import com.tortevo.mobile.analysis.measurement_details.screen.adapter.IMeasurementDetailsDataAdapter.Args
import com.tortevo.mobile.analysis.measurement_details.screen.view.MeasurementDetailsView
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementDetailsViewModel
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.MeasurementValueVM
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.PairedValueVM
import com.tortevo.mobile.analysis.measurement_details.screen.viewmodel.SingleValueVM
import com.tortevo.mobile.analysis.model.AgeType
import com.tortevo.mobile.analysis.model.FlexTypePair
import com.tortevo.mobile.analysis.model.MeasurementData
import com.tortevo.mobile.analysis.model.MeasurementData.Paired
import com.tortevo.mobile.analysis.model.MeasurementData.Single
import com.tortevo.mobile.analysis.model.MetabolicType2
import com.tortevo.mobile.analysis.model.MetabolicType2Pair
import com.tortevo.mobile.analysis.model.getDescription
import com.tortevo.mobile.analysis.model.hasValue
import com.tortevo.mobile.analysis.model.getImageNameWoGenderPrefix
import com.tortevo.mobile.analysis.model.getInterpretations
import com.tortevo.mobile.analysis.model.getLabel
import com.tortevo.mobile.analysis.usecase.IAnalysisUnitUseCase
import com.tortevo.mobile.analysis.utils.AnalysisFormatter
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope

import `j$`.time.LocalDate
import `j$`.time.ZoneId

import javax.inject.Provider

@ScreenScope
class MeasurementDetailsDataAdapter @Inject constructor(
    view: MeasurementDetailsView,
    private val context: Context,
    private val userProfileRepo: IUserProfileModularizedRepository,
    private val userCredentialsProvider: Provider<UserCredentials>,
    private val systemUtils: ISystemUtils,
    private val formatter: AnalysisFormatter,
    private val unitsUseCase: IAnalysisUnitUseCase,
    private val interpretationAdapter: ValueInterpretationDataAdapter,
) : Adapter<Args, MeasurementDetailsViewModel>(view), IMeasurementDetailsDataAdapter {

    override fun getViewModel(data: Args): MeasurementDetailsViewModel {
        val screenArgs = data.measurementData
        val viewModel = MeasurementDetailsViewModel(
            description = getDescription(screenArgs),
            image = getImage(screenArgs),
            descriptionLabel = context.getString(R.string.about_S, screenArgs.getLabel(context)),
            isProgressVisible = data.isDataLoading,
        )
        if (screenArgs.hasValue) {
            viewModel.lastUpdateInfo = getLastUpdateInfo(screenArgs)
            viewModel.valueVM = getValueVM(screenArgs)
            viewModel.interpretationTagVM = interpretationAdapter.getTagViewModel(data.measurementData.getInterpretations())
        }
        return viewModel
    }

    private val homeClubZoneId by lazy {
        val zoneId = userCredentialsProvider.get().timeZone ?: systemUtils.defaultTimezone().id
        ZoneId.of(zoneId)
    }

    private fun getDescription(screenArgs: MeasurementData): String {
        var description = ""

        when (screenArgs) {
            is Paired -> {
                when (screenArgs.ageType) {
                    AgeType.FLEX_AGE -> {
                        description = FlexTypePair.valueOf(screenArgs.pairId).getDescription(context)
                    }

                    AgeType.METABOLIC_AGE -> {
                        description = MetabolicType2Pair.valueOf(screenArgs.pairId).getDescription(context)
                    }

                    else -> {}
                }
            }
            is Single -> {
                when (screenArgs.ageType) {
                    AgeType.METABOLIC_AGE -> {
                        description = MetabolicType2.valueOf(screenArgs.metricId).getDescription(context)
                    }

                    else -> {}
                }
            }
        }
        return description
    }

    private fun getImage(screenArgs: MeasurementData): Drawable? {
        var image: Drawable? = null
        if (screenArgs is Paired) {
            when (screenArgs.ageType) {
                AgeType.FLEX_AGE -> {
                    val imageName = FlexTypePair.valueOf(screenArgs.pairId).getImageNameWoGenderPrefix()
                    image = getMaleOrFemaleDrawable(context, userProfileRepo, imageName)
                }

                else -> {}
            }
        }
        return image
    }

    private fun getLastUpdateInfo(screenArgs: MeasurementData): String? {
        val nearestMetricValue = when (screenArgs) {
            is Paired -> getNearestValue(screenArgs.leftValue, screenArgs.rightValue, homeClubZoneId)
            is Single -> screenArgs.value
        }
        val localDate = nearestMetricValue?.getLocalDate(homeClubZoneId)
        var updateInfo: String? = null
        if (localDate != null) {
            updateInfo = if (LocalDate.now(homeClubZoneId).isEqual(localDate) && nearestMetricValue!!.isMeasuredManually()) {
                context.getString(R.string.updated_today_manually)
            } else if (LocalDate.now(homeClubZoneId).isEqual(localDate)) {
                context.getString(R.string.updated_today_with_S, nearestMetricValue!!.sourceLabel)
            } else if (nearestMetricValue?.isMeasuredManually() == true) {
                context.getString(R.string.updated_on_S_manually, formatter.formatDate(localDate))
            } else {
                context.getString(R.string.updated_on_S_with_S, formatter.formatDate(localDate), nearestMetricValue?.sourceLabel)
            }
        }
        return updateInfo
    }

    private fun getValueVM(data: MeasurementData): MeasurementValueVM {
        return MeasurementValueVM(
            pairedVM = if (data is Paired) getPairedVM(data) else null,
            singleVM = if (data is Single) getSingleVM(data) else null,
        )
    }

    private fun getPairedVM(screenArgs: Paired): PairedValueVM {
        val leftValue = screenArgs.leftValue
        val rightValue = screenArgs.rightValue
        return PairedValueVM(
            SingleValueVM(
                context.getString(R.string.left_side) + " —",
                interpretationAdapter.getInterpretationColor(leftValue?.interpretation),
                getFormattedValue(screenArgs.ageType, screenArgs.leftValue),
                getUnit(screenArgs.ageType, screenArgs.leftValue),
            ),
            SingleValueVM(
                context.getString(R.string.right_side) + " —",
                interpretationAdapter.getInterpretationColor(rightValue?.interpretation),
                getFormattedValue(screenArgs.ageType, screenArgs.rightValue),
                getUnit(screenArgs.ageType, screenArgs.rightValue),
            ),
        )
    }

    private fun getSingleVM(screenArgs: Single): SingleValueVM {
        return SingleValueVM(
            value = getFormattedValue(screenArgs.ageType, screenArgs.value),
            unit = getUnit(screenArgs.ageType, screenArgs.value),
        )
    }

    private fun getFormattedValue(ageType: AgeType, metricValue: MetricValue?): String {
        return if (metricValue == null)
            "-"
        else formatter.formatMetricValue(ageType, metricValue.type, metricValue.value)
    }

    private fun getUnit(ageType: AgeType, metricValue: MetricValue?): String {
        return metricValue?.let {
            unitsUseCase.getUnitFor(ageType, it.type)
        } ?: ""
    }
}
