/*
 * Turns a workout Details model into an HrmWorkoutDetailsViewModel holding formatted texts and
 * MPAndroidChart entries. convert derives the y-axis bounds from the heart-rate samples, gives
 * each zone a colour from its label or from a fallback array, and builds four things: the sampled
 * line entries, the time labels, the per-zone bars, and the heart-rate band for each zone. The
 * interval and the context are fixed at construction and are reused on every conversion, for the
 * header text and the logo path.
 */
package com.tortevo.mobile.hrm_workouts.view;

import static com.tortevo.mobile.core.util.DateTimeUtils.formatHRMWorkoutDuration;
import static com.tortevo.mobile.core.util.DateTimeUtils.formatWorkoutInterval;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;

import androidx.annotation.ArrayRes;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.core.util.UIUtils;
import com.tortevo.mobile.hrm_workouts.model.Hrm;
import com.tortevo.mobile.hrm_workouts.model.Zone;
import com.tortevo.mobile.workouts.model.Details;
import com.tortevo.mobile.workouts.model.Interval;

import j$.util.Collection$_EL;
import j$.util.function.Function;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HrmWorkoutDetailsViewModelConverter
        implements ViewModelConverter<Details, HrmWorkoutDetailsViewModel> {

    /**
     * Padding added below the lowest and above the highest heart-rate sample, so the line does not
     * touch the chart edges.
     */
    private static final int LINE_CHART_MARGIN = 10;
    /**
     * Accepts a zone label that is a hex colour with a leading # and either six or eight digits.
     */
    private static final String COLOR_PATTERN = "^#(([A-Fa-f0-9]{2})?[A-Fa-f0-9]{6})$";

    private final Interval interval;
    private final Context context;
    private final int[] fallbackColors;

    public HrmWorkoutDetailsViewModelConverter(final Context context, final Interval interval,
                                               @ArrayRes final int fallbackColorsResId) {
        // Reads the fallback colours from an integer array resource. The array needs an entry for
        // every zone index whose label does not match COLOR_PATTERN.
        this(context, interval, context.getResources().getIntArray(fallbackColorsResId));
    }

    public HrmWorkoutDetailsViewModelConverter(final Context context, final Interval interval,
                                               final int[] fallbackColors) {
        this.context = context;
        this.interval = interval;
        this.fallbackColors = fallbackColors;
    }

    @Override
    public HrmWorkoutDetailsViewModel convert(Details model) {
        // init data
        String timeTotal = formatHRMWorkoutDuration(model.getDuration());
        // The model must have at least one heart-rate value, because Collections.min and max below
        // throw on an empty list.
        String caloriesValue = String.valueOf(model.getCalories());
        String avgHR = String.valueOf((int) model.getHeartRate().getAverage());
        List<Integer> durList = Collection$_EL.stream(model.getHrm().getZones())
                .map(Zone::getDuration).collect(Collectors.toList());

        List<Double> heartRates = model.getHeartRate().getValues();
        List<Zone> zones = model.getHrm().getZones();
        List<Integer> colorList = new ArrayList<>();
        String logoUrl = model.getSourceLogo();
        // Example: samples from 95 to 160 give a minHR of 85 and a maxHR of 170. If the second
        // zone's minimum is 60, the axis floor is the larger of 85 and 30, which is 85. With a
        // single zone the floor is simply minHR.
        Double minHR = Collections.min(heartRates) - LINE_CHART_MARGIN;
        Double maxHR = Collections.max(heartRates) + LINE_CHART_MARGIN;
        Double minAxisValue = zones.size() > 1
                              ? Math.max(minHR, zones.get(1).getMin() / 2.0)
                              : minHR;

        // Colour i belongs to zone i, so the fallback array is indexed by zone position and not by
        // how many labels failed to match.
        for (int i = 0; i < zones.size(); i++) {
            colorList.add(
                    zones.get(i).getLabel().matches(COLOR_PATTERN)
                    ? Color.parseColor(zones.get(i).getLabel())
                    : fallbackColors[i]
            );
        }

        // The logo path is built only for a non-null URL. The logo counts as present only when it
        // is non-empty. Points are shown only when both the value and the label exist.
        HrmWorkoutDetailsViewModel result = new HrmWorkoutDetailsViewModel(
                logoUrl != null ? UIUtils.getAbsoluteDensityPath(context, logoUrl) : null,
                formatWorkoutInterval(interval),
                !TextUtils.isEmpty(logoUrl),
                timeTotal,
                getBarChartValues(durList),
                getBarChartLabels(durList),
                model.getPointsLabel(),
                model.getPoints(), model.getPoints() != null && model.getPointsLabel() != null,
                caloriesValue,
                avgHR,
                getLineChartValues(heartRates, minAxisValue),
                getXLabelValues(heartRates.size(), model.getHeartRate().getInterval()),
                heartRates.size(),
                getZoneRange(model.getHrm(), maxHR.intValue()),
                maxHR.intValue(),
                minAxisValue.intValue(),
                colorList
        );

        return result;
    }

    /**
     * Returns one pair per zone, or an empty list when there are no zones. Zone i runs from its
     * own minimum to the next zone's minimum, both scaled by getHRValue against the target heart
     * rate. The last zone's upper bound is maxHR passed through the same scaling.
     */
    private List<Pair<Integer, Integer>> getZoneRange(Hrm hrm, int maxHR) {
        if (hrm.getZones().size() == 0) {
            return Collections.emptyList();
        }

        int targetHR = hrm.getTargetHeartRate();
        List<Pair<Integer, Integer>> result = new ArrayList<>();
        int i = 0;
        while (i < hrm.getZones().size() - 1) {
            int zoneMin = getHRValue(hrm.getZones().get(i).getMin(), targetHR);
            // The pre-increment reads the next zone's minimum and also moves the loop on, so each
            // zone boundary is shared by two neighbouring pairs.
            int zoneMax = getHRValue(hrm.getZones().get(++i).getMin(), targetHR);
            result.add(new Pair<>(zoneMin, zoneMax));
        }

        result.add(new Pair<>(
                getHRValue(hrm.getZones().get(hrm.getZones().size() - 1).getMin(), targetHR),
                getHRValue(maxHR, targetHR)));

        return result;
    }

    /**
     * A stateful counter gives each value its position; this relies on a sequential, ordered
     * stream. The filter keeps the first and last points, plus even positions with a positive
     * value. Any value below the axis floor is then lifted to it. Example: values 0, 80, 0, 90,
     * 100 with a floor of 85 keep x=0 and x=4, and the first becomes 85.
     */
    private List<Entry> getLineChartValues(List<Double> values, final Double minAxisValue) {
        return Collection$_EL.stream(values)
                .map(new Function<Double, Entry>() {
                    // A fresh anonymous function is created on each call, so the counter restarts
                    // at 0 for every conversion.
                    int i = 0;
                    @Override
                    public Entry apply(Double d) {
                        return new Entry(i++, d.floatValue());
                    }
                })
                .filter(entry -> entry.getX() == 0 || entry.getX() == values.size() - 1 ||
                    ((entry.getX() % 2 == 0f) && (entry.getY() > 0)))
                .map(entry -> entry.getY() < minAxisValue
                        ? new Entry(entry.getX(), minAxisValue.floatValue())
                        : entry)
                .collect(Collectors.toList());
    }

    /**
     * Label i is the formatted value of i times the sample interval. Example: length 3 with
     * interval 5 formats 0, 5 and 10.
     */
    private List<String> getXLabelValues(final int length, final int interval) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            result.add(formatHRMWorkoutDuration(i * interval));
        }

        return result;
    }

    /**
     * Bar x is the zone's position and bar height is its duration, so the bars follow the zone
     * order.
     */
    private List<BarEntry> getBarChartValues(List<Integer> values) {
        return Collection$_EL.stream(values)
                .map(new Function<Integer, BarEntry>() {
                    int i = 0;
                    @Override
                    public BarEntry apply(Integer d) {
                        return new BarEntry(i++, d);
                    }
                })
                .collect(Collectors.toList());
    }

    /**
     * Gives one label per bar, in the same order as getBarChartValues.
     */
    private List<String> getBarChartLabels(List<Integer> values) {
        return Collection$_EL.stream(values)
                .map(DateTimeUtils::formatHRMWorkoutDuration)
                .collect(Collectors.toList());
    }

    /**
     * Takes a percentage of the target heart rate and cuts the result toward zero. Example: 55
     * percent of 190 is 104.5, which becomes 104; 50 percent of 200 is exactly 100.
     */
    private int getHRValue(int targetHRPercentage, int targetHR) {
        return (int) ((float) targetHRPercentage / 100 * targetHR);
    }
}
