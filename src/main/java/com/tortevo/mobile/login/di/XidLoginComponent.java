/*
 * A Dagger subcomponent that injects LoginActivity with the xID sign-in set: StandardLoginView on
 * the standardized layout, XidLoginPresenter as the presenter and StandardizedLoginUseCases as the
 * use cases. None of the provides methods is scoped, so the module itself caches nothing between
 * injections.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.presenter.XidLoginPresenter;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.StandardizedLoginUseCases;
import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;
import com.tortevo.mobile.login.view.StandardLoginView;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

/**
 * The classic (xID and passcode) sign-in: the same form and server call, with the xID checks.
 */
@Subcomponent(modules = XidLoginComponent.XidLoginModule.class)
public interface XidLoginComponent {
    void inject(LoginActivity loginActivity);

    @Module
    class XidLoginModule {

        /**
         * An unqualified int binding, so any plain int injected through this subcomponent receives
         * 0.
         */
        @Provides
        public int provideForgotPassType() {
            return 0;
        }

        /**
         * The view is built here, so LoginViewModel and IToaster must be available in the graph.
         */
        @Provides
        public BaseLoginView provideLoginView(LoginViewModel loginViewModel, IToaster toaster) {
            return new StandardLoginView(R.layout.activity_login_standartized, loginViewModel, toaster);
        }

        @Provides
        public LoginPresenter provideLoginPresenter(XidLoginPresenter xidLoginPresenter) {
            return xidLoginPresenter;
        }

        @Provides
        public ILoginUseCases provideLoginUseCases(StandardizedLoginUseCases loginUseCases) {
            return loginUseCases;
        }
    }
}
