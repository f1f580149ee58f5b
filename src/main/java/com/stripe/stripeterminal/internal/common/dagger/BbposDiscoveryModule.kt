/*
 * Wires in two steps: the platform UsbManager is wrapped in AndroidUsbManager, and that wrapper,
 * not the raw manager, is what SupportedUsbDevicesProvider takes. Each call builds a new object.
 */
package com.stripe.stripeterminal.internal.common.dagger

import android.hardware.usb.UsbManager
import com.stripe.stripeterminal.internal.common.discovery.AndroidUsbManager
import com.stripe.stripeterminal.internal.common.usb.SupportedUsbDevicesProvider

internal object BbposDiscoveryModule {
    fun provideAndroidUsbManager(usbManager: UsbManager) = AndroidUsbManager(usbManager)

    fun provideSupportedUsbDevicesProvider(usbManager: AndroidUsbManager) = SupportedUsbDevicesProvider(usbManager)
}
