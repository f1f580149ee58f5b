package com.stripe.stripeterminal.external.models

/**
 * The one exception type that the SDK reports to its callers.
 */
class TerminalException(
    val errorCode: TerminalErrorCode,
    val errorMessage: String,
    cause: Throwable? = null
) : Exception(errorMessage, cause)
