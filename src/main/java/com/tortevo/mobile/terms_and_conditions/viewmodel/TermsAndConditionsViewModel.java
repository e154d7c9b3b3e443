/*
 * Empty view model given to the terms binding; holds no state.
 */
package com.tortevo.mobile.terms_and_conditions.viewmodel;

public class TermsAndConditionsViewModel {
}
