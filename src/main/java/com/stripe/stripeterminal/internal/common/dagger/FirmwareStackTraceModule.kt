/*
 * Plain provide functions for the firmware stack-trace types; each returns a new instance and
 * passes its arguments through in constructor order. The observer and the repository both take a
 * CoroutineScope, but through separate calls, so whether they share one scope depends on the
 * caller.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.firmware.stacktrace.FirmwareStackTraceObserver
import com.stripe.firmware.stacktrace.FirmwareStackTraceRepository
import com.stripe.firmware.stacktrace.HardFaultMessageHandler
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import kotlinx.coroutines.CoroutineScope

internal object FirmwareStackTraceModule {
    /**
     * The observer receives its repository as an argument instead of building one, so a caller can
     * pass the instance from provideFirmwareStackTraceRepository.
     */
    fun provideFirmwareStackTraceObserver(
        scope: CoroutineScope,
        firmwareStackTraceRepository: FirmwareStackTraceRepository,
        structuredEventLogger: StructuredEventLogger,
        deviceControllerWrapper: DeviceControllerWrapper,
        terminalStatusManager: TerminalStatusManager
    ) = FirmwareStackTraceObserver(scope, firmwareStackTraceRepository, structuredEventLogger, deviceControllerWrapper, terminalStatusManager)

    fun provideFirmwareStackTraceRepository(scope: CoroutineScope) = FirmwareStackTraceRepository(scope)

    fun provideHardFaultMessageHandler(loggerFactory: LoggerFactory) = HardFaultMessageHandler(loggerFactory)
}
