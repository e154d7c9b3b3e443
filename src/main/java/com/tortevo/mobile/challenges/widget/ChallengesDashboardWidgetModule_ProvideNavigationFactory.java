/*
 * Supplies navigation for the dashboard widget. get() resolves the ChallengesDashboardWidget
 * through its provider and passes it to the module's provideNavigation, returning the
 * IChallengesWidgetNavigation it builds.
 */
package com.tortevo.mobile.challenges.widget;

import com.tortevo.mobile.challenges.widget.navigation.IChallengesWidgetNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChallengesDashboardWidgetModule_ProvideNavigationFactory implements Factory<IChallengesWidgetNavigation> {
  private final ChallengesDashboardWidgetModule module;

  /**
   * This is the same widget provider type the feature-id factory uses, so both bindings depend on
   * the widget instance being available from the graph.
   */
  private final Provider<ChallengesDashboardWidget> widgetProvider;

  public ChallengesDashboardWidgetModule_ProvideNavigationFactory(ChallengesDashboardWidgetModule module,
      Provider<ChallengesDashboardWidget> widgetProvider) {
    this.module = module;
    this.widgetProvider = widgetProvider;
  }

  @Override
  public IChallengesWidgetNavigation get() {
    return provideNavigation(module, widgetProvider.get());
  }

  public static ChallengesDashboardWidgetModule_ProvideNavigationFactory create(
      ChallengesDashboardWidgetModule module,
      Provider<ChallengesDashboardWidget> widgetProvider) {
    return new ChallengesDashboardWidgetModule_ProvideNavigationFactory(module, widgetProvider);
  }

  public static IChallengesWidgetNavigation provideNavigation(ChallengesDashboardWidgetModule instance,
      ChallengesDashboardWidget widget) {
    // A null navigation object triggers a NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(instance.provideNavigation(widget), "Cannot return null from a non-@Nullable @Provides method");
  }
}
