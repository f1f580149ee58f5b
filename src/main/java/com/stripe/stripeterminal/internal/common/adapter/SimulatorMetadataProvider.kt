package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.terminal.appinfo.ApplicationInformationProvider
import java.util.UUID

/**
 * The simulated account, derived from the host application's id so that each application has its
 * own.
 */
internal class SimulatorMetadataProvider(applicationInformationProvider: ApplicationInformationProvider) {
    val accountId = "acct_sim_" +
        UUID.nameUUIDFromBytes(applicationInformationProvider.applicationId.toByteArray()).toString().replace("-", "").take(16)
}
