package com.tortevo.mobile.core.client

import com.tortevo.mobile.checkin_access_card.model.VerificationTan
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.core.model.Membership

/** The signed-in exerciser's own records on the backend. */
interface ExerciserApi {
    /** The membership of the exerciser [uuid], with the barcode to check in with. */
    fun getMembership(uuid: String?): Membership

    /** A short-lived verification TAN that partners check the exerciser's membership with. */
    fun getVerificationTan(): VerificationTan

    /** The link that saves the exerciser's barcode to Google Pay. */
    fun getGooglePayBarcodeLink(): String
    /** Asks the home club for a trainer: the member's [phone], the goal type's code and name ([topic]), [comments]. */
    fun requestTrainer(phone: String, goalType: String, comments: String, topic: String)

    /** The barcodes the exerciser holds besides the membership's (other cards they check in with). */
    fun getExtraBarcodes(): List<UserExtraBarcode>

    /** Keeps [barcodes] as the exerciser's extra barcodes (the list after one is added or removed). */
    fun saveExtraBarcodes(barcodes: List<UserExtraBarcode>)
}
