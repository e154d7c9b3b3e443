/*
 * Registers with dagger.android one subcomponent per analysis activity or fragment, plus one for
 * RefreshBioAgeWorker.Refresh. It also brings AnalysisDataModule into whatever component installs
 * this module. For each @ContributesAndroidInjector method, Dagger creates a subcomponent for the
 * return type and installs the listed modules in it. When that object is injected through
 * dagger.android, its @Inject members come from that subcomponent plus everything the parent
 * component provides. Screens with no modules listed see only the parent's bindings.
 */
package com.tortevo.mobile.analysis.di

import com.tortevo.mobile.analysis.cardio.AnalysisCardioActivity
import com.tortevo.mobile.analysis.cardio.AnalysisCardioModule
import com.tortevo.mobile.analysis.dashboard.AnalysisDashboardWidget
import com.tortevo.mobile.analysis.dashboard.AnalysisDashboardWidgetModule
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueActivity
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueModule
import com.tortevo.mobile.analysis.historical_view.details_activity.AnalysisDetailsActivity
import com.tortevo.mobile.analysis.home.AnalysisHomeActivity
import com.tortevo.mobile.analysis.metabolic.AnalysisMetabolicActivity
import com.tortevo.mobile.analysis.metabolic.AnalysisMetabolicModule
import com.tortevo.mobile.analysis.muscle_health.AnalysisMuscleHealthActivity
import com.tortevo.mobile.analysis.muscles.AnalysisMusclesActivity
import com.tortevo.mobile.analysis.muscles.AnalysisMusclesModule
import com.tortevo.mobile.analysis.select_exersice.AnalysisSelectExerciseListActivity
import com.tortevo.mobile.analysis.welcome.WelcomeActivity
import com.tortevo.mobile.analysis.welcome.WelcomeModule
import com.tortevo.mobile.analysis.category_details.CategoryDetailsActivity
import com.tortevo.mobile.analysis.category_details.CategoryDetailsModule
import com.tortevo.mobile.analysis.intro_screen.AnalysisIntroScreenFragment
import com.tortevo.mobile.analysis.intro_screen.AnalysisIntroScreenModule
import com.tortevo.mobile.analysis.overview.AnalysisOverviewFragment
import com.tortevo.mobile.analysis.overview.AnalysisOverviewModule
import com.tortevo.mobile.analysis.profile_update_request.ProfileUpdateRequestModule
import com.tortevo.mobile.analysis.usecase.RefreshBioAgeWorker
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The body analysis screens' injectors and the bio-age refresh's (for the app's component). */
@Module(includes = [AnalysisDataModule::class])
interface AnalysisBindingModule {

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisHomeActivity(): AnalysisHomeActivity

    /**
     * Listing AnalysisScreenModule next to the screen's own module gives this graph the layers use
     * case, the add-new-value launcher and the four interface bindings of its Declarations.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [AnalysisDashboardWidgetModule::class, AnalysisScreenModule::class])
    fun bindAnalysisDashboardWidget(): AnalysisDashboardWidget

    @ScreenScope
    @ContributesAndroidInjector(modules = [AnalysisMetabolicModule::class, AnalysisScreenModule::class])
    fun bindAnalysisMetabolicActivity(): AnalysisMetabolicActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [AnalysisAddNewValueModule::class, AnalysisScreenModule::class])
    fun bindAnalysisAddNewValueActivity(): AnalysisAddNewValueActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisDetailsActivity(): AnalysisDetailsActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [AnalysisCardioModule::class, AnalysisScreenModule::class])
    fun bindAnalysisCardioActivity(): AnalysisCardioActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [AnalysisMusclesModule::class, AnalysisScreenModule::class])
    fun bindAnalysisMusclesActivity(): AnalysisMusclesActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisMuscleHealthActivity(): AnalysisMuscleHealthActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindAnalysisSelectExerciseListActivity(): AnalysisSelectExerciseListActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [WelcomeModule::class, AnalysisScreenModule::class])
    fun bindWelcomeActivity(): WelcomeActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [AnalysisOverviewModule::class, AnalysisScreenModule::class])
    fun bindAnalysisOverviewFragment(): AnalysisOverviewFragment

    /**
     * The intro screen is the one graph in this module that also installs
     * ProfileUpdateRequestModule.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [AnalysisIntroScreenModule::class, ProfileUpdateRequestModule::class, AnalysisScreenModule::class])
    fun bindAnalysisIntroScreenFragment(): AnalysisIntroScreenFragment

    /**
     * No AnalysisScreenModule is installed here, so its bindings reach CategoryDetailsActivity
     * only if the parent component has them.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [CategoryDetailsModule::class])
    fun bindCategoryDetailsActivity(): CategoryDetailsActivity

    @ContributesAndroidInjector(modules = [RefreshBioAgeWorker.RefreshModule::class, AnalysisScreenModule.Declarations::class])
    fun bindRefreshBioAge(): RefreshBioAgeWorker.Refresh
}
