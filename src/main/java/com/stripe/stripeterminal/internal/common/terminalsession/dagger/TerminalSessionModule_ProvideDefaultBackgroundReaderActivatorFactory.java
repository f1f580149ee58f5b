/*
 * Builds a DefaultBackgroundReaderActivator for dependency injection by reading each stored
 * Provider when get() runs and handing the values to TerminalSessionModule.INSTANCE. The
 * TerminalSessionReaderActivator is not resolved at that point. It is wrapped in a dagger Lazy, so
 * it is only built when the activator first calls get() on it. A null result from the module
 * method is rejected before it leaves the factory.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.dagger;

import com.stripe.jvmcore.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultBackgroundReaderActivator;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.TerminalSessionReaderActivator;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory implements Factory<DefaultBackgroundReaderActivator> {
  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

  /**
   * Kept as a Provider rather than a value, because get() turns it into a Lazy instead of calling
   * it.
   */
  private final Provider<TerminalSessionReaderActivator> terminalSessionReaderActivatorProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<TerminalSessionReaderActivator> terminalSessionReaderActivatorProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.sessionTokenRepositoryProvider = sessionTokenRepositoryProvider;
    this.terminalSessionReaderActivatorProvider = terminalSessionReaderActivatorProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultBackgroundReaderActivator get() {
    // Each call asks the three eager providers again and makes a new Lazy, so the reader activator
    // is cached per returned activator, not across calls. DoubleCheck makes that Lazy call the
    // provider at most once, even from several threads.
    return provideDefaultBackgroundReaderActivator(terminalStatusManagerProvider.get(), sessionTokenRepositoryProvider.get(), DoubleCheck.lazy(terminalSessionReaderActivatorProvider), loggerFactoryProvider.get());
  }

  public static TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory create(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<SessionTokenRepository> sessionTokenRepositoryProvider,
      Provider<TerminalSessionReaderActivator> terminalSessionReaderActivatorProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    // Only stores the four providers; nothing is resolved until get() is called.
    return new TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory(terminalStatusManagerProvider, sessionTokenRepositoryProvider, terminalSessionReaderActivatorProvider, loggerFactoryProvider);
  }

  public static DefaultBackgroundReaderActivator provideDefaultBackgroundReaderActivator(
      TerminalStatusManager terminalStatusManager, SessionTokenRepository sessionTokenRepository,
      Lazy<TerminalSessionReaderActivator> terminalSessionReaderActivator,
      LoggerFactory loggerFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(TerminalSessionModule.INSTANCE.provideDefaultBackgroundReaderActivator(terminalStatusManager, sessionTokenRepository, terminalSessionReaderActivator, loggerFactory));
  }
}
