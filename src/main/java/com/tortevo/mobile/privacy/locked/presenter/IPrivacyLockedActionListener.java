/*
 * The consent screen's unlock click, answered by PrivacyLockedActivity.unlockFeature.
 */
package com.tortevo.mobile.privacy.locked.presenter;

public interface IPrivacyLockedActionListener {
    void unlockFeature();
}
