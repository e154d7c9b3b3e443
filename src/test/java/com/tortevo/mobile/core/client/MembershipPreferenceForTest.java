/*
 * An IPreference<Membership> held in a single field with no persistence. It lets a login client be
 * built in a test without the app's stored preferences.
 */
package com.tortevo.mobile.core.client;

import androidx.lifecycle.Observer;

import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.usecases.observable.EmptySubscription;
import com.tortevo.mobile.core.usecases.observable.Subscription;

/** A membership preference kept in memory, for client tests. */
public class MembershipPreferenceForTest implements IPreference<Membership> {
    private Membership value;

    @Override
    public Membership get() {
        return value;
    }

    @Override
    public void set(Membership value) {
        this.value = value;
    }

    @Override
    public boolean isSet() {
        // Null stands for unset, so set(null) makes the preference unset again.
        return value != null;
    }

    @Override
    public Subscription subscribeOnUpdates(Observer<Membership> observer) {
        // The observer is never called, and set notifies no one.
        return new EmptySubscription();
    }
}
