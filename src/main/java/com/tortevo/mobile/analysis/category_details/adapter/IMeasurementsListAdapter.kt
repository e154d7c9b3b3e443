package com.tortevo.mobile.analysis.category_details.adapter

import com.tortevo.mobile.analysis.client.dto.MetricValue
import com.tortevo.mobile.core.presentation.adapter.ITransformDaraAdapter

/** The rows of the category's measurements, made from the latest metric values. */
interface IMeasurementsListAdapter : ITransformDaraAdapter<List<MetricValue>>
