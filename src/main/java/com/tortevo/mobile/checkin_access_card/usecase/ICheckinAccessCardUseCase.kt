package com.tortevo.mobile.checkin_access_card.usecase

import com.tortevo.mobile.checkin_access_card.model.VerificationTan
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ICheckinAccessCardUseCase {
    fun getVerificationTan(observer: UseCaseObserver<VerificationTan>)

    /** The JSON that the QR code carries: the membership with the TAN, and the user's data when allowed. */
    fun generateQrCodeData(verificationTan: String, isPersonalDataAllowed: Boolean): String
}
