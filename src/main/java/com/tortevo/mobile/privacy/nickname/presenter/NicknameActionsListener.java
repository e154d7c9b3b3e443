/*
 * Nickname text changes and save requests, each passed as one untyped argument.
 */
package com.tortevo.mobile.privacy.nickname.presenter;

public interface NicknameActionsListener {
    void onNicknameTextChanged(Object arg0);

    void onSaveNickname(Object arg0);
}
