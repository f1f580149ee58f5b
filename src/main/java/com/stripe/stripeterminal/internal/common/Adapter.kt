package com.stripe.stripeterminal.internal.common

import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.terminal.api.ActivateReaderRequest
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * The SDK's link to a reader: what it asks of the reader, whatever kind the reader is.
 */
internal abstract class Adapter {
    abstract val adapterType: AdapterType

    abstract fun activateReader(request: ActivateReaderRequest): ActivateReaderResponse

    abstract fun onReaderActivated(reader: Reader, response: ActivateReaderResponse)

    abstract fun collectRefundPaymentMethod(refundParameters: RefundParameters)
}
