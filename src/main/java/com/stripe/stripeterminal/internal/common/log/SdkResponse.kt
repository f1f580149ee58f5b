/*
 * The private constructor means values come only from the three factory functions, and only
 * failure sets error. As an ApplicationTraceResult, a value can be passed to
 * SimpleLogger.endOperation, which writes it with the data class's toString.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * How an SDK operation ended, with the error when it failed.
 */
internal data class SdkResponse private constructor(
    val outcome: Outcome,
    val error: TerminalException? = null
) : ApplicationTraceResult {
    enum class Outcome { SUCCESS, CANCELED, FAILURE }

    companion object {
        fun success() = SdkResponse(Outcome.SUCCESS)

        fun canceled() = SdkResponse(Outcome.CANCELED)

        fun failure(e: TerminalException) = SdkResponse(Outcome.FAILURE, e)
    }
}
