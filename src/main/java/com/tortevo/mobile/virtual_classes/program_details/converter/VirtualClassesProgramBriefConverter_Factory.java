/*
 * Builds VirtualClassesProgramBriefConverter objects for Dagger. The factory keeps one provider of
 * the content string. Each get() call resolves it and passes it through newInstance to the
 * converter constructor, giving a new converter per call.
 */
package com.tortevo.mobile.virtual_classes.program_details.converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualClassesProgramBriefConverter_Factory implements Factory<VirtualClassesProgramBriefConverter> {
  private final Provider<String> contentProvider;

  public VirtualClassesProgramBriefConverter_Factory(Provider<String> contentProvider) {
    this.contentProvider = contentProvider;
  }

  @Override
  public VirtualClassesProgramBriefConverter get() {
    return newInstance(contentProvider.get());
  }

  public static VirtualClassesProgramBriefConverter_Factory create(
      Provider<String> contentProvider) {
    return new VirtualClassesProgramBriefConverter_Factory(contentProvider);
  }

  public static VirtualClassesProgramBriefConverter newInstance(String content) {
    return new VirtualClassesProgramBriefConverter(content);
  }
}
