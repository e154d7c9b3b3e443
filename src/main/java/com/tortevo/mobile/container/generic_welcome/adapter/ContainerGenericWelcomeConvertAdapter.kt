/*
 * Turns ContainerWelcomeData into the view model of the container welcome screen. Texts from the
 * server config win whenever present. Otherwise built-in strings are used, chosen by whether
 * locations are available: with locations the user is asked to search for a home club, without
 * them to enter a brand code. The search field accepts only letters and digits, up to 30
 * characters, and is always visible and enabled.
 */
package com.tortevo.mobile.container.generic_welcome.adapter

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import com.tortevo.mobile.R
import com.tortevo.mobile.container.generic_welcome.model.ContainerWelcomeData
import com.tortevo.mobile.container.generic_welcome.view.ContainerGenericWelcomeView
import com.tortevo.mobile.container.generic_welcome.viewmodel.ContainerGenericWelcomeViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.input_filters.GenericTypeWithAllowedSymbolsInputFilter
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import javax.inject.Inject

class ContainerGenericWelcomeConvertAdapter @Inject constructor(
    val view: ContainerGenericWelcomeView,
    val context: Context
)
    : Adapter<ContainerWelcomeData, ContainerGenericWelcomeViewModel>(view) {

    /**
     * Null data is accepted: every text falls back to a resource, hasCustomText is false, and
     * availableBrands is empty. hasCustomText is true for any non-null data, even if its config is
     * empty. For example, data with hasAvailableLocations true and no localizedPlaceholder or
     * callToAction gets search_for_your_home_club as the field label and
     * please_select_your_home_club as the call to action.
     */
    override fun getViewModel(data: ContainerWelcomeData?): ContainerGenericWelcomeViewModel {
        return ContainerGenericWelcomeViewModel(
            clubNameOrCodeViewModel = InputFieldViewModel.builder()
                .label(data?.containerWelcomeConfig?.localizedPlaceholder
                    ?: if (data?.hasAvailableLocations == true) context.getString(R.string.search_for_your_home_club) else context.getString(R.string.enter_a_brand_code))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputFilters(
                    listOf(
                        GenericTypeWithAllowedSymbolsInputFilter(
                            GenericTypeWithAllowedSymbolsInputFilter.InputType.DIGITS_AND_LETTERS, charArrayOf()
                        ),
                        InputFilter.LengthFilter(30)
                    ))
                .prefilledText(data?.prefilledText ?: "")
                .isVisible(true)
                .isEnabled(true)
                .build(),
            title = data?.containerWelcomeConfig?.title ?: context.getString(R.string.find_your_club),
            description = data?.containerWelcomeConfig?.description ?: context.getString(R.string.achieve_your_training_goals),
            hasCustomText = data != null,
            callToActionText = data?.containerWelcomeConfig?.callToAction
                ?: if (data?.hasAvailableLocations == true) context.getString(R.string.please_select_your_home_club) else context.getString(R.string.please_enter_the_code),
            availableBrands = data?.availableBrands?: listOf(),
            hasAvailableBrands = data?.hasAvailableLocations == true
        )
    }

}
