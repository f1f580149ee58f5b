/*
 * Pins useRemoteResourceRepository for five discovery configurations. It is true for live internet
 * discovery and for handoff, and false for simulated internet, live Bluetooth and live USB.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration.BluetoothDiscoveryConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration.HandoffDiscoveryConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration.InternetDiscoveryConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration.UsbDiscoveryConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test

class ResourceRepositoryExtTest {
    @Test
    fun onlyLiveInternetAndHandoffUseTheRemoteRepository() {
        val answers = listOf(
            InternetDiscoveryConfiguration(isSimulated = false),
            HandoffDiscoveryConfiguration(),
            InternetDiscoveryConfiguration(isSimulated = true),
            BluetoothDiscoveryConfiguration(isSimulated = false),
            UsbDiscoveryConfiguration(isSimulated = false),
        ).map { it.useRemoteResourceRepository }

        // The entries follow the list order above. The first and third configurations differ only
        // in isSimulated, which alone turns the answer from true to false.
        assertEquals(listOf(true, true, false, false, false), answers)
    }
}
