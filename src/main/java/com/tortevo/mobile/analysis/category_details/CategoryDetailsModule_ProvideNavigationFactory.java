/*
 * Supplies Dagger with a CategoryDetailsNavigation. Each get() takes the activity from its
 * Provider and passes it to the module's provideNavigation. The static helper then rejects a null
 * result before returning it.
 */
package com.tortevo.mobile.analysis.category_details;

import com.tortevo.mobile.analysis.category_details.navigation.CategoryDetailsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CategoryDetailsModule_ProvideNavigationFactory implements Factory<CategoryDetailsNavigation> {
  private final CategoryDetailsModule module;

  private final Provider<CategoryDetailsActivity> activityProvider;

  public CategoryDetailsModule_ProvideNavigationFactory(CategoryDetailsModule module,
      Provider<CategoryDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CategoryDetailsNavigation get() {
    // The activity is looked up again and the module method is called again on every get(),
    // because this factory keeps no instance of its own.
    return provideNavigation(module, activityProvider.get());
  }

  public static CategoryDetailsModule_ProvideNavigationFactory create(CategoryDetailsModule module,
      Provider<CategoryDetailsActivity> activityProvider) {
    return new CategoryDetailsModule_ProvideNavigationFactory(module, activityProvider);
  }

  public static CategoryDetailsNavigation provideNavigation(CategoryDetailsModule instance,
      CategoryDetailsActivity activity) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a caller of get() never receives null.
    return Preconditions.checkNotNull(instance.provideNavigation(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
