/*
 * Answers every Adapter request locally, with no device or network. Activation builds its response
 * from the request plus two simulator helpers. The connected reader is recorded on the
 * TerminalStatusManager that the rest of the SDK shares, and a refund collection writes one INFO
 * log line.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.terminal.api.ActivateReaderRequest
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.terminal.api.Location
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.time.Clock
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.CoroutineDispatcher
import java.util.UUID

/**
 * The SDK's simulated reader: it answers activation itself and stands for a reader on which a card
 * is presented at once, so that no device or server is needed.
 */
internal class SimulatedMobileAdapter(
    private val clock: Clock,
    private val transactionRepository: TransactionRepository,
    private val mainDispatcher: CoroutineDispatcher,
    private val simulatorConfigurationRepository: SimulatorConfigurationRepository,
    private val statusManager: TerminalStatusManager,
    private val applicationInformationProvider: ApplicationInformationProvider,
    private val bbposReaderInfoFactory: BbposReaderInfoFactory,
    private val updateClient: UpdateClient,
    private val offlineConfigUpdateListener: UpdateClient.OfflineConfigUpdateListener,
    private val simulatorMetadataProvider: SimulatorMetadataProvider,
    loggerFactory: LoggerFactory
) : Adapter() {
    /**
     * Named after this class's JVM name, so refund log lines appear under SimulatedMobileAdapter.
     */
    private val logger = loggerFactory.create(SimulatedMobileAdapter::class)

    override val adapterType = AdapterType.SIMULATED

    /**
     * readerId is the serial number with a sim_reader_ prefix, so serial WPE-1 gives
     * sim_reader_WPE-1. The account id and software version come from the simulator helpers. The
     * session token is a new random UUID on every call, so activating the same reader twice
     * returns the same reader id but different tokens.
     */
    override fun activateReader(request: ActivateReaderRequest) = ActivateReaderResponse(
        readerId = "sim_reader_${request.serialNumber}",
        accountId = simulatorMetadataProvider.accountId,
        location = Location(request.locationId),
        canonicalReaderVersion = simulatorConfigurationRepository.softwareVersion,
        sdkRpcSessionToken = UUID.randomUUID().toString()
    )

    /**
     * Ignores the response and only marks the reader as connected on the shared status manager.
     */
    override fun onReaderActivated(reader: Reader, response: ActivateReaderResponse) {
        statusManager.onReaderConnected(reader)
    }

    /**
     * No card is read; the parameters become one INFO line, for example "simulated card presented
     * for refund charge_id=ch_example amount=1250 currency=usd".
     */
    override fun collectRefundPaymentMethod(refundParameters: RefundParameters) {
        logger.i(
            "simulated card presented for refund",
            "charge_id" to refundParameters.chargeId,
            "amount" to refundParameters.amount,
            "currency" to refundParameters.currency
        )
    }
}
