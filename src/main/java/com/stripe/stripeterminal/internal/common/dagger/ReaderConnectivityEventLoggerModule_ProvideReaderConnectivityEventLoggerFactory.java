/*
 * Supplies a ReaderConnectivityEventLogger from four inputs: the terminal status manager, the
 * Bluetooth device name repository, a structured event logger and a coroutine scope. get()
 * resolves them from their providers and hands them to the singleton
 * ReaderConnectivityEventLoggerModule. A null result is then rejected.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.log.ReaderConnectivityEventLogger;
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReaderConnectivityEventLoggerModule_ProvideReaderConnectivityEventLoggerFactory implements Factory<ReaderConnectivityEventLogger> {
  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  // The scope held here reaches the module under the parameter name externalScope; both names
  // carry the same value.
  private final Provider<CoroutineScope> scopeProvider;

  public ReaderConnectivityEventLoggerModule_ProvideReaderConnectivityEventLoggerFactory(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.bluetoothDeviceNameRepositoryProvider = bluetoothDeviceNameRepositoryProvider;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
    this.scopeProvider = scopeProvider;
  }

  // Providers are queried in field order on each call, with the scope last. A fresh module call is
  // made every time, so this class never reuses a logger.
  @Override
  public ReaderConnectivityEventLogger get() {
    return provideReaderConnectivityEventLogger(terminalStatusManagerProvider.get(), bluetoothDeviceNameRepositoryProvider.get(), structuredEventLoggerProvider.get(), scopeProvider.get());
  }

  public static ReaderConnectivityEventLoggerModule_ProvideReaderConnectivityEventLoggerFactory create(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<BluetoothDeviceNameRepository> bluetoothDeviceNameRepositoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ReaderConnectivityEventLoggerModule_ProvideReaderConnectivityEventLoggerFactory(terminalStatusManagerProvider, bluetoothDeviceNameRepositoryProvider, structuredEventLoggerProvider, scopeProvider);
  }

  // All four values are passed positionally to the module. Preconditions turns a null module
  // result into a NullPointerException.
  public static ReaderConnectivityEventLogger provideReaderConnectivityEventLogger(
      TerminalStatusManager terminalStatusManager,
      BluetoothDeviceNameRepository bluetoothDeviceNameRepository,
      StructuredEventLogger structuredEventLogger, CoroutineScope externalScope) {
    return Preconditions.checkNotNullFromProvides(ReaderConnectivityEventLoggerModule.INSTANCE.provideReaderConnectivityEventLogger(terminalStatusManager, bluetoothDeviceNameRepository, structuredEventLogger, externalScope));
  }
}
