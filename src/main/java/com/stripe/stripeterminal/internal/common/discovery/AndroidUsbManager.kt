package com.stripe.stripeterminal.internal.common.discovery

import android.hardware.usb.UsbManager

/**
 * Wraps the platform UsbManager.
 */
internal class AndroidUsbManager(private val usbManager: UsbManager)
