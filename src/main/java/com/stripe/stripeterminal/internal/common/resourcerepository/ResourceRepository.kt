/*
 * Builds the activation request from the reader's serial number and the configuration's location
 * id, then passes it to the supplied function and returns that function's response unchanged. The
 * caller decides what answers, for example an adapter's activateReader.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.terminal.api.ActivateReaderRequest
import com.stripe.terminal.api.ActivateReaderResponse

internal class ResourceRepository {
    fun activateReader(
        reader: Reader,
        connectionConfiguration: ConnectionConfiguration,
        responseFunction: (ActivateReaderRequest) -> ActivateReaderResponse
    ): ActivateReaderResponse =
        responseFunction(ActivateReaderRequest(reader.serialNumber, connectionConfiguration.locationId))
}
