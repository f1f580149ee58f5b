/*
 * Builds a new UsbPermissionReceiverManager on each call, passing an Android Context, the platform
 * UsbManager and BuildValues straight through.
 */
package com.stripe.stripeterminal.internal.common.dagger

import android.content.Context
import android.hardware.usb.UsbManager
import com.stripe.core.device.BuildValues
import com.stripe.stripeterminal.internal.common.usb.UsbPermissionReceiverManager

internal object UsbPermissionReceiverModule {
    fun provideUsbReceiverManager(context: Context, usbManager: UsbManager, buildValues: BuildValues) =
        UsbPermissionReceiverManager(context, usbManager, buildValues)
}
