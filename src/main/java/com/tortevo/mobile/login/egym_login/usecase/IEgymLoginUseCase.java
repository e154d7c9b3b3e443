package com.tortevo.mobile.login.egym_login.usecase;

import android.content.Intent;

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.login.task.AbstractLoginTask;
import com.tortevo.mobile.login_failures.SupportEmail;

/**
 * Signs in with an eGym account (email, password and, for a club without a membership system, the home club chosen)
 * and says where to go afterwards.
 */
public interface IEgymLoginUseCase {

    /** The screens to open after the sign-in (the feature that asked for it). */
    Intent[] getIntents();

    boolean getShouldShowNeedHelpButton();

    SupportEmail buildSupportEmail(String userEmail, String errorDescription);

    boolean isFromLockedFeatureScreen();

    boolean shouldGoToDashboardFromLockedFeature();

    void logInWithEgymEmail(UseCaseObserver<AbstractLoginTask.FinishedEvent> observer, String login, String password,
                            String homeClubUuid);

    /** Without a home club (the member's account knows it). */
    default void logInWithEgymEmail(UseCaseObserver<AbstractLoginTask.FinishedEvent> observer, String login, String password) {
        logInWithEgymEmail(observer, login, password, null);
    }
}
