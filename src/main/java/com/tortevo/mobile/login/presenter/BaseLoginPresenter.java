package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

/**
 * What every sign-in presenter shares: the signed-in state, the navigation, the arguments the
 * screen was opened with, and going into the app once signed in.
 */
public abstract class BaseLoginPresenter<V extends BaseComponentView> extends BasePresenter<V> {

    protected final IAuthorizationUseCase authorizationUseCase;
    protected final ILoginNavigation loginNavigation;
    protected final AuthenticationPresenterPlugin authenticationPresenterPlugin;
    protected final BaseLoginArguments baseLoginArguments;

    protected V view;
    /** The xID or email of the sign-in in progress. */
    protected String clientLoginId;

    protected BaseLoginPresenter(IAuthorizationUseCase authorizationUseCase, ILoginNavigation loginNavigation,
                                 AuthenticationPresenterPlugin authenticationPresenterPlugin,
                                 BaseLoginArguments baseLoginArguments) {
        this.authorizationUseCase = authorizationUseCase;
        this.loginNavigation = loginNavigation;
        this.authenticationPresenterPlugin = authenticationPresenterPlugin;
        this.baseLoginArguments = baseLoginArguments;
    }

    @Override
    public void setView(V view) {
        super.setView(view);
        this.view = view;
    }

    public ILoginNavigation getNavigation() {
        return loginNavigation;
    }

    /**
     * @param started      whether the use case could start the work
     * @param errorMessage what to show when it could not (null: the general error)
     */
    protected void handleTaskStartResult(boolean started, String errorMessage) {
        if (!started && getView() != null) {
            getView().showGeneralError();
        }
    }

    protected void handleNetworkAndGeneralErrors(TaskExecutionResult result) {
        if (getView() == null) {
            return;
        }
        if (result == TaskExecutionResult.NO_INTERNET_CONNECTION) {
            getView().showConnectionError();
        } else {
            getView().showGeneralError();
        }
    }

    /** Signed in: on to the app (or the feature the login was opened for). */
    protected void goToRequiredScreen() {
        authenticationPresenterPlugin.goIntoApp(baseLoginArguments);
    }
}
