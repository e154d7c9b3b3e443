/*
 * Builds the two parts of a share action for the user's stored activity level: a JPEG image Uri
 * and a localized message. Both read the level from the UserActivityLevel preference at call time,
 * so each call reflects whatever is stored then. The image path inflates a data-bound layout off
 * screen and fills it with a view model and a row of level icons. It then measures and lays out
 * the view by hand and passes it to the JPEG converter. The text path prefers feature-supplied
 * sharing text with placeholder keys substituted and falls back to formatted string resources.
 */
package com.tortevo.mobile.activity.home.usecase

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.tortevo.mobile.activity.BR
import com.tortevo.mobile.activity.IActivityFeature
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.dto.ActivityLevelDTO
import com.tortevo.mobile.activity.databinding.ViewActivityShareBinding
import com.tortevo.mobile.activity.di.UserActivityLevel
import com.tortevo.mobile.activity.home.viewmodel.ShareActivityLevelViewModel
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.utils.ILayoutToJpegUseCase

@ScreenScope
class ShareActivityLevelUseCase(
    private val context: @JvmSuppressWildcards Context,
    private val layoutToJpegUseCase: ILayoutToJpegUseCase,
    private val activityFeature: @JvmSuppressWildcards IActivityFeature?,
    private val brandConfig: @JvmSuppressWildcards IBrandConfig,
    @UserActivityLevel private val userActivityLevel: IPreference<ActivityLevelDTO>,
) : IShareActivityLevelUseCase {

    /**
     * Computed on first use and kept for the object's lifetime; null when the feature itself is
     * null, which sends every flow to its string-resource fallback.
     */
    private val sharingText by lazy { activityFeature?.socialSharingText() }
    private val brandName by lazy { brandConfig.brandName() }
    /**
     * The order here is the left-to-right order of indicators in the shared image; the drawables
     * are loaded once and reused by every later share.
     */
    private val activityLevels by lazy {
        listOf(
            LevelIcon("wood", ContextCompat.getDrawable(context, R.drawable.ic_level_wood)),
            LevelIcon("bronze", ContextCompat.getDrawable(context, R.drawable.ic_level_bronze)),
            LevelIcon("silver", ContextCompat.getDrawable(context, R.drawable.ic_level_silver)),
            LevelIcon("gold", ContextCompat.getDrawable(context, R.drawable.ic_level_gold)),
            LevelIcon("platinum", ContextCompat.getDrawable(context, R.drawable.ic_level_platinum)),
            LevelIcon("diamond", ContextCompat.getDrawable(context, R.drawable.ic_level_diamond))
        )
    }

    /**
     * A new view is built on each call, so a changed level preference shows up in the next image.
     */
    override fun getShareImageUri(): Uri? = layoutToJpegUseCase.convertLayoutToJpeg(context, initShareView())

    /**
     * Each branch tries the feature text, then its localization, then key substitution; a null at
     * any step falls back to the resource string formatted with the level name and brand name.
     */
    override fun getShareLocalizedText(flow: SharingFlow): String = when (flow) {
        SharingFlow.LEVEL_UPGRADED -> sharingText?.levelUpgradedText
            ?.getLocalizedValue(context)
            ?.replaceKeys()
            ?: context.getString(R.string.share_activity_level_upgraded_S_S, getLevelName(), brandName)
        SharingFlow.LEVEL_MAINTAINED -> sharingText?.levelMaintainedText
            ?.getLocalizedValue(context)
            ?.replaceKeys()
            ?: context.getString(R.string.share_activity_level_maintained_S_S, getLevelName(), brandName)
        SharingFlow.CURRENT_LEVEL -> sharingText?.defaultText
            ?.getLocalizedValue(context)
            ?.replaceKeys()
            ?: context.getString(R.string.share_activity_level_S_S, getLevelName(), brandName)
    }

    /**
     * Replaces every occurrence of each key, level first, so "Reached activity_level at
     * brand_name" gets the localized level name and the brand name in place of the two keys.
     */
    private fun String.replaceKeys(): String = replace("activity_level", getLevelName()).replace("brand_name", brandConfig.brandName())

    /**
     * A null preference value, a null level or any key not listed here maps to the
     * mission_impossible string.
     */
    private fun getLevelName(): String = when (userActivityLevel.get()?.level) {
        "wood" -> getString(R.string.wood)
        "bronze" -> getString(R.string.bronze)
        "silver" -> getString(R.string.silver)
        "gold" -> getString(R.string.gold)
        "platinum" -> getString(R.string.platinum)
        "diamond" -> getString(R.string.diamond)
        else -> getString(R.string.mission_impossible)
    }

    private fun getShareActivityLevelViewModel(): ShareActivityLevelViewModel {
        val icon: Int
        val levelValue: String
        // For example, a stored "gold" gives the gold icon and a label joined from the level
        // string, " 4: " and the gold name, such as "Level 4: Gold"; unknown or null levels get no
        // number.
        when (userActivityLevel.get()?.level) {
            "wood" -> {
                icon = R.drawable.ic_level_wood
                levelValue = context.getString(R.string.level) + " 1: " + context.getString(R.string.wood)
            }
            "bronze" -> {
                icon = R.drawable.ic_level_bronze
                levelValue = context.getString(R.string.level) + " 2: " + context.getString(R.string.bronze)
            }
            "silver" -> {
                icon = R.drawable.ic_level_silver
                levelValue = context.getString(R.string.level) + " 3: " + context.getString(R.string.silver)
            }
            "gold" -> {
                icon = R.drawable.ic_level_gold
                levelValue = context.getString(R.string.level) + " 4: " + context.getString(R.string.gold)
            }
            "platinum" -> {
                icon = R.drawable.ic_level_platinum
                levelValue = context.getString(R.string.level) + " 5: " + context.getString(R.string.platinum)
            }
            "diamond" -> {
                icon = R.drawable.ic_level_diamond
                levelValue = context.getString(R.string.level) + " 6: " + context.getString(R.string.diamond)
            }
            else -> {
                icon = R.drawable.ic_level_mission_impossible
                levelValue = context.getString(R.string.mission_impossible)
            }
        }
        return ShareActivityLevelViewModel(
            ContextCompat.getDrawable(context, icon),
            levelValue,
        )
    }

    private fun getString(stringResId: Int): String = context.getString(stringResId)

    private fun initShareView(): ViewGroup {
        // Inflated with no parent, so the view is never attached to a window and has no size until
        // it is measured below.
        val binding = DataBindingUtil.inflate<ViewActivityShareBinding>(LayoutInflater.from(context), R.layout.view_activity_share, null, false)
        binding.setVariable(BR.viewModel, getShareActivityLevelViewModel())
        // Applies the view model immediately rather than on a later frame, because the view is
        // turned into an image before any frame runs.
        binding.executePendingBindings()

        addLevelIndicatorViews(binding)

        val shareView = binding.root as ConstraintLayout
        // UNSPECIFIED lets the layout take its natural size; without this measure and layout pass
        // the width and height stay zero.
        shareView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)

        return shareView
    }

    private fun addLevelIndicatorViews(binding: ViewActivityShareBinding) {
        val currentLevelType = userActivityLevel.get()?.level
        // Empties the container so it holds only the indicators added below.
        binding.llLevelsContainer.removeAllViews()
        val layoutInflater = LayoutInflater.from(context)

        for (activityLevel in activityLevels) {
            val indicatorView = layoutInflater.inflate(R.layout.view_share_activity_level_item, binding.llLevelsContainer, false) as ImageView
            // The icon whose key equals the stored level is fully opaque and the rest are at half
            // opacity; with a null level all six are dimmed.
            indicatorView.alpha = if (activityLevel.levelType == currentLevelType) 1f else 0.5f
            indicatorView.setImageDrawable(activityLevel.levelIcon)
            binding.llLevelsContainer.addView(indicatorView)
        }
    }
}
