/*
 * Supplies, for Dagger, a preference holding a Map from String to Boolean, built by the module's
 * virtualClassesWelcomeWasShownPreference. The module receives a Context, the user credentials and
 * a Jackson ObjectMapper. get() resolves the providers in that order and calls the static helper.
 * The helper throws on a null result. This factory follows the same pattern as the other two
 * preference factories, so the method name is all that makes it distinct.
 */
package com.tortevo.mobile.virtual_classes;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class VirtualClassesFeatureModule_VirtualClassesWelcomeWasShownPreferenceFactory implements Factory<IPreference<Map<String, Boolean>>> {
  private final VirtualClassesFeatureModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public VirtualClassesFeatureModule_VirtualClassesWelcomeWasShownPreferenceFactory(
      VirtualClassesFeatureModule module, Provider<Context> contextProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public IPreference<Map<String, Boolean>> get() {
    // The providers are asked again on each call, in parameter order; nothing is kept between
    // calls.
    return virtualClassesWelcomeWasShownPreference(module, contextProvider.get(), userCredentialsProvider.get(), objectMapperProvider.get());
  }

  public static VirtualClassesFeatureModule_VirtualClassesWelcomeWasShownPreferenceFactory create(
      VirtualClassesFeatureModule module, Provider<Context> contextProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new VirtualClassesFeatureModule_VirtualClassesWelcomeWasShownPreferenceFactory(module, contextProvider, userCredentialsProvider, objectMapperProvider);
  }

  public static IPreference<Map<String, Boolean>> virtualClassesWelcomeWasShownPreference(
      VirtualClassesFeatureModule module, Context context, UserCredentials userCredentials,
      ObjectMapper objectMapper) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so code that injects this preference never receives null.
    return Preconditions.checkNotNull(module.virtualClassesWelcomeWasShownPreference(context, userCredentials, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
