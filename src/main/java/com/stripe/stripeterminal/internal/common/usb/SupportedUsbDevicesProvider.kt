/*
 * Keeps the AndroidUsbManager it is built with in a private field.
 */
package com.stripe.stripeterminal.internal.common.usb

import com.stripe.stripeterminal.internal.common.discovery.AndroidUsbManager

internal class SupportedUsbDevicesProvider(private val usbManager: AndroidUsbManager)
