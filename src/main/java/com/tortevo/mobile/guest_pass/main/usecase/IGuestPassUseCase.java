/*
 * Declares the guest pass use case: activation, membership reload, barcode loading and
 * connectivity updates, each result going to a UseCaseObserver.
 */
package com.tortevo.mobile.guest_pass.main.usecase;

import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.util.ConnectionStatus;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;

public interface IGuestPassUseCase {
    void activateGuestPass(UseCaseObserver<GuestPassConfig> observer);

    /** Reloads the user's account (membership) after the pass ended. */
    void relogin(UseCaseObserver<Void> observer);

    void loadUserBarcode(UseCaseObserver<Membership> observer);

    /**
     * Unlike the other methods, this one also returns a Subscription alongside reporting through
     * the observer.
     */
    Subscription subscribeNetworkUpdates(UseCaseObserver<ConnectionStatus> observer);
}
