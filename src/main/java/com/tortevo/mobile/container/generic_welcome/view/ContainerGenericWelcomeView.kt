/*
 * Drives the welcome screen where the user enters a club name or code. Each text edit is forwarded
 * to the action listener, and the model passed to displayData fills the brand list. The remaining
 * methods are called from outside to swap between the loading panel and the zero-content panel, or
 * to show alert dialogs, a progress dialog or a connection snackbar. initViewComponents has to run
 * before the others, because it wires the text listener, binds brandConfig and attaches the
 * adapter and decorations. The only mutable state is progressDialog, which showProgressDialog sets
 * and hideProgressDialog clears.
 */
package com.tortevo.mobile.container.generic_welcome.view

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.tortevo.mobile.R
import com.tortevo.mobile.container.generic_welcome.adapter.ContainerGenericBrandsListAdapter
import com.tortevo.mobile.container.generic_welcome.presenter.IContainerGenericWelcomeActionListener
import com.tortevo.mobile.container.generic_welcome.viewmodel.ContainerGenericWelcomeViewModel
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.widget.recycler.DividerItemDecoration
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.BitmapUtils
import com.tortevo.mobile.core.util.DrawableUtils
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.KeyboardUtils
import com.tortevo.mobile.core.util.UIUtils
import com.tortevo.mobile.databinding.ActivityContainerGenericWelcomeBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ContainerGenericWelcomeView @Inject constructor(private val brandConfig: IBrandConfig, private val genericBrandsAdapter: ContainerGenericBrandsListAdapter) :
    DataBindingView<ActivityContainerGenericWelcomeBinding, ContainerGenericWelcomeViewModel,
        IContainerGenericWelcomeActionListener>(R.layout.activity_container_generic_welcome), IContainerGenericWelcomeView {

    /**
     * Holds the dialog created by showProgressDialog so that hideProgressDialog can dismiss it. It
     * is null when no dialog has been shown or after it was hidden.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Built once, on first use in displayData, because it needs viewContext. The vector search
     * icon is tinted black, rasterised, then scaled to a 16dp square so the leading icon has a
     * fixed size.
     */
    private val searchIcon: BitmapDrawable by lazy {
        val searchIcon = ContextCompat.getDrawable(viewContext, R.drawable.ic_egym_search)
        BitmapDrawable(
            viewContext.resources,
            Bitmap.createScaledBitmap(
                BitmapUtils.getBitmapFromVectorDrawable(
                    viewContext,
                    DrawableUtils.tintDrawable(
                        searchIcon,
                        ContextCompat.getColor(
                            viewContext,
                            R.color.black
                        )
                    )
                ),
                UIUtils.dpToPx(16),
                UIUtils.dpToPx(16),
                true
            )
        )
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // The screen starts with the loading panel visible and the zero-content panel gone until
        // showGenericWelcomeState swaps them.
        showLoadingState()
        // Every edit hands the listener the whole current text, not just the changed part.
        binding.clubNameOrCodeField.entry.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable) = actionsListener.onUserInputChanged(s.toString())
        })
        // generated data-binding id of the brandConfig variable
        binding.loadResourcesContentView.setVariable(1, brandConfig)
        // Each list item gets a 16dp horizontal and 8dp vertical margin, and a thin gray divider
        // is drawn between items.
        with(binding.recyclerView) {
            adapter = genericBrandsAdapter
            layoutManager = LinearLayoutManager(viewContext)
            addItemDecoration(
                VerticalListMarginItemDecoration(
                    viewContext = viewContext,
                    defaultHorizontalMarginDp = 16,
                    defaultVerticalMarginDp = 8
                )
            )
            addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getColor(viewContext, R.color.background_gray),
                    viewContext.resources.getDimension(R.dimen.thin_divider_height).toInt()
                )
            )
        }
    }

    override fun displayData(data: ContainerGenericWelcomeViewModel?) {
        super.displayData(data)
        // A null model or a null brand list clears the adapter with an empty list instead of
        // keeping the old items.
        genericBrandsAdapter.setData(data?.availableBrands ?: emptyList())

        // The search icon is added only when the model flags brands as available. A null model
        // counts as having none.
        if (data?.hasAvailableBrands == true) {
            binding.clubNameOrCodeField.apply {
                entry.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, null, null, null)
                entry.compoundDrawablePadding = UIUtils.dpToPx(8)
            }
        }
    }

    /**
     * The dialog is not cancelable, so the user has to press OK to close it.
     */
    override fun showInvalidCodeError() {
        AlertDialogHelper.create(viewContext, R.string.oops, R.string.name_or_code_invalid_error)
            .setPositiveButton(R.string.ok, { dialog, _ ->
                dialog.dismiss()
            })
            .apply { setCancelable(false) }
            .show()
    }

    /**
     * The dialog has no title and can't be cancelled. Its only button, Retry, dismisses it and
     * then asks the listener to reload the data.
     */
    override fun showLoadingErrorMessage() {
        AlertDialogHelper.create(viewContext, null, getString(R.string.welcome_error_dialog_message))
            .setPositiveButton(R.string.retry, { dialog, _ ->
                dialog.dismiss()
                actionsListener.tryReloadData()
            })
            .apply { setCancelable(false) }
            .show()
    }

    override fun enableContinueButton(enable: Boolean) {
        binding.btnContinue.isEnabled = enable
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(rootView)
    }

    /**
     * This flips the two panels the opposite way to showLoadingState.
     */
    override fun showGenericWelcomeState() {
        binding.loadResourcesContentView.contentView.setGone()
        binding.zeroContentView.setVisible()
    }

    override fun showLoadingState() {
        binding.loadResourcesContentView.contentView.setVisible()
        binding.zeroContentView.setGone()
    }

    override fun showProgressDialog() {
        // Each call builds a new dialog and shows it at once. Because it can't be cancelled, it
        // stays up until hideProgressDialog runs.
        progressDialog = ProgressDialog(viewContext).apply {
            // The default spinner drawable is taken from a throwaway ProgressBar and tinted black
            // with MULTIPLY.
            setIndeterminateDrawable(
                ProgressBar(viewContext, null, android.R.attr.progressBarStyle)
                    .indeterminateDrawable
                    .apply {
                        colorFilter = PorterDuffColorFilter(
                            ContextCompat.getColor(
                                viewContext,
                                R.color.black
                            ), PorterDuff.Mode.MULTIPLY
                        )
                    }
            )
            setMessage(viewContext.getString(R.string.processing_ellipsis))
            setCancelable(false)
            show()
        }
    }

    override fun hideProgressDialog() {
        // This does nothing if no dialog is held. Clearing the field drops the reference to the
        // dismissed dialog.
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * retryCallback runs when the user taps the green Retry action during the LENGTH_LONG display.
     */
    override fun showConnectionError(retryCallback: View.OnClickListener) {
        Snackbar.make(rootView, viewContext.getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG)
            .apply {
                setAction(viewContext.getString(R.string.retry), retryCallback)
                setActionTextColor(ContextCompat.getColor(viewContext, R.color.snackbar_green))
            }.show()
    }
}
