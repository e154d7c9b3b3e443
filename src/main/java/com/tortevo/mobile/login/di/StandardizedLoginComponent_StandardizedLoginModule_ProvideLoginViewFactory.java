/*
 * Supplies a BaseLoginView by passing a LoginViewModel and an IToaster to the provideLoginView
 * method of a StandardizedLoginModule instance. Both inputs come from providers kept in final
 * fields. The providers are not called until get() runs. The module returns a new
 * StandardLoginView on every call, and the static path rejects a null result.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginViewFactory implements Factory<BaseLoginView> {
  private final StandardizedLoginComponent.StandardizedLoginModule module;

  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<IToaster> toasterProvider;

  public StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginViewFactory(
      StandardizedLoginComponent.StandardizedLoginModule module,
      Provider<LoginViewModel> loginViewModelProvider, Provider<IToaster> toasterProvider) {
    this.module = module;
    this.loginViewModelProvider = loginViewModelProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public BaseLoginView get() {
    // The view model is resolved before the toaster on each call. Nothing is cached here, so every
    // call makes a new view.
    return provideLoginView(module, loginViewModelProvider.get(), toasterProvider.get());
  }

  public static StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginViewFactory create(
      StandardizedLoginComponent.StandardizedLoginModule module,
      Provider<LoginViewModel> loginViewModelProvider, Provider<IToaster> toasterProvider) {
    // Only stores the module and providers. No provider is called at this point.
    return new StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginViewFactory(module, loginViewModelProvider, toasterProvider);
  }

  public static BaseLoginView provideLoginView(
      StandardizedLoginComponent.StandardizedLoginModule instance, LoginViewModel loginViewModel,
      IToaster toaster) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so a missing view fails at injection time rather than later in the activity.
    return Preconditions.checkNotNull(instance.provideLoginView(loginViewModel, toaster), "Cannot return null from a non-@Nullable @Provides method");
  }
}
