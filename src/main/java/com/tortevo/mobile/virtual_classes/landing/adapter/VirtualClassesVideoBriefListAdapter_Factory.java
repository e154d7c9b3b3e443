/*
 * Builds a new VirtualClassesVideoBriefListAdapter on every get call. The content string and the
 * subscription-eligibility preference are resolved from their providers at that moment. The
 * actions listener provider is handed to the adapter unresolved, so the adapter decides when to
 * obtain the listener.
 */
package com.tortevo.mobile.virtual_classes.landing.adapter;

import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class VirtualClassesVideoBriefListAdapter_Factory implements Factory<VirtualClassesVideoBriefListAdapter> {
  private final Provider<IVirtualClassesListItemActionListener> actionsListenerProvider;

  private final Provider<String> contentProvider;

  private final Provider<IPreference<Map<String, Boolean>>> virtualClassesIsSubscriptionEligablePreferenceProvider;

  public VirtualClassesVideoBriefListAdapter_Factory(
      Provider<IVirtualClassesListItemActionListener> actionsListenerProvider,
      Provider<String> contentProvider,
      Provider<IPreference<Map<String, Boolean>>> virtualClassesIsSubscriptionEligablePreferenceProvider) {
    this.actionsListenerProvider = actionsListenerProvider;
    this.contentProvider = contentProvider;
    this.virtualClassesIsSubscriptionEligablePreferenceProvider = virtualClassesIsSubscriptionEligablePreferenceProvider;
  }

  /**
   * Each call creates a separate adapter, so adapters built by two calls share only what the
   * providers themselves return.
   */
  @Override
  public VirtualClassesVideoBriefListAdapter get() {
    return newInstance(
        actionsListenerProvider,
        contentProvider.get(),
        virtualClassesIsSubscriptionEligablePreferenceProvider.get());
  }

  public static VirtualClassesVideoBriefListAdapter_Factory create(
      Provider<IVirtualClassesListItemActionListener> actionsListenerProvider,
      Provider<String> contentProvider,
      Provider<IPreference<Map<String, Boolean>>> virtualClassesIsSubscriptionEligablePreferenceProvider) {
    return new VirtualClassesVideoBriefListAdapter_Factory(
        actionsListenerProvider,
        contentProvider,
        virtualClassesIsSubscriptionEligablePreferenceProvider);
  }

  /**
   * Builds the adapter from values already in hand; get delegates here after resolving content and
   * the preference.
   */
  public static VirtualClassesVideoBriefListAdapter newInstance(
      Provider<IVirtualClassesListItemActionListener> actionsListenerProvider,
      String content,
      IPreference<Map<String, Boolean>> virtualClassesIsSubscriptionEligablePreference) {
    return new VirtualClassesVideoBriefListAdapter(
        actionsListenerProvider,
        content,
        virtualClassesIsSubscriptionEligablePreference);
  }
}
