/*
 * Shows a workout interval (a week, month, year or one workout) as summary figures plus a
 * single-series bar chart, with tabs that choose distance, duration, calories or pace. The
 * arguments set in newInstance supply the interval and two filters; onViewCreated reads them,
 * fills the figures and builds the tabs. Chart data arrives as WorkoutChartData from
 * WorkoutSeriesLoader, and populateUIWithData rebuilds the shared achartengine dataset and
 * renderer from the series held in enabledSeries. A background LoadWorkoutsForChartsTask reports
 * through bus events, which are filtered by isTargetUpdate. The prev and next buttons move through
 * the item's interval list, then restart the loader and the task.
 */
package com.tortevo.mobile.workouts.ui.fragment;

import android.annotation.Nullable;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.loader.content.Loader;

import com.google.android.material.tabs.TabLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.model.metrics.SpeedMetric;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.fragment.ItemFragment;
import com.tortevo.mobile.core.util.BarChartNumberFormat;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.DurationNumberFormat;
import com.tortevo.mobile.core.util.ListUtils;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.UIUtils;
import com.tortevo.mobile.core.util.WorkoutPropertiesFormat;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.SeriesType;
import com.tortevo.mobile.workouts.model.WorkoutChartData;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;
import com.tortevo.mobile.workouts.model.XYDateSeries;
import com.tortevo.mobile.workouts.task.LoadWorkoutsForChartsTask;
import com.tortevo.mobile.workouts.ui.charts.TortevoBarChart;
import com.tortevo.mobile.workouts.ui.loader.WorkoutSeriesLoader;

import java.text.NumberFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import timber.log.Timber;

/**
 * The fields item, contentView and emptyView and the load hooks used here come from ItemFragment,
 * typed to WorkoutChartData.
 */
public class WorkoutDetailsFragment extends ItemFragment<WorkoutChartData> {

    public static final String FRAGMENT_TAG = "fragment_workout_details";

    private static final String KEY_ARGS_INTERVAL = "key_interval";
    private static final String KEY_INTERVAL_MODE = "key_interval_mode";
    private static final String KEY_FILTER = "key_filter";

    private static final int UNKNOWN = -1;

    /**
     * Holds colour resource ids, not colours; getColor resolves them, and a series with no entry
     * is drawn in magenta.
     */
    private static final EnumMap<SeriesType, Integer> colorsForSeries = new EnumMap<>(SeriesType.class);
    /**
     * A series with no entry here falls back to PointStyle.POINT in getPointStyle.
     */
    private static final EnumMap<SeriesType, PointStyle> pointStylesForSeries;
    private static final EnumMap<SeriesType, AnalyticsEvent.Type> SERIES_TYPE_ANALYTICS_EVENT_MAP;

    static {
        colorsForSeries.put(SeriesType.HR, R.color.bg_checkbox_hr_checked_start);
        colorsForSeries.put(SeriesType.DISTANCE, R.color.bg_distance_bar);
        colorsForSeries.put(SeriesType.DURATION, R.color.bg_duration_bar);
        colorsForSeries.put(SeriesType.CALORIES, R.color.bg_calories_bar);
        colorsForSeries.put(SeriesType.AVGPACE, R.color.bg_pace_bar);
        colorsForSeries.put(SeriesType.SPEED, R.color.bg_checkbox_speed_checked_start);
        colorsForSeries.put(SeriesType.RST, R.color.bg_checkbox_resistance_checked_start);

        pointStylesForSeries = new EnumMap<>(SeriesType.class);
        pointStylesForSeries.put(SeriesType.HR, PointStyle.CIRCLE);
        pointStylesForSeries.put(SeriesType.DISTANCE, PointStyle.SQUARE);
        pointStylesForSeries.put(SeriesType.SPEED, PointStyle.TRIANGLE);
        pointStylesForSeries.put(SeriesType.RST, PointStyle.DIAMOND);

        // Only the four series offered as tabs have an event type; trackSeriesTypeChanged looks
        // its event up here.
        SERIES_TYPE_ANALYTICS_EVENT_MAP = new EnumMap<SeriesType, AnalyticsEvent.Type>(SeriesType.class) {
            {
                put(SeriesType.DISTANCE, AnalyticsEvent.Type.WORKOUT_DETAILS_DISTANCE_BARS_SELECTED);
                put(SeriesType.DURATION, AnalyticsEvent.Type.WORKOUT_DETAILS_DURATION_BARS_SELECTED);
                put(SeriesType.CALORIES, AnalyticsEvent.Type.WORKOUT_DETAILS_CALORIES_BARS_SELECTED);
                put(SeriesType.AVGPACE, AnalyticsEvent.Type.WORKOUT_DETAILS_PACE_BARS_SELECTED);
            }
        };
    }

    /**
     * Both callbacks ignore events for other intervals or filters, so several instances can share
     * the bus without handling each other's results.
     */
    private final EventBusListener loadWorkoutsForChartsTaskListener = new LoadWorkoutsForChartsTask.Listener() {

        @Override
        public void onEventMainThread(LoadWorkoutsForChartsTask.StartedEvent event) {
            if (isTargetUpdate(event)) {
                loadDataStarted();
            }
        }

        @Override
        public void onEventMainThread(LoadWorkoutsForChartsTask.FinishedEvent event) {
            if (isTargetUpdate(event)) {
                loadDataFinished(event);
            }
        }
    };

    /**
     * getEventBusListeners returns this same array on every call, so the one listener instance is
     * what gets registered.
     */
    private final EventBusListener[] taskListeners = new EventBusListener[]{loadWorkoutsForChartsTaskListener};

    @Override
    public EventBusListener[] getEventBusListeners() {
        return taskListeners;
    }

    /**
     * The series the chart draws; it starts with DISTANCE, which selects the distance tab first,
     * and setCurrentChart always leaves exactly one entry.
     */
    protected final EnumSet<SeriesType> enabledSeries = EnumSet.of(SeriesType.DISTANCE);

    private TextView mIntervalView;
    private TextView mFilterView;

    protected Interval interval;
    private WorkoutsParameters.IntervalFilter intervalFilter;
    private WorkoutsParameters.SourceFilter sourceFilter;

    private TextView caloriesView;
    private TextView distanceView;
    private TextView durationView;
    private TextView distanceTextView;

    private TextView avgPaceTextView;

    private ColorStateList distanceViewColors;
    private ColorStateList distanceTextViewColors;
    private ColorStateList avgPaceViewColors;
    private ColorStateList avgPaceTextViewColors;

    private TextView avgPaceView;
    private TextView avgHrView;
    private TextView avgRstView;

    private ViewGroup diagramLayout;

    private GraphicalView diagramView;
    private TabLayout tabLayout;

    private ImageButton btnNextInterval;
    private ImageButton btnPrevInterval;

    /**
     * Position of interval within item.getIntervals(); it stays UNKNOWN (-1) until the first
     * populate, or when the interval's start date isn't found in the list.
     */
    private int currentIntervalIndex = UNKNOWN;

    /**
     * Created once and reused for every load; populateUIWithData strips the old series and
     * renderers before adding new ones, and the chart view keeps references to both.
     */
    private XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
    private XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

    /**
     * Read from the user profile once, when the fragment is constructed; the distance figure, pace
     * text and axis titles all use these units.
     */
    private DistanceMetric userDistanceMetric = TortevoApplication.getInstance().getUserProfile()
            .getMetricSet().distanceMetric;
    private SpeedMetric userSpeedMetric = TortevoApplication.getInstance().getUserProfile()
            .getMetricSet().speedMetric;

    /**
     * The SINGLE filter gets the SingleWorkoutDetailsFragment subclass; every other filter gets
     * this class. All three values go into the arguments bundle, which onViewCreated reads back.
     */
    public static WorkoutDetailsFragment newInstance(Interval interval, WorkoutsParameters.IntervalFilter filter, WorkoutsParameters.SourceFilter sourceFilter) {
        WorkoutDetailsFragment fragment;
        if (filter == WorkoutsParameters.IntervalFilter.SINGLE) {
            fragment = new SingleWorkoutDetailsFragment();
        } else {
            fragment = new WorkoutDetailsFragment();
        }
        Bundle args = new Bundle();
        args.putParcelable(KEY_ARGS_INTERVAL, interval);
        args.putSerializable(KEY_INTERVAL_MODE, filter);
        args.putSerializable(KEY_FILTER, sourceFilter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_details, container, false);
        return binding.getRoot();
    }

    /**
     * A null type, for example from an untagged tab, is ignored. Otherwise the set is replaced by
     * that one series, and restarting loader 0 brings new data, so populateUIWithData redraws the
     * chart.
     */
    protected void setCurrentChart(SeriesType seriesType) {
        if (seriesType != null) {
            enabledSeries.clear();
            enabledSeries.add(seriesType);
            trackSeriesTypeChanged(seriesType);
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    /**
     * The event type comes from SERIES_TYPE_ANALYTICS_EVENT_MAP and is sent through the
     * application's tracker.
     */
    private void trackSeriesTypeChanged(SeriesType seriesType) {
        TortevoApplication
                .getInstance()
                .getAnalyticsTracker()
                .trackEvent(SERIES_TYPE_ANALYTICS_EVENT_MAP.get(seriesType).newEvent());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment must be built through newInstance so that these three arguments exist; the
        // loader, the task and isTargetUpdate all use these fields.
        interval = getArguments().getParcelable(KEY_ARGS_INTERVAL);
        intervalFilter = (WorkoutsParameters.IntervalFilter) getArguments().getSerializable(KEY_INTERVAL_MODE);
        sourceFilter = (WorkoutsParameters.SourceFilter) getArguments().getSerializable(KEY_FILTER);

        mIntervalView = (TextView) view.findViewById(R.id.interval);
        mFilterView = (TextView) view.findViewById(R.id.filter);

        caloriesView = (TextView) view.findViewById(R.id.total_calories);
        distanceView = (TextView) view.findViewById(R.id.total_distance);
        avgHrView = (TextView) view.findViewById(R.id.avg_hr);
        avgPaceView = (TextView) view.findViewById(R.id.avg_pace);

        avgRstView = (TextView) view.findViewById(R.id.avg_incline);
        durationView = (TextView) view.findViewById(R.id.total_time);
        distanceTextView = (TextView) view.findViewById(R.id.total_distance_text);
        avgPaceTextView = (TextView) view.findViewById(R.id.avg_pace_text);

        // Saves the layout's own text colours so that updateStats can put them back after greying
        // out a missing distance or pace.
        distanceViewColors = distanceView.getTextColors();
        distanceTextViewColors = distanceTextView.getTextColors();
        avgPaceViewColors = avgPaceView.getTextColors();
        avgPaceTextViewColors = avgPaceTextView.getTextColors();

        btnPrevInterval = (ImageButton) view.findViewById(R.id.btn_workout_details_prev_interval);
        btnNextInterval = (ImageButton) view.findViewById(R.id.btn_workout_details_next_interval);

        btnPrevInterval.setOnClickListener(v -> showPreviousInterval());
        btnNextInterval.setOnClickListener(v -> showNextInterval());

        // The interval label and figures come from the argument interval straight away, before any
        // chart data has loaded.
        updateInterval();
        updateStats();

        // The chart container is found here, but the GraphicalView is added to it only on the
        // first populate, in createDiagramViewIfNeeded.
        diagramLayout = (ViewGroup) view.findViewById(android.R.id.content);

        // The tabs are built before the initial tracking, so the first selected series is reported
        // by trackInitialState.
        initSeriesSelector(view);
        trackInitialState();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A SINGLE workout shows its device type title; every other filter shows the title
        // resource of the source filter.
        mFilterView.setText((intervalFilter == WorkoutsParameters.IntervalFilter.SINGLE) ?
                interval.getDeviceTypeLocalizeTitle(getActivity()) :
                getString(sourceFilter.getTitleResourceId())
        );
    }

    /**
     * Reports each series enabled at start-up; with the default set that is one DISTANCE event.
     */
    protected void trackInitialState() {
        for (SeriesType seriesType : enabledSeries) {
            trackSeriesTypeChanged(seriesType);
        }
    }

    protected void initSeriesSelector(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.view_tabs_strip);
        UIUtils.setTabLayoutScrollable(tabLayout, true);

        // Each tab's tag carries its SeriesType, which onTabSelected casts back and passes to
        // setCurrentChart.
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText(R.string.distance);
        tab1.setTag(SeriesType.DISTANCE);
        tabLayout.addTab(tab1);


        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText(R.string.duration);
        tab2.setTag(SeriesType.DURATION);
        tabLayout.addTab(tab2);


        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setText(R.string.calories);
        tab3.setTag(SeriesType.CALORIES);
        tabLayout.addTab(tab3);


        TabLayout.Tab tab4 = tabLayout.newTab();
        tab4.setText(R.string.pace);
        tab4.setTag(SeriesType.AVGPACE);
        tabLayout.addTab(tab4);

        // The tabs are added before this listener is registered, so the selection made while they
        // are being added doesn't call setCurrentChart.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCurrentChart((SeriesType) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Selecting the tab whose tag is in enabledSeries keeps the strip in step with the series
        // the chart draws.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(enabledSeries.contains(tab.getTag())){
                tab.select();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setUserVisibleHint(true);
    }

    private void updateInterval() {
        mIntervalView.setText(DateTimeUtils.formatWorkoutInterval(interval));
    }

    /**
     * The view is built only once; later loads change the shared dataset and renderer in place and
     * just repaint.
     */
    private void createDiagramViewIfNeeded() {
        if (diagramView == null) {
            diagramView = getNewDiagramView(dataset, renderer);
            diagramView.setBackgroundColor(Color.GRAY);
            diagramLayout.addView(diagramView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Protected, so a subclass can return a different chart over the same dataset and renderer;
     * the default is a TortevoBarChart of type DEFAULT.
     */
    protected GraphicalView getNewDiagramView(XYMultipleSeriesDataset dataset1, XYMultipleSeriesRenderer renderer1) {
        TortevoBarChart tortevoBarChart = new TortevoBarChart(dataset1, renderer1, BarChart.Type.DEFAULT);
        return new GraphicalView(getActivity(), tortevoBarChart);
    }

    @Override
    public Loader<WorkoutChartData> onCreateLoader(int id, Bundle args) {
        // Reads the interval field when called, so after setNewInterval restarts the loader, the
        // new loader uses the new interval.
        return new WorkoutSeriesLoader(getActivity(), interval, intervalFilter, sourceFilter);
    }

    @Override
    protected void populateUIWithData() {
        List<Interval> intervalList = item.getIntervals();
        // The index is matched by start date; see getCurrentIntervalIndex.
        currentIntervalIndex = getCurrentIntervalIndex(intervalList, interval);

        updateInterval();
        createDiagramViewIfNeeded();
        // Series and renderers are removed in matching sets, so each series added below lines up
        // with the renderer added with it.
        XYSeries[] xySeriesArray = dataset.getSeries();
        SimpleSeriesRenderer[] sseriesRendererArray = renderer.getSeriesRenderers();

        if (xySeriesArray != null) {
            for (XYSeries xySeries : xySeriesArray) {
                dataset.removeSeries(xySeries);
            }
        }
        if (sseriesRendererArray != null) {
            for (SimpleSeriesRenderer sseriesRenderer : sseriesRendererArray) {
                renderer.removeSeriesRenderer(sseriesRenderer);
            }
        }

        // These maxima drive the axis range and the empty check below; they stay 0 when no enabled
        // series is present.
        double maxY = 0;
        double maxX = 0;
        int maxCount = 0;
        String firstEnabledSeriesTitle = null;
        List<Date> dates = null;
        if (item != null) {
            for (Map.Entry<SeriesType, XYSeries> entry : item.getSeries().entrySet()) {
                SeriesType seriesType = entry.getKey();
                XYSeries xySeries = entry.getValue();
                // The dates come from the first date series met in the map, even one that isn't
                // enabled, and later feed the month labels.
                if(xySeries instanceof XYDateSeries && dates == null){
                    dates = ((XYDateSeries) xySeries).getDates();
                }
                if (!enabledSeries(seriesType)) {
                    continue;
                }

                maxCount = Math.max(maxCount, xySeries.getItemCount());
                maxY = Math.max(maxY, xySeries.getMaxY());
                maxX = Math.max(maxX, xySeries.getMaxX());

                XYSeriesRenderer xySeriesRenderer = new XYSeriesRenderer();
                configureRenderer(renderer, xySeries, seriesType, xySeriesRenderer);
                // Holds the title of the last enabled series handled; with the one-series set that
                // setCurrentChart keeps, it is that series' title.
                firstEnabledSeriesTitle = getYTitle(seriesType);

                dataset.addSeries(xySeries);
                renderer.addSeriesRenderer(xySeriesRenderer);

                xySeriesRenderer.setColor(getColor(seriesType));
                xySeriesRenderer.setPointStyle(getPointStyle(seriesType));
                xySeriesRenderer.setFillPoints(true);
                // These label settings apply to the whole chart and are set again for each enabled
                // series.
                renderer.setYLabelsAngle(-51f);
                renderer.setYLabelsAlign(Paint.Align.CENTER);
                renderer.setLabelsTextSize(getPixelSize(R.dimen.workout_axis_label_size));
                renderer.setLabelsLineLength(getSize(R.dimen.workout_chart_label_line_length));
                renderer.setLabelsLineWidth(getSize(R.dimen.workout_chart_label_line_width));
            }

            // The Y title shows only when a single series is enabled and its title isn't null; RST
            // gives null, so it falls to the empty title.
            if (enabledSeries.size() == 1 && firstEnabledSeriesTitle != null) {
                renderer.setYTitle(firstEnabledSeriesTitle);
                renderer.setAxisTitleTextSize(getActivity().getResources()
                        .getDimension(R.dimen.workout_axis_label_size));
            } else {
                renderer.setYTitle("");
            }
            setupIntervalBtns();

        }

        // For a single workout, a text label is placed at the largest X value, formatted with the
        // renderer's X label format if one is set.
        if(intervalFilter  == WorkoutsParameters.IntervalFilter.SINGLE){
            NumberFormat singleWorkoutDateFormat = renderer.getXLabelFormat();
            if( singleWorkoutDateFormat != null){
                renderer.addXTextLabel(maxX, singleWorkoutDateFormat.format(maxX));
            }
        }

        renderer.setShowLegend(false);
        renderer.setMarginsColor(Color.WHITE);
        renderer.setXLabelsColor(Color.BLACK);
        renderer.setAxesColor(Color.WHITE);

        renderer.setBackgroundColor(Color.WHITE);
        renderer.setLabelsColor(Color.BLACK);
        renderer.setApplyBackgroundColor(true);

        renderer.setYLabels(getInt(R.integer.number_of_y_labels));
        renderer.setYLabelsColor(0, Color.BLACK);

        // Leaves 12.5% headroom above the tallest bar and a small margin below zero: with maxY =
        // 40 the Y axis runs from -1 to 45.
        renderer.setYAxisMax(maxY * 1.125);
        renderer.setYAxisMin(-maxY / 40);
        renderer.setShowGrid(true);
        renderer.setBarSpacing(0.25);
        renderer.setPanEnabled(false, false);
        renderer.setZoomEnabled(false,false);
        renderer.setZoomRate(0.75f);

        // With a minimum of -0.5, the first bar at x = 0 sits half a slot in from the edge; the
        // maxima in configureRendererDates mirror this.
        renderer.setXAxisMin(-0.5);

        // No points in any enabled series swaps the content view for the empty view.
        if (maxCount == 0) {
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        // Runs after the general setup because it replaces the X range and labels; SINGLE matches
        // no case, so the label added above remains.
        configureRendererDates(renderer, dates);
        if (diagramView != null) {
            diagramView.repaint();
        }
    }

    /**
     * Next is decremented toward 0 and Previous incremented toward the end. With 3 intervals at
     * index 0, Next is hidden and Previous shown; at index 2 it is the reverse. At UNKNOWN, Next
     * is hidden.
     */
    private void setupIntervalBtns() {
        List<Interval> intervalList = item.getIntervals();
        btnNextInterval.setVisibility(currentIntervalIndex > 0 ? View.VISIBLE : View.GONE);
        btnPrevInterval.setVisibility(currentIntervalIndex >= intervalList.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * The margins array is in achartengine order: top, left, bottom, right. The same format is
     * used for the values printed on the bars and for the Y axis labels.
     */
    protected void configureRenderer(XYMultipleSeriesRenderer xyMultipleSeriesRenderer, XYSeries xySeries, SeriesType seriesType, XYSeriesRenderer xySeriesRenderer) {
        xySeriesRenderer.setDisplayChartValues(true);
        NumberFormat numberFormat = getCharValuesFormat(seriesType);
        xySeriesRenderer.setChartValuesColor(Color.BLACK);
        xyMultipleSeriesRenderer.setYLabelsPadding(
                getPixelSize(R.dimen.workout_y_label_padding_single));
        xyMultipleSeriesRenderer.setMargins(new int[]{
                20,
                getPixelSize(R.dimen.workout_single_chart_left_margin),
                10,
                10
        });
        if (numberFormat != null) {
            xySeriesRenderer.setChartValuesFormat(numberFormat);
            xyMultipleSeriesRenderer.setLabelFormat(numberFormat);
        }else{
            xyMultipleSeriesRenderer.setLabelFormat(null);
        }
    }

    /**
     * setXLabels(0) turns off numeric X labels, so only the text labels added here show. With the
     * minimum of -0.5, the maxima of 6.5, 4.5 and 11.5 give 7, 5 and 12 slots.
     */
    protected void configureRendererDates(XYMultipleSeriesRenderer renderer, List<Date> dates) {
        switch (intervalFilter) {
            case WEEK:
                renderer.setXAxisMax(6.5);
                renderer.setShowLegend(false);
                renderer.setXTitle("");
                renderer.clearXTextLabels();
                renderer.setXLabels(0);
                String[] shortWeekdays = LocalisationManager.getInstance().getDateFormatSymbols().getShortWeekdays();
                // Starting at index 1 and shifting by one puts element 1 at x = 0 and element 7 at
                // x = 6, the last weekday slot.
                for (int i = 1; i < shortWeekdays.length; i++) {
                    renderer.addXTextLabel(i - 1, shortWeekdays[i]);
                }
                break;
            case MONTH:
                renderer.setXAxisMax(4.5);
                renderer.setXTitle("");
                renderer.setShowLegend(false);
                renderer.setXLabels(0);
                renderer.clearXTextLabels();
                // One label per date from the first date series; with no dates, the month axis has
                // no labels.
                int datesSize = 0;
                if (dates != null)
                    datesSize = dates.size();
                for (int i = 0; i < datesSize; i++) {
                    renderer.addXTextLabel(i, getDateLabel(dates, i));
                }
                break;
            case YEAR:
                renderer.setShowLegend(false);
                renderer.setXAxisMax(11.5);
                renderer.setXLabels(0);
                renderer.setXTitle("");
                renderer.clearXTextLabels();
                String[] months = LocalisationManager.getInstance().getDateFormatSymbols().getShortMonths();
                // Each short month name goes at its array index, so January lands on x = 0 and
                // December on x = 11.
                for (int i = 0; i < months.length; i++) {
                    renderer.addXTextLabel(i, months[i]);
                }
                renderer.setShowLegend(false);
                break;
        }
    }

    /**
     * Resource helpers that read from the activity's resources, so they must be called while the
     * fragment is attached.
     */
    private int getInt(int res) {
        return getActivity().getResources().getInteger(res);
    }


    /**
     * getDimensionPixelSize rounds to whole pixels, as the margins and padding need; getSize keeps
     * the float for the label line settings.
     */
    protected int getPixelSize(int res) {
        return getActivity().getResources().getDimensionPixelSize(res);
    }
    protected float getSize(int res) {
        return getActivity().getResources().getDimension(res);
    }

    /**
     * Duration values use a format built from the interval's filter; every other series uses
     * BarChartNumberFormat.
     */
    private NumberFormat getCharValuesFormat(SeriesType seriesType) {
        NumberFormat numberFormat;
        switch (seriesType) {
            case DURATION:
                numberFormat = new DurationNumberFormat(interval.getIntervalFilter());
                break;
            default:
                numberFormat = new BarChartNumberFormat();
                break;
        }
        return numberFormat;
    }

    /**
     * An index beyond the date list gives an empty label instead of failing; dates are formatted
     * in UTC as short dates with the day.
     */
    private String getDateLabel(List<Date> dates, int i) {
        if (dates != null && i < dates.size()) {
            return DateTimeUtils.formatDateV2(dates.get(i), TimeZone.getTimeZone("UTC"), DateTimeUtils.FormattingType.DATE_SHORT_WITH_DAY);
        } else {
            return "";
        }
    }

    /**
     * Duration has an empty title and RST a null one; populateUIWithData turns the null into an
     * empty title.
     */
    private String getYTitle(SeriesType seriesType) {
        String distanceMetricName = getString(userDistanceMetric.getNameRes());
        switch (seriesType) {
            case HR:
                return getString(R.string.unit_bpm);
            case DISTANCE:
                return distanceMetricName;
            case DURATION:
                return "";
            case CALORIES:
                return getString(R.string.calories);
            case SPEED:
                return getString(userSpeedMetric.labelResourceId);
            case AVGPACE:
                return getString(R.string.unit_avg_pace_S, distanceMetricName);
            case RST:
                return null;
        }
        return null;
    }

    private boolean enabledSeries(SeriesType st) {
        return enabledSeries.contains(st);
    }

    private PointStyle getPointStyle(SeriesType st) {
        if (pointStylesForSeries.containsKey(st)) {
            return pointStylesForSeries.get(st);
        } else {
            return PointStyle.POINT;
        }
    }

    private int getColor(SeriesType st) {
        if (colorsForSeries.containsKey(st)) {
            return getResources().getColor(colorsForSeries.get(st));
        } else {
            return Color.MAGENTA;
        }
    }

    /**
     * Nothing is held from the loader's data beyond item, so there is nothing to release here.
     */
    @Override
    public void onLoaderReset(Loader<WorkoutChartData> loader) {
    }

    /**
     * Fills the figures from the interval alone, not from the chart data, so they change as soon
     * as setNewInterval swaps the interval.
     */
    private void updateStats() {
        if (interval != null) {
            String total_calories = WorkoutPropertiesFormat.calories2(interval.getTotalCalories());
            caloriesView.setText(total_calories);

            String duration = WorkoutPropertiesFormat.elapsedTime(interval.getTotalDuration(), interval.getIntervalFilter());
            durationView.setText(duration);

            String distance = WorkoutPropertiesFormat.distance2(interval.getDistanceInTargetMetric(userDistanceMetric),
                    TortevoApplication.getInstance().getString(R.string.dash));
            distanceView.setText(distance);

            // A getColor result, despite the name; a null or zero total distance greys the value
            // and its caption, and a null average pace does the same for pace.
            int colorRes = getResources().getColor(R.color.workout_stat_gray_text);
            if (interval.getTotalDistance() == null || interval.getTotalDistance() == 0) {
                distanceView.setTextColor(colorRes);
                distanceTextView.setTextColor(colorRes);
            } else {
                distanceView.setTextColor(distanceViewColors);
                distanceTextView.setTextColor(distanceTextViewColors);
            }

            if (interval.getAvgPace() == null) {
                avgPaceView.setTextColor(colorRes);
                avgPaceTextView.setTextColor(colorRes);
            } else {
                avgPaceView.setTextColor(avgPaceViewColors);
                avgPaceTextView.setTextColor(avgPaceTextViewColors);
            }

            String avgPace = getAvgPaceText(interval);
            avgPaceView.setText(avgPace);

            // Two decimals with locale grouping, for example 1234.5 gives 1,234.50 under an
            // English locale; a missing value shows as "--".
            String avgRstStr = interval.getAvgRst() != null
                    ? String.format(LocalisationManager.getInstance().getLocale(), "%,.02f", interval.getAvgRst())
                    : "--";

            String avgHrStr = interval.getAvgHR() != null
                    ? String.format(LocalisationManager.getInstance().getLocale(), "%,.02f", interval.getAvgHR())
                    : "--";

            avgRstView.setText(avgRstStr);
            avgHrView.setText(avgHrStr);
        }
    }

    private static String getDistanceShortUnit(DistanceMetric distanceMetric) {
        return TortevoApplication.getInstance().getString((distanceMetric.getNameRes()));
    }

    /**
     * The pace is whole seconds per distance unit: 330 splits into 5 minutes and 30 seconds and
     * prints as 5'30''/ followed by the unit name; a null pace shows the dash string.
     */
    private String getAvgPaceText(Interval interval) {
        Integer avgPaceTargetMetric = interval.getAvgPaceInTargetMetric(userDistanceMetric);
        if (avgPaceTargetMetric == null) {
            return getString(R.string.dash);
        }
        int avgPaceSeconds = avgPaceTargetMetric % 60;
        int avgPaceMinutes = avgPaceTargetMetric / 60;
        String distanceShortUnit = getDistanceShortUnit(userDistanceMetric);
        return String.format(LocalisationManager.getInstance().getLocale(),
                "%d'%02d''/%s", avgPaceMinutes, avgPaceSeconds, distanceShortUnit);
    }

    /**
     * The task is built with the same interval and filters that isTargetUpdate compares, so its
     * started and finished events reach this fragment's listener.
     */
    @Override
    protected boolean postLoadDataTask(boolean loadImmediately) {
        return TaskLauncher.initTask(getActivity(),
                new LoadWorkoutsForChartsTask(interval, intervalFilter, sourceFilter),
                loadImmediately).
                setLastUpdatedOfflineMessage().
                launch();
    }

    /**
     * Counts as having data only if an enabled series has at least one point; points in other
     * series alone count as no item.
     */
    @Override
    protected boolean hasItem() {
        if (item == null || item.getSeries() == null) {
            return false;
        }
        for (Map.Entry<SeriesType, XYSeries> entry : item.getSeries().entrySet()) {
            SeriesType seriesType = entry.getKey();
            if (enabledSeries.contains(seriesType)) {
                if (entry.getValue().getItemCount() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * All three must match: both filters by identity, and the interval by equals. An event for an
     * interval the user has already moved away from is dropped.
     */
    private boolean isTargetUpdate(LoadWorkoutsForChartsTask.WorkoutsForChartsEvent ev) {
        if (ev.getIntervalFilter() != intervalFilter) {
            return false;
        }
        if (ev.getSourceFilter() != sourceFilter) {
            return false;
        }
        if (!interval.equals(ev.getInterval())) {
            return false;
        }

        return true;
    }

    /**
     * Moves toward index 0 and refreshes the buttons even when no move happens.
     */
    private void showNextInterval() {
        if (item != null) {
            if (currentIntervalIndex > 0) {
                currentIntervalIndex--;
                setNewInterval(currentIntervalIndex);
            }

            setupIntervalBtns();
        }
    }

    /**
     * Moves toward the end of the list, then refreshes the buttons.
     */
    private void showPreviousInterval() {
        if (item != null) {
            List<Interval> intervalList = item.getIntervals();

            if (currentIntervalIndex < intervalList.size()) {
                currentIntervalIndex++;
                setNewInterval(currentIntervalIndex);
            }

            setupIntervalBtns();
        }
    }

    /**
     * The order matters: the field is set first because updateStats, onCreateLoader and
     * postLoadDataTask all read it. The task is posted with loadImmediately false.
     */
    private void setNewInterval(int newIntervalIndex) {
        interval = item.getIntervals().get(newIntervalIndex);
        updateStats();
        getLoaderManager().restartLoader(0, null, WorkoutDetailsFragment.this);
        postLoadDataTask(false);
    }

    /**
     * The first interval with the same UTC start date matches. If none does, the error is logged
     * with the whole list and UNKNOWN comes back.
     */
    private static int getCurrentIntervalIndex(List<Interval> intervalList, Interval currentInterval) {
        long currentIntervalId = currentInterval.getStartDateUtc();
        for (int i = 0; i < intervalList.size(); i++) {
            if (intervalList.get(i).getStartDateUtc() == currentIntervalId) {
                return i;
            }
        }
        Timber.e("current interval %s is not in the list of intervals %s", currentInterval, ListUtils.join(intervalList, ", "));
        return UNKNOWN;
    }

    @Override
    protected int getNoDataMessage() {
        return R.string.chart_history_not_available;
    }
}
