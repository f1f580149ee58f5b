/*
 * Keeps the Android context, the platform UsbManager and the build values passed to it as private
 * fields.
 */
package com.stripe.stripeterminal.internal.common.usb

import android.content.Context
import android.hardware.usb.UsbManager
import com.stripe.core.device.BuildValues

internal class UsbPermissionReceiverManager(
    private val context: Context,
    private val usbManager: UsbManager,
    private val buildValues: BuildValues
)
