/*
 * Collects a refund's payment method on the given adapter as one cancelable operation and reports
 * the result to the caller's Callback. RefundCollectionTest shows the run around this class. A
 * start log carries the name from sdkRequest, the body below runs unless a cancel came first, and
 * an end log gives the outcome.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.transaction.CancelableOperationContext

/**
 * Collects the payment method for a refund on the adapter's reader.
 */
internal class RefundCollection(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    private val adapter: Adapter,
    override val cancelableOperationContext: CancelableOperationContext?,
    val refundParams: RefundParameters,
    callback: Callback
) : CancelableOperation<Callback>(callback) {
    /**
     * Read from the adapter on each access rather than kept in a field.
     */
    override val adapterType: AdapterType
        get() = adapter.adapterType

    override fun sdkRequest() = SdkRequest("collect_refund_payment_method")

    /**
     * The steps keep a fixed order: collect, mark uncancelable, report the response, then call
     * back, so the end log comes before "refund succeeded". If collectRefundPaymentMethod throws,
     * none of the later steps here run.
     */
    override fun executeIfNotCanceled() {
        adapter.collectRefundPaymentMethod(refundParams)
        setIsCurrentlyCancelable(false)
        onSuccess(SdkResponse.success())
        callback.onSuccess()
    }
}
