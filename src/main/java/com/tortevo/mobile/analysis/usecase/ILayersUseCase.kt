package com.tortevo.mobile.analysis.usecase

import android.graphics.drawable.Drawable
import com.tortevo.mobile.analysis.model.OverviewPageType

/**
 * The analysis layers (categories) shown, with their page, icon and title.
 */
interface ILayersUseCase {
    fun getLayerType(code: String): OverviewPageType
    fun getLayerCategories(): List<String>
    fun getLayerIcon(code: String): Drawable?
    fun getLayerTitle(code: String): String
}
