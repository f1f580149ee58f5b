/*
 * Returns the first outcome that applies, in a fixed order. A null or blank session token gives
 * CannotBeAttempted without looking at the reader. A reader whose serial number differs from the
 * connected one gives ActivationCanceled. Otherwise the regular activator runs, and a
 * TerminalException from it becomes ActivationFailed. Each returned outcome is logged at debug
 * level.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.jvmcore.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import dagger.Lazy

/**
 * Activates again a reader that holds a session already. Without a session token a regular
 * activation must run first; a reader that is no longer connected is not activated.
 */
internal class DefaultBackgroundReaderActivator(
    private val terminalStatusManager: TerminalStatusManager,
    private val sessionTokenRepository: SessionTokenRepository,
    private val terminalSessionReaderActivator: Lazy<TerminalSessionReaderActivator>,
    loggerFactory: LoggerFactory
) : BackgroundReaderActivator {
    private val logger = loggerFactory.create(BackgroundReaderActivator::class)

    override fun activateInBackground(reader: Reader, config: ConnectionConfiguration): BackgroundActivationResult {
        val result = when {
            sessionTokenRepository.sessionToken.isNullOrBlank() -> BackgroundActivationResult.CannotBeAttempted
            // Having no connected reader also counts as a mismatch: null != "SN-42" is true, so
            // the result is ActivationCanceled.
            terminalStatusManager.connectedReader?.serialNumber != reader.serialNumber ->
                BackgroundActivationResult.ActivationCanceled
            else -> try {
                // Lazy.get() is reached only here, so the two early outcomes never build the
                // regular activator.
                terminalSessionReaderActivator.get().activateReader(reader, config)
                BackgroundActivationResult.ActivationCompleted
            } catch (e: TerminalException) {
                BackgroundActivationResult.ActivationFailed(e)
            }
        }
        logger.d("background activation: $result")
        return result
    }
}
