/*
 * Supplies a LoginArguments object to the dependency graph by handing five inputs to the
 * provideLoginArguments method of a StandardizedLoginArgumentsModule instance. The inputs are the
 * base arguments, an Android Context, the flow config, a ConfigDAO and the brand config. Each
 * comes from a Provider held in a final field. The providers are stored but not called until get()
 * runs. The static route rejects a null result, so a caller never receives null from it.
 */
package com.tortevo.mobile.login.di;

import android.content.Context;

import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.presenter.LoginArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginArgumentsFactory implements Factory<LoginArguments> {
  /**
   * Module instance whose provideLoginArguments does the actual building; this class only gathers
   * its inputs.
   */
  private final StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module;

  private final Provider<BaseLoginArguments> baseLoginArgumentsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  private final Provider<IBrandConfig> brandConfigProvider;

  public StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginArgumentsFactory(
      StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module,
      Provider<BaseLoginArguments> baseLoginArgumentsProvider, Provider<Context> contextProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider,
      Provider<ConfigDAO> configDAOProvider, Provider<IBrandConfig> brandConfigProvider) {
    this.module = module;
    this.baseLoginArgumentsProvider = baseLoginArgumentsProvider;
    this.contextProvider = contextProvider;
    this.standardizedFlowConfigProvider = standardizedFlowConfigProvider;
    this.configDAOProvider = configDAOProvider;
    this.brandConfigProvider = brandConfigProvider;
  }

  /**
   * Calls get() on every provider in parameter order, then runs the module method. Nothing is
   * cached here, so each call asks the module again and may return a different LoginArguments.
   */
  @Override
  public LoginArguments get() {
    return provideLoginArguments(module, baseLoginArgumentsProvider.get(), contextProvider.get(), standardizedFlowConfigProvider.get(), configDAOProvider.get(), brandConfigProvider.get());
  }

  /**
   * Same as calling the constructor: it only stores the module and providers, so no dependency is
   * resolved until get() is called.
   */
  public static StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginArgumentsFactory create(
      StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule module,
      Provider<BaseLoginArguments> baseLoginArgumentsProvider, Provider<Context> contextProvider,
      Provider<IStandardizedFlowConfig> standardizedFlowConfigProvider,
      Provider<ConfigDAO> configDAOProvider, Provider<IBrandConfig> brandConfigProvider) {
    return new StandardizedLoginArgumentsComponent_StandardizedLoginArgumentsModule_ProvideLoginArgumentsFactory(module, baseLoginArgumentsProvider, contextProvider, standardizedFlowConfigProvider, configDAOProvider, brandConfigProvider);
  }

  /**
   * Static form of the binding that takes already-resolved values, so the module method can be
   * called without any Provider objects.
   */
  public static LoginArguments provideLoginArguments(
      StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule instance,
      BaseLoginArguments baseLoginArguments, Context context,
      IStandardizedFlowConfig standardizedFlowConfig, ConfigDAO configDAO,
      IBrandConfig brandConfig) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideLoginArguments(baseLoginArguments, context, standardizedFlowConfig, configDAO, brandConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
