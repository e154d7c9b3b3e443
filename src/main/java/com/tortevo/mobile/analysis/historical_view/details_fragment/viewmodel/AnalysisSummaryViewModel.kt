package com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel

/** One graph: its chart, marker, current value and icon, and which of line, candle or empty state shows. */
class AnalysisSummaryViewModel(
    isMonthly: Boolean,
    isButtonMuscleExerciseVisible: Boolean,
    isLineChartDataExits: Boolean,
    val isCandleChartDataExists: Boolean,
    isNoData: Boolean,
    emptyNoData: String,
    val chartViewModel: ChartViewModel,
    markerLabel: MarkerViewModel,
    val currentViewModel: CurrentViewModel,
    historicalIconViewModel: HistoricalIconViewModel
) {
    val isMonthlyTab = isMonthly
    val isButtonVisible = isButtonMuscleExerciseVisible
    val isLineChartDataExists = isLineChartDataExits
    val isChartEmpty = isNoData
    val emptyChartText = emptyNoData
    val markerViewModel = markerLabel
    val iconViewModel = historicalIconViewModel
}
