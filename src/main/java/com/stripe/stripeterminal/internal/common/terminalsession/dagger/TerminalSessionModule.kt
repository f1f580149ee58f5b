/*
 * Plain provider functions for the terminal-session objects. Each call builds a new
 * DefaultBackgroundReaderActivator, SessionTokenInterceptor or
 * DefaultTerminalSessionReaderActivator from its arguments and caches nothing. The regular
 * activator reaches the background activator only behind dagger's Lazy. It is therefore resolved
 * the first time a background activation gets past its token and reader checks, not when the
 * background activator is built.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.dagger

import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.offlinemode.OfflineReaderSetup
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.SessionTokenInterceptor
import com.stripe.stripeterminal.internal.common.terminalsession.activate.BackgroundReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultBackgroundReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultTerminalSessionReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.TerminalSessionReaderActivator
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.TransactionRepository
import dagger.Lazy

internal object TerminalSessionModule {
    fun provideDefaultBackgroundReaderActivator(
        terminalStatusManager: TerminalStatusManager,
        sessionTokenRepository: SessionTokenRepository,
        terminalSessionReaderActivator: Lazy<TerminalSessionReaderActivator>,
        loggerFactory: LoggerFactory
    ) = DefaultBackgroundReaderActivator(
        terminalStatusManager,
        sessionTokenRepository,
        terminalSessionReaderActivator,
        loggerFactory
    )

    /**
     * Takes the BackgroundReaderActivator interface rather than the default class, so the
     * interceptor gets whichever binding supplies it. GeneratedFactoriesTest passes one built by
     * the factory of provideDefaultBackgroundReaderActivator.
     */
    fun provideSessionTokenInterceptor(
        backgroundReaderActivator: BackgroundReaderActivator,
        sessionTokenRepository: SessionTokenRepository,
        loggerFactory: LoggerFactory
    ) = SessionTokenInterceptor(backgroundReaderActivator, sessionTokenRepository, loggerFactory)

    /**
     * The arguments are passed by position, so their order here must match the activator's
     * constructor.
     */
    fun provideDefaultTerminalSessionReaderActivator(
        resourceRepository: ResourceRepository,
        readerActivationListener: ReaderActivationListener,
        transactionRepository: TransactionRepository,
        offlineReaderSetup: OfflineReaderSetup,
        adapter: Adapter,
        loggerFactory: LoggerFactory
    ) = DefaultTerminalSessionReaderActivator(
        resourceRepository,
        readerActivationListener,
        transactionRepository,
        offlineReaderSetup,
        adapter,
        loggerFactory
    )
}
