/*
 * Supplies a FirmwareStackTraceObserver to the Dagger graph. It gathers a coroutine scope, the
 * stack trace repository, a structured event logger, the device controller wrapper and the
 * terminal status manager from their providers. It then hands them to the singleton
 * FirmwareStackTraceModule, which does the actual construction. This class only routes the inputs
 * through and rejects a null result.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.firmware.stacktrace.FirmwareStackTraceObserver;
import com.stripe.firmware.stacktrace.FirmwareStackTraceRepository;
import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirmwareStackTraceModule_ProvideFirmwareStackTraceObserverFactory implements Factory<FirmwareStackTraceObserver> {
  // The providers are stored unresolved, and nothing is fetched from any of the five until get()
  // runs.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FirmwareStackTraceRepository> firmwareStackTraceRepositoryProvider;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  private final Provider<DeviceControllerWrapper> deviceControllerWrapperProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  public FirmwareStackTraceModule_ProvideFirmwareStackTraceObserverFactory(
      Provider<CoroutineScope> scopeProvider,
      Provider<FirmwareStackTraceRepository> firmwareStackTraceRepositoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<DeviceControllerWrapper> deviceControllerWrapperProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    this.scopeProvider = scopeProvider;
    this.firmwareStackTraceRepositoryProvider = firmwareStackTraceRepositoryProvider;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
    this.deviceControllerWrapperProvider = deviceControllerWrapperProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  // Every provider is asked on each invocation, left to right in parameter order, and the module
  // is called again each time. No observer is kept here between calls.
  @Override
  public FirmwareStackTraceObserver get() {
    return provideFirmwareStackTraceObserver(scopeProvider.get(), firmwareStackTraceRepositoryProvider.get(), structuredEventLoggerProvider.get(), deviceControllerWrapperProvider.get(), terminalStatusManagerProvider.get());
  }

  // Performs no checks of its own, so a null provider only fails later, when get() dereferences
  // it.
  public static FirmwareStackTraceModule_ProvideFirmwareStackTraceObserverFactory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<FirmwareStackTraceRepository> firmwareStackTraceRepositoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<DeviceControllerWrapper> deviceControllerWrapperProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new FirmwareStackTraceModule_ProvideFirmwareStackTraceObserverFactory(scopeProvider, firmwareStackTraceRepositoryProvider, structuredEventLoggerProvider, deviceControllerWrapperProvider, terminalStatusManagerProvider);
  }

  // Can be called directly with already-resolved values, skipping the providers.
  // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
  // null, so no caller receives a null observer.
  public static FirmwareStackTraceObserver provideFirmwareStackTraceObserver(
      CoroutineScope scope, FirmwareStackTraceRepository firmwareStackTraceRepository,
      StructuredEventLogger structuredEventLogger, DeviceControllerWrapper deviceControllerWrapper,
      TerminalStatusManager terminalStatusManager) {
    return Preconditions.checkNotNullFromProvides(FirmwareStackTraceModule.INSTANCE.provideFirmwareStackTraceObserver(scope, firmwareStackTraceRepository, structuredEventLogger, deviceControllerWrapper, terminalStatusManager));
  }
}
