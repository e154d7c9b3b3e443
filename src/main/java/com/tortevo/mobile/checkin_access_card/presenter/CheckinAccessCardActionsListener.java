/*
 * Screen callbacks: show QR code, privacy policy, retry, support email tap, and toggling
 * personal-data consent.
 */
package com.tortevo.mobile.checkin_access_card.presenter;

public interface CheckinAccessCardActionsListener {
    void onShowQrCodeClicked();

    void onPrivacyPolicyClicked();

    void onRetryClicked();

    void onSupportEmailClicked(String email);

    void onPersonalDataAccessChanged(boolean isAllowed);
}
