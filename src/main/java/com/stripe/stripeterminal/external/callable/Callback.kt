/*
 * Adds a no-argument success signal to ErrorCallback's onFailure, so implementers must handle
 * both.
 */
package com.stripe.stripeterminal.external.callable

interface Callback : ErrorCallback {
    fun onSuccess()
}
