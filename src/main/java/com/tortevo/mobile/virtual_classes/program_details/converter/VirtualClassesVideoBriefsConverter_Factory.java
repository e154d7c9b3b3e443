/*
 * Builds VirtualClassesVideoBriefsConverter objects for Dagger. The factory holds one provider of
 * the content string. On each get() call, it resolves that string and passes it through
 * newInstance to the constructor, returning a new converter each time.
 */
package com.tortevo.mobile.virtual_classes.program_details.converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualClassesVideoBriefsConverter_Factory implements Factory<VirtualClassesVideoBriefsConverter> {
  private final Provider<String> contentProvider;

  public VirtualClassesVideoBriefsConverter_Factory(Provider<String> contentProvider) {
    this.contentProvider = contentProvider;
  }

  @Override
  public VirtualClassesVideoBriefsConverter get() {
    return newInstance(contentProvider.get());
  }

  public static VirtualClassesVideoBriefsConverter_Factory create(
      Provider<String> contentProvider) {
    return new VirtualClassesVideoBriefsConverter_Factory(contentProvider);
  }

  public static VirtualClassesVideoBriefsConverter newInstance(String content) {
    return new VirtualClassesVideoBriefsConverter(content);
  }
}
