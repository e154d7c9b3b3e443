/*
 * Carries what the welcome screen shows: the club name or code field state, texts, the brand list,
 * and a separate flag the view checks before adding the search icon.
 */
package com.tortevo.mobile.container.generic_welcome.viewmodel

import com.tortevo.mobile.container.generic_welcome.model.ContainerGenericLocation
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

data class ContainerGenericWelcomeViewModel(
    val clubNameOrCodeViewModel: InputFieldViewModel,
    val title: String,
    val description: String,
    val hasCustomText: Boolean,
    val callToActionText: String,
    val availableBrands: List<ContainerGenericLocation>,
    val hasAvailableBrands: Boolean
)
