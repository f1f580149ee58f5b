/*
 * Declares two adapter kinds; SimulatedMobileAdapter reports SIMULATED.
 */
package com.stripe.stripeterminal.internal.common.enum_

internal enum class AdapterType {
    REMOTE,
    SIMULATED,
}
