/*
 * Maps each background activation result to an outcome. A canceled activation frees the session. A
 * result that cannot be attempted queues an ordinary activation operation from the factory.
 * Completion goes to onSuccess and failure to onFailure. Failure here also force-disconnects the
 * reader with reason UNKNOWN.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

/**
 * Attempts to activate the provided reader in the background, with the provided connection configuration.
 * If background activation cannot be attempted, a regular reader activation operation is enqueued instead.
 */
internal class ActivateReaderBackgroundOperation(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val reader: Reader,
    private val config: ConnectionConfiguration,
    private val backgroundReaderActivator: BackgroundReaderActivator,
    private val terminalOperationExecutor: TerminalOperationExecutor,
    private val factory: ActivateReaderOperationFactory,
    private val readerSession: ReaderSession,
) : InternalOperation(logger, repository) {

    override fun run() {
        super.run()

        // In the CannotBeAttempted case this operation ends without calling onSuccess or
        // onFailure, and the queued operation takes over.
        when (val result = backgroundReaderActivator.activateInBackground(reader, config)) {
            is BackgroundActivationResult.ActivationCanceled -> {
                cancel()
            }
            is BackgroundActivationResult.CannotBeAttempted -> {
                terminalOperationExecutor.enqueueOperation(
                    factory.createActivateReaderOp(reader, config)
                )
            }
            is BackgroundActivationResult.ActivationCompleted -> {
                // The inherited onSuccess marks the operation completed, records any refund params
                // and frees the session.
                onSuccess()
            }
            is BackgroundActivationResult.ActivationFailed -> {
                onFailure(result.exception)
            }
        }
    }

    /**
     * Cancel only logs and frees the session slot. It reports neither success nor failure to
     * anyone.
     */
    override fun cancel() {
        logger.d("on cancel activate reader operation")
        repository.setOperationInProgress(repository.nullOperation())
    }

    /**
     * Replaces Operation.onFailure without calling super, so the error is logged through logger.w
     * instead of logger.e. The session is freed before the emergency disconnect.
     */
    override fun onFailure(e: TerminalException) {
        repository.setOperationInProgress(repository.nullOperation())
        readerSession.emergencyDisconnectReader(reason = DisconnectReason.UNKNOWN)
        logger.w(e, "ActivateReaderBackgroundOperation failed.")
    }
}
