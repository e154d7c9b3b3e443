/*
 * Supplies a SwipeDragItemTouchHelperAdapter for template creation. It passes the
 * AdvancedWorkoutsTrackListAdapter from its provider into CreateTemplateActivityModule's
 * provideDragItemTouchHelperAdapter, then rejects a null result. It follows the same pattern as
 * the tracking-screen factory but is bound to this module, so each screen's module decides its own
 * adapter wiring.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.create;

import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackListAdapter;
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemTouchHelperAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateTemplateActivityModule_ProvideDragItemTouchHelperAdapterFactory implements Factory<SwipeDragItemTouchHelperAdapter> {
  private final CreateTemplateActivityModule module;

  private final Provider<AdvancedWorkoutsTrackListAdapter> adapterProvider;

  public CreateTemplateActivityModule_ProvideDragItemTouchHelperAdapterFactory(
      CreateTemplateActivityModule module,
      Provider<AdvancedWorkoutsTrackListAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SwipeDragItemTouchHelperAdapter get() {
    // Resolves the adapter provider first on every call and caches nothing, so each get reruns the
    // module method.
    return provideDragItemTouchHelperAdapter(module, adapterProvider.get());
  }

  public static CreateTemplateActivityModule_ProvideDragItemTouchHelperAdapterFactory create(
      CreateTemplateActivityModule module,
      Provider<AdvancedWorkoutsTrackListAdapter> adapterProvider) {
    return new CreateTemplateActivityModule_ProvideDragItemTouchHelperAdapterFactory(module, adapterProvider);
  }

  public static SwipeDragItemTouchHelperAdapter provideDragItemTouchHelperAdapter(
      CreateTemplateActivityModule instance, AdvancedWorkoutsTrackListAdapter adapter) {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than handing null on.
    return Preconditions.checkNotNull(
        instance.provideDragItemTouchHelperAdapter(adapter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
