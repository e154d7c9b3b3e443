package com.tortevo.mobile.privacy.nickname.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface NicknameActionsListener {
    void onNicknameTextChanged(Object arg0);

    void onSaveNickname(Object arg0);
}
