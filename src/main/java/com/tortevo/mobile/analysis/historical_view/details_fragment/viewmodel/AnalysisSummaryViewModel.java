package com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class AnalysisSummaryViewModel {
    private boolean candleChartDataExists;
    private boolean buttonVisible;
    private boolean lineChartDataExists;
    private com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.CurrentViewModel currentViewModel;
    private com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.HistoricalIconViewModel iconViewModel;
    private boolean chartEmpty;
    private String emptyChartText;


    public boolean isCandleChartDataExists() {
        return candleChartDataExists;
    }

    public void setCandleChartDataExists(boolean candleChartDataExists) {
        this.candleChartDataExists = candleChartDataExists;
    }

    public boolean isButtonVisible() {
        return buttonVisible;
    }

    public void setButtonVisible(boolean buttonVisible) {
        this.buttonVisible = buttonVisible;
    }

    public boolean isLineChartDataExists() {
        return lineChartDataExists;
    }

    public void setLineChartDataExists(boolean lineChartDataExists) {
        this.lineChartDataExists = lineChartDataExists;
    }

    public com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.CurrentViewModel getCurrentViewModel() {
        return currentViewModel;
    }

    public void setCurrentViewModel(com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.CurrentViewModel currentViewModel) {
        this.currentViewModel = currentViewModel;
    }

    public com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.HistoricalIconViewModel getIconViewModel() {
        return iconViewModel;
    }

    public void setIconViewModel(com.tortevo.mobile.analysis.historical_view.details_fragment.viewmodel.HistoricalIconViewModel iconViewModel) {
        this.iconViewModel = iconViewModel;
    }

    public boolean isChartEmpty() {
        return chartEmpty;
    }

    public void setChartEmpty(boolean chartEmpty) {
        this.chartEmpty = chartEmpty;
    }

    public String getEmptyChartText() {
        return emptyChartText;
    }

    public void setEmptyChartText(String emptyChartText) {
        this.emptyChartText = emptyChartText;
    }
}
