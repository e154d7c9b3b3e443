/*
 * A Serializable snapshot of the last xID, the chosen home club uuid and the failed sign-in count;
 * its fields are final, so a change needs a new instance.
 */
package com.tortevo.mobile.login.presenter;

import java.io.Serializable;

/**
 * What a login presenter keeps across a screen rebuild.
 */
public class LoginPresenterState implements Serializable {

    /**
     * May be null when no sign-in was tried.
     */
    public final String lastXid;
    public final String homeClubUuid;
    public final int incorrectLoginCount;

    public LoginPresenterState(String lastXid, String homeClubUuid, int incorrectLoginCount) {
        this.lastXid = lastXid;
        this.homeClubUuid = homeClubUuid;
        this.incorrectLoginCount = incorrectLoginCount;
    }
}
