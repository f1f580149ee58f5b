/*
 * A sealed hierarchy of four discovery setups, so a when over them can be exhaustive; every one
 * except the handoff setup carries an isSimulated flag.
 */
package com.stripe.stripeterminal.external.models

sealed class DiscoveryConfiguration {
    class InternetDiscoveryConfiguration(val isSimulated: Boolean) : DiscoveryConfiguration()

    class HandoffDiscoveryConfiguration : DiscoveryConfiguration()

    class BluetoothDiscoveryConfiguration(val isSimulated: Boolean) : DiscoveryConfiguration()

    class UsbDiscoveryConfiguration(val isSimulated: Boolean) : DiscoveryConfiguration()
}
