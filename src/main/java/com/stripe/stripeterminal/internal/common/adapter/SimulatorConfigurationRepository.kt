package com.stripe.stripeterminal.internal.common.adapter

/**
 * How the simulated reader is set up: the software version it reports.
 */
internal class SimulatorConfigurationRepository {
    val softwareVersion = "2.0.0-simulated"
}
