/*
 * Logs each TerminalException as a warning, with the exception attached and the text "<errorCode>:
 * <errorMessage>", for example "CANCEL_FAILED: card removed". The exception is not rethrown.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.models.TerminalException

internal class TerminalOperationExceptionHandler(loggerFactory: LoggerFactory) {
    private val logger = loggerFactory.create(TerminalOperationExceptionHandler::class)

    fun handleException(e: TerminalException) {
        logger.w(e, "${e.errorCode}: ${e.errorMessage}")
    }
}
