/*
 * Carries the recommendation's icon, period text and streak text.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.recommendation.viewmodel

import android.graphics.drawable.Drawable

data class ChallengeRecommendationViewModel(val icon: Drawable, val period: String, val streak: String)
