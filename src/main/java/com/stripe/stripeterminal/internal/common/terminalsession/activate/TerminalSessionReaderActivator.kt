/*
 * ActivateReaderOperation and DefaultBackgroundReaderActivator both call this. Each discards the
 * returned ActivateReaderResponse and treats a thrown TerminalException as failure.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.terminal.api.ActivateReaderResponse

internal interface TerminalSessionReaderActivator {
    fun activateReader(
        reader: Reader,
        connectionConfiguration: ConnectionConfiguration,
    ): ActivateReaderResponse
}
