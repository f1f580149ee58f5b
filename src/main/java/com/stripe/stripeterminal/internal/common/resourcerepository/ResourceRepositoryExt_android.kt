/*
 * Decides whether the remote resource repository is used: only for non-simulated internet
 * discovery and for handoff discovery, never otherwise.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

internal val DiscoveryConfiguration.useRemoteResourceRepository: Boolean
    get() = when (this) {
        is DiscoveryConfiguration.InternetDiscoveryConfiguration -> !isSimulated
        is DiscoveryConfiguration.HandoffDiscoveryConfiguration -> true
        else -> false
    }
