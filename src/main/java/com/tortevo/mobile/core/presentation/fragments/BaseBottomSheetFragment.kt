package com.tortevo.mobile.core.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.BaseView
import javax.inject.Inject

/**
 * A bottom sheet made of an injected MVP view and presenter (as BaseFragment2): [inject] runs when it is
 * attached, the view is its content, and the presenter holds the view while the sheet shows.
 */
abstract class BaseBottomSheetFragment<V : BaseView<*>, P : BasePresenter<*>> : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewMVP: V

    @Inject
    lateinit var presenter: P

    protected abstract fun inject()

    /**
     * True when the sheet's content pads itself for the system bars, so the sheet passes the insets on.
     */
    protected open val shouldApplyWindowInsetsManually: Boolean
        get() = false

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewMVP.initViewComponents(requireContext(), container, false)
        return viewMVP.rootView
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shouldApplyWindowInsetsManually) {
            ViewCompat.requestApplyInsets(view)
        }
        (viewMVP as BaseView<Any?>).actionsListener = presenter
        (presenter as BasePresenter<Any?>).setView(viewMVP)
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewIsAvailableForInteraction()
    }

    override fun onPause() {
        presenter.onViewIsUnavailableForInteraction()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.unbindView()
        viewMVP.releaseViewComponents()
        super.onDestroyView()
    }
}
