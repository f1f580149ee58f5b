package com.stripe.stripeterminal.external.models

/**
 * How a reader is connected: the location it is registered to.
 */
class ConnectionConfiguration(val locationId: String)
