/*
 * Extends the generic form view with the calls the presenter makes to fill fields, switch screen
 * and layout states, and show dialogs and errors.
 */
package com.tortevo.mobile.register.view;

import com.tortevo.mobile.core.presentation.view.IContractFormView;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.IdentityProvider;

/**
 * The standardized registration form as its presenter sees it.
 */
public interface IStandardizedRegistrationView<F, E> extends IContractFormView<F, E> {

    void displayHomeClubName(String name);

    void displayBarcode(String barcode);

    void displayEmail(String email);

    void displayFirstName(String firstName);

    void displayLastName(String lastName);

    /**
     * The presenter first calls this with (false, false, false, true, false): idle, interactions
     * off, no scan, date of birth shown, notifications hidden.
     */
    void switchScreenState(boolean loading, boolean interactionsAllowedAndClubSet, boolean canScanBarcode,
                           boolean isDateOfBirthVisible, boolean isNotificationsCheckVisible);

    /**
     * Takes the same flags, applied after delayInMillis.
     */
    void switchScreenStateDelayed(boolean loading, boolean interactionsAllowedAndClubSet, boolean canScanBarcode,
                                  boolean isDateOfBirthVisible, boolean isNotificationsCheckVisible, int delayInMillis);

    void changeLookupLayoutState(boolean showLookupLayout, boolean showStandardLayout);

    /**
     * The presenter passes a null termsOfUse and false when it starts.
     */
    void showTermsOfUse(IdentityProvider.TermsOfUse termsOfUse, boolean notificationsEnabled);

    void showTermsAndConditionsError();

    void showNoBarcodeDialog();

    void showGeneralError();

    void displayTermsValidationErrors(ConstraintSatisfactionException termsValidationException);
}
