package com.tortevo.mobile.analysis.assistant

import javax.inject.Qualifier

// Qualifiers of the preferences holding the id of the assistant quote last shown on each screen.

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LastShownCardioAssistantQuoteId

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LastShownMetabolicAssistantQuoteId

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LastShownMusclesAssistantQuoteId

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LastShownOverviewAssistantQuoteId
