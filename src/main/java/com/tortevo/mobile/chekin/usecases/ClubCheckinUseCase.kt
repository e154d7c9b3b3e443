/*
 * Resolves which membership barcode to show at club check-in, choosing among the stored
 * membership, a manually entered barcode and a randomly generated one. It also starts background
 * tasks that load or sync barcodes. It reads from two preference stores, and only the fake-barcode
 * path writes back, storing the generated value into the membership preference.
 */
package com.tortevo.mobile.chekin.usecases

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.model.ManualBarcode
import com.tortevo.mobile.chekin.task.LoadBarcodeTask
import com.tortevo.mobile.chekin.task.SyncStoredLocallyBarcodeTask
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.task.TaskLauncher
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import java.util.Random
import javax.inject.Inject

class ClubCheckinUseCase @Inject constructor(
    private val context: Context,
    private val manualBarcodeStorage: Preference<ManualBarcode>,
    private val membershipPreference: IPreference<Membership?>,
    private val systemUtils: ISystemUtils
) : IClubCheckinUseCase {

    /**
     * Cases are checked in order. A manual barcode wins only when it is enabled and the stored
     * barcode is null or empty. Next, the stored membership is returned whenever it has a usable
     * barcode or fakes are not wanted, so the result can be null. Otherwise a fake is generated.
     */
    override fun getUserBarcodeOrGenerateFake(
        isManualBarcodeEnabled: Boolean,
        shouldGenerateFakeIfBarcodeNotAvailable: Boolean
    ): Membership? {
        val prefMembership = membershipPreference.get()
        val barcode = prefMembership?.barcode
        val manualBarcode = manualBarcodeStorage.get()

        return when {
            isManualBarcodeEnabled && barcode.isNullOrEmpty() && manualBarcode != null -> Membership(
                barcode = manualBarcode.value
            )

            // A real barcode is present (the literal "null" counts as missing), or no fake is wanted
            (!barcode.isNullOrEmpty() && !"null".equals(barcode, true)) || !shouldGenerateFakeIfBarcodeNotAvailable -> {
                val expiredMessage = context.getString(R.string.your_barcode_has_expired)
                var isExpired = false
                val expiresAt = prefMembership?.expiresAt
                if (expiresAt != null) {
                    val expiresAtMillis =
                        ISO8601DateFormatter.parse(expiresAt).time
                    val currentTime = systemUtils.currentTime()
                    // The comparison is strict, so a current time equal to the expiry instant
                    // still counts as valid.
                    if (currentTime > expiresAtMillis) {
                        isExpired = true
                    }
                }
                if (isExpired) {
                    // An expired membership is not dropped: the caller gets a copy that carries
                    // the error text.
                    prefMembership?.copy(
                        errorMessage = expiredMessage
                    )
                } else {
                    prefMembership
                }
            }

            else -> Membership(
                barcode = generateAndSaveFakeBarcode()
            )
        }
    }

    private fun generateAndSaveFakeBarcode(): String {
        // nextInt(9000000) yields 0..8999999, and adding 1000000 gives 1000000..9999999, so the
        // fake barcode is always seven digits.
        val randomBarcode = ((Random().nextInt(9000000) + 1000000)).toString()
        val updatedMembership = Membership.copyWithNewBarcode(membershipPreference.get(), randomBarcode)
        membershipPreference.set(updatedMembership)
        return randomBarcode
    }

    override fun syncStoredLocallyBarcode(barcode: String) {
        SyncStoredLocallyBarcodeTask(barcode, manualBarcodeStorage).run {
            TaskLauncher.initTask(context, this, true)
        }.launch()
    }

    override fun loadUserBarcode() {
        TaskLauncher.initTask(context, LoadBarcodeTask(), true).launch()
    }
}
