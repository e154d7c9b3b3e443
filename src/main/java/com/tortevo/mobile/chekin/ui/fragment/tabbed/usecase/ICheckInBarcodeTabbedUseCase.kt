package com.tortevo.mobile.chekin.ui.fragment.tabbed.usecase

import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ConnectionStatus

interface ICheckInBarcodeTabbedUseCase {
    /** Loads the membership (with its barcode) from the backend and keeps it. */
    fun loadUserBarcode(observer: UseCaseObserver<Membership?>)

    /** The barcodes the user added. */
    fun loadExtraUserBarcodes(observer: UseCaseObserver<List<UserExtraBarcode>>)

    /** Saves [barcodes] as the user's added barcodes (on the backend, then where the check-in screen reads them). */
    fun saveExtraUserBarcodes(barcodes: List<UserExtraBarcode>, observer: UseCaseObserver<List<UserExtraBarcode>>)

    fun subscribeNetworkUpdates(observer: UseCaseObserver<ConnectionStatus?>): Subscription
}
