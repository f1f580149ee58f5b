/*
 * Activates a reader through the resource repository, passing the adapter's activateReader as the
 * response function, then spreads the response. The activation listener is notified first. The
 * transaction repository then gets the account id, and the reader is marked active with its id,
 * converted location and canonical version. Offline setup runs when its conditions hold, and the
 * adapter is told last. Finally the reader and account ids are logged and the response is returned
 * to the caller.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.OfflineReaderSetup
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.TransactionRepository

/**
 * Helper class that performs reader activation and passes the result on to the interested components.
 */
internal class DefaultTerminalSessionReaderActivator(
    private val resourceRepository: ResourceRepository,
    private val readerActivationListener: ReaderActivationListener,
    private val transactionRepository: TransactionRepository,
    private val offlineReaderSetup: OfflineReaderSetup,
    private val adapter: Adapter,
    loggerFactory: LoggerFactory
) : TerminalSessionReaderActivator {

    /**
     * The logger is created under the interface class, not under this implementation class.
     */
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(TerminalSessionReaderActivator::class)

    override fun activateReader(
        reader: Reader,
        connectionConfiguration: ConnectionConfiguration,
    ): ActivateReaderResponse {
        val activateReaderResponse = resourceRepository.activateReader(
            reader = reader,
            connectionConfiguration = connectionConfiguration,
            responseFunction = adapter::activateReader
        )
        readerActivationListener.onReaderActivated(
            connectionConfiguration,
            reader,
            activateReaderResponse
        )
        // This assignment runs even when accountId is null, and it overwrites any earlier value.
        transactionRepository.accountId = activateReaderResponse.accountId
        // A missing location stays null, while a present one is converted from its proto form to
        // the SDK model.
        reader.activate(
            id = activateReaderResponse.readerId,
            location = activateReaderResponse.location?.let { ProtoConverter.toSdkLocation(it) },
            canonicalVersion = activateReaderResponse.canonicalReaderVersion
        )
        // Offline setup needs both a non-blank RPC session token and a non-null account id. If
        // either is missing, the step is skipped without any error.
        if (!activateReaderResponse.sdkRpcSessionToken.isNullOrBlank()) {
            activateReaderResponse.accountId?.let { accountId ->
                offlineReaderSetup.onReaderActivated(
                    account = accountId,
                    reader = reader,
                    connectionConfiguration = connectionConfiguration
                )
            }
        }
        // This runs after reader.activate, so the adapter receives the reader with its new id,
        // location and version.
        adapter.onReaderActivated(reader, activateReaderResponse)

        // Logs the ids after activation, so reader.id here is the id set by activate().
        logger.i(
            null,
            "reader_id" to reader.id,
            "account_id" to activateReaderResponse.accountId
        )

        return activateReaderResponse
    }
}
