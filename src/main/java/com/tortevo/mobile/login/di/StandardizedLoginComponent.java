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

public interface StandardizedLoginComponent {
    void inject(LoginActivity loginActivity);

    class StandardizedLoginModule {

        public int provideForgotPassType() {
            return 1;
        }

        public BaseLoginView provideLoginView(LoginViewModel loginViewModel, IToaster toaster) {
            return new StandardLoginView(R.layout.activity_login_standartized, loginViewModel, toaster);
        }

        public LoginPresenter provideLoginPresenter(StandardLoginPresenter standardLoginPresenter) {
            return standardLoginPresenter;
        }

        public ILoginUseCases provideLoginUseCases(StandardizedLoginUseCases standardizedLoginUseCases) {
            return standardizedLoginUseCases;
        }
    }
}
