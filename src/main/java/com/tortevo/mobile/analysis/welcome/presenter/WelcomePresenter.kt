package com.tortevo.mobile.analysis.welcome.presenter

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.analysis.di.ShouldShowAnalysisWelcome
import com.tortevo.mobile.analysis.extensions.isMale
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.layers.view_module.getMaleOrFemaleDrawable
import com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel
import com.tortevo.mobile.analysis.overview.widget.OverviewBioAgeCircle
import com.tortevo.mobile.analysis.usecase.ILayersUseCase
import com.tortevo.mobile.analysis.welcome.navigation.IWelcomeNavigation
import com.tortevo.mobile.analysis.welcome.view.IWelcomeView
import com.tortevo.mobile.analysis.welcome.viewmodel.WelcomeViewModel
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Plays the welcome once: the person appears, then the muscle, cardio and metabolic layers each with its card counting
 * up to the member's age for that layer, then the bio-age circle with the member's bio age (all of the kept summary);
 * at its end, or when skipped, the welcome is marked as seen and the analysis opens.
 */
@ScreenScope
class WelcomePresenter @Inject constructor(
    private val context: Context,
    private val navigation: IWelcomeNavigation,
    private val userProfileRepo: IUserProfileModularizedRepository,
    private val layersUseCase: ILayersUseCase,
    private val bioAgeUseCase: IBioAgeUseCase,
    @ShouldShowAnalysisWelcome private val shouldShowWelcome: IPreference<Boolean>
) : BasePresenter<IWelcomeView>(), IWelcomeActionListener {

    private var isStarted = false
    private var isFinished = false
    private var subscription: Subscription = EmptySubscription()

    private val observer = object : UseCaseObserver<AnalysisBioAgeSummary> {
        override fun onData(data: AnalysisBioAgeSummary) = play(data)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        subscription = bioAgeUseCase.subscribeOnBioAgeUpdates(observer)
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        subscription.unsubscribe()
    }

    private fun play(summary: AnalysisBioAgeSummary) {
        if (isStarted) return
        val (muscleAge, cardioAge, metabolicAge, bioAge) = agesOf(summary) ?: return
        isStarted = true
        view.displayData(WelcomeViewModel(
            isMale = userProfileRepo.isMale(),
            personDrawable = getMaleOrFemaleDrawable(context, userProfileRepo, "base"),
            musclesDrawable = getMaleOrFemaleDrawable(context, userProfileRepo, "muscles"),
            cardioGifRes = R.raw.analysis_welcome_cardio,
            metabolicGifRes = R.raw.analysis_welcome_metabolic,
            firstCardViewModel = card("muscle", muscleAge),
            secondCardViewModel = card("cardio", cardioAge),
            thirdCardViewModel = card("metabolic", metabolicAge),
            bioAgeCircleArgs = OverviewBioAgeCircle.Args(bioAge, years(bioAge), context.getString(R.string.bio_age)),
            shouldCardsBeCentered = layersUseCase.getLayerCategories().size < LAYERS_SHOWN
        ))
        view.showPerson()
    }

    private fun card(layer: String, age: String) = ItemCardOverviewViewModel(
        layersUseCase.getLayerTitle(layer), age, layersUseCase.getLayerIcon(layer), false, years(age), null
    )

    // the unit the overview shows beside an age
    private fun years(age: String) = context.resources.getQuantityString(R.plurals.D_years_without_substitution, age.toInt())

    override fun onPersonAppeared() = view.showMusclesLayer()

    override fun musclesLayerCardAction() = view.showCardioLayer()

    override fun cardioCardAction() = view.showMetabolicLayer()

    override fun metabolicCardAction() = view.showRestOfAnimation()

    override fun whiteScreenFadeInEndAction() = finish()

    override fun onSkipAnimation() = finish()

    private fun finish() {
        if (isFinished) return
        isFinished = true
        shouldShowWelcome.set(false)
        navigation.goToAnalysis()
    }

    companion object {
        private const val LAYERS_SHOWN = 3

        /**
         * The member's ages the welcome counts up to: muscle, cardio and metabolic (its cards), then the total bio age;
         * null while the summary lacks one of them (the welcome then stays due).
         */
        fun agesOf(summary: AnalysisBioAgeSummary?): List<String>? =
            listOf(
                summary?.muscleDetails?.muscleBioAge,
                summary?.cardioDetails?.cardioAge,
                summary?.metabolicDetails?.metabolicAge,
                summary?.totalDetails?.totalBioAge
            ).map { it?.valueAsString ?: return null }
    }
}
