/*
 * Runs an operation whose outcome is reported to the SDK caller. run marks it started, logs the
 * start with the subclass's request and identifier, then calls execute. A TerminalException thrown
 * by execute goes to onFailure, which frees the session, passes the error to the exception
 * handler, logs the failed end and finally notifies the user callback. onSuccess marks completion,
 * frees the session and logs the response it is given.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse

private const val SDK_OPERATION_IDENTIFIER = "sdk_operation"

internal abstract class ExternalOperation<CallbackType : ErrorCallback>(val callback: CallbackType) :
    Operation() {

    @Throws(TerminalException::class)
    abstract fun execute()

    abstract val exceptionHandler: TerminalOperationExceptionHandler
    abstract fun sdkRequest(): SdkRequest
    open val identifier = SDK_OPERATION_IDENTIFIER

    val isCompleted: Boolean
        get() = completed

    override fun run() {
        super.run()
        logger.startOperation(sdkRequest(), identifier)
        try {
            execute()
        } catch (e: TerminalException) {
            onFailure(e)
        }
    }

    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        exceptionHandler.handleException(e)
        logger.endOperation(SdkResponse.failure(e), identifier)
        callback.onFailure(e)
    }

    open fun onSuccess(response: SdkResponse) {
        super.onSuccess()
        logger.endOperation(response, identifier)
    }
}
