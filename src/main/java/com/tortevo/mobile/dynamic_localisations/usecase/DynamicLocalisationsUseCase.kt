package com.tortevo.mobile.dynamic_localisations.usecase

import com.tortevo.mobile.core.model.features.dto.LocaleDetails
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The localised texts the app holds, by key. Nothing loads them from the server in this build yet (the
 * dynamic_localisation table has no queries), so callers fall back to their built-in texts.
 */
@Singleton
class DynamicLocalisationsUseCase @Inject constructor() : IDynamicLocalisationsUseCase {

    private val texts = linkedMapOf<String, LocaleDetails>()

    fun put(key: String, text: LocaleDetails) {
        texts[key] = text
    }

    override fun getDynamicStringsByKeyPart(keyPart: String): List<LocaleDetails> =
        texts.filterKeys { it.contains(keyPart) }.values.toList()
}
