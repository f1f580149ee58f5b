/*
 * Holds the status manager, the Bluetooth device-name repository, a structured event logger and an
 * outside coroutine scope as private fields. It declares no methods, so none of them is read here.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository
import kotlinx.coroutines.CoroutineScope

internal class ReaderConnectivityEventLogger(
    private val terminalStatusManager: TerminalStatusManager,
    private val bluetoothDeviceNameRepository: BluetoothDeviceNameRepository,
    private val structuredEventLogger: StructuredEventLogger,
    private val externalScope: CoroutineScope
)
