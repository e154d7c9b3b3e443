/*
 * Which of the two chart kinds a graph draws: line or candlestick.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment

enum class ChartType {
    LINE_CHART,
    CANDLE_CHART
}
