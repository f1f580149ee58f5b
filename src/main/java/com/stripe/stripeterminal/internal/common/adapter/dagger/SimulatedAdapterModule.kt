/*
 * Plain provide functions for the simulated adapter and its two helpers; each call constructs a
 * new instance and passes its arguments through unchanged. The adapter takes the helper instances
 * along with the shared services, so whoever calls these decides which objects are shared.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.SimulatedMobileAdapter
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.stripeterminal.internal.common.adapter.SimulatorMetadataProvider
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.time.Clock
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.CoroutineDispatcher

internal object SimulatedAdapterModule {
    /**
     * Each call gives a separate configuration object, but every one reports the same software
     * version.
     */
    fun provideSimulatorConfigurationRepository() = SimulatorConfigurationRepository()

    /**
     * The account id depends only on the provider's applicationId, so two providers with the same
     * id yield the same account.
     */
    fun provideSimulatorMetadataProvider(applicationInformationProvider: ApplicationInformationProvider) =
        SimulatorMetadataProvider(applicationInformationProvider)

    /**
     * Arguments go to the constructor by position, so their order here must follow the
     * constructor's parameter order.
     */
    fun provideSimulatedMobileAdapter(
        clock: Clock,
        transactionRepository: TransactionRepository,
        mainDispatcher: CoroutineDispatcher,
        simulatorConfigurationRepository: SimulatorConfigurationRepository,
        statusManager: TerminalStatusManager,
        applicationInformationProvider: ApplicationInformationProvider,
        bbposReaderInfoFactory: BbposReaderInfoFactory,
        updateClient: UpdateClient,
        offlineConfigUpdateListener: UpdateClient.OfflineConfigUpdateListener,
        simulatorMetadataProvider: SimulatorMetadataProvider,
        loggerFactory: LoggerFactory
    ) = SimulatedMobileAdapter(
        clock,
        transactionRepository,
        mainDispatcher,
        simulatorConfigurationRepository,
        statusManager,
        applicationInformationProvider,
        bbposReaderInfoFactory,
        updateClient,
        offlineConfigUpdateListener,
        simulatorMetadataProvider,
        loggerFactory
    )
}
