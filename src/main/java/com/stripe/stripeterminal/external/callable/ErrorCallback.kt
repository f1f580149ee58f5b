/*
 * Declares a single-method interface that reports a failed operation as a TerminalException.
 */
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.TerminalException

interface ErrorCallback {
    fun onFailure(e: TerminalException)
}
