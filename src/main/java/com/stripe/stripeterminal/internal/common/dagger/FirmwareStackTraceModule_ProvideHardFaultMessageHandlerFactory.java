/*
 * Supplies a HardFaultMessageHandler whose only input is a LoggerFactory. get() resolves that
 * factory and forwards it to the singleton FirmwareStackTraceModule. The result must pass a
 * non-null check before it reaches the caller.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.firmware.stacktrace.HardFaultMessageHandler;
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirmwareStackTraceModule_ProvideHardFaultMessageHandlerFactory implements Factory<HardFaultMessageHandler> {
  // Held unresolved, so the LoggerFactory is fetched only when get() runs, once per call.
  private final Provider<LoggerFactory> loggerFactoryProvider;

  public FirmwareStackTraceModule_ProvideHardFaultMessageHandlerFactory(
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public HardFaultMessageHandler get() {
    return provideHardFaultMessageHandler(loggerFactoryProvider.get());
  }

  public static FirmwareStackTraceModule_ProvideHardFaultMessageHandlerFactory create(
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new FirmwareStackTraceModule_ProvideHardFaultMessageHandlerFactory(loggerFactoryProvider);
  }

  // Shared by get() and by direct callers that already hold a LoggerFactory. A null from the
  // module raises a NullPointerException here.
  public static HardFaultMessageHandler provideHardFaultMessageHandler(
      LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(FirmwareStackTraceModule.INSTANCE.provideHardFaultMessageHandler(loggerFactory));
  }
}
