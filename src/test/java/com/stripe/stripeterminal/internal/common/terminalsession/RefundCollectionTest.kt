/*
 * Drives RefundCollection, and one small cancelable operation, through a TerminalOperationExecutor
 * whose executor runs each task on the calling thread. EventRecorder puts log lines and callback
 * outcomes into one ordered list, which lets each test check the order of start log, adapter work,
 * end log and user callback. The tests cover success on the simulated reader and an adapter
 * failure. They also cover a cancel before, during and after collection, and the cancel branches
 * of an operation that made itself uncancelable.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.example.SimulatedTerminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.EventRecorder
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.terminal.api.ActivateReaderRequest
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.CancelableOperationContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RefundCollectionTest {
    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty
     * recorder, repository and context.
     */
    private val recorder = EventRecorder()
    private val loggerFactory = LoggerFactory()
    private val repository = TerminalSessionRepository()
    /**
     * Because the task runs on the calling thread, enqueueOperation returns only after
     * operation.run() has returned.
     */
    private val executor = TerminalOperationExecutor(repository) { it.run() }
    private val params = RefundParameters("ch_1", 1500, "usd")
    private val context = CancelableOperationContext()

    @After
    fun tearDown() = recorder.close()

    private fun refund(adapter: Adapter) = RefundCollection(
        loggerFactory.create(RefundCollection::class), repository, TerminalOperationExceptionHandler(loggerFactory),
        adapter, context, params, recorder.callback("refund")
    )

    /** A reader on which collecting does what the test says. */
    private class ScriptedAdapter(
        override val adapterType: AdapterType = AdapterType.SIMULATED,
        val onCollect: () -> Unit
    ) : Adapter() {
        // Refund collection never activates a reader, so this throws if it is ever reached.
        override fun activateReader(request: ActivateReaderRequest): ActivateReaderResponse = error("not used")

        override fun onReaderActivated(reader: Reader, response: ActivateReaderResponse) = Unit

        override fun collectRefundPaymentMethod(refundParameters: RefundParameters) = onCollect()
    }

    @Test
    fun refundIsCollectedOnTheSimulatedReader() {
        executor.enqueueOperation(refund(SimulatedTerminal("app").adapter))

        assertEquals(
            listOf(
                "INFO start sdk_operation SdkRequest(name=collect_refund_payment_method)",
                "INFO simulated card presented for refund charge_id=ch_1 amount=1500 currency=usd",
                "INFO end sdk_operation SdkResponse(outcome=SUCCESS, error=null)",
                "refund succeeded",
            ),
            recorder.events
        )
        // After a successful run, the repository no longer holds the operation and keeps these
        // params as the previous refund. The context stays uncancelable because
        // executeIfNotCanceled set it that way.
        assertNull(repository.operationInProgress)
        assertEquals(params, repository.previousRefundParams)
        assertFalse(context.cancelable)
    }

    @Test
    fun adapterFailureIsHandledLoggedAndReported() {
        executor.enqueueOperation(refund(ScriptedAdapter { throw TerminalException(TerminalErrorCode.CANCEL_FAILED, "card removed") }))

        // drop(1) skips the start log. The thrown exception shows up, in order, in the severe log,
        // in the handler's warning, inside the FAILURE end response and at the callback.
        // Afterwards no previous refund params are recorded.
        assertEquals(
            listOf(
                "SEVERE card removed",
                "WARNING CANCEL_FAILED: card removed",
                "INFO end sdk_operation SdkResponse(outcome=FAILURE, error=${recorder.failures.single()})",
                "refund failed: CANCEL_FAILED card removed",
            ),
            recorder.events.drop(1)
        )
        assertNull(repository.operationInProgress)
        assertNull(repository.previousRefundParams)
    }

    @Test
    fun cancelBeforeRunSkipsTheCollection() {
        var collected = false
        val operation = refund(ScriptedAdapter { collected = true })

        // The cancel is asked for before the run. The cancel callback succeeds at once, the
        // adapter is never called, and the run ends with a CANCELED end log.
        operation.startCancel(recorder.callback("cancel"))
        executor.enqueueOperation(operation)

        assertFalse(collected)
        assertNull(repository.operationInProgress)
        assertEquals("cancel succeeded", recorder.events.first())
        assertEquals("INFO end sdk_operation SdkResponse(outcome=CANCELED, error=null)", recorder.events.last())
    }

    @Test
    fun cancelAfterCompletionFails() {
        val operation = refund(ScriptedAdapter {})
        executor.enqueueOperation(operation)

        // Once the run has completed, a cancel fails, and its cause is AlreadyCompletedException.
        operation.startCancel(recorder.callback("cancel"))

        assertEquals("cancel failed: CANCEL_FAILED Operation completed before it could be canceled", recorder.events.last())
        assertTrue(recorder.failures.single().cause is CancelableOperation.AlreadyCompletedException)
    }

    @Test
    fun cancelWhileCollectingWaitsAndFailsWhenTheCollectionCompletes() {
        lateinit var operation: RefundCollection
        // lateinit lets the adapter lambda reach the operation being built, so the cancel is asked
        // for while the adapter is collecting.
        operation = refund(ScriptedAdapter { operation.startCancel(recorder.callback("cancel")) })

        executor.enqueueOperation(operation)

        // The pending cancel is answered between the SUCCESS end log and the refund callback.
        assertEquals(
            listOf(
                "INFO end sdk_operation SdkResponse(outcome=SUCCESS, error=null)",
                "cancel failed: CANCEL_FAILED Operation completed before it could be canceled",
                "refund succeeded",
            ),
            recorder.events.takeLast(3)
        )
        // The message is the same as after completion, but this failure has no cause, which tells
        // the two paths apart.
        assertNull(recorder.failures.single().cause)
    }

    /** Stops being cancelable, then asks to be canceled. */
    private inner class UncancelableOperation(override val adapterType: AdapterType) :
        CancelableOperation<Callback>(recorder.callback("operation")) {
        /**
         * Being an inner class lets this operation share the test's recorder, repository and
         * context.
         */
        override val logger = loggerFactory.create(UncancelableOperation::class)
        override val repository = this@RefundCollectionTest.repository
        override val exceptionHandler = TerminalOperationExceptionHandler(loggerFactory)
        override val cancelableOperationContext = context

        override fun sdkRequest() = SdkRequest("uncancelable")

        override fun executeIfNotCanceled() {
            setIsCurrentlyCancelable(false)
            startCancel(recorder.callback("cancel"))
        }
    }

    @Test
    fun cancelBranchesOfAnOperationThatIsNoLongerCancelable() {
        executor.enqueueOperation(UncancelableOperation(AdapterType.SIMULATED))
        // With a SIMULATED adapter, the cancel fails at once with the "cannot currently be
        // canceled" message.
        assertEquals("cancel failed: CANCEL_FAILED Operation cannot currently be canceled", recorder.events.last())

        // A REMOTE adapter's request waits for the reader to confirm, which frees the session.
        val remote = UncancelableOperation(AdapterType.REMOTE)
        executor.enqueueOperation(remote)
        // run() has returned, yet the last event is still the start log and the repository still
        // holds the operation. Neither the cancel nor the operation has been answered yet.
        assertTrue(recorder.events.last().startsWith("INFO start"))
        assertSame(remote, repository.operationInProgress)

        remote.onCancelSuccess()

        // onCancelSuccess answers the cancel callback and clears the operation in progress.
        assertEquals("cancel succeeded", recorder.events.last())
        assertNull(repository.operationInProgress)
    }
}
