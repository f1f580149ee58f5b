/*
 * Declares an enum with one constant, UNKNOWN, which TerminalStatusManager.onReaderDisconnected
 * records.
 */
package com.stripe.stripeterminal.external.models

enum class DisconnectReason {
    UNKNOWN,
}
