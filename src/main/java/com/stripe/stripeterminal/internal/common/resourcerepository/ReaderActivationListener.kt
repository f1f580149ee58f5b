/*
 * Declares a callback run after a reader activation that receives the connection configuration,
 * the reader and the activation response together.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.terminal.api.ActivateReaderResponse

internal interface ReaderActivationListener {
    fun onReaderActivated(config: ConnectionConfiguration, reader: Reader, response: ActivateReaderResponse)
}
