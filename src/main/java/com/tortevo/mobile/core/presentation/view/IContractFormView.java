package com.tortevo.mobile.core.presentation.view;

/**
 * A form: hands out what the user typed and shows which fields failed their checks.
 */
public interface IContractFormView<F, E> {

    F getFormData();

    void displayValidationErrors(E errors, boolean isFormValid);
}
