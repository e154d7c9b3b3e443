package com.tortevo.mobile.chekin.ui.barcode.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.ui.barcode.listener.ICheckinBarcodeActionsListener
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ActivityClubCheckinBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * One barcode card of the check-in screen: the code (tap: full screen), its value and name, a
 * progress while a new membership barcode loads, the error when there is no code, the
 * Save to Google Pay button, and on an added barcode the more button that offers to delete it.
 */
@ScreenScope
class CheckinBarcodeView @Inject constructor() :
    DataBindingView<ActivityClubCheckinBinding, UserExtraBarcode, ICheckinBarcodeActionsListener>(R.layout.activity_club_checkin) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        binding.clubCheckinBarcode.setOnClickListener { actionsListener?.onBarcodeSelected() }
        binding.menuMore.setOnClickListener { actionsListener?.onMoreSelected() }
        binding.buttonSaveToGooglePay.setOnClickListener { actionsListener?.onGooglePaySelected() }
        setGooglePayButtonVisible(false)
    }

    override fun displayData(data: UserExtraBarcode) {
        super.displayData(data)
        binding.progress.visibility = if (data.barcodeLoading) View.VISIBLE else View.GONE
        binding.clubCheckinBarcode.setValue(data.value.ifEmpty { null })
        binding.clubCheckinBarcode.visibility = if (data.value.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.clubCheckinBarcodeValue.text = data.value.ifEmpty { data.errorMessage.orEmpty() }
        binding.clubCheckinOwnerName.text = data.name
    }

    fun setGooglePayButtonVisible(visible: Boolean) {
        binding.buttonSaveToGooglePay.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setMoreVisible(visible: Boolean) {
        binding.menuMore.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showDeleteQuestion(name: String) {
        AlertDialog.Builder(viewContext)
            .setMessage(viewContext.getString(R.string.delete_barcode_S, name))
            .setPositiveButton(R.string.delete) { _, _ -> actionsListener?.onDeleteSelected() }
            .setNegativeButton(R.string.button_cancel, null)
            .show()
    }
}
