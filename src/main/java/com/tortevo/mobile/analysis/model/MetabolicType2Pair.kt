/*
 * Pairs a left and a right segmental MetabolicType2 value per row. Unlike FlexTypePair,
 * isIncludedInAgeCalc defaults to false and no entry overrides it, so every entry has it false.
 */
package com.tortevo.mobile.analysis.model

/**
 * Segmental body-composition metrics shown as one row with the left and the right value.
 */
enum class MetabolicType2Pair(val left: MetabolicType2, val right: MetabolicType2, val isIncludedInAgeCalc: Boolean = false) {
    SEGMENTAL_LEAN_ARM_KG(MetabolicType2.SEGMENTAL_LEAN_LEFT_ARM_KG, MetabolicType2.SEGMENTAL_LEAN_RIGHT_ARM_KG),
    SEGMENTAL_LEAN_LEG_KG(MetabolicType2.SEGMENTAL_LEAN_LEFT_LEG_KG, MetabolicType2.SEGMENTAL_LEAN_RIGHT_LEG_KG),
    SEGMENTAL_MUSCLE_ARM_KG(MetabolicType2.SEGMENTAL_MUSCLE_LEFT_ARM_KG, MetabolicType2.SEGMENTAL_MUSCLE_RIGHT_ARM_KG),
    SEGMENTAL_MUSCLE_LEG_KG(MetabolicType2.SEGMENTAL_MUSCLE_LEFT_LEG_KG, MetabolicType2.SEGMENTAL_MUSCLE_RIGHT_LEG_KG);

    /**
     * Gives both sides' constant names, left first. For example, SEGMENTAL_LEAN_ARM_KG yields
     * SEGMENTAL_LEAN_LEFT_ARM_KG then SEGMENTAL_LEAN_RIGHT_ARM_KG. Each call builds a new list.
     */
    val typesNames: List<String> get() = listOf(left.name, right.name)
}
