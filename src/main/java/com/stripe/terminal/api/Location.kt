package com.stripe.terminal.api

/**
 * A location as the activation response carries it.
 */
data class Location(val id: String)
