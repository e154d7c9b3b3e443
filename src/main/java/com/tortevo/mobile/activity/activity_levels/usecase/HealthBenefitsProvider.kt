/*
 * Builds the list of health-benefit cards shown for an activity level, keyed by a level-type
 * string. getHealthBenefits first looks for server-supplied benefits for that level in the
 * optional map. If it finds them, it turns each one into a display DTO with localized text and a
 * shared fallback icon. If there is no entry, it falls back to getDefaultHealthBenefits, which
 * assembles a fixed six-item list from string and drawable resources. Nothing is cached or shared
 * between calls, so every call resolves resources again against the given Context.
 */
package com.tortevo.mobile.activity.activity_levels.usecase

import android.content.Context

import androidx.core.content.ContextCompat

import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.client.dto.HealthBenefitDTO
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue

/**
 * Stateless singleton visible only inside its module, so callers need no instance and no setup
 * before calling; concurrent calls share no data.
 */
internal object HealthBenefitsProvider {

    /**
     * Picks the benefits for one level: custom entries when the map holds the key, built-in ones
     * otherwise. The key lookup is a plain map get, so matching is exact and case-sensitive. A
     * null map behaves the same as a map without the key. A present key mapped to an empty list
     * yields an empty result and does not fall back to the defaults. The returned items carry
     * resolved strings and drawables, so they reflect the Context's configuration at call time.
     */
    fun getHealthBenefits(
        context: Context,
        customHealthBenefitsMap: Map<String, List<HealthBenefitDTO>>?,
        levelType: String
    ): List<HealthBenefitDTO> {
        // Rebuilds each custom item instead of passing it through, so the caller gets DTOs whose
        // title and subtitle are final strings and whose drawable is set. A missing localizations
        // block, name or description gives an empty string through orEmpty rather than null.
        // imageUrl is copied unchanged. Every custom item gets the same ic_default drawable,
        // whatever its image URL. With three custom items, indices 0, 1 and 2 give isPrimary true,
        // false and false.
        val customHealthBenefits = customHealthBenefitsMap?.get(levelType)?.mapIndexed { index, item ->
            HealthBenefitDTO(
                title = item.localizations?.name?.let { name ->
                    name.getLocalizedValue(context)
                }.orEmpty(),
                subtitle = item.localizations?.description?.run {
                    // Same resolution as the title above, written with run so the description is
                    // the receiver. The result is whatever getLocalizedValue returns for this
                    // context, and a null description skips the call entirely.
                    getLocalizedValue(context)
                }.orEmpty(),
                imageUrl = item.imageUrl,
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_default),
                // Only the first custom benefit is marked as primary
                isPrimary = index == 0
            )
        }

        // The elvis fallback fires only when the mapIndexed chain produced null, meaning the map
        // or its entry for this level was absent. For example, with a map of {"gold": [a, b]}, a
        // levelType of "silver" gets the six silver defaults. A levelType of "gold" gets exactly
        // two items built from a and b, with a as primary.
        return customHealthBenefits ?: getDefaultHealthBenefits(context, levelType)
    }

    /**
     * Builds the built-in benefits for a level purely from app resources. Every branch, including
     * the catch-all, returns six items. The first item is always the only one given isPrimary =
     * true and always uses the ic_immune drawable. The others leave isPrimary and imageUrl at the
     * DTO defaults. Fresh DTOs and drawables are created on every call.
     */
    private fun getDefaultHealthBenefits(
        context: Context,
        levelType: String
    ): List<HealthBenefitDTO> {
        // Matches the exact lowercase names platinum, diamond, gold, silver, bronze and wood. Any
        // other value, such as "Gold" or an empty string, lands in the else branch, whose
        // descriptions come from the mission_impossible string resources. Several titles and icons
        // are reused across levels with level-specific description strings. For example,
        // longer_life appears for silver, bronze and wood, each with its own suffix. So changing a
        // shared title resource affects every level that lists it.
        val healthBenefits = when (levelType) {
            "platinum" -> arrayListOf(
                HealthBenefitDTO(
                    title = context.getString(R.string.boosted_immunity),
                    subtitle = context.getString(R.string.boosted_immunity_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_immune),
                    isPrimary = true
                ), HealthBenefitDTO(
                    title = context.getString(R.string.lower_diabetes_risk),
                    subtitle = context.getString(R.string.lower_diabetes_risk_platinum_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_low_diabetes_risk)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.stronger_bones),
                    subtitle = context.getString(R.string.stronger_bones_platinum_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_stronger_bones)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.incredible_stamina),
                    subtitle = context.getString(R.string.incredible_stamina_platinum_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_stamina)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.better_weight_control),
                    subtitle = context.getString(R.string.better_weight_control_platinum_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_better_weight_control)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.reduced_cancer_risk),
                    subtitle = context.getString(R.string.reduced_cancer_risk_platinum_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_reduced_cancer_risk)
                )
            )
            "diamond" -> arrayListOf(
                HealthBenefitDTO(
                    title = context.getString(R.string.boosted_immunity),
                    subtitle = context.getString(R.string.boosted_immunity_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_immune),
                    isPrimary = true
                ), HealthBenefitDTO(
                    title = context.getString(R.string.healthier_heart),
                    subtitle = context.getString(R.string.healthier_heart_diamond_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_health_heart)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.great_weight_control),
                    subtitle = context.getString(R.string.great_weight_control_diamond_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_better_weight_control)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.low_diabetes_risk),
                    subtitle = context.getString(R.string.low_diabetes_risk_diamond_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_low_diabetes_risk)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.stronger_bones),
                    subtitle = context.getString(R.string.stronger_bones_diamond_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_stronger_bones)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.bulletproof_health),
                    subtitle = context.getString(R.string.bulletproof_health_diamond_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_bulletproof_health)
                )
            )
            "gold" -> arrayListOf(
                HealthBenefitDTO(
                    title = context.getString(R.string.boosted_immunity),
                    subtitle = context.getString(R.string.boosted_immunity_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_immune),
                    isPrimary = true
                ), HealthBenefitDTO(
                    title = context.getString(R.string.boosted_energy_levels),
                    subtitle = context.getString(R.string.boosted_energy_levels_gold_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_egym_activity_outlined)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.balanced_well_being),
                    subtitle = context.getString(R.string.balanced_well_being_gold_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_balanced_well_being)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.normalized_blood_pressure),
                    subtitle = context.getString(R.string.normalized_blood_pressure_gold_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_normalized_blood_pressure)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.reduced_cancer_risk),
                    subtitle = context.getString(R.string.reduced_cancer_risk_gold_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_reduced_cancer_risk)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.good_cholesterol_levels),
                    subtitle = context.getString(R.string.good_cholesterol_levels_gold_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_cholesterol_level)
                )
            )
            "silver" -> arrayListOf(
                HealthBenefitDTO(
                    title = context.getString(R.string.improved_recovery),
                    subtitle = context.getString(R.string.improved_recovery_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_immune),
                    isPrimary = true
                ), HealthBenefitDTO(
                    title = context.getString(R.string.brain_health),
                    subtitle = context.getString(R.string.brain_health_silver_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_brain)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.stronger_heart),
                    subtitle = context.getString(R.string.stronger_heart_silver_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_strong_heart)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.better_weight_control),
                    subtitle = context.getString(R.string.better_weight_control_silver_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_better_weight_control)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.longer_life),
                    subtitle = context.getString(R.string.longer_life_silver_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_long_life)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.improved_balance),
                    subtitle = context.getString(R.string.improved_balance_silver_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_improved_balance)
                )
            )
            "bronze" -> arrayListOf(
                HealthBenefitDTO(
                    title = context.getString(R.string.strong_body_strong_defense),
                    subtitle = context.getString(R.string.strong_body_strong_defense_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_immune),
                    isPrimary = true
                ), HealthBenefitDTO(
                    title = context.getString(R.string.normalized_blood_pressure),
                    subtitle = context.getString(R.string.normalized_blood_pressure_bronze_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_normalized_blood_pressure)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.good_cholesterol_levels),
                    subtitle = context.getString(R.string.good_cholesterol_levels_bronze_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_cholesterol_level)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.brain_health),
                    subtitle = context.getString(R.string.brain_health_bronze_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_brain)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.better_sleep),
                    subtitle = context.getString(R.string.better_sleep_bronze_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_better_sleep)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.longer_life),
                    subtitle = context.getString(R.string.longer_life_bronze_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_long_life)
                )
            )
            "wood" -> arrayListOf(
                HealthBenefitDTO(
                    title = context.getString(R.string.boost_your_immunity),
                    subtitle = context.getString(R.string.boost_your_immunity_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_immune),
                    isPrimary = true
                ), HealthBenefitDTO(
                    title = context.getString(R.string.longer_life),
                    subtitle = context.getString(R.string.longer_life_wood_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_long_life)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.normalized_blood_pressure),
                    subtitle = context.getString(R.string.normalized_blood_pressure_wood_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_normalized_blood_pressure)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.increased_energy_levels),
                    subtitle = context.getString(R.string.increased_energy_levels_wood_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_increased_energy_levels)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.better_sleep),
                    subtitle = context.getString(R.string.better_sleep_wood_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_better_sleep)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.brain_health),
                    subtitle = context.getString(R.string.brain_health_wood_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_brain)
                )
            )
            else -> arrayListOf(
                HealthBenefitDTO(
                    title = context.getString(R.string.boosted_immunity),
                    subtitle = context.getString(R.string.boosted_immunity_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_immune),
                    isPrimary = true
                ), HealthBenefitDTO(
                    title = context.getString(R.string.extraordinary_endurance),
                    subtitle = context.getString(R.string.extraordinary_endurance_mission_impossible_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_egym_activity_outlined)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.unbelievable_determination),
                    subtitle = context.getString(R.string.unbelievable_determination_mission_impossible_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_increased_energy_levels)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.exceptional_coordination),
                    subtitle = context.getString(R.string.exceptional_coordination_mission_impossible_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_balanced_well_being)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.maximal_vitality),
                    subtitle = context.getString(R.string.maximal_vitality_mission_impossible_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_health_heart)
                ), HealthBenefitDTO(
                    title = context.getString(R.string.unprecedented_performance),
                    subtitle = context.getString(R.string.unprecedented_performance_mission_impossible_description),
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_bulletproof_health)
                )
            )
        }
        // Because the when has an else branch, every levelType yields one of the seven six-item
        // lists, so this is never null or empty. The ArrayList is returned through the read-only
        // List type.
        return healthBenefits
    }
}
