/*
 * Dagger module that wires the workouts history list screen. It turns the fragment's argument
 * bundle into presenter arguments and binds interfaces to the concrete presenter, fragment, use
 * cases and data adapter. It also builds two parallel adapter setups, qualified "weekly" and
 * "monthly". Each setup caches one list adapter per screen scope, and that setup's interface
 * binding and swipe/drag callback both depend on the cached adapter, so they act on the same
 * object. Every provider is open, so a subclass module can override any of them.
 */
package com.tortevo.mobile.advanced_workouts.history.list

import com.tortevo.mobile.advanced_workouts.activity_levels_onboarding.model.ActivityLevelsOnboarding
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryDataAdapter
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryDataAdapterArgs
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryListAdapter
import com.tortevo.mobile.advanced_workouts.history.list.adapter.IAdvancedWorkoutsHistoryListAdapter
import com.tortevo.mobile.advanced_workouts.history.list.listeners.IAdvancedWorkoutsHistoryListActionsListener
import com.tortevo.mobile.advanced_workouts.history.list.navigation.IAdvancedWorkoutsHistoryListNavigation
import com.tortevo.mobile.advanced_workouts.history.list.presenter.AdvancedWorkoutsHistoryListPresenter
import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.AdvancedWorkoutsRemoveOfflineUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.IAdvancedWorkoutsHistoryListUseCase
import com.tortevo.mobile.advanced_workouts.history.list.usecases.IAdvancedWorkoutsRemoveOfflineUseCase
import com.tortevo.mobile.advanced_workouts.history.list.viewmodel.AdvancedWorkoutsHistoryListViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
open class AdvancedWorkoutsHistoryListModule : BaseFragmentFeatureModule<AdvancedWorkoutsHistoryListFragment>() {

	/**
	 * If the fragment has no argument bundle, the pending-offline flag falls back to false and the
	 * onboarding model to null. A bundle that lacks either key gives the same fallback for that
	 * value.
	 */
	@Provides
	open fun providePresenterArguments(fragment: AdvancedWorkoutsHistoryListFragment): AdvancedWorkoutsHistoryListPresenter.Arguments =
			with(fragment.arguments) {
				AdvancedWorkoutsHistoryListPresenter.Arguments(
						this?.getBoolean("PARAM_PENDING_OFFLINE_EXERCISE") ?: false,
						this?.getParcelable<ActivityLevelsOnboarding>("PARAM_ACTIVITY_LEVELS_ONBOARDING"),
				)
			}

	/**
	 * The presenter itself serves as the actions listener, so view events go straight to it.
	 */
	@Provides
	open fun provideActionsListener(presenter: AdvancedWorkoutsHistoryListPresenter): IAdvancedWorkoutsHistoryListActionsListener = presenter

	/**
	 * The fragment implements the navigation interface and is handed out as itself.
	 */
	@Provides
	open fun provideNavigation(fragment: AdvancedWorkoutsHistoryListFragment): IAdvancedWorkoutsHistoryListNavigation = fragment

	@Provides
	open fun provideOfflineUseCase(useCase: AdvancedWorkoutsRemoveOfflineUseCase): IAdvancedWorkoutsRemoveOfflineUseCase = useCase

	@Provides
	open fun provideUseCase(useCase: AdvancedWorkoutsHistoryListUseCase): IAdvancedWorkoutsHistoryListUseCase = useCase

	@Provides
	open fun provideDataAdapter(adapter: AdvancedWorkoutsHistoryDataAdapter): Adapter<AdvancedWorkoutsHistoryDataAdapterArgs, AdvancedWorkoutsHistoryListViewModel> = adapter

	/**
	 * This provider is unscoped, so each swipe/drag callback gets its own Arguments instance with
	 * the same two flags.
	 */
	@Provides
	open fun provideSwipeDragHelperArgs(): SwipeDragItemHelperCallback.Arguments =
		SwipeDragItemHelperCallback.Arguments(true, false)

	/**
	 * Built from the weekly-qualified adapter, so swipe and drag events reach the same instance
	 * that the weekly interface binding exposes.
	 */
	@Provides
	@ScreenScope
	@Named("weekly")
	open fun provideWeeklySwipeDragItemHelperCallback(context: Context, arguments: SwipeDragItemHelperCallback.Arguments, @Named("weekly") adapter: AdvancedWorkoutsHistoryListAdapter): SwipeDragItemHelperCallback =
		SwipeDragItemHelperCallback(context, arguments, adapter)

	@Provides
	@ScreenScope
	@Named("weekly")
	open fun provideWeeklyIHistoryListAdapter(@Named("weekly") adapter: AdvancedWorkoutsHistoryListAdapter): IAdvancedWorkoutsHistoryListAdapter = adapter

	/**
	 * Takes the unqualified adapter and caches it under the weekly name for the screen scope; the
	 * weekly interface and callback providers both depend on this binding.
	 */
	@Provides
	@ScreenScope
	@Named("weekly")
	open fun provideWeeklyHistoryListAdapter(adapter: AdvancedWorkoutsHistoryListAdapter): AdvancedWorkoutsHistoryListAdapter = adapter

	@Provides
	@ScreenScope
	@Named("monthly")
	open fun provideMonthlySwipeDragItemHelperCallback(context: Context, arguments: SwipeDragItemHelperCallback.Arguments, @Named("monthly") adapter: AdvancedWorkoutsHistoryListAdapter): SwipeDragItemHelperCallback =
		SwipeDragItemHelperCallback(context, arguments, adapter)

	@Provides
	@ScreenScope
	@Named("monthly")
	open fun provideMonthlyIHistoryListAdapter(@Named("monthly") adapter: AdvancedWorkoutsHistoryListAdapter): IAdvancedWorkoutsHistoryListAdapter = adapter

	/**
	 * Mirrors the weekly provider; the monthly name keeps a separate cached binding, so monthly
	 * consumers share their own instance.
	 */
	@Provides
	@ScreenScope
	@Named("monthly")
	open fun provideMonthlyHistoryListAdapter(adapter: AdvancedWorkoutsHistoryListAdapter): AdvancedWorkoutsHistoryListAdapter = adapter

}
