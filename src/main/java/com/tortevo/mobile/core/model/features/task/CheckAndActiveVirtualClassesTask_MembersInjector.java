/*
 * Fills the four dependency fields of a CheckAndActiveVirtualClassesTask from four providers held
 * since construction. injectMembers calls get() on each provider once per call, in a fixed order:
 * API, eligibility preference, dashboard-check preference, features repository. It passes each
 * value to a public static setter that writes the task's field directly. Those setters can also be
 * called on their own to set one field, for example with a test double. Two providers have the
 * same type, IPreference<Map<String, Boolean>>, so only their argument position and the qualifier
 * annotation on each setter tell them apart.
 */
package com.tortevo.mobile.core.model.features.task;

import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.virtual_classes.VirtualClassesIsSubscriptionEligable;
import com.tortevo.mobile.virtual_classes.VirtualClassesShouldCheckSubscriptionOnDashboard;
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class CheckAndActiveVirtualClassesTask_MembersInjector implements MembersInjector<CheckAndActiveVirtualClassesTask> {
  private final Provider<VirtualClassesApi> virtualClassesApiProvider;

  /**
   * Has the same type as the next provider, so swapping the two constructor arguments would still
   * compile but would give each preference the other's value.
   */
  private final Provider<IPreference<Map<String, Boolean>>> isSubscriptionEligablePreferenceProvider;

  private final Provider<IPreference<Map<String, Boolean>>> shouldCheckSubscriptionOnDashboardPreferenceProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public CheckAndActiveVirtualClassesTask_MembersInjector(
      Provider<VirtualClassesApi> virtualClassesApiProvider,
      Provider<IPreference<Map<String, Boolean>>> isSubscriptionEligablePreferenceProvider,
      Provider<IPreference<Map<String, Boolean>>> shouldCheckSubscriptionOnDashboardPreferenceProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    this.virtualClassesApiProvider = virtualClassesApiProvider;
    this.isSubscriptionEligablePreferenceProvider = isSubscriptionEligablePreferenceProvider;
    this.shouldCheckSubscriptionOnDashboardPreferenceProvider = shouldCheckSubscriptionOnDashboardPreferenceProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  /**
   * Builds a new injector on each call and caches nothing; it simply wraps the constructor with
   * the same argument order.
   */
  public static MembersInjector<CheckAndActiveVirtualClassesTask> create(
      Provider<VirtualClassesApi> virtualClassesApiProvider,
      Provider<IPreference<Map<String, Boolean>>> isSubscriptionEligablePreferenceProvider,
      Provider<IPreference<Map<String, Boolean>>> shouldCheckSubscriptionOnDashboardPreferenceProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    return new CheckAndActiveVirtualClassesTask_MembersInjector(virtualClassesApiProvider, isSubscriptionEligablePreferenceProvider, shouldCheckSubscriptionOnDashboardPreferenceProvider, featuresRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckAndActiveVirtualClassesTask instance) {
    // Each provider's get() runs on every injectMembers call, so whether tasks share one object or
    // each get a new one depends on how that provider is scoped.
    injectVirtualClassesApi(instance, virtualClassesApiProvider.get());
    injectIsSubscriptionEligablePreference(instance, isSubscriptionEligablePreferenceProvider.get());
    injectShouldCheckSubscriptionOnDashboardPreference(instance, shouldCheckSubscriptionOnDashboardPreferenceProvider.get());
    injectFeaturesRepository(instance, featuresRepositoryProvider.get());
  }

  public static void injectVirtualClassesApi(CheckAndActiveVirtualClassesTask instance,
      VirtualClassesApi virtualClassesApi) {
    // Assigns the field directly, so the task's field must be reachable from this package and
    // cannot be private.
    instance.virtualClassesApi = virtualClassesApi;
  }

  /**
   * The qualifier marks which Map<String, Boolean> preference binding belongs in this field, as
   * opposed to the dashboard-check one.
   */
  @VirtualClassesIsSubscriptionEligable
  public static void injectIsSubscriptionEligablePreference(CheckAndActiveVirtualClassesTask instance,
      IPreference<Map<String, Boolean>> isSubscriptionEligablePreference) {
    instance.isSubscriptionEligablePreference = isSubscriptionEligablePreference;
  }

  /**
   * A different qualifier from the setter above, which keeps the two same-typed preferences apart.
   */
  @VirtualClassesShouldCheckSubscriptionOnDashboard
  public static void injectShouldCheckSubscriptionOnDashboardPreference(
      CheckAndActiveVirtualClassesTask instance,
      IPreference<Map<String, Boolean>> shouldCheckSubscriptionOnDashboardPreference) {
    instance.shouldCheckSubscriptionOnDashboardPreference = shouldCheckSubscriptionOnDashboardPreference;
  }

  public static void injectFeaturesRepository(CheckAndActiveVirtualClassesTask instance,
      IFeaturesRepository featuresRepository) {
    instance.featuresRepository = featuresRepository;
  }
}
