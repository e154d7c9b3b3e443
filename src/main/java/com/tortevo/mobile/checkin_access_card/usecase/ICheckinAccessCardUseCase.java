package com.tortevo.mobile.checkin_access_card.usecase;

import com.tortevo.mobile.checkin_access_card.model.VerificationTan;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

public interface ICheckinAccessCardUseCase {
    void getVerificationTan(UseCaseObserver<VerificationTan> observer);

    /** The JSON that the QR code carries: the membership with the TAN, and the user's data when allowed. */
    String generateQrCodeData(String verificationTan, boolean isPersonalDataAllowed);
}
