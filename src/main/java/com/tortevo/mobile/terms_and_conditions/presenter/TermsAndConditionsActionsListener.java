/*
 * Click callback that the terms layout's binding sends to its activity.
 */
package com.tortevo.mobile.terms_and_conditions.presenter;

public interface TermsAndConditionsActionsListener {
    void onContinueClicked();
}
