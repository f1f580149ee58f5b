/*
 * Tracks connection state in two fields that only these methods can set. Connecting replaces the
 * reader but leaves disconnectReason as it was, so the last reason stays readable while a reader
 * is connected; disconnecting clears the reader and records the reason.
 */
package com.stripe.stripeterminal.internal.common

import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader

/**
 * Which reader is connected, and why the last one was disconnected.
 */
internal class TerminalStatusManager {
    var connectedReader: Reader? = null
        private set
    var disconnectReason: DisconnectReason? = null
        private set

    fun onReaderConnected(reader: Reader) {
        connectedReader = reader
    }

    fun onReaderDisconnected(reason: DisconnectReason) {
        connectedReader = null
        disconnectReason = reason
    }
}
