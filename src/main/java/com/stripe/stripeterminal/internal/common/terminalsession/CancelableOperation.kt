/*
 * Adds cancellation to an external operation. startCancel stores the cancel callback, then takes
 * one of three paths: it marks a not-yet-started operation as canceled, rejects an operation that
 * already completed, or rejects one whose cancellation is blocked. In any other case the cancel
 * stays pending. A pending callback is answered once, either by onCancelSuccess, which also frees
 * the session, or by onCancelFailure, and both then clear it. Subclasses put their work in
 * executeIfNotCanceled and switch cancelability through setIsCurrentlyCancelable, which copies the
 * flag into the cancelable operation context.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.transaction.CancelableOperationContext
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class CancelableOperation<
    CallbackType : ErrorCallback
    >(
    callback: CallbackType
) : ExternalOperation<CallbackType>(callback) {
    abstract val adapterType: AdapterType

    abstract val cancelableOperationContext: CancelableOperationContext?

    var canceled = false
    private var cancellationCallback: Callback? = null
    // Starts as true, and only setIsCurrentlyCancelable changes it. It is atomic so that a write
    // is visible to a later read by canCurrentlyBeCancelled on another thread.
    private val currentlyCancelable = AtomicBoolean(true)

    // When true, startCancel does not reject an operation that has already completed, so the
    // cancel stays pending instead.
    protected open val allowCompleteCancellation = false

    abstract fun executeIfNotCanceled()

    protected open val cannotCurrentlyBeCanceledMessage = "Operation cannot currently be canceled"

    // A cancel requested before run() sets canceled, so the work is skipped, the session is freed
    // and only a canceled end is logged. The user callback is not invoked on this path.
    override fun execute() {
        if (canceled) {
            repository.setOperationInProgress(repository.nullOperation())
            logger.endOperation(SdkResponse.canceled(), identifier)
        } else {
            executeIfNotCanceled()
        }
    }

    // After normal completion, any pending cancel callback receives CANCEL_FAILED. If no cancel is
    // pending, the callback is null and onCancelFailure does nothing.
    override fun onSuccess(response: SdkResponse) {
        super.onSuccess(response)
        onCancelFailure(
            TerminalException(
                errorCode = TerminalErrorCode.CANCEL_FAILED,
                errorMessage = "Operation completed before it could be canceled"
            )
        )
    }

    // The callback is stored first so that a later onCancelSuccess or onCancelFailure can answer
    // it. If the operation has started, is not blocked and is not rejected as completed, nothing
    // is answered here.
    fun startCancel(callback: Callback) {
        cancellationCallback = callback
        if (!started) {
            // set canceled so when execute() is called, the operation itself is skipped
            canceled = true
            // Before start, the cancel succeeds at once without freeing the session. execute()
            // frees the session later, when it sees canceled.
            cancellationCallback?.onSuccess()
            cancellationCallback = null
        } else if (completed && !allowCompleteCancellation) {
            onCancelFailure(
                TerminalException(
                    errorCode = TerminalErrorCode.CANCEL_FAILED,
                    errorMessage = "Operation completed before it could be canceled",
                    cause = AlreadyCompletedException()
                )
            )
        } else if (!canCurrentlyBeCancelled()) {
            onCancelFailure(
                TerminalException(
                    errorCode = TerminalErrorCode.CANCEL_FAILED,
                    errorMessage = cannotCurrentlyBeCanceledMessage
                )
            )
        }
    }

    // Frees the session slot by installing the null operation, then answers the pending cancel
    // callback exactly once.
    fun onCancelSuccess() {
        repository.setOperationInProgress(repository.nullOperation())
        cancellationCallback?.onSuccess()
        cancellationCallback = null
    }

    fun onCancelFailure(e: TerminalException) {
        cancellationCallback?.onFailure(e)
        cancellationCallback = null
    }

    protected fun setIsCurrentlyCancelable(isCancelable: Boolean) {
        currentlyCancelable.set(isCancelable)
        cancelableOperationContext?.setCurrentlyCancelable(isCancelable)
    }

    // A REMOTE adapter counts as cancelable whatever the local flag says. For example, a flag of
    // false with REMOTE still returns true.
    protected fun canCurrentlyBeCancelled(): Boolean {
        return currentlyCancelable.get() || (adapterType == AdapterType.REMOTE)
    }

    class AlreadyCompletedException : IllegalStateException("Operation completed before it could be canceled")
}
