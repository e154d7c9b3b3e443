/*
 * The non-MMS email step's single action: going on to the next step.
 */
package com.tortevo.mobile.login.egym_non_mms_login.presenter;

public interface IEgymNonMMSLoginActionListener {
    void onNextClicked();
}
