/*
 * Builds a new ReaderConnectivityEventLogger on each call from the status manager, the Bluetooth
 * device-name repository, a structured event logger and a coroutine scope. All four pass through
 * unchanged in constructor order, and the scope keeps its externalScope name on both sides.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.ReaderConnectivityEventLogger
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository
import kotlinx.coroutines.CoroutineScope

internal object ReaderConnectivityEventLoggerModule {
    fun provideReaderConnectivityEventLogger(
        terminalStatusManager: TerminalStatusManager,
        bluetoothDeviceNameRepository: BluetoothDeviceNameRepository,
        structuredEventLogger: StructuredEventLogger,
        externalScope: CoroutineScope
    ) = ReaderConnectivityEventLogger(terminalStatusManager, bluetoothDeviceNameRepository, structuredEventLogger, externalScope)
}
