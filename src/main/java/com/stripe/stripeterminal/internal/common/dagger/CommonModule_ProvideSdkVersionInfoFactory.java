/*
 * Supplies SdkVersionInfo from the CommonModule instance given at construction. Each get() calls
 * the module's provideSdkVersionInfo again, so any caching is left to the module.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.stripeterminal.internal.common.api.SdkVersionInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideSdkVersionInfoFactory implements Factory<SdkVersionInfo> {
  private final CommonModule module;

  public CommonModule_ProvideSdkVersionInfoFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public SdkVersionInfo get() {
    return provideSdkVersionInfo(module);
  }

  public static CommonModule_ProvideSdkVersionInfoFactory create(CommonModule module) {
    return new CommonModule_ProvideSdkVersionInfoFactory(module);
  }

  /**
   * This static form takes the module explicitly and throws NullPointerException if the module
   * returns null.
   */
  public static SdkVersionInfo provideSdkVersionInfo(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkVersionInfo());
  }
}
