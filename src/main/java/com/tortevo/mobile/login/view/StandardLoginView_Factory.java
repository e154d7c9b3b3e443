/*
 * Dagger factory that builds a StandardLoginView from three providers: layout id, view model and
 * toaster. get asks each provider for a value on every call and passes them to the constructor
 * through newInstance, so every call yields a new view.
 */
package com.tortevo.mobile.login.view;

import com.tortevo.mobile.core.IToaster;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StandardLoginView_Factory implements Factory<StandardLoginView> {
  private final Provider<Integer> layoutIdProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<IToaster> toasterProvider;

  public StandardLoginView_Factory(Provider<Integer> layoutIdProvider,
      Provider<LoginViewModel> loginViewModelProvider, Provider<IToaster> toasterProvider) {
    this.layoutIdProvider = layoutIdProvider;
    this.loginViewModelProvider = loginViewModelProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public StandardLoginView get() {
    // The Integer from layoutIdProvider is unboxed to int, so a null value would throw
    // NullPointerException.
    return newInstance(layoutIdProvider.get(), loginViewModelProvider.get(), toasterProvider.get());
  }

  // Static entry point that wraps the three providers in a new factory.
  public static StandardLoginView_Factory create(Provider<Integer> layoutIdProvider,
      Provider<LoginViewModel> loginViewModelProvider, Provider<IToaster> toasterProvider) {
    return new StandardLoginView_Factory(layoutIdProvider, loginViewModelProvider, toasterProvider);
  }

  // Builds the view directly from plain values, without going through any provider.
  public static StandardLoginView newInstance(int layoutId, LoginViewModel loginViewModel,
      IToaster toaster) {
    return new StandardLoginView(layoutId, loginViewModel, toaster);
  }
}
