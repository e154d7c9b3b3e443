/*
 * Builds a CheckinAccessCardDataAdapter under Dagger's Factory contract by holding one Provider
 * per constructor dependency and resolving them only when an instance is asked for. create stores
 * the nine providers. get pulls a value from eight of them and hands those values, plus the
 * untouched listener Provider, to newInstance. newInstance calls the adapter constructor with the
 * arguments in the same order. The factory keeps no instance of its own, so each get builds a
 * fresh adapter; whether its dependencies are shared between adapters depends only on how the
 * supplied providers are scoped.
 */
package com.tortevo.mobile.checkin_access_card.adapter;

import android.content.Context;

import com.tortevo.mobile.checkin_access_card.presenter.CheckinAccessCardActionsListener;
import com.tortevo.mobile.checkin_access_card.view.CheckinAccessCardView;
import com.tortevo.mobile.core.model.Membership;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.IDateTimeUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinAccessCardDataAdapter_Factory implements Factory<CheckinAccessCardDataAdapter> {
  /**
   * Providers are kept rather than values so that nothing is resolved until get runs; each field
   * is set once in the constructor and never replaced.
   */
  private final Provider<CheckinAccessCardView> viewProvider;

  private final Provider<UserProfile> userProfileProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<ILocalisationUseCase> localisationUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IPreference<Membership>> membershipPreferenceProvider;

  private final Provider<IDateTimeUseCase> dateTimeUseCaseProvider;

  private final Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider;

  private final Provider<CheckinAccessCardActionsListener> actionListenerProvider;

  public CheckinAccessCardDataAdapter_Factory(
      Provider<CheckinAccessCardView> viewProvider, Provider<UserProfile> userProfileProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<Context> contextProvider, Provider<IPreference<Membership>> membershipPreferenceProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider,
      Provider<CheckinAccessCardActionsListener> actionListenerProvider) {
    this.viewProvider = viewProvider;
    this.userProfileProvider = userProfileProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
    this.contextProvider = contextProvider;
    this.membershipPreferenceProvider = membershipPreferenceProvider;
    this.dateTimeUseCaseProvider = dateTimeUseCaseProvider;
    this.standardizedFlowConfigProvider = standardizedFlowConfigProvider;
    this.actionListenerProvider = actionListenerProvider;
  }

  /**
   * Each call resolves every provider again and returns a new adapter. The listener is the one
   * argument passed as its Provider instead of its value, so the adapter can resolve the listener
   * later rather than at construction time.
   */
  @Override
  public CheckinAccessCardDataAdapter get() {
    return newInstance(viewProvider.get(), userProfileProvider.get(), systemUtilsProvider.get(), localisationUseCaseProvider.get(), contextProvider.get(), membershipPreferenceProvider.get(), dateTimeUseCaseProvider.get(), standardizedFlowConfigProvider.get(), actionListenerProvider);
  }

  /**
   * Wraps the given providers without calling any of them, so creating the factory resolves
   * nothing in the dependency graph.
   */
  public static CheckinAccessCardDataAdapter_Factory create(
      Provider<CheckinAccessCardView> viewProvider, Provider<UserProfile> userProfileProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<Context> contextProvider, Provider<IPreference<Membership>> membershipPreferenceProvider,
      Provider<IDateTimeUseCase> dateTimeUseCaseProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider,
      Provider<CheckinAccessCardActionsListener> actionListenerProvider) {
    return new CheckinAccessCardDataAdapter_Factory(viewProvider, userProfileProvider, systemUtilsProvider, localisationUseCaseProvider, contextProvider, membershipPreferenceProvider, dateTimeUseCaseProvider, standardizedFlowConfigProvider, actionListenerProvider);
  }

  /**
   * Builds the adapter directly from ready values and bypasses the providers; callers must still
   * pass the listener as a Provider, as the adapter constructor takes it.
   */
  public static CheckinAccessCardDataAdapter newInstance(CheckinAccessCardView view,
      UserProfile userProfile, ISystemUtils systemUtils,
      ILocalisationUseCase localisationUseCase, Context context,
      IPreference<Membership> membershipPreference, IDateTimeUseCase dateTimeUseCase,
      IStandardizedFlowConfig standardizedFlowConfig,
      Provider<CheckinAccessCardActionsListener> actionListener) {
    return new CheckinAccessCardDataAdapter(view, userProfile, systemUtils, localisationUseCase, context, membershipPreference, dateTimeUseCase, standardizedFlowConfig, actionListener);
  }
}
