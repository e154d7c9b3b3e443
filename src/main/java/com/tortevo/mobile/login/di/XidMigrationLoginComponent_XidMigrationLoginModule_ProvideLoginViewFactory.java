/*
 * Supplies a BaseLoginView by calling provideLoginView on an XidMigrationLoginModule instance. It
 * passes a LoginViewModel and an IToaster taken from providers held in final fields. Storing the
 * providers resolves nothing. Each get() call resolves both inputs and delegates to the module
 * once. A null result from the module is rejected with an exception rather than handed to the
 * caller.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginViewFactory implements Factory<BaseLoginView> {
  private final XidMigrationLoginComponent.XidMigrationLoginModule module;

  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<IToaster> toasterProvider;

  public XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginViewFactory(
      XidMigrationLoginComponent.XidMigrationLoginModule module,
      Provider<LoginViewModel> loginViewModelProvider, Provider<IToaster> toasterProvider) {
    this.module = module;
    this.loginViewModelProvider = loginViewModelProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public BaseLoginView get() {
    // The view model and toaster are fetched fresh from their providers on each call, and the
    // returned view is not kept.
    return provideLoginView(module, loginViewModelProvider.get(), toasterProvider.get());
  }

  public static XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginViewFactory create(
      XidMigrationLoginComponent.XidMigrationLoginModule module,
      Provider<LoginViewModel> loginViewModelProvider, Provider<IToaster> toasterProvider) {
    // Same as the constructor. Dependencies stay unresolved until get() runs.
    return new XidMigrationLoginComponent_XidMigrationLoginModule_ProvideLoginViewFactory(module, loginViewModelProvider, toasterProvider);
  }

  /**
   * Static route taking resolved inputs, so the module method can be run without providers while
   * keeping the same null check.
   */
  public static BaseLoginView provideLoginView(
      XidMigrationLoginComponent.XidMigrationLoginModule instance, LoginViewModel loginViewModel,
      IToaster toaster) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null for this non-@Nullable binding.
    return Preconditions.checkNotNull(instance.provideLoginView(loginViewModel, toaster), "Cannot return null from a non-@Nullable @Provides method");
  }
}
