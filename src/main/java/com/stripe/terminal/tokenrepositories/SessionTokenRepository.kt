package com.stripe.terminal.tokenrepositories

/**
 * Holds the session token of the last reader activation.
 */
class SessionTokenRepository {
    var sessionToken: String? = null
}
