/*
 * Tests the default session reader activator. Through the simulated adapter, one activation sets
 * the reader's id, location and canonical version. It also stores the session token, records the
 * account in both the transaction repository and the offline setup, marks the reader connected and
 * logs an INFO event. A second test wraps the simulated adapter so that it returns a blank session
 * token. Built directly from the module factory with fresh collaborators, the activator then still
 * records the account but gives the offline setup nothing.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.offlinemode.OfflineReaderSetup
import com.stripe.stripeterminal.example.SimulatedTerminal
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.EventRecorder
import com.stripe.stripeterminal.internal.common.resourcerepository.DefaultReaderActivationListener
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.dagger.TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory
import com.stripe.terminal.api.ActivateReaderRequest
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.TransactionRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class DefaultTerminalSessionReaderActivatorTest {
    /**
     * Captures logged events for the assertions and is closed after every test.
     */
    private val recorder = EventRecorder()
    private val reader = Reader("SN-1")
    private val config = ConnectionConfiguration("tml_1")

    @After
    fun tearDown() = recorder.close()

    @Test
    fun activationOnTheSimulatedAdapterReachesEveryListener() {
        val terminal = SimulatedTerminal("com.example.one")

        // readerActivator is a provider, and get() yields the activator wired to this terminal's
        // adapter and repositories.
        val response = terminal.readerActivator.get().activateReader(reader, config)

        assertEquals("sim_reader_SN-1", reader.id)
        // The location is built from the connection configuration's value, "tml_1" here.
        assertEquals(Location("tml_1"), reader.location)
        assertEquals(response.canonicalReaderVersion, reader.canonicalVersion)
        assertNotNull(response.sdkRpcSessionToken)
        assertEquals(response.sdkRpcSessionToken, terminal.sessionTokenRepository.sessionToken)
        val account = terminal.transactionRepository.accountId
        assertNotNull(account)
        assertEquals(account, terminal.offlineReaderSetup.accountFor(reader))
        assertSame(reader, terminal.statusManager.connectedReader)
        // The last logged line carries both the simulated reader id and the account from the
        // transaction repository.
        assertEquals("INFO reader_id=sim_reader_SN-1 account_id=$account", recorder.events.last())
        // Each application has its own simulated account, and each activation its own session.
        assertNotEquals(account, SimulatedTerminal("com.example.two").adapter.activateReader(ActivateReaderRequest("SN-1", "tml_1")).accountId)
        // Calling the adapter directly a second time yields a token different from the first
        // activation's.
        assertNotEquals(response.sdkRpcSessionToken, terminal.adapter.activateReader(ActivateReaderRequest("SN-1", "tml_1")).sdkRpcSessionToken)
    }

    @Test
    fun blankSessionTokenSkipsOfflineSetup() {
        val simulated = SimulatedTerminal("app").adapter
        // Delegates activation to the simulated adapter but replaces the session token with a
        // single space, which is blank without being empty.
        val blankTokenAdapter = object : Adapter() {
            override val adapterType = simulated.adapterType

            override fun activateReader(request: ActivateReaderRequest) =
                simulated.activateReader(request).copy(sdkRpcSessionToken = " ")

            // A no-op hook, so only the activator and its listener act on the response.
            override fun onReaderActivated(reader: Reader, response: ActivateReaderResponse) = Unit

            override fun collectRefundPaymentMethod(refundParameters: RefundParameters) = Unit
        }
        val transactionRepository = TransactionRepository()
        val offlineReaderSetup = OfflineReaderSetup()

        // Fresh repositories and offline setup keep the assertions limited to this one activation.
        TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory.provideDefaultTerminalSessionReaderActivator(
            ResourceRepository(), DefaultReaderActivationListener(SessionTokenRepository()), transactionRepository,
            offlineReaderSetup, blankTokenAdapter, LoggerFactory()
        ).activateReader(reader, config)

        assertEquals("sim_reader_SN-1", reader.id)
        // The account is still recorded even though the token is blank.
        assertNotNull(transactionRepository.accountId)
        // A blank token means no account is handed to the offline setup for this reader.
        assertNull(offlineReaderSetup.accountFor(reader))
    }
}
