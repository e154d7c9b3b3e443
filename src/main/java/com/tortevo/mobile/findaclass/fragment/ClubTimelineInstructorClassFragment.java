/*
 * Shows a club's class schedule as a tabbed ViewPager, fed by a loader that delivers a
 * GroupXClassesCache, and shares the club's identity and schedule settings with child fragments
 * through the GroupExDataHolder getters. Fragment arguments set by createInstance are read in
 * onCreate, the loader starts in onActivityCreated, and each loader result builds the tabs once
 * and refreshes them afterwards. A local broadcast receiver, registered only between onResume and
 * onPause, follows the subclass's load task to swap between a progress bar and the pager. The same
 * receiver follows the favorite-club task to swap the star menu item for an action bar spinner.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.interfaces.BackCallbacks;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.findaclass.ClubActivity;
import com.tortevo.mobile.groupx.adapter.ClubPagerAdapter;
import com.tortevo.mobile.groupx.model.GroupXClassesCache;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.legacy.task.TaskLauncher;
import com.tortevo.mobile.legacy.task.TaskType;
import com.tortevo.mobile.legacy.task.TasksService;

public abstract class ClubTimelineInstructorClassFragment extends Fragment implements LoaderManager.LoaderCallbacks<GroupXClassesCache>, BaseHomeClubFragment.GroupExDataHolder, BackCallbacks {


    public static final String TAG = "club_timeline_instructor_activity_fragment";
    private static final String PARAM_SAVE_CURRENT_TAB = "PARAM_SAVE_CURRENT_TAB";
    private static final String PARAM_SAVE_EXCEPTION = "PARAM_SAVE_EXCEPTION";
    private static final String EXTRA_CLUB_UUID = "extra_club_uuid";
    private static final String EXTRA_CLUB_NAME = "extra_club_name";
    private static final String EXTRA_SCHEDULE_TYPE = "EXTRA_SCHEDULE_TYPE";
    private static final String EXTRA_SCHEDULE_SOURCE = "EXTRA_SCHEDULE_SOURCE";
    private static final String EXTRA_CLUB_EXTERNAL_MAPPING_ID = "EXTRA_CLUB_EXTERNAL_MAPPING_ID";
    private static final String EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL";


    /**
     * Called while the base class is being constructed, so a subclass override runs before the
     * subclass's own fields are set and must not rely on them; it is declared above
     * updatesIntentFilter so the filter sees its value.
     */
    protected final TaskType loadTask = getLoadTask();

    protected GroupXClassesCache groupExData;
    protected String clubUuid;
    protected String clubName;
    protected Schedule.Type type;
    protected Schedule.Source source;
    private String scheduleExternalMappingId;
    private ClubPagerAdapter adapter;
    private Exception exception;
    private ViewPager pager;
    private TabLayout tabLayout;
    /**
     * Tab index restored from saved state; -1 means none was saved, and the pager is then left on
     * its default page.
     */
    private int selectedPage = -1;
    protected View progressBarLoading;
    /**
     * True between the favorite task's start and finish broadcasts for this club; it hides the
     * star and shows the activity's progress circle.
     */
    private boolean isFavoriteInProgress = false;
    /**
     * Set after the first load-finished broadcast so that later load-started broadcasts keep the
     * pager on screen instead of blanking it behind the progress bar.
     */
    private boolean isDataDisplayed = false;
    private boolean isPersonal;

    /**
     * Always builds a MyIClubScheduleFragment; source and type are stored by their typeId and
     * turned back into enums in onCreate, so neither may be null here.
     */
    public static ClubTimelineInstructorClassFragment createInstance(final String clubUuid,
                                                                     final String clubName,
                                                                     final Schedule.Source source,
                                                                     final Schedule.Type type,
                                                                     final String scheduleExternalMappingId, final boolean isPersonal) {
        final MyIClubScheduleFragment fragment = new MyIClubScheduleFragment();

        final Bundle args = new Bundle();
        args.putString(EXTRA_CLUB_UUID, clubUuid);
        args.putString(EXTRA_CLUB_NAME, clubName);
        args.putString(EXTRA_SCHEDULE_SOURCE, source.typeId);
        args.putString(EXTRA_SCHEDULE_TYPE, type.typeId);
        args.putString(EXTRA_CLUB_EXTERNAL_MAPPING_ID, scheduleExternalMappingId);
        args.putBoolean(EXTRA_IS_PERSONAL, isPersonal);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // The pager starts visible and the progress bar hidden; loadStarted only hides the pager
        // once a start broadcast arrives.
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tabs_pager_with_sliding_layer, container, false);
        View root = binding.getRoot();

        progressBarLoading = root.findViewById(R.id.pb_loading);
        progressBarLoading.setVisibility(View.GONE);
        pager = root.findViewById(R.id.pager);
        pager.setVisibility(View.VISIBLE);
        tabLayout = root.findViewById(R.id.view_tabs_strip);
        BrandingColorFactory.configureTabToolbarTextColor(tabLayout);
        tabLayout.setVisibility(View.VISIBLE);
        ((TabLayout) root.findViewById(R.id.view_tabs_strip)).setBackgroundColor(BrandingColorFactory.getActionBarBackgroundDynamicColor(getContext()));

        // we expect that these components are created in parent activity class
        getActivity().findViewById(R.id.toolbar).setElevation(0);

        return root;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is expected to be the bundle built by createInstance; a fragment created
        // without it fails here.
        clubUuid = getArguments().getString(EXTRA_CLUB_UUID);
        clubName = getArguments().getString(EXTRA_CLUB_NAME);
        scheduleExternalMappingId = getArguments().getString(EXTRA_CLUB_EXTERNAL_MAPPING_ID);
        isPersonal = getArguments().getBoolean(EXTRA_IS_PERSONAL);

        source = Schedule.Source.byId(getArguments().getString(EXTRA_SCHEDULE_SOURCE));
        type = Schedule.Type.byId(getArguments().getString(EXTRA_SCHEDULE_TYPE));


        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.group_ex_company_menu, menu);
        ActionBarUtils.tintMenuItems(getActivity(), menu);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        final MenuItem favoriteMenuItem = menu.findItem(R.id.menu_group_ex_favorite);
        if (favoriteMenuItem != null) {
            // The star and the activity's progress circle are swapped, so the host activity must
            // be a ClubActivity.
            favoriteMenuItem.setVisible(!isFavoriteInProgress);
            ((ClubActivity) getActivity()).setActionBarCircleProgressVisibility(isFavoriteInProgress);
            if (!isFavoriteInProgress) {
                // The icon is only changed when the club is found locally; otherwise the star
                // keeps whatever icon it already had.
                Company company = TortevoApplication.getComponent().companiesDao().getCompanyByUuid(clubUuid);
                if (company != null) {
                    if (company.getFavoriteId() < 0) {//not favorite
                        favoriteMenuItem.setIcon(R.drawable.ic_egym_star_outlined);
                    } else {
                        favoriteMenuItem.setIcon(R.drawable.ic_egym_star_filled);
                    }
                }
            }
        }
        ActionBarUtils.tintMenuItems(getContext(), menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {

            case R.id.menu_group_ex_favorite:
                // The club uuid travels with the task, and the receiver matches it against this
                // fragment's clubUuid to ignore favorite broadcasts about other clubs.
                TaskLauncher.initTask(getActivity(), TaskType.FAVORITE_COMPANY)
                        .addExtra("PARAM_CLUB_UUID", clubUuid)
                        .addExtra("PARAM_ANALYTICS_FAVORITE", AnalyticsEvent.Type.FIND_A_CLASS_CLUB_FAVORITED.ordinal())
                        .addExtra("PARAM_ANALYTICS_UNFAVORITE", AnalyticsEvent.Type.FIND_A_CLASS_CLUB_UNFAVORITED.ordinal())
                        .launchForce();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The receiver is registered before syncData so that broadcasts sent from then on, until
        // onPause, reach this fragment.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updatesBroadcastReceiver, updatesIntentFilter);
        syncData(false);
        // Both flags are cleared on every resume, so the next load-started broadcast shows the
        // progress bar again and the star starts out visible.
        isFavoriteInProgress = false;
        isDataDisplayed = false;
        getActivity().supportInvalidateOptionsMenu();

        // check status for active tasks
        TasksService.pingMe(getActivity(), TaskType.FAVORITE_COMPANY);
    }

    @Override
    public void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updatesBroadcastReceiver);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        groupExData = null;
        adapter = null;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // The saved tab is only applied when initTabsPager first builds the adapter.
            selectedPage = savedInstanceState.getInt(PARAM_SAVE_CURRENT_TAB, -1);

        }
        // An exception already held in memory takes precedence over the saved one.
        if (exception == null && savedInstanceState != null) {
            exception = (Exception) savedInstanceState.getSerializable(PARAM_SAVE_EXCEPTION);
        }


        // initLoader reuses a loader that already exists under this id, so after a configuration
        // change the cached result is delivered again instead of a new load starting.
        getLoaderManager().initLoader(42, null, this);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        if (pager != null) {
            outState.putInt(PARAM_SAVE_CURRENT_TAB, pager.getCurrentItem());
        }
        if (exception != null) {
            outState.putSerializable(PARAM_SAVE_EXCEPTION, exception);
        }
        super.onSaveInstanceState(outState);
    }

    @NonNull
    @Override
    public abstract Loader onCreateLoader(final int id, final Bundle args);

    @Override
    public void onLoadFinished(final Loader<GroupXClassesCache> loader, final GroupXClassesCache data) {
        // Any earlier sync failure is cleared on every delivery. A null or empty result leaves the
        // previous groupExData in place and asks the activity to check connectivity, while the
        // tabs are still set up.
        exception = null;
        if (data == null || data.getTimeline().size() == 0) {
            ((BaseActivity) getActivity()).checkConnection();
        } else {
            groupExData = data;
        }
        initTabsPager();
    }

    @Override
    public void onLoaderReset(final Loader<GroupXClassesCache> loader) {
        groupExData = null;
    }

    @Override
    public Exception getSyncException() {
        return exception;
    }

    private void initTabsPager() {
        // The adapter is built once per fragment view; later results just make it refresh
        // its pages.
        if (adapter == null || pager.getAdapter() == null) {
            adapter = new ClubPagerAdapter(getActivity(), getChildFragmentManager(), source, type, null, isPersonal);

            pager.setAdapter(adapter);
            // Keeps up to two pages on each side of the current one alive.
            pager.setOffscreenPageLimit(2);
            setupOnPageChangeListener();

            tabLayout.setupWithViewPager(pager);

            // This runs after the listener is attached, so restoring page 2 records position 0
            // first and then position 2 through onPageSelected.
            if (selectedPage >= 0) {
                pager.setCurrentItem(selectedPage);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void setupOnPageChangeListener() {
        final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                trackPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        };

        pager.addOnPageChangeListener(listener);

        // guaranty that tracking would happen for initial state
        trackPageSelected(pager.getCurrentItem());
    }

    private void trackPageSelected(final int position) {
        String event = null;
        // Only the first three tabs have funnel events; any other position records nothing.
        switch (position) {
            case 0:
                event = "Find_A_Class_1_By_Date";
                break;
            case 1:
                event = "Find_A_Class_1_By_Instructor";
                break;
            case 2:
                event = "Find_A_Class_1_By_Activity";
                break;
        }
        if (event != null) {
            TortevoApplication.getComponent().analyticsTracker().trackFunnelEvent(event);
        }
    }

    @Override
    public boolean backButtonWasPressed() {
        // Back is consumed only when the current page's fragment implements BackCallbacks and
        // handles it; otherwise false lets the host handle it.
        if (pager != null && adapter != null) {
            final boolean isPropagateToChild = adapter.getItem(pager.getCurrentItem()) instanceof BackCallbacks &&
                    ((BackCallbacks) adapter.getItem(pager.getCurrentItem())).backButtonWasPressed();
            if (isPropagateToChild) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handle results from data update operation
     *
     * @param actionResult is a result from task
     */
    protected void handleDataUpdateResult(final int actionResult) {
        // Error reporting goes through the activity, so it is skipped once the fragment is
        // detached, but the failure is still recorded below.
        if (isAdded()) {
            // inform users about errors
            ((BaseActivity) getActivity()).handleNetworkAndGeneralErrors(actionResult);
        }

        if (!TasksService.isSuccess(actionResult)) {
            // An existing exception is kept, so the first failure stays reported through
            // getSyncException until the next onLoadFinished clears it.
            exception = (exception == null) ? new Exception() : exception;
        }
    }

    /**
     * Reset views to the load finished state
     */
    protected void loadFinished() {
        progressBarLoading.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Hides the pager and tabs behind the progress bar; the receiver calls it only until the first
     * load has been shown.
     */
    protected void loadStarted() {
        pager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        progressBarLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public String getClubUuid() {
        return clubUuid;
    }

    @Override
    public String getClubName() {
        return clubName;
    }

    @Override
    public Schedule.Source getScheduleSource() {
        return source;
    }

    @Override
    public String getScheduleExternalMappingId() {
        return scheduleExternalMappingId;
    }

    /**
     * Parameter may hold different values. Please override this method to return proper type
     *
     * @return type which is used to sync data
     */
    protected TaskType getLoadTask() {
        // A null task means no load broadcasts are listened to, and only the favorite-task actions
        // go into the filter.
        return null;
    }

    /**
     * Built once in an instance initializer when the fragment is constructed, so a task returned
     * by getLoadTask later has no effect on the filter.
     */
    private final IntentFilter updatesIntentFilter = new IntentFilter() {
        {
            if (null != loadTask) {
                addAction(loadTask.getTaskStartedAction());
                addAction(loadTask.getTaskFinishedAction());
            }
            addAction(TaskType.FAVORITE_COMPANY.getTaskStartedAction());
            addAction(TaskType.FAVORITE_COMPANY.getTaskFinishedAction());
        }
    };

    protected final BroadcastReceiver updatesBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            // A missing result extra reads as 0, which is then passed to the activity's error
            // handling and to TasksService.isSuccess.
            final int actionResult = intent.getIntExtra("result", 0);
            if (null != loadTask) {
                if (loadTask.getTaskStartedAction().equals(action)) {
                    // The first start broadcast shows the progress bar; starts after a completed
                    // load leave the displayed data visible.
                    if (!isDataDisplayed) loadStarted();
                } else if (loadTask.getTaskFinishedAction().equals(action)) {
                    // Views are restored before the result is checked, so the pager comes back
                    // even when the load failed.
                    loadFinished();
                    handleDataUpdateResult(actionResult);
                    isDataDisplayed = true;
                }
            }
            if (TaskType.FAVORITE_COMPANY.getTaskStartedAction().equals(action)) {
                // Broadcasts whose club uuid differs from this fragment's are ignored; the menu is
                // then rebuilt so onPrepareOptionsMenu can swap the star for the progress circle.
                if (clubUuid.equals(intent.getStringExtra("PARAM_CLUB_UUID"))) {
                    isFavoriteInProgress = true;
                    getActivity().supportInvalidateOptionsMenu();
                }
            } else if (TaskType.FAVORITE_COMPANY.getTaskFinishedAction().equals(action)) {
                if (clubUuid.equals(intent.getStringExtra("PARAM_CLUB_UUID"))) {
                    // Clearing the flag and rebuilding the menu brings the star back, with its
                    // icon chosen from the club's current favorite id.
                    isFavoriteInProgress = false;
                    getActivity().supportInvalidateOptionsMenu();
                }
            }
        }
    };
}
