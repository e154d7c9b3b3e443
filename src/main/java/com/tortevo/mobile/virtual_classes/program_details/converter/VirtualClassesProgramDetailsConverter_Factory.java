/*
 * Builds VirtualClassesProgramDetailsConverter objects for Dagger from a single provider of the
 * content string. Each get() call resolves that provider once and passes the value through
 * newInstance to the converter constructor, so every call returns a new converter.
 */
package com.tortevo.mobile.virtual_classes.program_details.converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualClassesProgramDetailsConverter_Factory implements Factory<VirtualClassesProgramDetailsConverter> {
  private final Provider<String> contentProvider;

  public VirtualClassesProgramDetailsConverter_Factory(Provider<String> contentProvider) {
    this.contentProvider = contentProvider;
  }

  @Override
  public VirtualClassesProgramDetailsConverter get() {
    return newInstance(contentProvider.get());
  }

  public static VirtualClassesProgramDetailsConverter_Factory create(
      Provider<String> contentProvider) {
    return new VirtualClassesProgramDetailsConverter_Factory(contentProvider);
  }

  public static VirtualClassesProgramDetailsConverter newInstance(String content) {
    return new VirtualClassesProgramDetailsConverter(content);
  }
}
