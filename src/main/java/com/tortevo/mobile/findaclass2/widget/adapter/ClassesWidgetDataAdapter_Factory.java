/*
 * Builds ClassesWidgetDataAdapter instances for Dagger: it stores one Provider per constructor
 * argument, and get() resolves them and hands the results to newInstance, which calls the
 * adapter's constructor.
 */
package com.tortevo.mobile.findaclass2.widget.adapter;

import android.content.Context;

import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter;
import com.tortevo.mobile.core.model.features.IFindAClass2Feature;
import com.tortevo.mobile.findaclass2.widget.view.ClassesWidgetView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassesWidgetDataAdapter_Factory implements Factory<ClassesWidgetDataAdapter> {
  private final Provider<ClassesWidgetView> viewProvider;

  private final Provider<Dashboard3IntroAdapter> introDataAdapterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IFindAClass2Feature> featureProvider;

  public ClassesWidgetDataAdapter_Factory(Provider<ClassesWidgetView> viewProvider,
      Provider<Dashboard3IntroAdapter> introDataAdapterProvider,
      Provider<Context> contextProvider, Provider<IFindAClass2Feature> featureProvider) {
    this.viewProvider = viewProvider;
    this.introDataAdapterProvider = introDataAdapterProvider;
    this.contextProvider = contextProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public ClassesWidgetDataAdapter get() {
    // View, context and feature are resolved on every get() call. The Dashboard3IntroAdapter
    // provider is passed through unresolved, so the adapter decides when, and how often, to obtain
    // an instance.
    return newInstance(viewProvider.get(), introDataAdapterProvider, contextProvider.get(), featureProvider.get());
  }

  public static ClassesWidgetDataAdapter_Factory create(
      Provider<ClassesWidgetView> viewProvider, Provider<Dashboard3IntroAdapter> introDataAdapterProvider,
      Provider<Context> contextProvider, Provider<IFindAClass2Feature> featureProvider) {
    return new ClassesWidgetDataAdapter_Factory(viewProvider, introDataAdapterProvider, contextProvider, featureProvider);
  }

  /**
   * Static entry point that bypasses the stored providers. Callers must still supply the intro
   * adapter as a Provider, matching the constructor's parameter type.
   */
  public static ClassesWidgetDataAdapter newInstance(ClassesWidgetView view,
      Provider<Dashboard3IntroAdapter> introDataAdapter, Context context,
      IFindAClass2Feature feature) {
    return new ClassesWidgetDataAdapter(view, introDataAdapter, context, feature);
  }
}
