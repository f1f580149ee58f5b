/*
 * Supplies the SimulatorConfigurationRepository binding, which takes no inputs: every get() calls
 * provideSimulatorConfigurationRepository on SimulatedAdapterModule.INSTANCE again and throws
 * NullPointerException on a null result.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger;

import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimulatedAdapterModule_ProvideSimulatorConfigurationRepositoryFactory implements Factory<SimulatorConfigurationRepository> {
  @Override
  public SimulatorConfigurationRepository get() {
    return provideSimulatorConfigurationRepository();
  }

  public static SimulatedAdapterModule_ProvideSimulatorConfigurationRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimulatorConfigurationRepository provideSimulatorConfigurationRepository() {
    return Preconditions.checkNotNullFromProvides(SimulatedAdapterModule.INSTANCE.provideSimulatorConfigurationRepository());
  }

  /**
   * The JVM initializes this holder on the first create() call, so one factory without fields is
   * built lazily and then shared by every caller.
   */
  private static final class InstanceHolder {
    private static final SimulatedAdapterModule_ProvideSimulatorConfigurationRepositoryFactory INSTANCE = new SimulatedAdapterModule_ProvideSimulatorConfigurationRepositoryFactory();
  }
}
