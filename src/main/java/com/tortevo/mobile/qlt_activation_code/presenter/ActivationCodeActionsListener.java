/*
 * One callback that validates an activation code given as a plain Object.
 */
package com.tortevo.mobile.qlt_activation_code.presenter;

public interface ActivationCodeActionsListener {
    void validateActivationCode(Object arg0);
}
