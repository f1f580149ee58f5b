/*
 * Holds a coroutine scope, the stack-trace repository, a structured event logger, the device
 * controller wrapper and the terminal status manager in private fields, all given to the
 * constructor in that order. No method is declared, so nothing reads them here.
 */
package com.stripe.firmware.stacktrace

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import kotlinx.coroutines.CoroutineScope

internal class FirmwareStackTraceObserver(
    private val scope: CoroutineScope,
    private val firmwareStackTraceRepository: FirmwareStackTraceRepository,
    private val structuredEventLogger: StructuredEventLogger,
    private val deviceControllerWrapper: DeviceControllerWrapper,
    private val terminalStatusManager: TerminalStatusManager
)
