/*
 * Builds a SimulatedMobileAdapter for Dagger from eleven dependencies, each held as a Provider.
 * get() resolves every Provider once per call, in constructor order, and passes the values to the
 * static provideSimulatedMobileAdapter. That method forwards them to
 * SimulatedAdapterModule.INSTANCE and rejects a null result with NullPointerException. The factory
 * keeps no state beyond the Providers and caches nothing, so each get() asks every Provider again
 * and calls the module again. create() and the public constructor wire the Providers the same way,
 * and the static provide method lets a caller skip Providers altogether.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger;

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.readerupdate.UpdateClient;
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.adapter.SimulatedMobileAdapter;
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository;
import com.stripe.stripeterminal.internal.common.adapter.SimulatorMetadataProvider;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;
import com.stripe.time.Clock;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory implements Factory<SimulatedMobileAdapter> {
  /**
   * The fields keep Providers rather than values, so each dependency is looked up when get() runs,
   * not when the factory is wired.
   */
  private final Provider<Clock> clockProvider;
  private final Provider<TransactionRepository> transactionRepositoryProvider;
  /**
   * The type here is only CoroutineDispatcher, so the binding behind this Provider decides which
   * dispatcher the adapter receives.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;
  private final Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider;
  private final Provider<TerminalStatusManager> statusManagerProvider;
  private final Provider<ApplicationInformationProvider> applicationInformationProvider;
  private final Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;
  private final Provider<UpdateClient> updateClientProvider;
  private final Provider<UpdateClient.OfflineConfigUpdateListener> offlineConfigUpdateListenerProvider;
  private final Provider<SimulatorMetadataProvider> simulatorMetadataProvider;
  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Stores the Providers without calling them, so no dependency is created until get(); the
   * arguments are not null-checked here.
   */
  public SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory(
      Provider<Clock> clockProvider, Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ApplicationInformationProvider> applicationInformationProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      Provider<UpdateClient> updateClientProvider,
      Provider<UpdateClient.OfflineConfigUpdateListener> offlineConfigUpdateListenerProvider,
      Provider<SimulatorMetadataProvider> simulatorMetadataProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.clockProvider = clockProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.simulatorConfigurationRepositoryProvider = simulatorConfigurationRepositoryProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.applicationInformationProvider = applicationInformationProvider;
    this.bbposReaderInfoFactoryProvider = bbposReaderInfoFactoryProvider;
    this.updateClientProvider = updateClientProvider;
    this.offlineConfigUpdateListenerProvider = offlineConfigUpdateListenerProvider;
    this.simulatorMetadataProvider = simulatorMetadataProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public SimulatedMobileAdapter get() {
    // Arguments are evaluated left to right, so each Provider is resolved in parameter order
    // before the module is invoked; if one Provider throws, no later Provider is asked and no
    // adapter is built.
    return provideSimulatedMobileAdapter(clockProvider.get(), transactionRepositoryProvider.get(), mainDispatcherProvider.get(), simulatorConfigurationRepositoryProvider.get(), statusManagerProvider.get(), applicationInformationProvider.get(), bbposReaderInfoFactoryProvider.get(), updateClientProvider.get(), offlineConfigUpdateListenerProvider.get(), simulatorMetadataProvider.get(), loggerFactoryProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the holder-backed factories for bindings without
   * inputs, because each instance carries its own set of Providers.
   */
  public static SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory create(
      Provider<Clock> clockProvider, Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ApplicationInformationProvider> applicationInformationProvider,
      Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider,
      Provider<UpdateClient> updateClientProvider,
      Provider<UpdateClient.OfflineConfigUpdateListener> offlineConfigUpdateListenerProvider,
      Provider<SimulatorMetadataProvider> simulatorMetadataProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory(clockProvider, transactionRepositoryProvider, mainDispatcherProvider, simulatorConfigurationRepositoryProvider, statusManagerProvider, applicationInformationProvider, bbposReaderInfoFactoryProvider, updateClientProvider, offlineConfigUpdateListenerProvider, simulatorMetadataProvider, loggerFactoryProvider);
  }

  /**
   * Static entry point that needs no Providers: it passes already-built dependencies straight to
   * the module singleton in the same order.
   */
  public static SimulatedMobileAdapter provideSimulatedMobileAdapter(Clock clock,
      TransactionRepository transactionRepository, CoroutineDispatcher mainDispatcher,
      SimulatorConfigurationRepository simulatorConfigurationRepository,
      TerminalStatusManager statusManager,
      ApplicationInformationProvider applicationInformationProvider,
      BbposReaderInfoFactory bbposReaderInfoFactory, UpdateClient updateClient,
      UpdateClient.OfflineConfigUpdateListener offlineConfigUpdateListener,
      SimulatorMetadataProvider simulatorMetadataProvider, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(SimulatedAdapterModule.INSTANCE.provideSimulatedMobileAdapter(clock, transactionRepository, mainDispatcher, simulatorConfigurationRepository, statusManager, applicationInformationProvider, bbposReaderInfoFactory, updateClient, offlineConfigUpdateListener, simulatorMetadataProvider, loggerFactory));
  }
}
