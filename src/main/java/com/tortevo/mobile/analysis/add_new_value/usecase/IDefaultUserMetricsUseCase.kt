package com.tortevo.mobile.analysis.add_new_value.usecase

import javax.inject.Inject

/**
 * Values the weight and height pickers start from when the profile has none.
 */
interface IDefaultUserMetricsUseCase {
    val defaultWeight: Float
    val defaultMetricHeight: Float
    val defaultImperialHeight: Float
}

class DefaultUserMetricsUseCase @Inject constructor() : IDefaultUserMetricsUseCase {
    override val defaultWeight: Float = 70f
    override val defaultMetricHeight: Float = 170f
    override val defaultImperialHeight: Float = 67f
}
