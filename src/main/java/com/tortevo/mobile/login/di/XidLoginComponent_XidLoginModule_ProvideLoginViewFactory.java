/*
 * Supplies a BaseLoginView by calling provideLoginView on an XidLoginModule instance with a
 * LoginViewModel and an IToaster resolved from providers. The providers are only stored at
 * construction and are called on each get(). The module's result is checked for null before it is
 * returned, so injection fails at once if the module yields nothing.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.core.IToaster;
import com.tortevo.mobile.login.view.BaseLoginView;
import com.tortevo.mobile.login.view.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidLoginComponent_XidLoginModule_ProvideLoginViewFactory implements Factory<BaseLoginView> {
  private final XidLoginComponent.XidLoginModule module;

  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<IToaster> toasterProvider;

  public XidLoginComponent_XidLoginModule_ProvideLoginViewFactory(
      XidLoginComponent.XidLoginModule module, Provider<LoginViewModel> loginViewModelProvider,
      Provider<IToaster> toasterProvider) {
    this.module = module;
    this.loginViewModelProvider = loginViewModelProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public BaseLoginView get() {
    // Both providers are read again on every call, and nothing is cached in this class.
    return provideLoginView(module, loginViewModelProvider.get(), toasterProvider.get());
  }

  public static XidLoginComponent_XidLoginModule_ProvideLoginViewFactory create(
      XidLoginComponent.XidLoginModule module, Provider<LoginViewModel> loginViewModelProvider,
      Provider<IToaster> toasterProvider) {
    // Wraps the constructor. It calls no provider, so building the factory has no side effects on
    // the graph.
    return new XidLoginComponent_XidLoginModule_ProvideLoginViewFactory(module, loginViewModelProvider, toasterProvider);
  }

  /**
   * Static form used when the inputs are already resolved. It still runs the null check on the
   * module's result.
   */
  public static BaseLoginView provideLoginView(XidLoginComponent.XidLoginModule instance,
      LoginViewModel loginViewModel, IToaster toaster) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLoginView(loginViewModel, toaster), "Cannot return null from a non-@Nullable @Provides method");
  }
}
