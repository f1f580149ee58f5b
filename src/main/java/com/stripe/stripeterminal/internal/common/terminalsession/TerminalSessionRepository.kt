package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.RefundParameters

/**
 * The session's state: the operation in progress, and the refund params of the last refund that
 * completed.
 */
internal class TerminalSessionRepository {
    var operationInProgress: Operation? = nullOperation()
        private set

    var previousRefundParams: RefundParameters? = null
        private set

    fun setOperationInProgress(operation: Operation?) {
        operationInProgress = operation
    }

    fun nullOperation(): Operation? = null

    fun setPreviousRefundParams(params: RefundParameters?) {
        previousRefundParams = params
    }
}
