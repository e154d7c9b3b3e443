package com.tortevo.mobile.analysis.overview.adapter

import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.core.presentation.adapter.ITransformDaraAdapter

/** The layer cards of the overview, made from the bio-age summary. */
interface IRecyclerViewAnalysisOverviewAdapter : ITransformDaraAdapter<AnalysisBioAgeSummary>
