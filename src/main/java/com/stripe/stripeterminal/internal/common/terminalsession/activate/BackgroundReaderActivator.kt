/*
 * The contract for activating a reader in the background. The outcome comes back as a
 * BackgroundActivationResult value.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader

internal interface BackgroundReaderActivator {
    fun activateInBackground(reader: Reader, config: ConnectionConfiguration): BackgroundActivationResult
}
