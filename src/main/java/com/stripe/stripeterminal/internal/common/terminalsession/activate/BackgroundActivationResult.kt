/*
 * The outcome of one background activation: canceled, not attempted, completed, or failed with the
 * TerminalException the activator threw. The first three are singletons.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.external.models.TerminalException

internal sealed class BackgroundActivationResult {
    object ActivationCanceled : BackgroundActivationResult()

    object CannotBeAttempted : BackgroundActivationResult()

    object ActivationCompleted : BackgroundActivationResult()

    data class ActivationFailed(val exception: TerminalException) : BackgroundActivationResult()
}
