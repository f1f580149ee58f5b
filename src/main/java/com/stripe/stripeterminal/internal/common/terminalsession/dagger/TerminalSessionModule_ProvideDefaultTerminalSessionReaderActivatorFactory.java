/*
 * Builds a DefaultTerminalSessionReaderActivator for dependency injection from six provided
 * dependencies, passing them to TerminalSessionModule.INSTANCE. The stored providers are only read
 * when get() runs, and all six values are resolved then, with none deferred through a Lazy. The
 * static create and provide methods let wiring code build the factory, or the activator itself
 * from ready values, without holding a factory instance.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.dagger;

import com.stripe.jvmcore.logging.terminal.log.LoggerFactory;
import com.stripe.offlinemode.OfflineReaderSetup;
import com.stripe.stripeterminal.internal.common.Adapter;
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener;
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultTerminalSessionReaderActivator;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds providers, not values, so each get() receives whatever instance each binding hands out at
 * that moment; this class caches nothing itself.
 */
public final class TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory implements Factory<DefaultTerminalSessionReaderActivator> {
  private final Provider<ResourceRepository> resourceRepositoryProvider;

  private final Provider<ReaderActivationListener> readerActivationListenerProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<OfflineReaderSetup> offlineReaderSetupProvider;

  private final Provider<Adapter> adapterProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory(
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<ReaderActivationListener> readerActivationListenerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<OfflineReaderSetup> offlineReaderSetupProvider, Provider<Adapter> adapterProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.readerActivationListenerProvider = readerActivationListenerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.offlineReaderSetupProvider = offlineReaderSetupProvider;
    this.adapterProvider = adapterProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultTerminalSessionReaderActivator get() {
    // Arguments are positional, so their order must match the module method's parameters: resource
    // repository, activation listener, transaction repository, offline setup, adapter, logger
    // factory. Java evaluates them left to right, so a provider that throws stops the build before
    // the later providers and the module are called.
    return provideDefaultTerminalSessionReaderActivator(resourceRepositoryProvider.get(), readerActivationListenerProvider.get(), transactionRepositoryProvider.get(), offlineReaderSetupProvider.get(), adapterProvider.get(), loggerFactoryProvider.get());
  }

  public static TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory create(
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<ReaderActivationListener> readerActivationListenerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<OfflineReaderSetup> offlineReaderSetupProvider, Provider<Adapter> adapterProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    // Only stores the six providers; no dependency is resolved until get() is called.
    return new TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory(resourceRepositoryProvider, readerActivationListenerProvider, transactionRepositoryProvider, offlineReaderSetupProvider, adapterProvider, loggerFactoryProvider);
  }

  public static DefaultTerminalSessionReaderActivator provideDefaultTerminalSessionReaderActivator(
      ResourceRepository resourceRepository, ReaderActivationListener readerActivationListener,
      TransactionRepository transactionRepository, OfflineReaderSetup offlineReaderSetup,
      Adapter adapter, LoggerFactory loggerFactory) {
    // Delegates construction to the module singleton and throws NullPointerException if that
    // method returns null.
    return Preconditions.checkNotNullFromProvides(TerminalSessionModule.INSTANCE.provideDefaultTerminalSessionReaderActivator(resourceRepository, readerActivationListener, transactionRepository, offlineReaderSetup, adapter, loggerFactory));
  }
}
