/*
 * Builds the add-barcode form and saves it from the Save menu item; the value can be typed or
 * filled in from a scanner app's result. Save validates both fields, then appends the new barcode
 * to the stored list. It sends the whole list through the tabbed use case, which writes it to the
 * backend and then to the preference. Only after that succeeds does the activity set the new
 * barcode as its result and finish. If the save fails, the activity stays open and shows a toast.
 */
package com.tortevo.mobile.chekin.ui.edit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.ui.edit.listener.IEditBarcodeActionsListener
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.chekin.ui.fragment.tabbed.usecase.ICheckInBarcodeTabbedUseCase
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.databinding.FragmentEditBarcodeBinding
import dagger.android.AndroidInjection
import java.util.UUID
import javax.inject.Inject

/**
 * Adds a barcode the member checks in with besides the membership's (another card): its name and the code, typed or
 * scanned with a barcode scanner app. Save keeps it with the member's extra barcodes and hands it back under
 * EXTRA_BARCODE (CheckinBarcodeTabbedModule's add-barcode use case reads it there).
 */
class EditBarcodeActivity : ActivityBase2(), IEditBarcodeActionsListener {

    /**
     * Provided by EditBarcodeModule. Its saveExtraUserBarcodes replaces the whole stored list, so
     * save passes the old list plus the new barcode.
     */
    @Inject
    lateinit var tabbedUseCase: ICheckInBarcodeTabbedUseCase

    /**
     * Read once per save as the base the new barcode is appended to; an absent list counts as
     * empty.
     */
    @Inject
    lateinit var extraBarcodesPreference: IPreference<List<UserExtraBarcode>>

    private lateinit var binding: FragmentEditBarcodeBinding

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun getAnalyticsScreenName(): String = "Edit Barcode"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentEditBarcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.add_barcode)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        // Hands this activity to the layout as its listener, which is how the scan action reaches
        // onScanBarcode.
        binding.listener = this
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The Save item carries R.id.add_barcode, the id that onOptionsItemSelected checks for.
        menu.add(Menu.NONE, R.id.add_barcode, Menu.NONE, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only Save is handled here; every other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.add_barcode) {
            save()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /** Scans the code with a barcode scanner app (the ZXing scan intent); without one the member types it. */
    override fun onScanBarcode() {
        // When no installed app handles the scan action, startActivityForResult throws
        // ActivityNotFoundException. The member then gets a toast, and the field is left for
        // typing.
        try {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(SCAN_ACTION), REQUEST_SCAN)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.no_barcode_scanner, Toast.LENGTH_LONG).show()
        }
    }

    @Deprecated("Activity result API of the platform")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or another request code leaves the field as it was. A successful scan
        // replaces whatever was typed with the SCAN_RESULT text.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            binding.checkinBarcodeEt.setText(data?.getStringExtra(SCAN_RESULT))
        }
    }

    private fun save() {
        // The name is checked first, and a missing name returns at once. So the value field's
        // error is not refreshed until the name is filled in.
        val name = required(binding.checkinBarcodeOwnerLayout) ?: return
        val value = required(binding.checkinBarcodeLayout) ?: return
        // A random UUID gives each added barcode its own id, never the membership's "personal" id,
        // so its tab is titled by its name.
        val barcode = UserExtraBarcode(UUID.randomUUID().toString(), value, name)
        // The new list is the stored list plus one, so two stored barcodes become three.
        tabbedUseCase.saveExtraUserBarcodes(extraBarcodesPreference.get().orEmpty() + barcode,
            object : BaseObserver<List<UserExtraBarcode>>() {
                override fun onData(data: List<UserExtraBarcode>) {
                    super.onData(data)
                    // The module's add-barcode use case reads this barcode back from
                    // EXTRA_BARCODE.
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_BARCODE, barcode))
                    finish()
                }

                override fun onError(error: Throwable?) {
                    super.onError(error)
                    // The fields keep their text, so the member can tap Save again.
                    Toast.makeText(this@EditBarcodeActivity, R.string.oops_something_went_wrong, Toast.LENGTH_LONG).show()
                }
            })
    }

    /** The field's text, or null with the field showing that it is needed. */
    private fun required(field: TextInputLayout): String? {
        // Trims the text, so a field of only spaces counts as empty. For example, "  Gym card "
        // yields "Gym card", while "   " yields null and sets the error.
        val text = field.editText?.text?.toString()?.trim().orEmpty()
        // Clears an earlier error once the field has text.
        field.error = if (text.isEmpty()) getString(R.string.edit_barcode_field_empty) else null
        return text.ifEmpty { null }
    }

    private companion object {
        /**
         * Must equal the key that CheckinBarcodeTabbedModule reads the result from.
         */
        const val EXTRA_BARCODE = "extra_barcode"
        const val SCAN_ACTION = "com.google.zxing.client.android.SCAN"
        const val SCAN_RESULT = "SCAN_RESULT"
        /**
         * The request code that onActivityResult matches to recognise the scan's result.
         */
        const val REQUEST_SCAN = 4101
    }
}
