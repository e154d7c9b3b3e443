/*
 * Wires the activity home screen for Dagger: the activity itself serves as navigation and toolbar
 * container, and the view and presenter are bound to their interfaces. The launch intent's
 * screen-type extra is read separately by provideActivityFeature and provideTabs, so the chosen
 * feature's items also supply the tab titles and order. The two ActivityResultUseCase providers
 * start eGym linking and the onboarding screen for a result, each built with its own name constant
 * from the companion.
 */
package com.tortevo.mobile.activity.home

import android.app.Activity
import android.content.Context
import com.tortevo.mobile.activity.IActivityFeature
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.activity_levels.ActivityLevelsFragment
import com.tortevo.mobile.activity.gym_ranking.GymRankingFragment
import com.tortevo.mobile.activity.home.ActivityHomeActivity.Companion.PARAM_ACTIVITY_SCREEN_TYPE
import com.tortevo.mobile.activity.home.navigation.IActivityHomeNavigation
import com.tortevo.mobile.activity.home.presenter.ActivityHomePresenter
import com.tortevo.mobile.activity.home.presenter.IActivityHomeActionListener
import com.tortevo.mobile.activity.home.usecase.ActivityLevelsLocalizationsUseCase
import com.tortevo.mobile.activity.home.usecase.IActivityLevelsLocalizationsUseCase
import com.tortevo.mobile.activity.home.view.ActivityHomeTab
import com.tortevo.mobile.activity.home.view.IActivityHomeView
import com.tortevo.mobile.activity.home.view.ActivityHomeView
import com.tortevo.mobile.activity.home.view.IToolbarViewContainer
import com.tortevo.mobile.activity.onboarding.OnboardingActivity
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.egym.EgymAuthLinkingArgs
import com.tortevo.mobile.egym.utils.EGymAuthUseCase
import com.tortevo.mobile.egym.utils.IEGymAuthUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides

/**
 * The activity home screen's graph: the screen is its navigation and toolbar, the launch intent's screen type
 * (empty for the tabbed screen) picks the pages, eGym linking and the onboarding are started for a result.
 */
@Module
class ActivityHomeModule : BaseActivityFeatureModule<ActivityHomeActivity>() {

    /**
     * ActivityHomeActivity implements the navigation interface, so navigation calls go straight to
     * the hosting activity.
     */
    @Provides
    fun provideNavigation(activity: ActivityHomeActivity): IActivityHomeNavigation = activity

    /**
     * The toolbar container is the same activity instance as the navigation.
     */
    @Provides
    fun provideToolbarViewContainer(activity: ActivityHomeActivity): IToolbarViewContainer = activity

    @Provides
    fun provideView(view: ActivityHomeView): IActivityHomeView = view

    @Provides
    fun provideActionListener(presenter: ActivityHomePresenter): IActivityHomeActionListener = presenter

    /**
     * A missing extra becomes an empty string, so this String binding is never null.
     */
    @Provides
    fun provideActivityScreenType(activity: ActivityHomeActivity): String =
        activity.intent.getStringExtra(PARAM_ACTIVITY_SCREEN_TYPE) ?: ""

    @Provides
    fun provideEvents(): Array<out AnalyticsEvent> = emptyArray()

    @Provides
    fun provideEGymAuthUseCase(useCase: EGymAuthUseCase): IEGymAuthUseCase = useCase

    /**
     * Screen-scoped, so every injection within one screen component gets the same localizations
     * use case.
     */
    @Provides
    @ScreenScope
    fun provideLocalizationsUseCase(context: Context): IActivityLevelsLocalizationsUseCase =
        ActivityLevelsLocalizationsUseCase(context)

    /** With a screen type, the activity feature that has that item; otherwise the first activity feature. */
    @Provides
    fun provideActivityFeature(activityFeatures: @JvmSuppressWildcards MutableList<IActivityFeature>, activity: ActivityHomeActivity): IActivityFeature? {
        // Reads the extra itself rather than the provided String, so a missing and an empty extra
        // both take the fallback below.
        val screenType = activity.intent.getStringExtra(PARAM_ACTIVITY_SCREEN_TYPE)
        if (!screenType.isNullOrEmpty()) {
            // For example, screen type "gymRanking" picks the first feature with an item whose id
            // is "gymRanking". If no feature has such an item, the first feature is used. An empty
            // list gives null.
            return activityFeatures.firstOrNull { it.activityItems?.any { item -> item.id == screenType } == true }
                ?: activityFeatures.firstOrNull()
        }
        return activityFeatures.firstOrNull()
    }

    /**
     * The pages: the one the screen type names (as a single screen), else the feature's items in their order,
     * else both (activity levels, then gym ranking).
     */
    @Provides
    fun provideTabs(
        activity: ActivityHomeActivity,
        activityFeature: IActivityFeature?,
        localizationsUseCase: IActivityLevelsLocalizationsUseCase
    ): @JvmSuppressWildcards List<ActivityHomeTab> {
        val screenType = activity.intent.getStringExtra(PARAM_ACTIVITY_SCREEN_TYPE)
        // Only the two known page ids are kept, in the feature's order. Any other item is dropped,
        // and a null feature gives an empty list.
        val items = activityFeature?.activityItems.orEmpty().filter { it.id == MY_ACTIVITY || it.id == GYM_RANKING }
        val ids = when {
            // Any non-empty screen type other than "myActivity" yields the gym ranking page, so
            // "foo" gives one gymRanking tab.
            !screenType.isNullOrEmpty() -> listOf(if (screenType == MY_ACTIVITY) MY_ACTIVITY else GYM_RANKING)
            items.isNotEmpty() -> items.map { it.id }
            else -> listOf(MY_ACTIVITY, GYM_RANKING)
        }
        // True only when exactly one page is built; each fragment's newInstance receives it.
        val single = ids.size == 1
        return ids.map { id ->
            val title = localizationsUseCase.getLocalizedTitle(items.firstOrNull { it.id == id })
            if (id == MY_ACTIVITY) {
                // A null or empty localized title falls back to the string resource. The fragment
                // is made only when the tab's lambda is called.
                ActivityHomeTab(id, title.orEmpty().ifEmpty { activity.getString(R.string.my_activity) }) {
                    ActivityLevelsFragment.newInstance(single)
                }
            } else {
                ActivityHomeTab(id, title.orEmpty().ifEmpty { activity.getString(R.string.gym_ranking) }) {
                    GymRankingFragment.newInstance(single)
                }
            }
        }
    }

    /** Links the eGym account (the linking screen for a result); true when it ended with RESULT_OK. */
    @Provides
    fun provideEGymAuthLinkingUseCase(
        shadowActivityResult: ShadowActivityResult,
        intentsFactory: ITortevoIntentsFactory
    ): ActivityResultUseCase<String?, Boolean> =
        object : ActivityResultUseCase<String?, Boolean>(EGYM_LINKING, shadowActivityResult) {
            // The model is ignored; the intent always carries default EgymAuthLinkingArgs.
            override fun convertModelToIntent(model: String?) = intentsFactory.eGymAuthLinkingIntent(EgymAuthLinkingArgs())
            // Any other code, including a cancelled linking, gives false.
            override fun convertResult(result: ShadowActivityResult.ActivityResult): Boolean =
                result.resultCode == Activity.RESULT_OK
        }

    @Provides
    fun provideOnboardingUseCase(shadowActivityResult: ShadowActivityResult, context: Context): ActivityResultUseCase<Unit, Unit> =
        object : ActivityResultUseCase<Unit, Unit>(ONBOARDING, shadowActivityResult) {
            override fun convertModelToIntent(model: Unit?) = OnboardingActivity.createIntent(context)
            // The onboarding's result code is discarded; the caller learns only that the screen
            // returned.
            override fun convertResult(result: ShadowActivityResult.ActivityResult) = Unit
        }

    companion object {
        /**
         * These ids are compared with item ids and the screen-type extra. The dashboard widgets
         * pass the same literals when opening this screen.
         */
        private const val MY_ACTIVITY = "myActivity"
        private const val GYM_RANKING = "gymRanking"
        private const val EGYM_LINKING = "ActivityHomeEGymLinking"
        private const val ONBOARDING = "ActivityHomeOnboarding"
    }
}
