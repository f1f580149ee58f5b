/*
 * Holds the started and completed flags that every session operation shares. run sets started,
 * onFailure logs the error and frees the session, and onSuccess sets completed before freeing the
 * session.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalException

internal abstract class Operation {
    var started = false
    var completed = false
    abstract val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
    abstract val repository: TerminalSessionRepository

    open fun run() {
        started = true
    }

    open fun onFailure(e: TerminalException) {
        logger.e(e)
        repository.setOperationInProgress(repository.nullOperation())
    }

    open fun onSuccess() {
        completed = true
        // This has to happen before the session is cleared. It keeps the refund params if the
        // operation in progress is a RefundCollection, and stores null otherwise.
        repository.setPreviousRefundParams((repository.operationInProgress as? RefundCollection)?.refundParams)
        repository.setOperationInProgress(repository.nullOperation())
    }
}
