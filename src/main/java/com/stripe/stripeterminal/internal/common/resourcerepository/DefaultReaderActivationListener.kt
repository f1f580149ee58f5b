/*
 * Keeps only the latest activation's token: each call overwrites the repository's sessionToken,
 * and the config and reader are not read. With the simulated adapter every activation brings a
 * fresh random token, so a second activation replaces the first.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.terminal.tokenrepositories.SessionTokenRepository

/**
 * Stores the session token that each activation answers with.
 */
internal class DefaultReaderActivationListener(
    private val sessionTokenRepository: SessionTokenRepository
) : ReaderActivationListener {
    override fun onReaderActivated(config: ConnectionConfiguration, reader: Reader, response: ActivateReaderResponse) {
        sessionTokenRepository.sessionToken = response.sdkRpcSessionToken
    }
}
