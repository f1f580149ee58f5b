/*
 * Tests a background reader activation that is enqueued on the simulated terminal's executor,
 * across four cases. With no session token, the regular activation runs instead. With a token and
 * the same reader connected, the operation completes and the token is replaced. With a different
 * reader, it stops without disconnecting. When the background activator throws, the reader is
 * disconnected. Each test checks the result right after enqueueing and ends by asserting that the
 * repository has no operation in progress.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.example.SimulatedTerminal
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.dagger.TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ActivateReaderBackgroundOperationTest {
    private val terminal = SimulatedTerminal("app")
    private val reader = Reader("SN-1")
    private val config = ConnectionConfiguration("tml_1")

    /**
     * Returns the operation after enqueueing it so tests can read `completed`. The assertions that
     * follow rely on it having already run by the time enqueueOperation returns.
     */
    private fun runBackgroundActivation(reader: Reader) =
        terminal.backgroundActivation(reader, config).also { terminal.executor.enqueueOperation(it) }

    @Test
    fun withoutSessionTokenRegularActivationRuns() {
        val operation = runBackgroundActivation(reader)

        // The regular path leaves `completed` false. The simulated id shows that activation still
        // ran and connected the reader.
        assertFalse(operation.completed)
        assertEquals("sim_reader_SN-1", reader.id)
        assertSame(reader, terminal.statusManager.connectedReader)
        assertNull(terminal.repository.operationInProgress)
    }

    @Test
    fun withSessionTokenAndConnectedReaderItCompletesInTheBackground() {
        // The first run connects the reader and stores a session token, so the second run takes
        // the background path.
        runBackgroundActivation(reader)
        val firstToken = terminal.sessionTokenRepository.sessionToken

        val operation = runBackgroundActivation(reader)

        assertTrue(operation.completed)
        // A changed token shows that a fresh activation ran in the background.
        assertNotEquals(firstToken, terminal.sessionTokenRepository.sessionToken)
        assertNull(terminal.repository.operationInProgress)
    }

    @Test
    fun readerNoLongerConnectedIsCanceledWithoutDisconnect() {
        // Connects SN-1 and stores a token, so SN-2 reaches the background path while another
        // reader is connected.
        runBackgroundActivation(reader)
        val otherReader = Reader("SN-2")

        val operation = runBackgroundActivation(otherReader)

        assertFalse(operation.completed)
        // A null id shows that no activation was attempted for the reader that is not connected.
        assertNull(otherReader.id)
        assertSame(reader, terminal.statusManager.connectedReader)
        // No disconnect reason means the connected reader was left untouched.
        assertNull(terminal.statusManager.disconnectReason)
        assertNull(terminal.repository.operationInProgress)
    }

    @Test
    fun failingActivationDisconnectsTheReader() {
        // Counts calls to the activator provider, showing whether the background activator ever
        // fetched it.
        var activatorRequests = 0
        val failingActivator = object : TerminalSessionReaderActivator {
            override fun activateReader(reader: Reader, connectionConfiguration: ConnectionConfiguration) =
                throw TerminalException(TerminalErrorCode.CANCEL_FAILED, "activation refused")
        }
        // The generated factory builds the background activator from providers. Only the activator
        // provider, which bumps the counter, supplies the failing activator.
        val backgroundActivator = TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory.create(
            { terminal.statusManager }, { terminal.sessionTokenRepository },
            { activatorRequests++; failingActivator }, { terminal.loggerFactory }
        ).get()
        val logger = terminal.loggerFactory.create(ActivateReaderBackgroundOperation::class)
        // Builds a fresh operation for each run. The regular activation factory uses the simulated
        // activator, so a run without a token still connects the reader.
        fun operation() = ActivateReaderBackgroundOperation(
            logger, terminal.repository, reader, config, backgroundActivator, terminal.executor,
            ActivateReaderOperationFactory(logger, terminal.repository, terminal.readerActivator.get()),
            ReaderSession(terminal.statusManager)
        )

        // Without a token the regular activation runs, and the background activator is not built.
        terminal.executor.enqueueOperation(operation())
        assertEquals(0, activatorRequests)
        assertSame(reader, terminal.statusManager.connectedReader)

        // The first run left a token and a connected reader, so this run goes through the failing
        // background activator.
        terminal.executor.enqueueOperation(operation())

        assertEquals(1, activatorRequests)
        // The thrown TerminalException ends with the reader disconnected and the reason set to
        // UNKNOWN.
        assertNull(terminal.statusManager.connectedReader)
        assertEquals(DisconnectReason.UNKNOWN, terminal.statusManager.disconnectReason)
        assertNull(terminal.repository.operationInProgress)
    }
}
