package com.tortevo.mobile.analysis.category_details.viewmodel

import com.tortevo.mobile.analysis.client.dto.MetricValue

/** The category details screen: its summary header, the metric values for the list and what is visible. */
class CategoryDetailsViewModel(
    val summaryViewModel: CategorySummaryViewModel,
    val listAdapterArgs: List<MetricValue>,
    val isMetricsVisible: Boolean,
    val isProgressVisible: Boolean,
    val isMetricsErrorVisible: Boolean
)
