/*
 * Renders the detail screen of a heart-rate workout: summary texts, a header logo or date, a
 * heart-rate line chart with zone bands, and a per-zone bar chart. initViewComponents must run
 * first, because it looks up every widget and applies the base chart setup. A model reaches the
 * data state only after shouldDisplayData accepts it. displayDataState asks the presenter to sort
 * the zones, turns the model into an HrmWorkoutDetailsViewModel through the injected converter,
 * configures axes and labels, and then displayViewModel fills the texts and the chart data.
 */
package com.tortevo.mobile.hrm_workouts.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadItemDataView;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.core.widget.chart.ChartsViewInitializer;
import com.tortevo.mobile.core.widget.chart.GridOverlayLineChart;
import com.tortevo.mobile.hrm_workouts.presenter.IHrmWorkoutDetailsPresenter;
import com.tortevo.mobile.workouts.model.Details;

public class HrmWorkoutDetailsView extends BaseLoadItemDataView<Details, IHrmWorkoutDetailsPresenter> {

    private GridOverlayLineChart lineChart;
    private BarChart barChart;
    private TextView pointsLabel;
    private TextView pointsValue;
    private TextView caloriesValue;
    private TextView timeTotal;
    private TextView avgHR;
    private TextView datePlaceholder;
    private ImageView sourceLogo;
    private ViewGroup pointsView;
    /**
     * Turns a Details model into display values; it is injected so the formatting and the chart
     * math stay out of this view.
     */
    private ViewModelConverter<Details, HrmWorkoutDetailsViewModel> viewModelConverter;

    public HrmWorkoutDetailsView(@LayoutRes int layoutId,
                                 ViewModelConverter<Details, HrmWorkoutDetailsViewModel> viewModelConverter) {
        super(layoutId);
        this.viewModelConverter = viewModelConverter;
    }

    /**
     * The base class setup runs first. Every widget field is null until this method has run, so
     * the display methods depend on it. The loading text is handed to both charts here, before any
     * data exists.
     */
    @Override
    public void initViewComponents(@NonNull View rootView) {
        super.initViewComponents(rootView);
        lineChart = rootView.findViewById(R.id.linechart);
        barChart = rootView.findViewById(R.id.barchart);
        pointsLabel = rootView.findViewById(R.id.tv_workout_points_label);
        pointsValue = rootView.findViewById(R.id.tv_workout_points_value);
        caloriesValue = rootView.findViewById(R.id.tv_workout_calories);
        timeTotal = rootView.findViewById(R.id.tv_workout_time_total);
        avgHR = rootView.findViewById(R.id.tv_workout_average_heart_rate);
        datePlaceholder = rootView.findViewById(R.id.tv_hrm_summary_date);
        sourceLogo = rootView.findViewById(R.id.iv_hrm_source_logo);
        pointsView = rootView.findViewById(R.id.ll_workout_points);

        ChartsViewInitializer.init(barChart, lineChart,
                getViewContext().getString(R.string.android_loading_data));
        ChartsViewInitializer.initLineChartShadowRenderer(lineChart,
                ContextCompat.getColor(getViewContext(), R.color.hrm_linechart_shadow));
    }

    /**
     * Rejects models with no hrm data, no heart-rate object, or an empty list of heart-rate
     * values. The converter needs this: it takes the minimum and maximum of those values, which
     * fail on an empty list, and it reads the hrm zones.
     */
    @Override
    protected boolean shouldDisplayData(@Nullable Details model) {
        return model != null
                && model.getHrm() != null
                && model.getHeartRate() != null
                && model.getHeartRate().getValues().size() > 0;
    }

    /**
     * The order matters here. The zones are sorted before the conversion, because the converter
     * reads them by position, for the second zone's minimum, the fallback colours and the bar
     * order. The axes and labels are configured before displayViewModel sets the chart data.
     */
    @Override
    protected void displayDataState(@NonNull Details model) {
        super.displayDataState(model);
        getActionsListener().sortZones(model.getHrm().getZones());

        // get ViewModel
        HrmWorkoutDetailsViewModel viewModel = viewModelConverter.convert(model);

        // init chart view
        ChartsViewInitializer.initLineChartXAxis(lineChart, ContextCompat
                        .getDrawable(getViewContext(), R.drawable.ic_time),
                viewModel.getLineChartDataSet().size());
        // The x-axis above is sized from the filtered line data set, while these labels come from
        // the full list, one per heart-rate sample.
        ChartsViewInitializer.initLineChartLabels(lineChart,
                ContextCompat.getColor(getViewContext(), R.color.hrm_chart_text_light),
                getViewContext().getResources().getInteger(R.integer.hrm_workout_chart_label_size),
                viewModel.getXAxisLabelValues());
        ChartsViewInitializer.initLBarChartLabels(barChart,
                ContextCompat.getColor(getViewContext(), R.color.hrm_chart_text),
                getViewContext().getResources().getInteger(R.integer.hrm_workout_chart_label_size),
                viewModel.getBarChartLabels());

        displayViewModel(viewModel);
    }

    /**
     * Shows exactly one of the logo image and the date text: true hides the logo and shows the
     * date.
     */
    private void showPlaceholderAsSourceLogo(boolean isPlaceholder){
        sourceLogo.setVisibility(isPlaceholder ? View.GONE : View.VISIBLE);
        datePlaceholder.setVisibility(isPlaceholder ? View.VISIBLE : View.GONE);
    }

    private void displayViewModel(HrmWorkoutDetailsViewModel viewModel) {
        pointsLabel.setText(viewModel.getPointsLabel());
        pointsValue.setText(viewModel.getPointsValue());
        pointsView.setVisibility(viewModel.isPointsVisible() ? View.VISIBLE : View.GONE);
        caloriesValue.setText(viewModel.getCaloriesValue());
        timeTotal.setText(viewModel.getTotalWorkoutDuration());
        avgHR.setText(viewModel.getAvgHR());

        if (viewModel.isLogoPresent()) {
            showPlaceholderAsSourceLogo(false);
            PicassoUtils.with(getViewContext())
                    .load(viewModel.getHeaderLogoUrl())
                    .placeholder(null)
                    .into(sourceLogo);
        } else {
            showPlaceholderAsSourceLogo(true);
            datePlaceholder.setText(viewModel.getHeaderPlaceholder());
        }

        // The y-axis range and the coloured zone bands are set before the line data, so the new
        // entries are drawn against the bounds of this workout.
        ChartsViewInitializer.initLineChartYAxis(lineChart,
                viewModel.getMinAxisValue(), viewModel.getMaxAxisValue(),
                viewModel.getZoneRange(), viewModel.getZoneColorPalette(),
                ContextCompat.getDrawable(getViewContext(), R.drawable.ic_heart));
        lineChart.setData(new LineData(ChartsViewInitializer.getLineDataSet(
                viewModel.getLineChartDataSet())));
        // Refreshes the chart's cached data and then forces a redraw; without these calls the
        // chart could keep showing the previous data or the loading text.
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();

        // One bar per zone, coloured from the same palette as the line chart bands. The shadow
        // colour fills the bar background.
        barChart.setData(new BarData(ChartsViewInitializer.getBarDataSet(
                viewModel.getBarChartDataSet(),
                viewModel.getZoneColorPalette(),
                ContextCompat.getColor(getViewContext(), R.color.hrm_barchart_shadow))));
        barChart.notifyDataSetChanged();
        barChart.invalidate();
    }
}
