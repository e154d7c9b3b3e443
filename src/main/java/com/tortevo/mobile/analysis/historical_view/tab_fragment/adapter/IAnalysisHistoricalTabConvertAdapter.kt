/*
 * The tab's convert adapter: an IDataAdapter fed AnalysisHistoricalTabAdapterArguments.
 */
package com.tortevo.mobile.analysis.historical_view.tab_fragment.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

interface IAnalysisHistoricalTabConvertAdapter : IDataAdapter<AnalysisHistoricalTabAdapterArguments>
