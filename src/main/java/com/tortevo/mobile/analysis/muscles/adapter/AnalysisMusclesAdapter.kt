/*
 * Turns the muscle analysis details and their per-region loading flags into one view model for the
 * muscles screen. getViewModel builds a headline muscle age layer, three region bubbles for upper
 * body, core and lower body, gender-specific drawables chosen through the user profile, and an
 * assistant message. The assistant message index is drawn once per adapter instance and passed on
 * every rebuild. A null details object leaves every value null, so the layer and the bubbles are
 * built only from the loading flags.
 */
package com.tortevo.mobile.analysis.muscles.adapter

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.IProgressValue
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.layers.view_module.AnalysisBubbleViewModel
import com.tortevo.mobile.analysis.layers.view_module.BioAgeLayerViewModel
import com.tortevo.mobile.analysis.layers.view_module.getLayerBioAgeText
import com.tortevo.mobile.analysis.layers.view_module.getLayerLastUpdatedText
import com.tortevo.mobile.analysis.layers.view_module.getMaleOrFemaleDrawable
import com.tortevo.mobile.analysis.layers.view_module.getUnitText
import com.tortevo.mobile.analysis.layers.view_module.orDash
import com.tortevo.mobile.analysis.muscles.view.AnalysisMusclesView
import com.tortevo.mobile.analysis.muscles.viewmodel.AnalysisMuscleViewModel
import com.tortevo.mobile.analysis.overview.viewmodel.AssistantViewModel
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class AnalysisMusclesAdapter  @Inject constructor(view: AnalysisMusclesView,
                                                  private val context: Context,
                                                  private val userProfileRepo: IUserProfileModularizedRepository,
                                                  private val bioAgeUseCase: IBioAgeUseCase,
                                                  private val dateTimeUseCase: IDateTimeUseCase): Adapter<AnalysisMusclesAdapterArgs, AnalysisMuscleViewModel>(view),
                                                                                                   IAnalysisMusclesAdapter {
    /**
     * Drawn once at construction, so every rebuild during this screen's scope asks for the same
     * outdated assistant message.
     */
    private var assistantOutdatedMessageIndex = bioAgeUseCase.randomIndex

    /**
     * The upper, core and lower bubbles each take their own loading flag. The headline age and the
     * assistant message both follow isMusclesAgeLoading.
     */
    override fun getViewModel(args: AnalysisMusclesAdapterArgs): AnalysisMuscleViewModel {
        val data = args.musclesDetails
        return AnalysisMuscleViewModel(
            muscleAgeVM = getMuscleAgeVM(data?.muscleBioAge,
                                         args.isMusclesAgeLoading),
            muscleUpperBodyDrawable = getMaleOrFemaleDrawable(context, userProfileRepo, "muscles_upper"),
            muscleCoreDrawable = getMaleOrFemaleDrawable(context, userProfileRepo, "muscles_core"),
            muscleLowerBodyDrawable = getMaleOrFemaleDrawable(context, userProfileRepo, "muscles_lower"),
            uppedBodyBubbleVM = getBubbleVM(data?.uppedBodyAge?.valueAsString,
                                            args.isUpperBodyLoading,
                                            args.musclesDetails?.upperBodyImbalance,
                                            context.getString(R.string.upper_body)),
            coreBodyBubbleVM = getBubbleVM(data?.coreAge?.valueAsString,
                                           args.isCoreBodyLoading,
                                           args.musclesDetails?.coreBodyImbalance,
                                           context.getString(R.string.core)),
            lowerBodyBubbleVM = getBubbleVM(data?.lowerBodyAge?.valueAsString,
                                            args.isLowerBodyLoading,
                                            args.musclesDetails?.lowerBodyImbalance,
                                            context.getString(R.string.lower_body)),
            assistantVM = getAssistantVM(args.musclesDetails?.quote?.text, args.isMusclesAgeLoading)
        )
    }

    /**
     * valueAsString must be null or an integer string, because toInt throws on anything else. The
     * same progress value also feeds the last-updated text.
     */
    private fun getMuscleAgeVM(data: IProgressValue?, isAgeLoading: Boolean) = BioAgeLayerViewModel(
        bioAgeText = getLayerBioAgeText(context,
                                        data?.valueAsString?.toInt(),
                                        isAgeLoading),
        isBioAgeExists = isBioAgeExists(data?.valueAsString, isAgeLoading),
        logoDrawableRes = getMaleOrFemaleDrawable(context, userProfileRepo, "base"),
        lastDateUpdated = getLayerLastUpdatedText(context, dateTimeUseCase, isAgeLoading, data))

    private fun getBubbleVM(ageValue: String?, isAgeLoading: Boolean, imbalanceStatus: String?, bodyRegionText: String): AnalysisBubbleViewModel
    {
        // An empty string counts as a missing age, the same as null.
        val ageExists = !ageValue.isNullOrEmpty()

        // While loading, the bubble shows an ellipsis in place of the value.
        val bioAgeText = if (isAgeLoading) "..." else orDash(ageValue)

        // The unit text stays blank while loading. Otherwise the plural form is chosen by the
        // integer age, for example "35" gives quantity 35, and a null age gives quantity 0 through
        // orZero. A non-integer string makes toInt throw.
        val unitText = if (isAgeLoading) ""
        else {
            val pluralFormatString = context.resources.getQuantityString(R.plurals.D_years_without_substitution,
                                                                         ageValue?.toInt().orZero())
            getUnitText(context,
                        ageValue,
                        pluralFormatString)
        }
        return AnalysisBubbleViewModel(bioAgeText,
                                       unitText,
                                       ageExists,
                                       bodyRegionText,
                                       imbalanceStatus)
    }

    private fun getAssistantVM(text: String?, isBioAgeLoading: Boolean): AssistantViewModel
    {
        // The fixed outdated-message index keeps the chosen message stable across rebuilds.
        val assistantMessage = bioAgeUseCase.getAssistantMessage(text,
                                                                 isBioAgeLoading,
                                                                 assistantOutdatedMessageIndex,
                                                                 context)
        // The second flag is true only when the quote text is neither null nor empty.
        return AssistantViewModel(
            assistantMessage,
            !text.isNullOrEmpty(),
            data.shouldShowMessage)
    }


    /**
     * Any non-empty value counts as existing. With no value, the result follows the loading flag:
     * null and loading gives true, and null and not loading gives false. So a layer that is still
     * loading is treated as present.
     */
    private fun isBioAgeExists(ageValueString: String?, isBioAgeLoading: Boolean): Boolean = if(ageValueString.isNullOrEmpty()) isBioAgeLoading else true
}
