/*
 * Builds a set of Dagger-generated factories from lambda providers and calls get() twice on each.
 * The two results must be different objects, so each module function behind a factory makes a new
 * instance per call. Inputs come from fields shared across factories or from lambdas that build
 * fresh objects; only the results of get() are compared. Two factories that need no inputs are
 * checked the other way round: create() itself must return the same factory object each time.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.core.device.ClientDeviceType
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsRepository
import com.stripe.firmware.stacktrace.FirmwareStackTraceRepository
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.PassthroughDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.StageScope
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.dagger.MposAdaptersModule_BindFirmwareStackTraceHandlerFactory
import com.stripe.stripeterminal.internal.common.adapter.dagger.SimulatedAdapterModule_ProvideSimulatorConfigurationRepositoryFactory
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory
import com.stripe.stripeterminal.internal.common.crpc.LoggingRequestContextProvider
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository
import com.stripe.stripeterminal.internal.common.terminalsession.dagger.TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory
import com.stripe.stripeterminal.internal.common.terminalsession.dagger.TerminalSessionModule_ProvideSessionTokenInterceptorFactory
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NonCardPaymentMethodNextActionParser_Factory
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.SettingsRepository
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class GeneratedFactoriesTest {
    /**
     * Dispatchers.Unconfined starts any coroutine launched in this scope on the calling thread, so
     * a plain JUnit run needs no dispatcher thread.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * One status manager and one logger factory are handed to several factories. Sharing inputs
     * does not affect the check, which compares only the built objects.
     */
    private val statusManager = TerminalStatusManager()
    private val loggerFactory = LoggerFactory()

    @Test
    fun eachFactoryBuildsANewInstanceThroughItsModule() {
        val commonModule = CommonModule()
        // Each lambda is a provider that the factory calls on every get(). Lambdas that construct
        // objects therefore give each build its own input.
        val factories: List<Factory<*>> = listOf(
            CommonModule_ProvideSdkVersionInfoFactory.create(commonModule),
            CommonModule_ProvideActivateReaderInfoProviderFactory.create(commonModule),
            CrpcContextProviderModule_Companion_ProvideLoggingCrpcRequestContextProviderFactory.create(
                { LoggingCrpcRequestContextProviderFactory() }, { LoggingRequestContextProvider() }
            ),
            DeviceTypeModule_ProvideDevKitPropertyProviderFactory.create { ClientDeviceType() },
            FirmwareStackTraceModule_ProvideFirmwareStackTraceObserverFactory.create(
                { scope }, { FirmwareStackTraceRepository(scope) }, { StructuredEventLogger() },
                { DeviceControllerWrapper() }, { statusManager }
            ),
            FirmwareStackTraceModule_ProvideFirmwareStackTraceRepositoryFactory.create { scope },
            FirmwareStackTraceModule_ProvideHardFaultMessageHandlerFactory.create { loggerFactory },
            PassthroughHealthLoggerModule_ProvidePassthroughLoggerFactory.create(
                { HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder>() },
                { HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder>() },
                { StructuredEventLogger() }
            ),
            ReaderConnectivityEventLoggerModule_ProvideReaderConnectivityEventLoggerFactory.create(
                { statusManager }, { BluetoothDeviceNameRepository() }, { StructuredEventLogger() }, { scope }
            ),
            MposAdaptersModule_BindFirmwareStackTraceHandlerFactory.create(),
            NonCardPaymentMethodNextActionParser_Factory.create({ SettingsRepository() }, { PaymentMethodSpecsRepository() }),
            TerminalSessionModule_ProvideSessionTokenInterceptorFactory.create(
                {
                    // On each call, the outer provider builds a new
                    // DefaultBackgroundReaderActivator through its own factory, which links two
                    // TerminalSessionModule functions. The activator provider here throws if it is
                    // used. It is never used, because the module receives it behind dagger's Lazy
                    // and no activation runs.
                    TerminalSessionModule_ProvideDefaultBackgroundReaderActivatorFactory.create(
                        { statusManager }, { SessionTokenRepository() }, { error("not activated") }, { loggerFactory }
                    ).get()
                },
                { SessionTokenRepository() }, { loggerFactory }
            ),
        )

        // Two get() calls on one factory must give two distinct objects.
        factories.forEach { assertNotSame(it.get(), it.get()) }
        // These two factories take no providers. create() is expected to return one shared factory
        // object, which is a separate property from what get() returns.
        assertSame(MposAdaptersModule_BindFirmwareStackTraceHandlerFactory.create(), MposAdaptersModule_BindFirmwareStackTraceHandlerFactory.create())
        assertSame(
            SimulatedAdapterModule_ProvideSimulatorConfigurationRepositoryFactory.create(),
            SimulatedAdapterModule_ProvideSimulatorConfigurationRepositoryFactory.create()
        )
    }
}
