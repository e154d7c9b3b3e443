package com.tortevo.mobile.club_news.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ClubNewsActionsListener {
    void onRetryClick();
}
