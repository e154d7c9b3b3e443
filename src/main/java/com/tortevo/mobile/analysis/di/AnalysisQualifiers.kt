/*
 * Declares qualifier annotations that tell apart bindings of the same type, so each value can be
 * injected separately. A provider and its injection sites must carry the same qualifier, or Dagger
 * treats them as different keys. RUNTIME retention keeps them readable by reflection.
 */
package com.tortevo.mobile.analysis.di

import javax.inject.Qualifier

// Qualifiers of the analysis preferences that AnalysisFeatureModule provides.

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalysisWidgetIntroWasProcessed

/**
 * There is one *LastUpdateTime qualifier per metric, from BioAgeLastUpdateTime to
 * WeightLastUpdateTime. Adding a metric needs a new qualifier and a provider carrying it.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BioAgeLastUpdateTime

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BloodPressureLastUpdateTime

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BmiLastUpdateTime

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BodyFatLastUpdateTime

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CardioAgeLastUpdateTime

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MetabolicAgeLastUpdateTime

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MusclesAgeLastUpdateTime

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MusclesCoreLastUpdateTime

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MusclesLowerBodyLastUpdateTime

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MusclesUpperBodyLastUpdateTime

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RestingHeartRateLastUpdateTime

/**
 * Swapping ShouldShowIntroScreen and ShouldShowIntroScreenWithDefaultDOB at an injection site
 * still builds if their bindings share a type, but reads the other value.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShouldShowAnalysisWelcome

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShouldShowImbalanceInfoTooltip

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShouldShowIntroScreen

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShouldShowIntroScreenWithDefaultDOB

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShouldShowTrackProgressTooltip

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VO2MaxLastUpdateTime

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WaistHipRatioLastUpdateTime

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WeightLastUpdateTime
