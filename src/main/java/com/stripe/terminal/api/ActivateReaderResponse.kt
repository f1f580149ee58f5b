/*
 * The activation result; account id, location and session token may each be null.
 */
package com.stripe.terminal.api

data class ActivateReaderResponse(
    val readerId: String,
    val accountId: String?,
    val location: Location?,
    val canonicalReaderVersion: String,
    val sdkRpcSessionToken: String?
)
