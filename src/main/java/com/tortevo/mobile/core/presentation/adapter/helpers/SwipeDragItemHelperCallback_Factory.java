/*
 * Creates SwipeDragItemHelperCallback instances for dependency injection. The three providers are
 * stored when the factory is built. Each get() call pulls a value from every provider and passes
 * them to newInstance, so whether callbacks share a context, arguments or adapter depends on how
 * those providers are scoped. create() is a static shorthand for the constructor, and
 * newInstance() builds a callback directly from values that are already available.
 */
package com.tortevo.mobile.core.presentation.adapter.helpers;

import android.content.Context;

import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback.Arguments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwipeDragItemHelperCallback_Factory implements Factory<SwipeDragItemHelperCallback> {

  private final Provider<Context> contextProvider;
  private final Provider<Arguments> argsProvider;
  private final Provider<SwipeDragItemTouchHelperAdapter> swipeDragAdaptepProvider;

  public SwipeDragItemHelperCallback_Factory(Provider<Context> contextProvider, Provider<Arguments> argsProvider,
      Provider<SwipeDragItemTouchHelperAdapter> swipeDragAdaptepProvider) {
    this.contextProvider = contextProvider;
    this.argsProvider = argsProvider;
    this.swipeDragAdaptepProvider = swipeDragAdaptepProvider;
  }

  @Override
  public SwipeDragItemHelperCallback get() {
    return newInstance(contextProvider.get(), argsProvider.get(), swipeDragAdaptepProvider.get());
  }

  public static SwipeDragItemHelperCallback_Factory create(Provider<Context> contextProvider,
      Provider<Arguments> argsProvider,
      Provider<SwipeDragItemTouchHelperAdapter> swipeDragAdaptepProvider) {
    return new SwipeDragItemHelperCallback_Factory(contextProvider, argsProvider, swipeDragAdaptepProvider);
  }

  public static SwipeDragItemHelperCallback newInstance(Context context, Arguments args,
      SwipeDragItemTouchHelperAdapter swipeDragAdaptep) {
    return new SwipeDragItemHelperCallback(context, args, swipeDragAdaptep);
  }
}
