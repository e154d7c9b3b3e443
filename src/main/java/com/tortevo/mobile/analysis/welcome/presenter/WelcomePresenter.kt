package com.tortevo.mobile.analysis.welcome.presenter

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.di.ShouldShowAnalysisWelcome
import com.tortevo.mobile.analysis.extensions.isMale
import com.tortevo.mobile.analysis.layers.view_module.getMaleOrFemaleDrawable
import com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel
import com.tortevo.mobile.analysis.overview.widget.OverviewBioAgeCircle
import com.tortevo.mobile.analysis.usecase.ILayersUseCase
import com.tortevo.mobile.analysis.welcome.navigation.IWelcomeNavigation
import com.tortevo.mobile.analysis.welcome.view.IWelcomeView
import com.tortevo.mobile.analysis.welcome.viewmodel.WelcomeViewModel
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Plays the welcome once: the person appears, then the muscle, cardio and metabolic layers each with its card, then
 * the bio-age circle; at its end, or when skipped, the welcome is marked as seen and the analysis opens.
 */
@ScreenScope
class WelcomePresenter @Inject constructor(
    private val context: Context,
    private val navigation: IWelcomeNavigation,
    private val userProfileRepo: IUserProfileModularizedRepository,
    private val layersUseCase: ILayersUseCase,
    @ShouldShowAnalysisWelcome private val shouldShowWelcome: IPreference<Boolean>
) : BasePresenter<IWelcomeView>(), IWelcomeActionListener {

    private var isStarted = false
    private var isFinished = false

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        if (isStarted) return
        isStarted = true
        view.displayData(WelcomeViewModel(
            isMale = userProfileRepo.isMale(),
            personDrawable = getMaleOrFemaleDrawable(context, userProfileRepo, "base"),
            musclesDrawable = getMaleOrFemaleDrawable(context, userProfileRepo, "muscles"),
            cardioGifRes = R.raw.analysis_welcome_cardio,
            metabolicGifRes = R.raw.analysis_welcome_metabolic,
            firstCardViewModel = card("muscle"),
            secondCardViewModel = card("cardio"),
            thirdCardViewModel = card("metabolic"),
            bioAgeCircleArgs = OverviewBioAgeCircle.Args("?", "", context.getString(R.string.bio_age)),
            shouldCardsBeCentered = layersUseCase.getLayerCategories().size < LAYERS_SHOWN
        ))
        view.showPerson()
    }

    private fun card(layer: String) = ItemCardOverviewViewModel(
        layersUseCase.getLayerTitle(layer), "?", layersUseCase.getLayerIcon(layer), false, "", null
    )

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
    }
}
