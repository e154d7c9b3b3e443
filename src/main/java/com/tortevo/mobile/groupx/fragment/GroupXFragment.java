/*
 * Shows a club's class schedule as a tabbed pager and keeps it in sync with a database query and
 * background load tasks. onAttach reads the arguments written by createInstance and subscribes to
 * a LiveData query of the club's classes. Each emission rebuilds the shared cache, refreshes the
 * pager (only while resumed) and notifies the data-change listener. onResume registers event-bus
 * listeners and launches a load task; those listeners swap the progress bar and pager and record
 * failure state. Favourite-task events flip a flag that the options menu reads to show either a
 * spinner or a star.
 */
package com.tortevo.mobile.groupx.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.interfaces.BackCallbacks;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.usecases.LiveDataSubscription;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.BaseObserver;
import com.tortevo.mobile.core.usecases.observable.EmptySubscription;
import com.tortevo.mobile.findaclass.ClubActivity;
import com.tortevo.mobile.findaclass.model.Schedule;
import com.tortevo.mobile.findaclass.task.FavouriteCompanyTask;
import com.tortevo.mobile.groupx.adapter.ClubPagerAdapter;
import com.tortevo.mobile.groupx.model.AllowedOptions;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.GroupXClassesCache;
import com.tortevo.mobile.groupx.model.GroupXDataHolder;
import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase;
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO;
import com.tortevo.mobile.groupx.storage.dao.ClassesDao;
import com.tortevo.mobile.groupx.task.LoadGroupXClassesTask;
import com.tortevo.mobile.groupx.task.LoadMoreGroupXClassesTask;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GroupXFragment extends Fragment implements GroupXDataHolder, BackCallbacks {

	public static final String TAG = "GroupXFragment";

	/**
	 * Keys for saved instance state: the pager's current tab and the last sync exception.
	 */
	private static final String PARAM_SAVE_CURRENT_TAB = "PARAM_SAVE_CURRENT_TAB";
	private static final String PARAM_SAVE_EXCEPTION = "PARAM_SAVE_EXCEPTION";

	/**
	 * Argument keys written in createInstance and read back in onAttach, so the values survive
	 * fragment recreation.
	 */
	private static final String EXTRA_CLUB_UUID = "EXTRA_CLUB_UUID";
	private static final String EXTRA_CLUB_NAME = "EXTRA_CLUB_NAME";
	private static final String EXTRA_CLASS_TYPE = "EXTRA_CLASS_TYPE";

	private static final String EXTRA_SCHEDULE_SOURCE = "EXTRA_SCHEDULE_SOURCE";
	private static final String EXTRA_SCHEDULE_TYPE = "EXTRA_SCHEDULE_TYPE";
	private static final String EXTRA_IS_PERSONAL = "EXTRA_IS_PERSONAL";

	/**
	 * Stored in the arguments as typeId strings and rebuilt in onAttach with byId.
	 */
	protected Schedule.Source source;
	protected Schedule.Type type;
	protected String classType;
	protected boolean isPersonal;

	protected String clubUuid;
	protected String clubName;
	protected AllowedOptions allowedOptions;
	protected GroupXClassesCache groupExData;
	/**
	 * Null when no listener is set; called after every LiveData emission, whether or not it held
	 * classes.
	 */
	protected onDataChangedListener dataChangedListener;

	private ViewPager pager;
	private TabLayout tabLayout;
	protected View progressBarLoading;

	private ClubPagerAdapter adapter;

	/**
	 * A value of -1 means no saved tab; it is restored in onActivityCreated and applied only when
	 * the adapter is first created.
	 */
	private int selectedPage = -1;

	@Inject
	AllowedOptionsDAO allowedOptionsDAO;

	@Inject
	ClassesDao classesDao;

	@Inject
	GroupXStartTimeUseCase groupXStartTimeUseCase;

	@Override
	public void setOnDataChangedListener(final onDataChangedListener dataChangedListener) {
		this.dataChangedListener = dataChangedListener;
	}

	@Override
	public void removeOnDataChangedListener() {
		this.dataChangedListener = null;
	}

	/**
	 * source and type must be non-null because their typeId is read here; classType and the
	 * strings may be null and are stored as given.
	 */
	public static GroupXFragment createInstance(final String clubUuid
			, final String clubName
			, final Schedule.Source source
			, final Schedule.Type type
			, final String classType
			, final boolean isPersonal) {
		GroupXFragment groupXFragment = new GroupXFragment();
		Bundle args = new Bundle();

		args.putString(EXTRA_CLUB_UUID, clubUuid);
		args.putString(EXTRA_CLUB_NAME, clubName);
		args.putString(EXTRA_SCHEDULE_SOURCE, source.typeId);
		args.putString(EXTRA_SCHEDULE_TYPE, type.typeId);
		args.putString(EXTRA_CLASS_TYPE, classType);
		args.putBoolean(EXTRA_IS_PERSONAL, isPersonal);
		groupXFragment.setArguments(args);

		return groupXFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewDataBinding binding =
				DataBindingUtil.inflate(inflater, R.layout.fragment_tabs_pager_with_sliding_layer, container, false);
		final View view = binding.getRoot();
		progressBarLoading = view.findViewById(R.id.pb_loading);
		progressBarLoading.setVisibility(View.GONE);

		pager = view.findViewById(R.id.pager);
		pager.setVisibility(View.VISIBLE);

		tabLayout = view.findViewById(R.id.view_tabs_strip);
		BrandingColorFactory.configureTabToolbarTextColor(tabLayout);

		tabLayout.setBackgroundColor(BrandingColorFactory.getActionBarBackgroundDynamicColor(getContext()));
		getActivity().findViewById(R.id.toolbar).setElevation(0);
		tabLayout.setVisibility(View.VISIBLE);

		return view;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this the favourite menu from onCreateOptionsMenu would not be created.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.group_ex_company_menu, menu);

		ActionBarUtils.tintMenuItems(getActivity(), menu);

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onPrepareOptionsMenu(final Menu menu) {
		super.onPrepareOptionsMenu(menu);
		MenuItem favoriteItem = menu.findItem(R.id.menu_group_ex_favorite);
		((ClubActivity)getActivity()).setActionBarCircleProgressVisibility(isFavoriteInProgress);
		if(favoriteItem != null) {
			favoriteItem.setVisible(!isFavoriteInProgress);
			if(!isFavoriteInProgress) {
				// The company is looked up synchronously each time the menu is prepared; if none
				// is found, the icon keeps whatever the menu resource set.
				Company currentCompany = TortevoApplication.getComponent().companiesDao().getCompanyByUuid(clubUuid);
				if(currentCompany != null) {
					// A negative favourite id draws the outlined star; zero or above draws the
					// filled one.
					if(currentCompany.getFavoriteId() < 0) {
						favoriteItem.setIcon(R.drawable.ic_egym_star_outlined);
					} else {
						favoriteItem.setIcon(R.drawable.ic_egym_star_filled);
					}
				}
			}

		}
		ActionBarUtils.tintMenuItems(getContext(), menu);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_group_ex_favorite) {
			FavouriteCompanyTask task = new FavouriteCompanyTask(clubUuid);
			// Personal and group schedules report different favourite and unfavourite analytics
			// events; the task gets both of the chosen pair.
			if (isPersonal) {
				task.setAnalyticsEvent(AnalyticsEvent.Type.FIND_A_CLASS_PT_CLUB_FAVORITED, AnalyticsEvent.Type.FIND_A_CLASS_PT_CLUB_UNFAVORITED);
			} else {
				task.setAnalyticsEvent(AnalyticsEvent.Type.FIND_A_CLASS_CLUB_FAVORITED, AnalyticsEvent.Type.FIND_A_CLASS_CLUB_UNFAVORITED);
			}
			TaskLauncher.initTask(getActivity(), task, true).launch();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}


	@Override
	public void onResume() {
		// Listeners are registered before syncData launches the load task, so the task's events
		// can reach them.
		EventBusManager.getInstance().registerListeners(eventBusListeners);
		super.onResume();
		syncData(false);
		// Both flags are reset on every resume, so the next started event hides the pager again
		// and the menu is redrawn from the database state.
		isFavoriteInProgress = false;
		isDataDisplayed = false;
		getActivity().supportInvalidateOptionsMenu();
		TortevoApplication.getInstance().pingRunningTasks(FavouriteCompanyTask.class);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Events posted while paused are not handled by this fragment.
		EventBusManager.getInstance().unregisterListeners(eventBusListeners);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Pairs with the subscription made in onAttach; the field starts as an EmptySubscription,
		// so this call never meets null.
		classesSubscription.unsubscribe();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// After this, provideGroupXData builds a new empty cache and initTabsPager creates a new
		// adapter.
		groupExData = null;
		adapter = null;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (savedInstanceState != null) {
			// The exception is restored only when none is already held, so an in-memory failure is
			// not overwritten.
			selectedPage = savedInstanceState.getInt(PARAM_SAVE_CURRENT_TAB, -1);
		}

		if (exception == null && savedInstanceState != null) {
			exception = (Exception) savedInstanceState.getSerializable(PARAM_SAVE_EXCEPTION);
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// pager is null until onCreateView runs, and then no tab is saved.
		if (pager != null) {
			outState.putInt(PARAM_SAVE_CURRENT_TAB, pager.getCurrentItem());
		}

		if (exception != null) {
			outState.putSerializable(PARAM_SAVE_EXCEPTION, exception);
		}

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		AndroidSupportInjection.inject(this);

		// getArguments() must be non-null, so the fragment has to be built through createInstance.
		clubUuid = getArguments().getString(EXTRA_CLUB_UUID);
		clubName = getArguments().getString(EXTRA_CLUB_NAME);
		source = Schedule.Source.byId(getArguments().getString(EXTRA_SCHEDULE_SOURCE));
		type = Schedule.Type.byId(getArguments().getString(EXTRA_SCHEDULE_TYPE));
		classType = getArguments().getString(EXTRA_CLASS_TYPE);
		isPersonal = getArguments().getBoolean(EXTRA_IS_PERSONAL);

		// The query is scoped to the club, the cache's begin date and the class type.
		LiveData<List<GroupXClass>> forClubLiveData = classesDao.getForClubLiveData(clubUuid, GroupXClassesCache.getBeginDate(), classType);
		classesSubscription = new LiveDataSubscription<List<GroupXClass>>(forClubLiveData, new BaseObserver<List<GroupXClass>>() {
			@Override
			public void onData(List<GroupXClass> data) {
				super.onData(data);

				// A null or empty list keeps the previous cache in place and only asks the
				// activity to check the connection.
				if (data != null && data.size() != 0) {
					groupExData = new GroupXClassesCache.Builder()
							.setTimeline(data)
							.build();
					groupExData.setClubId(clubUuid);
				} else {
					((BaseActivity) getActivity()).checkConnection();
				}

				// Runs on every emission, so the pager is created on the first emission while
				// resumed and only notified afterwards.
				initTabsPager();

				if (dataChangedListener != null) {
					dataChangedListener.onDataChanged();
				}
			}
		});

	}


	/**
	 * Non-null after a failed load until a successful one; exposed through getSyncException and
	 * kept across recreation.
	 */
	private Exception exception;

	@Override
	public Exception getSyncException() {
		return exception;
	}

	private void initTabsPager() {
		// An emission that arrives while not resumed leaves the pager as it is until a later
		// emission.
		if (!isResumed()) {
			return;
		}

		if (adapter == null) {
			adapter = new ClubPagerAdapter(getActivity(), getChildFragmentManager(), source, type, classType, isPersonal);
			pager.setAdapter(adapter);
			// Keeps two pages on each side of the current one alive in the ViewPager.
			pager.setOffscreenPageLimit(2);

			setupOnPageChangeListener();

			tabLayout.setupWithViewPager(pager);
			// The saved tab is applied only here, on first adapter creation, and not on later
			// refreshes.
			if (selectedPage >= 0) {
				pager.setCurrentItem(selectedPage);
			}
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	private void setupOnPageChangeListener() {
		ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                trackPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
		pager.addOnPageChangeListener(pageChangeListener);

		// The page shown at setup is tracked directly rather than through the listener.
		int currentSelected = pager.getCurrentItem();
		trackPageSelected(currentSelected);
	}

	/**
	 * Positions 0, 1 and 2 map to funnel events; any other position tracks nothing. For example,
	 * position 1 sends Find_A_Class_1_By_Instructor.
	 */
	private void trackPageSelected(int selectedPosition) {
		String eventName = null;

		switch (selectedPosition) {
			case 0:
				eventName = "Find_A_Class_1_By_Date";
				break;
			case 1:
				eventName = "Find_A_Class_1_By_Instructor";
				break;
			case 2:
				eventName = "Find_A_Class_1_By_Activity";
				break;
		}

		if (eventName != null) {
			TortevoApplication.getComponent().analyticsTracker().trackFunnelEvent(eventName);
		}
	}

	@Override
	public boolean backButtonWasPressed() {
		boolean handled = false;
		// Back presses go to the current page's fragment only if it implements BackCallbacks;
		// otherwise false is returned so the caller handles them.
		if (pager != null && adapter != null && adapter.getItem(pager.getCurrentItem()) instanceof BackCallbacks) {
			handled = ((BackCallbacks) adapter.getItem(pager.getCurrentItem())).backButtonWasPressed();
		}

		return handled;
	}

	protected void handleDataUpdateResult(TaskExecutionResult result) {
		// Error reporting through the activity happens only while the fragment is attached, but
		// the exception state is updated regardless.
		if (isAdded()) {
			((BaseActivity) getActivity()).handleNetworkAndGeneralErrors(result);
		}

		// On repeated failures the first exception object is kept; a generic one is created only
		// when none is held. Success clears it.
		if (result != TaskExecutionResult.SUCCESS) {
			Exception e = exception != null ? exception : new Exception();
			exception = e;
		} else {
			exception = null;
		}
	}

	/**
	 * loadFinished and loadStarted swap the pager and tabs with the progress bar; loadStarted is
	 * reached only while isDataDisplayed is false.
	 */
	protected void loadFinished() {
		progressBarLoading.setVisibility(View.GONE);
		pager.setVisibility(View.VISIBLE);
		tabLayout.setVisibility(View.VISIBLE);
	}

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
	public GroupXClassesCache provideGroupXData() {
		if (groupExData == null) {
			groupExData = new GroupXClassesCache.Builder()
					.setTimeline(new ArrayList<GroupXClass>())
					.build();
		}

		return groupExData;
	}

	@Override
	public void syncData(boolean forceSync) {
		// forceSync is passed to TaskLauncher; onResume passes false, while the favourite toggle
		// and load-more pass true.
		TaskLauncher.initTask(getActivity(),
				new LoadGroupXClassesTask(clubUuid, classType, groupXStartTimeUseCase), forceSync).launch();
	}

	@Override
	public AllowedOptions getAllowedOptions() {
		// Fetched once and cached; if the DAO returns null, the lookup is repeated on the next
		// call.
		if (allowedOptions == null) {
			allowedOptions = allowedOptionsDAO.getForClubOrBrand(clubUuid);
		}
		return allowedOptions;
	}

	@Override
	public void onLoadMoreRequested() {
		// groupExData must already be set by an emission or by provideGroupXData, since
		// getNextInterval(28) is called on it directly.
		TaskLauncher.initTask(getActivity(),
						new LoadMoreGroupXClassesTask(clubUuid, classType, groupExData.getNextInterval(28)), true)
				.launch();
	}

	/**
	 * Registered in onResume and unregistered in onPause; the handlers run on the main thread, so
	 * they can touch views and flags directly.
	 */
	private final EventBusListener[] eventBusListeners = new EventBusListener[]{
			new LoadGroupXClassesTask.Listener() {
				@Override
				public void onEventMainThread(LoadGroupXClassesTask.StartedEvent event) {
					if(!isDataDisplayed) loadStarted();
				}

				@Override
				public void onEventMainThread(LoadGroupXClassesTask.FinishedEvent event) {
					// Removing the sticky event keeps a later registration from receiving this
					// finished event again.
					EventBusManager.getInstance().removeStickyEvent(event);
					loadFinished();
					handleDataUpdateResult(event.getTaskExecutionResult());
					// After the first finished event, later started events leave the current
					// content visible instead of showing the progress bar.
					isDataDisplayed = true;
				}
			},
			new FavouriteCompanyTask.Listener() {
				@Override
				public void onEventMainThread(FavouriteCompanyTask.StartedEvent event) {
					// Favourite events for other clubs are ignored.
					if (clubUuid.equals(event.clubUuid)) {
						isFavoriteInProgress = true;
						getActivity().supportInvalidateOptionsMenu();
					}
				}

				@Override
				public void onEventMainThread(FavouriteCompanyTask.FinishedEvent event) {
					if (clubUuid.equals(event.clubUuid)) {
						isFavoriteInProgress = false;
						getActivity().supportInvalidateOptionsMenu();
					}
				}
			}
	};
	/**
	 * Flag is tells if we should show "in progress" icon in action menu bar or not
	 */
	private boolean isFavoriteInProgress = false;
	/**
	 * Flag that tells if data is displayed or not
	 */
	private boolean isDataDisplayed = false;

	/**
	 * Data subscription
	 */
	private Subscription classesSubscription = new EmptySubscription();
}
