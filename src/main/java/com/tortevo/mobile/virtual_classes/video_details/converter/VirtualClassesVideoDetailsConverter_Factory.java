/*
 * Creates VirtualClassesVideoDetailsConverter objects from a single String provider. The String is
 * resolved again on each get call and passed to the converter constructor through newInstance.
 */
package com.tortevo.mobile.virtual_classes.video_details.converter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualClassesVideoDetailsConverter_Factory implements Factory<VirtualClassesVideoDetailsConverter> {
  private final Provider<String> contentProvider;

  public VirtualClassesVideoDetailsConverter_Factory(Provider<String> contentProvider) {
    this.contentProvider = contentProvider;
  }

  @Override
  public VirtualClassesVideoDetailsConverter get() {
    // The String is fetched on every call, so a provider that returns different values yields
    // converters with different content.
    return newInstance(contentProvider.get());
  }

  public static VirtualClassesVideoDetailsConverter_Factory create(
      Provider<String> contentProvider) {
    return new VirtualClassesVideoDetailsConverter_Factory(contentProvider);
  }

  public static VirtualClassesVideoDetailsConverter newInstance(String content) {
    return new VirtualClassesVideoDetailsConverter(content);
  }
}
