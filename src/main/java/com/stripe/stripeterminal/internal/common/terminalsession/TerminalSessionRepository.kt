package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.RefundParameters

/**
 * The session's state: the operation in progress, and the refund params of the last refund that
 * completed.
 */
internal class TerminalSessionRepository {
    private var currentOperation: Operation? = nullOperation()

    val operationInProgress: Operation?
        get() = currentOperation

    var previousRefundParams: RefundParameters? = null
        private set

    fun setOperationInProgress(operation: Operation?) {
        currentOperation = operation
    }

    fun nullOperation(): Operation? = null

    fun setPreviousRefundParams(params: RefundParameters?) {
        previousRefundParams = params
    }
}
