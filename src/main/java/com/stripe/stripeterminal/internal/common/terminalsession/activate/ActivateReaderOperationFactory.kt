/*
 * Builds activation operations that share one logger, one session repository and one activator,
 * making a new ActivateReaderOperation for each reader and configuration. When run, the operation
 * calls the activator directly and discards the ActivateReaderResponse. It then reports onSuccess
 * or onFailure, and only a TerminalException becomes a failure; any other exception leaves run().
 * Cancel only logs and clears the repository's operation in progress. It never reaches the
 * activator, so an activation already under way carries on.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class ActivateReaderOperationFactory(
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val repository: TerminalSessionRepository,
    private val activator: TerminalSessionReaderActivator
) {
    fun createActivateReaderOp(reader: Reader, config: ConnectionConfiguration) =
        ActivateReaderOperation(logger, repository, reader, config, activator)
}

/**
 * A regular reader activation.
 */
internal class ActivateReaderOperation(
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    repository: TerminalSessionRepository,
    private val reader: Reader,
    private val config: ConnectionConfiguration,
    private val activator: TerminalSessionReaderActivator
) : InternalOperation(logger, repository) {
    override fun run() {
        super.run()
        try {
            activator.activateReader(reader, config)
            onSuccess()
        } catch (e: TerminalException) {
            onFailure(e)
        }
    }

    override fun cancel() {
        logger.d("on cancel activate reader operation")
        // nullOperation() returns null, so this clears the operation in progress.
        repository.setOperationInProgress(repository.nullOperation())
    }
}
