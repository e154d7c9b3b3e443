/*
 * Supplies the activity levels fragment's objects. The fragment itself serves as its navigation
 * and as its workouts-history container, and the intents factory creates the history fragment. The
 * adapter is built once per screen scope. One activity feature is picked from the list of all
 * activity features. The share use case is built around that feature with a LayoutToJpegUseCase,
 * the brand config and the stored user level.
 */
package com.tortevo.mobile.activity.activity_levels

import android.content.Context
import androidx.fragment.app.Fragment
import com.tortevo.mobile.activity.IActivityFeature
import com.tortevo.mobile.activity.activity_levels.adapter.ActivityLevelsAdapter
import com.tortevo.mobile.activity.activity_levels.adapter.IActivityLevelsAdapter
import com.tortevo.mobile.activity.activity_levels.navigation.IActivityLevelsNavigation
import com.tortevo.mobile.activity.activity_levels.usecase.ActivityLevelsUseCase
import com.tortevo.mobile.activity.activity_levels.usecase.IActivityLevelsUseCase
import com.tortevo.mobile.activity.activity_levels.view.ActivityLevelsView
import com.tortevo.mobile.activity.activity_levels.view.IWorkoutsHistoryViewContainer
import com.tortevo.mobile.activity.client.dto.ActivityLevelDTO
import com.tortevo.mobile.activity.di.ActivityFeatureWasShown
import com.tortevo.mobile.activity.di.UserActivityLevel
import com.tortevo.mobile.activity.home.usecase.IShareActivityLevelUseCase
import com.tortevo.mobile.activity.home.usecase.ShareActivityLevelUseCase
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.dashboard.navigation.IDashboard3Screen
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.utils.LayoutToJpegUseCase
import dagger.Module
import dagger.Provides

/**
 * The activity levels page's graph: the page is its navigation and the holder of the workouts history (the latest
 * workouts' list, as TortevoIntentFactory.activityLevelsWorkoutsHistoryFragment gives it); inside the dashboard the
 * adapter leaves out the hint towards gold.
 */
@Module
class ActivityLevelsModule : BaseFragmentFeatureModule<ActivityLevelsFragment>() {

    @Provides
    fun provideNavigation(fragment: ActivityLevelsFragment): IActivityLevelsNavigation = fragment

    @Provides
    fun provideWorkoutsHistoryContainer(fragment: ActivityLevelsFragment): IWorkoutsHistoryViewContainer = fragment

    /**
     * Unscoped, so each injection calls the factory again.
     */
    @Provides
    fun provideWorkoutsHistoryFragment(intentsFactory: ITortevoIntentsFactory): Fragment =
        intentsFactory.activityLevelsWorkoutsHistoryFragment()

    @Provides
    fun provideUseCase(useCase: ActivityLevelsUseCase): IActivityLevelsUseCase = useCase

    /**
     * ScreenScope keeps one adapter per screen injector. The last argument is true when the
     * fragment's activity implements IDashboard3Screen; requireActivity throws if the fragment has
     * no activity at injection time.
     */
    @Provides
    @ScreenScope
    fun provideAdapter(
        fragment: ActivityLevelsFragment,
        view: ActivityLevelsView,
        context: Context,
        @ActivityFeatureWasShown activityFeatureWasShown: IPreference<Boolean>
    ): IActivityLevelsAdapter =
        ActivityLevelsAdapter(view, context, activityFeatureWasShown, fragment.requireActivity() is IDashboard3Screen)

    @Provides
    fun provideActivityFeature(activityFeatures: @JvmSuppressWildcards MutableList<IActivityFeature>): IActivityFeature? =
        activityFeatures.firstOrNull { it.activityItems?.any { item -> item.id == "myActivity" } == true }
            ?: activityFeatures.firstOrNull()

    /**
     * The JPEG use case is created here directly, a new one each time this is provided.
     */
    @Provides
    fun provideShareUseCase(
        context: Context,
        systemUtils: ISystemUtils,
        activityFeature: IActivityFeature?,
        brandConfig: IBrandConfig,
        @UserActivityLevel userActivityLevel: IPreference<ActivityLevelDTO>
    ): IShareActivityLevelUseCase =
        ShareActivityLevelUseCase(context, LayoutToJpegUseCase(systemUtils), activityFeature, brandConfig, userActivityLevel)
}
