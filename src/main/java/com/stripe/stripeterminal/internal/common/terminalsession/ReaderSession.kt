/*
 * Passes an emergency disconnect, with its reason, straight to
 * TerminalStatusManager.onReaderDisconnected and does nothing else.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

internal class ReaderSession(private val terminalStatusManager: TerminalStatusManager) {
    fun emergencyDisconnectReader(reason: DisconnectReason) {
        terminalStatusManager.onReaderDisconnected(reason)
    }
}
