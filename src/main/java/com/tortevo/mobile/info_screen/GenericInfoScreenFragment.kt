/*
 * Stores an integer screen type in a bottom sheet's arguments and carries out the navigation
 * requests of its info screen. Dagger fills the intents factory in inject, and each navigation
 * action ends by dismissing the sheet.
 */
package com.tortevo.mobile.info_screen

import android.os.Bundle
import com.tortevo.mobile.core.presentation.fragments.BaseBottomSheetFragment
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.info_screen.navigation.IGenericInfoScreenNavigation
import com.tortevo.mobile.info_screen.presenter.GenericInfoScreenPresenter
import com.tortevo.mobile.info_screen.view.GenericInfoScreenView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class GenericInfoScreenFragment : BaseBottomSheetFragment<GenericInfoScreenView, GenericInfoScreenPresenter>(),
    IGenericInfoScreenNavigation {
    companion object {
        const val EXTRA_SCREEN_TYPE = "EXTRA_SCREEN_TYPE"
        /**
         * The type goes into the arguments Bundle so it survives fragment re-creation, which a
         * constructor parameter would not.
         */
        fun newInstance(data: Int): GenericInfoScreenFragment {
            return GenericInfoScreenFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_SCREEN_TYPE, data)
                }
            }
        }
    }

    @Inject
    lateinit var tortevoIntentsFactory: ITortevoIntentsFactory

    /**
     * This must run before tortevoIntentsFactory is read, or goToMyProfile throws
     * UninitializedPropertyAccessException.
     */
    override fun inject() {
        AndroidSupportInjection.inject(this)
    }

    override val shouldApplyWindowInsetsManually: Boolean
        get() = true

    override fun finish() {
        dismiss()
    }

    override fun goToMyProfile() {
        startActivity(tortevoIntentsFactory.myProfileActivityIntent())
        dismiss()
    }

    override fun goToUrl(url: String) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        AppUtils.openInBrowser(requireContext(), url)
        dismiss()
    }
}
