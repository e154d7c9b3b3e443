package com.tortevo.mobile.my_profile.avatar_upload.presenters;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IForceAvatarUploadActionsListener {
    void onUploadClicked();
}
