/*
 * Shows the user's workouts (Interval rows) in a list filtered two ways: by granularity, chosen
 * with four tabs (single, week, month, year), and by source, chosen with a spinner. Data comes
 * from a WorkoutsLoader, which is restarted with the current filters. Refreshes and page loads are
 * launched as tasks whose event-bus events are applied only while their filters still match. A
 * long press starts a multi-select action mode whose only action deletes the chosen workouts after
 * confirmation; deletion first marks them through sHealthInterractor and then runs
 * DeleteWorkoutTask. Both filters are saved by enum ordinal and restored in onActivityCreated.
 */
package com.tortevo.mobile.workouts.ui.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.loader.content.Loader;

import com.google.android.material.tabs.TabLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.connected_apps.shealth.ISHealthInterractor;
import com.tortevo.mobile.connected_apps.shealth.converter.IntervalToSHealthWorkoutConverter;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;
import com.tortevo.mobile.core.util.UIUtils;
import com.tortevo.mobile.hrm_workouts.HrmWorkoutDetailsActivity;
import com.tortevo.mobile.workouts.adapter.WorkoutsListAdapter;
import com.tortevo.mobile.workouts.model.EditWorkoutParameters;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;
import com.tortevo.mobile.workouts.task.DeleteWorkoutTask;
import com.tortevo.mobile.workouts.task.LoadMoreWorkoutsTask;
import com.tortevo.mobile.workouts.task.LoadWorkoutsTask;
import com.tortevo.mobile.workouts.ui.CreateOrEditWorkoutActivity;
import com.tortevo.mobile.workouts.ui.WorkoutDetailsActivity;
import com.tortevo.mobile.workouts.ui.loader.WorkoutsLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class WorkoutsListFragment extends AbstractArrayBasedListFragment<Interval> {

    public static final String FRAGMENT_TAG = "fragment_workouts_list";

    private static final String KEY_INTERVAL_MODE = "KEY_INTERVAL_MODE";
    private static final String KEY_SOURCE_FILTER = "KEY_SOURCE_FILTER";
    private static final String KEY_SELECTED_TAB = "KEY_SELECTED_TAB";
    private static final String PREFS_NAME = "last_updates";

    /**
     * Keyed by enum ordinal, so filterSelectedListener can look up a spinner position as if it
     * were an ordinal. A position with no entry yields null.
     */
    private static final SparseArray<WorkoutsParameters.SourceFilter> SOURCE_FILTERS_FOR_POSITIONS = new SparseArray<>();

    static {
        for (WorkoutsParameters.SourceFilter filter : WorkoutsParameters.SourceFilter.values()) {
            SOURCE_FILTERS_FOR_POSITIONS.put(filter.ordinal(), filter);
        }
    }

    @Inject
    IntervalToSHealthWorkoutConverter sHealthConverter;

    @Inject
    ISHealthInterractor sHealthInterractor;

    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback = new ActionModeCallback();
    private View emptyViewContainer;
    private View emptyImageView;
    private SingleTypeAdapter<Interval> adapter;
    private int selectedTabPosition;

    private TabLayout tabLayout;

    /**
     * These defaults matter on first creation: onActivityCreated passes the same values back into
     * setIntervalMode and onFilterChanged, which then do nothing because nothing changed.
     */
    private WorkoutsParameters.IntervalFilter intervalFilter = WorkoutsParameters.IntervalFilter.SINGLE;
    private WorkoutsParameters.SourceFilter sourceFilter = WorkoutsParameters.SourceFilter.ALL;

    @Override
    protected int getLoadMoreItemsCount() {
        // Page size depends on the current granularity, so switching tabs also changes how many
        // items each load-more step asks for.
        return LoadWorkoutsTask.PAGE_SIZES_FOR_INTERVAL_FILTERS.get(intervalFilter);
    }

    /**
     * isTargetUpdate drops events whose filters no longer match, for example a finish from the
     * WEEK tab arriving after the user moved to MONTH. writeUnsyncedWorkouts still runs for every
     * finished load, matched or not.
     */
    private final EventBusListener loadWorkoutsTaskListener = new LoadWorkoutsTask.Listener() {

        @Override
        public void onEventMainThread(LoadWorkoutsTask.StartedEvent event) {
            if (isTargetUpdate(event)) {
                loadDataStarted();
            }
        }

        @Override
        public void onEventMainThread(LoadWorkoutsTask.FinishedEvent event) {
            if (isTargetUpdate(event)) {
                loadDataFinished(event);
            }
            sHealthInterractor.writeUnsyncedWorkouts();
        }
    };

    private final EventBusListener loadMoreWorkoutsTaskListener = new LoadMoreWorkoutsTask.Listener() {

        @Override
        public void onEventMainThread(LoadMoreWorkoutsTask.StartedEvent event) {
            if (isTargetUpdate(event)) {
                loadMoreDataStarted();
            }
        }

        @Override
        public void onEventMainThread(LoadMoreWorkoutsTask.FinishedEvent event) {
            if (isTargetUpdate(event)) {
                loadMoreDataFinished(event);
            }
            sHealthInterractor.writeUnsyncedWorkouts();
        }
    };

    /**
     * Unlike the load listeners, these handlers apply every delete event without a filter check.
     * On success a forced sync reloads the list without the removed rows.
     */
    private final EventBusListener deleteWorkoutTaskListener = new DeleteWorkoutTask.Listener() {

        @Override
        public void onEventMainThread(DeleteWorkoutTask.StartedEvent event) {
            sendDataStarted();
        }

        @Override
        public void onEventMainThread(DeleteWorkoutTask.FinishedEvent event) {
            ((BaseActivity) getActivity()).hideProgress();
            String message;
            if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                message = getString(R.string.delete_workout_success);
                syncData(true);
            } else {
                message = getString(R.string.delete_workout_failed);
            }
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Instance fields initialise in textual order, so the three listeners above are already built
     * when this array is filled. Any new listener must be declared before this line.
     */
    private final EventBusListener taskListeners[] = {
            loadWorkoutsTaskListener,
            loadMoreWorkoutsTaskListener,
            deleteWorkoutTaskListener,
    };

    @Override
    public EventBusListener[] getEventBusListeners() {
        return taskListeners;
    }

    public static WorkoutsListFragment newInstance() {
        return new WorkoutsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Injection fills sHealthConverter and sHealthInterractor; the task listeners call
        // sHealthInterractor, so this must happen before any task event arrives.
        TortevoApplication.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_workouts_list, container, false).getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Spinner spinner = (Spinner) view.findViewById(R.id.filter_selector);
        spinner.setAdapter(createSpinnerAdapter());
        // The selection callback that Spinner delivers after layout also goes through
        // onFilterChanged, which ignores it when the filter has not changed.
        spinner.setOnItemSelectedListener(filterSelectedListener);

        emptyViewContainer = view.findViewById(R.id.empty_view_container);
        emptyImageView = view.findViewById(R.id.no_data_image);

        tabLayout = view.findViewById(R.id.view_tabs_strip);
        UIUtils.setTabLayoutScrollable(tabLayout, true);

        // Each tab's tag carries the IntervalFilter that onTabSelected reads back. The tab
        // positions 0 to 3 are what KEY_SELECTED_TAB stores.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(R.string.workout);
        tab.setTag(WorkoutsParameters.IntervalFilter.SINGLE);
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setText(R.string.weekly);
        tab.setTag(WorkoutsParameters.IntervalFilter.WEEK);
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setText(R.string.monthly);
        tab.setTag(WorkoutsParameters.IntervalFilter.MONTH);
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setText(R.string.yearly);
        tab.setTag(WorkoutsParameters.IntervalFilter.YEAR);
        tabLayout.addTab(tab);
        // TabLayout selects the first tab it receives, and that happens before this listener
        // exists, so building the tabs does not trigger a reload.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                WorkoutsListFragment.this.onTabSelected(tab.getPosition());
                // Recorded only after onTabSelected has switched the mode. onSaveInstanceState
                // writes this value.
                selectedTabPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        getListView().setDivider(null);

        // Reports the initial source filter; later changes are reported from onFilterChanged.
        trackSourceFilter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        WorkoutsParameters.IntervalFilter mode = intervalFilter;
        WorkoutsParameters.SourceFilter source = sourceFilter;
        if (savedInstanceState != null) {
            // Indexing values() by the saved ordinal means the enum order must not change between
            // save and restore. The stored index falls back to 0 when the key is missing.
            mode = WorkoutsParameters.IntervalFilter.values()[savedInstanceState.getInt(KEY_INTERVAL_MODE, 0)];
            source = WorkoutsParameters.SourceFilter.values()[savedInstanceState.getInt(KEY_SOURCE_FILTER, 0)];

            TabLayout.Tab selectedTab = tabLayout.getTabAt(savedInstanceState.getInt(KEY_SELECTED_TAB, 0));
            if (selectedTab != null){
                // Selecting a different tab fires the tab listener, which already calls
                // setIntervalMode with the tab's tag. For example, a restored WEEK at tab 1
                // reloads there, and the call below is then a no-op. Tab 0 is already selected, so
                // select() only fires onTabReselected, and setIntervalMode(mode) below does the
                // work.
                selectedTab.select();
            }
        }
        setIntervalMode(mode);
        onFilterChanged(source);

        getListView().setOnItemLongClickListener(itemLongClickListener);
    }

    /**
     * A no-op when the filter is unchanged. Otherwise it finishes any action mode, because the
     * selection belongs to the old list, then syncs without forcing and restarts the loader with
     * the new filter.
     */
    protected void onFilterChanged(WorkoutsParameters.SourceFilter sourceFilter) {
        if (this.sourceFilter != sourceFilter) {
            this.sourceFilter = sourceFilter;
            trackSourceFilter();
            if (actionMode != null) {
                actionMode.finish();
            }
            syncData(false);
            refreshFragment();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setUserVisibleHint(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as ordinals to match the values()[...] lookup in onActivityCreated.
        outState.putInt(KEY_INTERVAL_MODE, intervalFilter.ordinal());
        outState.putInt(KEY_SOURCE_FILTER, sourceFilter.ordinal());
        outState.putInt(KEY_SELECTED_TAB, selectedTabPosition);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.workout_top_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        AnalyticsTracker analyticsTracker = TortevoApplication.getInstance().getAnalyticsTracker();

        // The refresh item forces a sync. The add item records an analytics event and opens the
        // editor with no parameters, which means a new workout.
        if (itemId == R.id.menu_refresh) {
            syncData(true);
            return true;
        } else if (itemId == R.id.menu_add_workout) {
            analyticsTracker.trackEvent(AnalyticsEvent.Type.WORKOUTS_MENU_ADD_WORKOUT_PRESSED.newEvent());
            onAddClicked();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Interval interval = (Interval) l.getItemAtPosition(position);
        // getItemAtPosition may return null for a position; such clicks are ignored.
        if (interval == null) return;

        WorkoutsListAdapter adapter = (WorkoutsListAdapter) getArrayAdapter();

        if (actionMode != null) {

            // In CHOICE_MODE_MULTIPLE the list toggles the row's checked state before this
            // callback runs, so isItemChecked already holds the new state. That state is mirrored
            // into the callback's list and the adapter highlight.
            if (l.isItemChecked(position)) {
                actionModeCallback.addCheckedItem(interval);
                adapter.setItemSelected(interval);
                getArrayAdapter().notifyDataSetChanged();
            } else {
                actionModeCallback.removeCheckedItem(interval);
                adapter.setItemUnSelected(interval);
                getArrayAdapter().notifyDataSetChanged();
            }
            List<Interval> checkedItems = actionModeCallback.getCheckedItems();
            actionMode.setTitle(getString(R.string.workouts_selected_D, checkedItems.size()));

            // Unchecking the last row ends the action mode, and onDestroyActionMode resets the
            // list.
            if (checkedItems.isEmpty()) {
                actionMode.finish();
            }
        } else {
            // Outside action mode the row opens the first screen that fits: HRM details, then
            // workout details, then the editor. Rows that fit none do nothing. The row is
            // unchecked afterwards so no selection stays behind.
            if (interval.isHRMWorkout()) {
                startActivity(HrmWorkoutDetailsActivity.createIntent(getActivity(), interval));

            } else if (interval.containDetails()) {
                startActivity(WorkoutDetailsActivity.createIntent(getActivity(), interval, intervalFilter, sourceFilter));

            } else if (interval.editPossible()) {
                onEditSelectedWorkout(interval);
            }
            l.setItemChecked(position, false);
        }
    }


    private AdapterView.OnItemSelectedListener filterSelectedListener =
            new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    onFilterChanged(SOURCE_FILTERS_FOR_POSITIONS.get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            };

    private AdapterView.OnItemLongClickListener itemLongClickListener =
            new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {
                    // Selection cannot start while a sync is running or while an action mode
                    // already exists.
                    if (isSyncInProgress) return false;
                    if (actionMode != null) return false;

                    Interval selectedWorkout = getArrayAdapter().getItem(position);
                    if (selectedWorkout == null) return false;

                    // Only single workouts with a real id can be selected, so aggregated week,
                    // month or year rows and rows with id -1 can never reach deletion. Returning
                    // true consumes the press so a normal click does not follow.
                    if (selectedWorkout.getIntervalFilter() == WorkoutsParameters.IntervalFilter.SINGLE && selectedWorkout.getId() != -1) {
                        actionMode = ((BaseActivity) getActivity()).startSupportActionMode(actionModeCallback);
                        getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                        getListView().setItemChecked(position, true);
                        ((WorkoutsListAdapter)getArrayAdapter()).setItemSelected(selectedWorkout);
                        getArrayAdapter().notifyDataSetChanged();
                        initActionModeFor(actionMode, selectedWorkout);
                        return true;
                    }
                    return false;
                }
            };

    @Override
    protected SingleTypeAdapter<Interval> getArrayAdapter() {
        // Created lazily once and cached. refreshFragment depends on this, because it reads the
        // field directly right after calling this method.
        if (null == adapter) {
            adapter = new WorkoutsListAdapter(getActivity(), R.layout.list_item_workout);
        }
        return adapter;
    }

    @Override
    public Loader<List<Interval>> onCreateLoader(int id, Bundle args) {
        // The loader captures the filters when it is created, so a filter change only takes effect
        // after refreshFragment restarts loader 0.
        return new WorkoutsLoader(getActivity(), intervalFilter, sourceFilter);
    }

    @Override
    protected boolean postLoadDataTask(boolean forceUpdate) {
        // forceUpdate goes both to the task and to the launcher; the launcher also gets the
        // offline "last updated" message.
        return TaskLauncher
                .initTask(getActivity(), new LoadWorkoutsTask(intervalFilter, sourceFilter, forceUpdate), forceUpdate)
                .setLastUpdatedOfflineMessage()
                .launch();
    }

    @Override
    protected boolean postLoadMoreDataTask() {
        // The next page is bounded by calculateEndDate, which is derived from the last row shown,
        // and the load is never forced.
        return TaskLauncher
                .initTask(getActivity(), new LoadMoreWorkoutsTask(intervalFilter, sourceFilter, calculateEndDate()), false)
                .launch();
    }

    private ArrayAdapter<CharSequence> createSpinnerAdapter() {
        // Spinner positions follow the order of the titles returned here, and
        // SOURCE_FILTERS_FOR_POSITIONS maps them back.
        String[] sourceNames = WorkoutsParameters.SourceFilter.getTitles(getActivity().getResources());

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(getActivity(),
                R.layout.view_dropdown_item,
                android.R.id.text1,
                sourceNames);
        adapter.setDropDownViewResource(R.layout.view_dropdown_item);

        return adapter;
    }

    protected void onTabSelected(int position) {
        //stop action mode
        if (actionMode != null) {
            // The selection belongs to the previous granularity, so the action mode is closed
            // before the mode switches.
            actionMode.finish();
        }

        TabLayout.Tab tab = tabLayout.getTabAt(position);

        if (null != tab) {
            // The tag was set in onViewCreated, so the cast holds for the four tabs built there.
            setIntervalMode((WorkoutsParameters.IntervalFilter) tab.getTag());
        }
    }

    @Override
    protected void loadDataFinished(LoadListDataTaskFinishedEvent event) {
        // The empty view appears only when this load returned nothing and the list already holds
        // no rows; a load that returns nothing over existing rows keeps them visible.
        if (event.getLoadedItemsCount() == 0 && getListViewItemsCount() == 0) {
            showNoData();
        }
        super.loadDataFinished(event);
    }

    /**
     * The result is the upper bound for the next page. With no rows it is the current time. For
     * YEAR it is one second before the last row's UTC start; for example, a start of
     * 1,700,000,000,000 ms gives 1,699,999,999,000 ms. For every other filter it is the last row's
     * start date unchanged.
     */
    private Date calculateEndDate() {
        Date endDate;
        Interval lastItem = getLastListItem();

        if (lastItem == null) {
            endDate = new Date();
        } else if (intervalFilter == WorkoutsParameters.IntervalFilter.YEAR) {
            // subtract 1 second from the last item's start
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.setTimeInMillis(lastItem.getStartDateUtc() - 1000L);
            endDate = calendar.getTime();
        } else {
            endDate = lastItem.getStartDate();
        }

        return endDate;
    }

    private void refreshFragment() {
        // Scrolls back to the top, clears highlights, ends selection, then restarts loader 0 with
        // this fragment as callbacks so the current filters apply.
        getListView().setSelection(0);
        ((WorkoutsListAdapter)getArrayAdapter()).removeAllSelection();
        adapter.notifyDataSetChanged();
        if (actionMode != null) {
            actionMode.finish();
        }
        getLoaderManager().restartLoader(0, null, this);
    }

    private void initActionModeFor(ActionMode mode, Interval workoutType) {
        // The long-pressed row becomes the first checked item, so the title starts at a count of
        // 1. Later rows are added in onListItemClick.
        actionModeCallback.addCheckedItem(workoutType);
        mode.setTag(workoutType);
        mode.setTitle(getString(R.string.workouts_selected_D, 1));
    }

    /**
     * Public entry point; a no-op for the current mode. Otherwise it syncs without forcing and
     * reloads the list like onFilterChanged.
     */
    public void setIntervalMode(WorkoutsParameters.IntervalFilter intervalFilter) {
        if (this.intervalFilter != intervalFilter) {
            this.intervalFilter = intervalFilter;
            syncData(false);
            refreshFragment();
        }
    }

    private void trackSourceFilter() {
        // The parameter value is the localized title of the filter, not its enum name.
        TortevoApplication.getInstance().getAnalyticsTracker()
                .trackEvent(AnalyticsEvent.Type.WORKOUTS_SOURCE_FILTER_SELECTED.newEvent()
                        .addParam(getString(R.string.analytics_param_source_filter_name),
                                getString(sourceFilter.getTitleResourceId())));
    }

    // Workout CRUD operations

    protected void onAddClicked() {
        onEditSelectedWorkout(null);
    }

    protected void onEditSelectedWorkout(@Nullable Interval workout) {
        EditWorkoutParameters parameters = null;
        // A null workout leaves parameters null, which the editor receives for a new workout.
        // Otherwise the row's fields seed the form.
        if (workout != null) {
            parameters = new EditWorkoutParameters();

            parameters.setId(workout.getId());
            parameters.setTimestamp(workout.getStartDateUtc());
            parameters.setTimeZoneId(workout.getTimezone());
            parameters.setCategoryId(workout.getWorkoutCategory());
            parameters.setDuration(workout.getTotalDuration() / 60); // seconds to minutes
            parameters.setDistance(workout.getTotalDistance());
            parameters.setCalories(workout.getTotalCalories());
            parameters.setMetric(DistanceMetric.fromJsonUnit(workout.getDistanceUnit()));

            // Compared case-insensitively. Only xCapture workouts also pass the equipment type and
            // the xCapture flag.
            if ("xCapture".equalsIgnoreCase(workout.getWorkoutSource())) {
                parameters.setMachineType(workout.getEquipmentType());
                parameters.setXCapture(true);
            }
        }

        startActivity(CreateOrEditWorkoutActivity.createIntent(getActivity(), parameters));
    }

    protected void onRemoveSelectedWorkout(List<Interval> workouts) {
        showRemoveConfirmationDialog(workouts);
    }

    private void showRemoveConfirmationDialog(List<Interval> workouts) {
        // deleteWorkouts runs only through the callback handed to the dialog, so nothing is
        // removed unless the dialog invokes it.
        DeleteWorkoutDialog dialog = new DeleteWorkoutDialog(getActivity(), () -> deleteWorkouts(workouts));
        dialog.create();
        dialog.show();
    }

    private void deleteWorkouts(List<Interval> workouts) {
        // Ids are passed as strings; the marked workouts are written through the interactor before
        // the server delete task starts.
        sHealthInterractor.markWorkoutsDeleted(workouts.stream().map(i -> String.valueOf(i.getId())).collect(Collectors.toList()));
        sHealthInterractor.writeUnsyncedWorkouts();

        // Launched with the force flag set; its started and finished events reach
        // deleteWorkoutTaskListener.
        TaskLauncher.initTask(getActivity(), new DeleteWorkoutTask(workouts), true).launch();
    }

    @Override
    protected void sendDataFinished(TaskFinishedEvent event) {
        super.sendDataFinished(event);
        // A successful send forces a sync so the list reflects the change.
        if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            syncData(true);
        }
    }


    /**
     * One instance serves every action mode the fragment starts; checkedItems is emptied in
     * onDestroyActionMode, so each new mode starts with no selection.
     */
    private class ActionModeCallback implements ActionMode.Callback {

        List<Interval> checkedItems;

        public ActionModeCallback() {
            checkedItems = new ArrayList<>();
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.workout_ops, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports the menu as unchanged after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {

            Interval workout = (Interval) mode.getTag();

            if (item.getItemId() == R.id.menu_remove) {
                // The list is copied because mode.finish() runs onDestroyActionMode, which clears
                // checkedItems before the confirmation dialog's callback uses it.
                onRemoveSelectedWorkout(new ArrayList<>(actionModeCallback.getCheckedItems()));
                mode.finish();
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            ((WorkoutsListAdapter)getArrayAdapter()).removeAllSelection();
            getArrayAdapter().notifyDataSetChanged();
            getListView().clearChoices();
            checkedItems.clear();
            actionMode = null;
        }

        public List<Interval> getCheckedItems() {
            return checkedItems;
        }

        public void addCheckedItem(Interval interval) {
            checkedItems.add(interval);
        }

        public void removeCheckedItem(Interval interval) {
            // Uses Interval equality and removes at most one matching entry.
            checkedItems.remove(interval);
        }
    }

    /**
     * An event applies only when both its interval filter and its source filter equal the
     * fragment's current ones.
     */
    private boolean isTargetUpdate(LoadWorkoutsTask.WorkoutsListEvent event) {
        if (event.getIntervalFilter() != intervalFilter) return false;
        if (event.getSourceFilter() != sourceFilter) return false;
        return true;
    }

    @Override
    protected void showNoData() {
        // The container is shown with the no-data state and hidden again in showListView.
        emptyViewContainer.setVisibility(View.VISIBLE);
        super.showNoData();
    }

    @Override
    protected void showListView() {
        emptyViewContainer.setVisibility(View.GONE);
        super.showListView();
    }

    @Override
    protected void showLoadingMessage() {
        // The image is hidden while loading and shown again in setRefreshComplete.
        emptyImageView.setVisibility(View.GONE);
        super.showLoadingMessage();
    }

    @Override
    protected void setRefreshComplete() {
        emptyImageView.setVisibility(View.VISIBLE);
        super.setRefreshComplete();
    }

    @Override
    protected int getNoDataMessage() {
        return R.string.no_stats_workouts;
    }
}
