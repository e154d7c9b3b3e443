/*
 * A Dagger subcomponent that injects LoginActivity. Its module supplies the same four bindings as
 * XidLoginComponent's module, so the two differ only in which subcomponent the activity is
 * injected through. The presenter is XidLoginPresenter and the use cases are
 * StandardizedLoginUseCases, with StandardLoginView on the standardized layout.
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
 * The classic (xID) sign-in of a user whose club moves to the standardized one.
 */
@Subcomponent(modules = XidMigrationLoginComponent.XidMigrationLoginModule.class)
public interface XidMigrationLoginComponent {
    /**
     * The field injection entry point; LoginActivity takes its dependencies from this module and
     * the parent graph.
     */
    void inject(LoginActivity loginActivity);

    @Module
    class XidMigrationLoginModule {

        /**
         * Unqualified, so every plain int injected here is 0, the same as in XidLoginComponent.
         */
        @Provides
        public int provideForgotPassType() {
            return 0;
        }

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
