package com.tortevo.mobile.analysis.model

import android.os.Parcelable
import com.tortevo.mobile.analysis.client.dto.MetricValue
import kotlinx.android.parcel.Parcelize

sealed class MeasurementData : Parcelable {

    abstract val ageType: AgeType

    @Parcelize
    data class Single(override val ageType: AgeType, val metricId: String, var value: MetricValue? = null) : MeasurementData()

    @Parcelize
    data class Paired(override val ageType: AgeType,
                      val pairId: String,
                      var leftValue: MetricValue? = null,
                      var rightValue: MetricValue? = null) : MeasurementData()
}
