/*
 * Produces a SimulatorMetadataProvider from an ApplicationInformationProvider. get() resolves the
 * injected Provider and hands the value to the static provideSimulatorMetadataProvider. That
 * method forwards it to SimulatedAdapterModule.INSTANCE and rejects a null result with
 * NullPointerException.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger;

import com.stripe.stripeterminal.internal.common.adapter.SimulatorMetadataProvider;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory implements Factory<SimulatorMetadataProvider> {
  /**
   * This field holds a javax.inject.Provider, not an ApplicationInformationProvider itself, so
   * get() must call get() on it to obtain the value.
   */
  private final Provider<ApplicationInformationProvider> applicationInformationProvider;

  public SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory(
      Provider<ApplicationInformationProvider> applicationInformationProvider) {
    this.applicationInformationProvider = applicationInformationProvider;
  }

  @Override
  public SimulatorMetadataProvider get() {
    return provideSimulatorMetadataProvider(applicationInformationProvider.get());
  }

  /**
   * Builds a new factory on each call because each factory holds its own Provider.
   */
  public static SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory create(
      Provider<ApplicationInformationProvider> applicationInformationProvider) {
    return new SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory(applicationInformationProvider);
  }

  public static SimulatorMetadataProvider provideSimulatorMetadataProvider(
      ApplicationInformationProvider applicationInformationProvider) {
    return Preconditions.checkNotNullFromProvides(SimulatedAdapterModule.INSTANCE.provideSimulatorMetadataProvider(applicationInformationProvider));
  }
}
