/*
 * An activation request for a reader: its serial number and location id, compared by value.
 */
package com.stripe.terminal.api

data class ActivateReaderRequest(val serialNumber: String, val locationId: String)
