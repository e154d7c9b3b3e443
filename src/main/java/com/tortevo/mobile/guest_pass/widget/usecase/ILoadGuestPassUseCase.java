package com.tortevo.mobile.guest_pass.widget.usecase;

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;

public interface ILoadGuestPassUseCase {
    /** The user's guest pass from the backend; null data when the user has none. */
    void loadGuestPassConfig(UseCaseObserver<GuestPassConfig> observer);
}
