/*
 * Declares a Dagger subcomponent that injects a LoginActivity for the standardized migration
 * login. Its module makes the same choices as StandardizedLoginModule. It uses the standardized
 * layout, StandardLoginView, StandardLoginPresenter, StandardizedLoginUseCases and a
 * forgot-password int of 1. Each binding is kept separately here, so changing one module does not
 * change the other.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.login.presenter.LoginPresenter;
import com.tortevo.mobile.login.presenter.StandardLoginPresenter;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.StandardizedLoginUseCases;
import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;
import com.tortevo.mobile.login.view.StandardLoginView;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

@Subcomponent(modules = StandardizedMigrationLoginComponent.StandardizedMigrationLoginModule.class)
public interface StandardizedMigrationLoginComponent {
    /**
     * Injects the activity's members from this subcomponent's graph. It is separate from the
     * non-migration subcomponent's inject method, even though both take LoginActivity.
     */
    void inject(LoginActivity loginActivity);

    @Module
    class StandardizedMigrationLoginModule {

        @Provides
        public int provideForgotPassType() {
            // An unqualified int binding. Every plain int requested in this graph resolves to 1.
            return 1;
        }

        @Provides
        public BaseLoginView provideLoginView(LoginViewModel loginViewModel, IToaster toaster) {
            // Unscoped, so each request gets a new StandardLoginView that wraps the injected view
            // model and toaster.
            return new StandardLoginView(R.layout.activity_login_standartized, loginViewModel, toaster);
        }

        @Provides
        public LoginPresenter provideLoginPresenter(StandardLoginPresenter standardLoginPresenter) {
            return standardLoginPresenter;
        }

        @Provides
        public ILoginUseCases provideLoginUseCases(StandardizedLoginUseCases standardizedLoginUseCases) {
            // Binds the interface to the concrete use cases, which need their own binding so
            // Dagger can supply them.
            return standardizedLoginUseCases;
        }
    }
}
