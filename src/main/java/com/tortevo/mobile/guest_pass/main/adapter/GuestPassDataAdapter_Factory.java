/*
 * Constructs GuestPassDataAdapter for Dagger from twelve dependencies: the view, brand config,
 * features repository, Android Context, phone number, activation code, five flags and the home
 * club name. The constructor and create only keep the providers. get() resolves every provider and
 * hands the values to newInstance, which calls the adapter constructor directly with no module in
 * between. Because the providers are read on each get(), whether two adapters share a view or
 * context depends on how those providers are scoped.
 */
package com.tortevo.mobile.guest_pass.main.adapter;

import android.content.Context;

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.guest_pass.main.view.GuestPassView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestPassDataAdapter_Factory implements Factory<GuestPassDataAdapter> {
  private final Provider<GuestPassView> viewProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> phoneNumberProvider;

  private final Provider<String> activationCodeProvider;

  private final Provider<Boolean> isAbcProvider;

  private final Provider<Boolean> isClubReadyProvider;

  private final Provider<Boolean> isEgymIDPWithMmsProvider;

  private final Provider<Boolean> isEgymIDPWithNonMmsProvider;

  private final Provider<Boolean> isNonMmsProvider;

  private final Provider<String> homeClubNameProvider;

  /**
   * The argument order must match the field assignments below and the call in create; the five
   * Boolean providers and three String providers are easy to transpose, because the compiler
   * cannot tell them apart.
   */
  public GuestPassDataAdapter_Factory(Provider<GuestPassView> viewProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider, Provider<Context> contextProvider,
      Provider<String> phoneNumberProvider, Provider<String> activationCodeProvider,
      Provider<Boolean> isAbcProvider, Provider<Boolean> isClubReadyProvider,
      Provider<Boolean> isEgymIDPWithMmsProvider, Provider<Boolean> isEgymIDPWithNonMmsProvider,
      Provider<Boolean> isNonMmsProvider, Provider<String> homeClubNameProvider) {
    this.viewProvider = viewProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.contextProvider = contextProvider;
    this.phoneNumberProvider = phoneNumberProvider;
    this.activationCodeProvider = activationCodeProvider;
    this.isAbcProvider = isAbcProvider;
    this.isClubReadyProvider = isClubReadyProvider;
    this.isEgymIDPWithMmsProvider = isEgymIDPWithMmsProvider;
    this.isEgymIDPWithNonMmsProvider = isEgymIDPWithNonMmsProvider;
    this.isNonMmsProvider = isNonMmsProvider;
    this.homeClubNameProvider = homeClubNameProvider;
  }

  @Override
  public GuestPassDataAdapter get() {
    // Each Boolean is unboxed as it is passed, so a null from any flag provider ends in
    // NullPointerException before the adapter is built; the other values get no null check here.
    return newInstance(viewProvider.get(), brandConfigProvider.get(), featuresRepositoryProvider.get(), contextProvider.get(), phoneNumberProvider.get(), activationCodeProvider.get(), isAbcProvider.get(), isClubReadyProvider.get(), isEgymIDPWithMmsProvider.get(), isEgymIDPWithNonMmsProvider.get(), isNonMmsProvider.get(), homeClubNameProvider.get());
  }

  public static GuestPassDataAdapter_Factory create(Provider<GuestPassView> viewProvider,
      Provider<IBrandConfig> brandConfigProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider, Provider<Context> contextProvider,
      Provider<String> phoneNumberProvider, Provider<String> activationCodeProvider,
      Provider<Boolean> isAbcProvider, Provider<Boolean> isClubReadyProvider,
      Provider<Boolean> isEgymIDPWithMmsProvider, Provider<Boolean> isEgymIDPWithNonMmsProvider,
      Provider<Boolean> isNonMmsProvider, Provider<String> homeClubNameProvider) {
    // Only wraps the providers; nothing is resolved until get() is called on the returned factory.
    return new GuestPassDataAdapter_Factory(viewProvider, brandConfigProvider, featuresRepositoryProvider, contextProvider, phoneNumberProvider, activationCodeProvider, isAbcProvider, isClubReadyProvider, isEgymIDPWithMmsProvider, isEgymIDPWithNonMmsProvider, isNonMmsProvider, homeClubNameProvider);
  }

  /**
   * Unlike the module-backed factories, this wraps no null check around the result, since a
   * constructor call cannot yield null.
   */
  public static GuestPassDataAdapter newInstance(GuestPassView view, IBrandConfig brandConfig,
      IFeaturesRepository featuresRepository, Context context, String phoneNumber,
      String activationCode, boolean isAbc, boolean isClubReady, boolean isEgymIDPWithMms,
      boolean isEgymIDPWithNonMms, boolean isNonMms, String homeClubName) {
    return new GuestPassDataAdapter(view, brandConfig, featuresRepository, context, phoneNumber, activationCode, isAbc, isClubReady, isEgymIDPWithMms, isEgymIDPWithNonMms, isNonMms, homeClubName);
  }
}
