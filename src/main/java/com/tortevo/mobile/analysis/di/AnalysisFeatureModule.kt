/*
 * Supplies the analysis feature's dependency graph with per-user persisted settings, and binds the
 * analysis API to its client. Every preference provider follows the same path. It takes the
 * Android Context and the possibly null current UserCredentials, and asks
 * ModularizedPreferenceUtils for the store that matches the user's uuid. It then wraps that store
 * in a Preference together with a key from the companion object, a mapper adapter for the value
 * type and a default. Qualifier annotations tell apart the many bindings that share a type, such
 * as the Boolean flags and the Long timestamps, and none of the providers carries a scope
 * annotation, so Dagger runs them again for each injection instead of caching one instance.
 */
package com.tortevo.mobile.analysis.di

import android.content.Context

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.analysis.assistant.LastShownCardioAssistantQuoteId
import com.tortevo.mobile.analysis.assistant.LastShownMetabolicAssistantQuoteId
import com.tortevo.mobile.analysis.assistant.LastShownMusclesAssistantQuoteId
import com.tortevo.mobile.analysis.assistant.LastShownOverviewAssistantQuoteId
import com.tortevo.mobile.analysis.client.AnalysisApi
import com.tortevo.mobile.analysis.client.AnalysisClient
import com.tortevo.mobile.analysis.client.dto.AnalysisBioAgeSummary
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.LongMapperAdapter
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.preference.StringMapperAdapter
import com.tortevo.mobile.core.util.ModularizedPreferenceUtils

import dagger.Module
import dagger.Provides

@Module
open class AnalysisFeatureModule {

    /**
     * The welcome flag defaults to true, so a user with nothing stored under
     * SHOULD_SHOW_ANALYSIS_WELCOME reads true until something writes false.
     */
    @Provides
    @ShouldShowAnalysisWelcome
    open fun shouldShowAnalysisWelcomePreference(context: Context, userCredentials: UserCredentials?): IPreference<Boolean> {
        // When userCredentials is null, orEmpty turns the missing uuid into an empty string, so
        // the helper still receives a String rather than null; the same expression is repeated in
        // every provider below, so any change to how the per-user store is chosen has to be made
        // in all of them.
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            SHOULD_SHOW_ANALYSIS_WELCOME,
            BooleanMapperAdapter(),
            defaultValue = true
        )
    }

    /**
     * This flag uses its own key, separate from SHOULD_SHOW_INTRO_SCREEN below, so the two intro
     * flags are read and written independently even though both start as true.
     */
    @Provides
    @ShouldShowIntroScreenWithDefaultDOB
    open fun shouldShowIntroScreenWithDefaultDOB(context: Context, userCredentials: UserCredentials?): IPreference<Boolean> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            SHOULD_SHOW_INTRO_SCREEN_WITH_DEFAULT_DOB,
            BooleanMapperAdapter(),
            defaultValue = true
        )
    }

    @Provides
    @ShouldShowIntroScreen
    open fun shouldShowIntroScreen(context: Context, userCredentials: UserCredentials?): IPreference<Boolean> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            SHOULD_SHOW_INTRO_SCREEN,
            BooleanMapperAdapter(),
            defaultValue = true
        )
    }

    /**
     * Unlike the other flags, this one starts as false. Unlike the other providers, it is not
     * open, so a subclass cannot override it.
     */
    @Provides
    @AnalysisWidgetIntroWasProcessed
    fun provideAnalysisWidgetIntroWasProcessedPreference(
        context: Context,
        userCredentials: UserCredentials?
    ): IPreference<Boolean> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            ANALYSIS_WIDGET_INTRO_WAS_PROCESSED,
            BooleanMapperAdapter(),
            defaultValue = false
        )
    }

    /**
     * Carries no qualifier, so the IPreference<AnalysisBioAgeSummary?> type alone identifies this
     * binding, which holds only while no other provider in the same component returns that exact
     * type.
     */
    @Provides
    open fun provideBioAgeSummaryPreference(
        context: Context,
        userCredentials: UserCredentials?,
        objectMapper: ObjectMapper
    ): IPreference<AnalysisBioAgeSummary?> {
        // The explicit type argument makes the Preference nullable so that null can serve as the
        // default. The anonymous TypeReference subclass is Jackson's way of handing the target
        // type, here the non-null AnalysisBioAgeSummary, to the adapter built on the injected
        // ObjectMapper.
        return Preference<AnalysisBioAgeSummary?>(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            PREF_BIO_AGE_SUMMARY,
            ObjectMapperAdapter(objectMapper, object : TypeReference<AnalysisBioAgeSummary>() {}),
            defaultValue = null
        )
    }

    /**
     * The four quote-id providers differ only in key and qualifier, and each starts as an empty
     * string; their qualifiers are imported from the assistant package, while the other qualifiers
     * used here come from this package.
     */
    @Provides
    @LastShownOverviewAssistantQuoteId
    open fun lastShownOverviewAssistantQuoteIdPreference(context: Context, userCredentials: UserCredentials?): IPreference<String> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            LAST_SHOWN_OVERVIEW_ASSISTANT_QUOTE_ID,
            StringMapperAdapter(),
            defaultValue = ""
        )
    }

    /**
     * Uses its own key, so the muscles section's last quote id is stored apart from the overview
     * one above.
     */
    @Provides
    @LastShownMusclesAssistantQuoteId
    open fun lastShownMusclesAssistantQuoteIdPreference(context: Context, userCredentials: UserCredentials?): IPreference<String> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            LAST_SHOWN_MUSCLES_ASSISTANT_QUOTE_ID,
            StringMapperAdapter(),
            defaultValue = ""
        )
    }

    /**
     * The cardio quote id follows the same pattern, with a key distinct from the other three quote
     * ids.
     */
    @Provides
    @LastShownCardioAssistantQuoteId
    open fun lastShownCardioAssistantQuoteIdPreference(context: Context, userCredentials: UserCredentials?): IPreference<String> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            LAST_SHOWN_CARDIO_ASSISTANT_QUOTE_ID,
            StringMapperAdapter(),
            defaultValue = ""
        )
    }

    /**
     * The metabolic quote id is the last of the four; adding a new section would need a new key,
     * qualifier and provider in this same form.
     */
    @Provides
    @LastShownMetabolicAssistantQuoteId
    open fun lastShownMetabolicAssistantQuoteIdPreference(context: Context, userCredentials: UserCredentials?): IPreference<String> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            LAST_SHOWN_METABOLIC_ASSISTANT_QUOTE_ID,
            StringMapperAdapter(),
            defaultValue = ""
        )
    }

    /**
     * The fourteen timestamp providers from here on all use LongMapperAdapter, with 0L passed
     * positionally as the fourth argument rather than by the defaultValue name that the Boolean
     * and String providers use.
     */
    @Provides
    @BioAgeLastUpdateTime
    open fun bioAgeLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            BIO_AGE_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    /**
     * Muscles age has its own timestamp key, separate from the overall bio-age timestamp above.
     */
    @Provides
    @MusclesAgeLastUpdateTime
    open fun musclesAgeLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            MUSCLES_AGE_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    /**
     * Metabolic age follows the same shape, with its own qualifier and key.
     */
    @Provides
    @MetabolicAgeLastUpdateTime
    open fun metabolicAgeLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            METABOLIC_AGE_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    /**
     * Cardio age follows the same shape, with its own qualifier and key.
     */
    @Provides
    @CardioAgeLastUpdateTime
    open fun cardioAgeLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            CARDIO_AGE_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    /**
     * Upper body, lower body and core each get their own timestamp key, apart from
     * MUSCLES_AGE_LAST_UPDATE, so each region's time is held separately.
     */
    @Provides
    @MusclesUpperBodyLastUpdateTime
    open fun musclesUpperBodyLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            MUSCLES_UPPER_BODY_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    /**
     * Lower body timestamp, stored under MUSCLES_LOWER_BODY_LAST_UPDATE.
     */
    @Provides
    @MusclesLowerBodyLastUpdateTime
    open fun musclesLowerBodyLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            MUSCLES_LOWER_BODY_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    /**
     * Core timestamp, stored under MUSCLES_CORE_LAST_UPDATE.
     */
    @Provides
    @MusclesCoreLastUpdateTime
    open fun musclesCoreLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            MUSCLES_CORE_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    @Provides
    @BloodPressureLastUpdateTime
    open fun cardioBloodPressureLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            CARDIO_BLOOD_PRESSURE_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    @Provides
    @RestingHeartRateLastUpdateTime
    open fun cardioRestingHeartRateLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            CARDIO_RESTING_HEART_RATE_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    @Provides
    @VO2MaxLastUpdateTime
    open fun cardioVO2MaxLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            CARDIO_VO2_MAX_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    /**
     * The four body-composition timestamps (weight, BMI, body fat and waist-hip ratio) have no
     * shared prefix in their keys and are each bound by their own qualifier.
     */
    @Provides
    @WeightLastUpdateTime
    open fun weightLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            WEIGHT_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    /**
     * BMI timestamp, stored under BMI_LAST_UPDATE.
     */
    @Provides
    @BmiLastUpdateTime
    open fun bmiLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            BMI_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    /**
     * Body fat timestamp, stored under BODY_FAT_LAST_UPDATE.
     */
    @Provides
    @BodyFatLastUpdateTime
    open fun bodyFatLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            BODY_FAT_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    /**
     * Waist-hip ratio timestamp, stored under WAIST_HIP_RATIO_LAST_UPDATE.
     */
    @Provides
    @WaistHipRatioLastUpdateTime
    open fun waistHipRatioLastUpdateTime(context: Context, userCredentials: UserCredentials?): IPreference<Long> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            WAIST_HIP_RATIO_LAST_UPDATE,
            LongMapperAdapter(),
            0L
        )
    }

    /**
     * Both tooltip flags default to true, in the same way as the welcome and intro flags, so a
     * user with nothing stored reads true for each.
     */
    @Provides
    @ShouldShowTrackProgressTooltip
    open fun shouldShowTrackProgressTooltipPreference(
        context: Context,
        userCredentials: UserCredentials?
    ): IPreference<Boolean> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            SHOULD_SHOW_TRACK_PROGRESS_TOOLTIP,
            BooleanMapperAdapter(),
            defaultValue = true
        )
    }

    /**
     * Uses the SHOULD_SHOW_IMBALANCE_INFO_TOOLTIP key, which is declared in the first group of
     * constants rather than next to the other tooltip key.
     */
    @Provides
    @ShouldShowImbalanceInfoTooltip
    open fun shouldShowImbalanceInfoTooltipPreference(
        context: Context,
        userCredentials: UserCredentials?
    ): IPreference<Boolean> {
        return Preference(
            ModularizedPreferenceUtils.getUserSpecificPreferences(context, userCredentials?.uuid.orEmpty()),
            SHOULD_SHOW_IMBALANCE_INFO_TOOLTIP,
            BooleanMapperAdapter(),
            defaultValue = true
        )
    }

    /**
     * Binds the AnalysisApi interface to the AnalysisClient instance that Dagger supplies and
     * returns it unchanged, so consumers that ask for AnalysisApi receive that client.
     */
    @Provides
    open fun provideApiClient(client: AnalysisClient): AnalysisApi {
        return client
    }


    /**
     * Holds the key strings handed to Preference. Each string equals its constant's name, and
     * every provider in the class uses a different one, so no two bindings in the same user store
     * share a key.
     */
    companion object {
        const val SHOULD_SHOW_ANALYSIS_WELCOME = "SHOULD_SHOW_ANALYSIS_WELCOME"
        const val SHOULD_SHOW_INTRO_SCREEN_WITH_DEFAULT_DOB = "SHOULD_SHOW_INTRO_SCREEN_WITH_DEFAULT_DOB"
        const val SHOULD_SHOW_INTRO_SCREEN = "SHOULD_SHOW_INTRO_SCREEN"
        const val SHOULD_SHOW_IMBALANCE_INFO_TOOLTIP = "SHOULD_SHOW_IMBALANCE_INFO_TOOLTIP"
        const val ANALYSIS_WIDGET_INTRO_WAS_PROCESSED = "ANALYSIS_WIDGET_INTRO_WAS_PROCESSED"
        const val PREF_BIO_AGE_SUMMARY = "PREF_BIO_AGE_SUMMARY"

        /**
         * The keys for the last shown quote ids, one for each assistant section, used by the four
         * String providers.
         */
        const val LAST_SHOWN_OVERVIEW_ASSISTANT_QUOTE_ID = "LAST_SHOWN_OVERVIEW_ASSISTANT_QUOTE_ID"
        const val LAST_SHOWN_MUSCLES_ASSISTANT_QUOTE_ID = "LAST_SHOWN_MUSCLES_ASSISTANT_QUOTE_ID"
        const val LAST_SHOWN_CARDIO_ASSISTANT_QUOTE_ID = "LAST_SHOWN_CARDIO_ASSISTANT_QUOTE_ID"
        const val LAST_SHOWN_METABOLIC_ASSISTANT_QUOTE_ID = "LAST_SHOWN_METABOLIC_ASSISTANT_QUOTE_ID"

        /**
         * The keys for the fourteen Long timestamp providers, listed in the same order as their
         * providers above.
         */
        const val BIO_AGE_LAST_UPDATE = "BIO_AGE_LAST_UPDATE"
        const val MUSCLES_AGE_LAST_UPDATE = "MUSCLES_AGE_LAST_UPDATE"
        const val METABOLIC_AGE_LAST_UPDATE = "METABOLIC_AGE_LAST_UPDATE"
        const val CARDIO_AGE_LAST_UPDATE = "CARDIO_AGE_LAST_UPDATE"
        const val MUSCLES_UPPER_BODY_LAST_UPDATE = "MUSCLES_UPPER_BODY_LAST_UPDATE"
        const val MUSCLES_LOWER_BODY_LAST_UPDATE = "MUSCLES_LOWER_BODY_LAST_UPDATE"
        const val MUSCLES_CORE_LAST_UPDATE = "MUSCLES_CORE_LAST_UPDATE"
        const val CARDIO_BLOOD_PRESSURE_LAST_UPDATE = "CARDIO_BLOOD_PRESSURE_LAST_UPDATE"
        const val CARDIO_RESTING_HEART_RATE_LAST_UPDATE = "CARDIO_RESTING_HEART_RATE_LAST_UPDATE"
        const val CARDIO_VO2_MAX_LAST_UPDATE = "CARDIO_VO2_MAX_LAST_UPDATE"
        const val WEIGHT_LAST_UPDATE = "WEIGHT_LAST_UPDATE"
        const val BMI_LAST_UPDATE = "BMI_LAST_UPDATE"
        const val BODY_FAT_LAST_UPDATE = "BODY_FAT_LAST_UPDATE"
        const val WAIST_HIP_RATIO_LAST_UPDATE = "WAIST_HIP_RATIO_LAST_UPDATE"

        /**
         * Defined after the timestamp keys, but used by the track-progress tooltip provider.
         */
        const val SHOULD_SHOW_TRACK_PROGRESS_TOOLTIP = "SHOULD_SHOW_TRACK_PROGRESS_TOOLTIP"
    }
}
