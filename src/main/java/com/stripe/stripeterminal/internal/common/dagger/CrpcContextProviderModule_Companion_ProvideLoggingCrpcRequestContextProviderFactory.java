/*
 * Builds a CrpcClient.CrpcRequestContextProvider for Dagger from two injected Providers, a
 * LoggingCrpcRequestContextProviderFactory and a LoggingRequestContextProvider. get() resolves
 * both, the factory first, and passes them to the static provideLoggingCrpcRequestContextProvider.
 * That method delegates to the module's Companion and rejects a null result with
 * NullPointerException.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.jvmcore.crpcclient.CrpcClient;
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.crpc.LoggingRequestContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory implements Factory<CrpcClient.CrpcRequestContextProvider> {
  /**
   * Provider for the factory object that the companion method receives as its first argument.
   */
  private final Provider<LoggingCrpcRequestContextProviderFactory> factoryProvider;

  /**
   * Despite its name, this field is a javax.inject.Provider that wraps a
   * LoggingRequestContextProvider.
   */
  private final Provider<LoggingRequestContextProvider> loggingRequestContextProvider;

  public CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory(
      Provider<LoggingCrpcRequestContextProviderFactory> factoryProvider,
      Provider<LoggingRequestContextProvider> loggingRequestContextProvider) {
    this.factoryProvider = factoryProvider;
    this.loggingRequestContextProvider = loggingRequestContextProvider;
  }

  @Override
  public CrpcClient.CrpcRequestContextProvider get() {
    // Both Providers are called anew on every get(), so no request context provider is cached
    // here.
    return provideLoggingCrpcRequestContextProvider(factoryProvider.get(), loggingRequestContextProvider.get());
  }

  public static CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory create(
      Provider<LoggingCrpcRequestContextProviderFactory> factoryProvider,
      Provider<LoggingRequestContextProvider> loggingRequestContextProvider) {
    return new CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory(factoryProvider, loggingRequestContextProvider);
  }

  public static CrpcClient.CrpcRequestContextProvider provideLoggingCrpcRequestContextProvider(
      LoggingCrpcRequestContextProviderFactory factory,
      LoggingRequestContextProvider loggingRequestContextProvider) {
    // The call goes through Companion rather than INSTANCE because the provide method lives on the
    // module's companion object.
    return Preconditions.checkNotNullFromProvides(CrpcContextProviderModule.Companion.provideLoggingCrpcRequestContextProvider(factory, loggingRequestContextProvider));
  }
}
