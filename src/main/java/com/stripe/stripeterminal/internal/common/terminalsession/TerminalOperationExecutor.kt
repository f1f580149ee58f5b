/*
 * Queues operations on the given Executor. Each task first records its operation as in progress in
 * the repository, then runs it.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import java.util.concurrent.Executor

internal class TerminalOperationExecutor(
    private val repository: TerminalSessionRepository,
    private val executor: Executor
) {
    fun enqueueOperation(operation: Operation) {
        executor.execute {
            repository.setOperationInProgress(operation)
            operation.run()
        }
    }
}
