/*
 * Obtains a ReaderActivationInfoProvider by calling provideActivateReaderInfoProvider on a
 * CommonModule instance passed in at construction, not on an INSTANCE singleton. A null result
 * throws NullPointerException.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.stripeterminal.internal.common.activate.ReaderActivationInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideActivateReaderInfoProviderFactory implements Factory<ReaderActivationInfoProvider> {
  /**
   * The module instance is this factory's only state and must be non-null, because get() calls a
   * method on it directly.
   */
  private final CommonModule module;

  public CommonModule_ProvideActivateReaderInfoProviderFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public ReaderActivationInfoProvider get() {
    return provideActivateReaderInfoProvider(module);
  }

  public static CommonModule_ProvideActivateReaderInfoProviderFactory create(CommonModule module) {
    return new CommonModule_ProvideActivateReaderInfoProviderFactory(module);
  }

  public static ReaderActivationInfoProvider provideActivateReaderInfoProvider(
      CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivateReaderInfoProvider());
  }
}
