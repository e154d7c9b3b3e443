package com.tortevo.mobile.login.usecases;

import javax.inject.Inject;

/**
 * The two use cases every login presenter takes: its flow's and the app's signed-in state.
 */
public class LoginUseCasesAggregator {

    public final ILoginUseCases loginUseCases;
    public final IAuthorizationUseCase authorizationUseCase;

    @Inject
    public LoginUseCasesAggregator(ILoginUseCases loginUseCases, IAuthorizationUseCase authorizationUseCase) {
        this.loginUseCases = loginUseCases;
        this.authorizationUseCase = authorizationUseCase;
    }
}
