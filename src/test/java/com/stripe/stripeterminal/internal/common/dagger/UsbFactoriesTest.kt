/*
 * Runs under Robolectric, takes the UsbManager from the application context, and checks that the
 * USB discovery factories and the USB permission factory build a new object on each get().
 */
package com.stripe.stripeterminal.internal.common.dagger

import android.content.Context
import android.hardware.usb.UsbManager
import com.stripe.core.device.BuildValues
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UsbFactoriesTest {
    @Test
    fun usbFactoriesBuildFromThePlatformUsbManager() {
        val context: Context = RuntimeEnvironment.getApplication()
        val usbManager = context.getSystemService(UsbManager::class.java)
        val androidUsbManagerFactory = BbposDiscoveryModule_ProvideAndroidUsbManagerFactory.create { usbManager }
        // The supported-devices factory receives the AndroidUsbManager factory itself as its
        // provider. Each get() on it therefore also builds a fresh AndroidUsbManager.
        val factories = listOf(
            androidUsbManagerFactory,
            BbposDiscoveryModule_ProvideSupportedUsbDevicesProviderFactory.create(androidUsbManagerFactory),
            UsbPermissionReceiverModule_ProvideUsbReceiverManagerFactory.create({ context }, { usbManager }, { BuildValues() }),
        )

        factories.forEach { assertNotSame(it.get(), it.get()) }
    }
}
