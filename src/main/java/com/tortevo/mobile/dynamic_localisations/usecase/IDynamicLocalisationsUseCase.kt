package com.tortevo.mobile.dynamic_localisations.usecase

import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/**
 * Texts the server localises (such as the dashboard's greetings), found by a part of their key.
 */
interface IDynamicLocalisationsUseCase {
    fun getDynamicStringsByKeyPart(keyPart: String): List<LocaleDetails>
}
