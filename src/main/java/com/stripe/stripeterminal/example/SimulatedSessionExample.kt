/*
 * Wires a simulated terminal by hand, passing lambdas as javax.inject.Provider arguments to the
 * generated factories in place of a component, then drives it from the command line. main checks
 * the arguments and builds one SimulatedTerminal, whose repositories, adapter and executor every
 * operation shares. It runs two background activations on the same reader and then a refund
 * collection, reading results from the shared objects as soon as each enqueue returns. Last, it
 * prints a printer failure that has gone through an encode-decode round trip.
 */
package com.stripe.stripeterminal.example

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.offlinemode.OfflineReaderSetup
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse.PrintFailure
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.SimulatedMobileAdapter
import com.stripe.stripeterminal.internal.common.adapter.dagger.SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory
import com.stripe.stripeterminal.internal.common.adapter.dagger.SimulatedAdapterModule_ProvideSimulatorConfigurationRepositoryFactory
import com.stripe.stripeterminal.internal.common.adapter.dagger.SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory
import com.stripe.stripeterminal.internal.common.resourcerepository.DefaultReaderActivationListener
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.RefundCollection
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderBackgroundOperation
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.activate.TerminalSessionReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.dagger.TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory
import com.stripe.stripeterminal.internal.common.terminalsession.dagger.TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.time.Clock
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.TransactionRepository
import javax.inject.Provider
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers

/**
 * What a host application's component holds: the simulated adapter and both reader activators, built
 * through the generated factories, and one executor that runs each operation at once on the calling
 * thread, so that an operation and whatever it enqueues finish before the next starts.
 */
internal class SimulatedTerminal(applicationId: String) {
    /**
     * One LoggerFactory serves every logger below; because SimpleLogger goes through
     * Logger.getLogger, loggers made for the same class share one java.util.logging Logger.
     */
    val loggerFactory = LoggerFactory()
    /**
     * Every lambda below that names one of these fields returns this same instance on each get(),
     * so all consumers share one status manager, one transaction repository, one token repository
     * and one offline setup.
     */
    val statusManager = TerminalStatusManager()
    val transactionRepository = TransactionRepository()
    val sessionTokenRepository = SessionTokenRepository()
    val offlineReaderSetup = OfflineReaderSetup()
    /**
     * The metadata provider turns this provider's applicationId into the account id with a
     * name-based UUID, which is deterministic, so the same application id gives the same simulated
     * account on every run.
     */
    private val applicationInformation = ApplicationInformationProvider(applicationId)
    /**
     * Lambdas such as { Clock() } build a new object on each get(), while those naming a field
     * hand back the shared instance. Dispatchers.Unconfined starts coroutines on the calling
     * thread. The trailing .get() builds the adapter during construction, so every field it reads
     * must be declared above it.
     */
    val adapter: SimulatedMobileAdapter = SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory.create(
        { Clock() },
        { transactionRepository },
        { Dispatchers.Unconfined },
        SimulatedAdapterModule_ProvideSimulatorConfigurationRepositoryFactory.create(),
        { statusManager },
        { applicationInformation },
        { BbposReaderInfoFactory() },
        { UpdateClient() },
        { UpdateClient.OfflineConfigUpdateListener() },
        SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory.create { applicationInformation },
        { loggerFactory }
    ).get()
    /**
     * Only the factory is kept here, not a built activator. { adapter } reads the property when
     * get() runs, which works because adapter is already assigned above.
     */
    private val readerActivatorFactory = TerminalSessionModule_ProvideDefaultTerminalSessionReaderActivatorFactory.create(
        { ResourceRepository() },
        { DefaultReaderActivationListener(sessionTokenRepository) },
        { transactionRepository },
        { offlineReaderSetup },
        { adapter },
        { loggerFactory }
    )
    /**
     * Each get() asks the factory afresh; whether that yields a new activator is up to the
     * factory. Kotlin initializes properties in declaration order, and backgroundActivator is
     * given this Provider object itself, so declaring this line lower would hand it null.
     */
    val readerActivator = Provider<TerminalSessionReaderActivator> { readerActivatorFactory.get() }
    private val backgroundActivator = TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory.create(
        { statusManager },
        { sessionTokenRepository },
        readerActivator,
        { loggerFactory }
    ).get()
    /**
     * One TerminalSessionRepository is shared by the executor, the activation operations and the
     * refund collection, and main reads previousRefundParams from it afterwards.
     */
    val repository = TerminalSessionRepository()
    /**
     * The runner calls run() directly instead of handing work to another thread or dispatcher.
     * main reads operation.completed and previousRefundParams straight after enqueueOperation, and
     * those reads depend on this.
     */
    val executor = TerminalOperationExecutor(repository) { it.run() }
    /**
     * This logger, named after ActivateReaderBackgroundOperation, is shared by the operation
     * factory and by every background operation, so all their records appear under that one name.
     */
    private val logger = loggerFactory.create(ActivateReaderBackgroundOperation::class)
    /**
     * readerActivator.get() is called once here, so the operation factory keeps one activator for
     * the life of this terminal, while the background activator holds the Provider and can ask
     * again.
     */
    private val activateReaderOperationFactory = ActivateReaderOperationFactory(logger, repository, readerActivator.get())
    /**
     * ReaderSession gets the same statusManager on which the adapter marks readers connected.
     */
    private val readerSession = ReaderSession(statusManager)

    /**
     * Each call builds a new operation; only the reader and the config vary between calls, and
     * every other argument is a field shared across calls.
     */
    fun backgroundActivation(reader: Reader, config: ConnectionConfiguration) = ActivateReaderBackgroundOperation(
        logger, repository, reader, config, backgroundActivator, executor, activateReaderOperationFactory, readerSession
    )
}

/**
 * Does the host application's part: activates a reader on the simulated adapter twice, collects a
 * refund on it, then round-trips a printer failure through its encoding.
 */
fun main(args: Array<String>) {
    // getOrNull gives null when fewer than three arguments are passed, and toLongOrNull gives null
    // for anything that is not an integer, so "12.50" leads to the usage message while "1250"
    // becomes 1250L. Once amount is non-null, args has at least three entries, so args[0] and
    // args[1] below are in range.
    val amount = args.getOrNull(2)?.toLongOrNull()
    if (amount == null) {
        System.err.println("usage: <reader serial number> <location id> <refund amount in the smallest currency unit>")
        // exitProcess returns Nothing, so after this block the compiler treats amount as a
        // non-null Long.
        exitProcess(2)
    }
    val terminal = SimulatedTerminal("com.example.pos")
    val reader = Reader(args[0])
    val config = ConnectionConfiguration(args[1])
    // Both attempts use the same Reader object and config, so the second starts from whatever
    // state the first left on the reader, the status manager and the session token repository.
    for (attempt in 1..2) {
        val operation = terminal.backgroundActivation(reader, config)
        terminal.executor.enqueueOperation(operation)
        // completed is read as soon as enqueueOperation returns, so the message matches the
        // outcome only because the executor has already run the operation in place.
        println("background activation $attempt: " + if (operation.completed) "completed in the background" else "regular activation ran")
    }
    // Reader fields stay null until Reader.activate sets them, and location?.id prints null when
    // there is no location.
    println("reader: id=${reader.id} location=${reader.location?.id} version=${reader.canonicalVersion}")
    println("account: ${terminal.transactionRepository.accountId}")

    // The amount is in the currency's smallest unit, so 1250 with "usd" means 12.50 dollars.
    val refundParameters = RefundParameters("ch_example", amount, "usd")
    // The logger named after RefundCollection and the exception handler are made just for this
    // operation, both from the shared LoggerFactory.
    terminal.executor.enqueueOperation(
        RefundCollection(
            terminal.loggerFactory.create(RefundCollection::class), terminal.repository,
            TerminalOperationExceptionHandler(terminal.loggerFactory), terminal.adapter,
            CancelableOperationContext(), refundParameters,
            object : Callback {
                override fun onSuccess() = println("refund collection: succeeded")

                // errorMessage is the same text the exception passes to Exception as its message.
                override fun onFailure(e: TerminalException) = println("refund collection: failed, ${e.errorMessage}")
            }
        )
    )
    // Read right after enqueueOperation returns, relying on the same in-place execution as the
    // activation check.
    println("previous refund params: ${terminal.repository.previousRefundParams}")

    // The response carries only a failure, with reason REASON_OUT_OF_PAPER and a message.
    val response = PrintToEmbeddedPrinterResponse(
        failure = PrintFailure(PrintFailure.Reason.REASON_OUT_OF_PAPER, "printer is out of paper")
    )
    // encode turns the message into bytes through its ADAPTER and decode parses them back into a
    // new object, so the printed value shows which fields survive the round trip.
    println("printer response: ${PrintToEmbeddedPrinterResponse.ADAPTER.decode(PrintToEmbeddedPrinterResponse.ADAPTER.encode(response))}")
}
