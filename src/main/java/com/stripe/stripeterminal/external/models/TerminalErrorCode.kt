/*
 * Declares an enum with one constant, CANCEL_FAILED, that each TerminalException carries as its
 * code.
 */
package com.stripe.stripeterminal.external.models

enum class TerminalErrorCode {
    CANCEL_FAILED,
}
