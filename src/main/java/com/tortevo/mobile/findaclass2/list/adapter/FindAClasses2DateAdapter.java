/*
 * Feeds the date strip of the class list. Each DateInterval becomes one data-bound item whose view
 * model carries the day of the month, the short weekday and whether that interval equals the
 * stored selection. The single subadapter supplies three things: a view factory, a builder that
 * makes a fresh view model on each bind, and a click action. The click action asks the screen's
 * actions listener to switch to the tapped interval. setSelectedInterval only stores the choice
 * and asks for a rebind; the new mark appears once items are built again.
 */
package com.tortevo.mobile.findaclass2.list.adapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3;
import com.tortevo.mobile.core.presentation.adapter.Subadapter;
import com.tortevo.mobile.core.presentation.adapter.Transformator;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.databinding.ListItemFindAClass2PickerDateBinding;
import com.tortevo.mobile.findaclass2.list.listeners.IFindAClass2ListActionsListener;
import com.tortevo.mobile.findaclass2.list.model.DateInterval;
import com.tortevo.mobile.findaclass2.list.viewmodel.FindAClass2DateVM;
import com.tortevo.mobile.inject.scopes.ScreenScope;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

/** The list's date strip: a day per item, the selected one marked; a tap selects the day. */
@ScreenScope
public class FindAClasses2DateAdapter extends MVPAdapter3<DateInterval> implements IFindAClasses2DateAdapter {

    /**
     * A Provider rather than the listener itself: get() runs only inside the click action, so the
     * listener is looked up at tap time, not when the adapter is created.
     */
    private final Provider<IFindAClass2ListActionsListener> actionsListener;
    /**
     * Null until set, and equals(null) is false, so before a selection exists no item is marked.
     */
    private DateInterval selectedInterval;

    @Inject
    public FindAClasses2DateAdapter(Provider<IFindAClass2ListActionsListener> actionsListener) {
        this.actionsListener = actionsListener;
    }

    @Override
    public DateInterval getSelectedInterval() {
        return selectedInterval;
    }

    @Override
    public void setSelectedInterval(DateInterval interval) {
        selectedInterval = interval;
        // Needed because selection is read only while a view model is built; without the refresh,
        // bound items would keep their old selected flag.
        notifyDataSetChanged();
    }

    @Override
    protected List<Subadapter<?, ?, ?, DateInterval>> subadapters() {
        return Collections.singletonList(Subadapter.create(DateInterval.class,
                new Transformator.Functional<DateInterval, FindAClass2DateVM, OnSelectedListener>(
                        () -> new DataBindingView<ListItemFindAClass2PickerDateBinding, FindAClass2DateVM, OnSelectedListener>(
                                R.layout.list_item_find_a_class2_picker_date),
                        (interval, position) -> {
                            FindAClass2DateVM vm = new FindAClass2DateVM();
                            // DateInterval is a data class, so a separately created interval with
                            // the same start and end Dates also counts as selected.
                            vm.setSelected(interval.equals(selectedInterval));
                            // Both labels come from the interval's start in the device's default
                            // locale; the pattern d gives the day unpadded, for example 7 rather
                            // than 07.
                            vm.setDayOfMonthLabel(new SimpleDateFormat("d", Locale.getDefault()).format(interval.getStart()));
                            // The pattern EEE is the abbreviated weekday name, for example Tue in
                            // English.
                            vm.setDayOfWeekLabel(new SimpleDateFormat("EEE", Locale.getDefault()).format(interval.getStart()));
                            return vm;
                        },
                        interval -> () -> actionsListener.get().onDateIntervalChanged(interval))));
    }
}
