package com.tortevo.mobile.analysis.welcome.viewmodel

import android.graphics.drawable.Drawable
import androidx.annotation.RawRes
import com.tortevo.mobile.analysis.overview.viewmodel.ItemCardOverviewViewModel
import com.tortevo.mobile.analysis.overview.widget.OverviewBioAgeCircle

/**
 * The welcome animation: the person, the muscle layer and the cardio and metabolic animations shown over it, the
 * three layer cards that come in one after the other, and the bio-age circle it ends on.
 */
class WelcomeViewModel(
    val isMale: Boolean,
    val personDrawable: Drawable?,
    val musclesDrawable: Drawable?,
    @RawRes val cardioGifRes: Int,
    @RawRes val metabolicGifRes: Int,
    val firstCardViewModel: ItemCardOverviewViewModel,
    val secondCardViewModel: ItemCardOverviewViewModel,
    val thirdCardViewModel: ItemCardOverviewViewModel,
    val bioAgeCircleArgs: OverviewBioAgeCircle.Args,
    val shouldCardsBeCentered: Boolean
)
