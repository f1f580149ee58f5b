/*
 * Built by TerminalSessionModule.provideSessionTokenInterceptor from a background reader
 * activator, the session token store and a logger factory. It keeps all three as private fields.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.terminalsession.activate.BackgroundReaderActivator
import com.stripe.terminal.tokenrepositories.SessionTokenRepository

internal class SessionTokenInterceptor(
    private val backgroundReaderActivator: BackgroundReaderActivator,
    private val sessionTokenRepository: SessionTokenRepository,
    private val loggerFactory: LoggerFactory
)
