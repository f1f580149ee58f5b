/*
 * Keeps the client device type privately and exposes no property or method.
 */
package com.stripe.hardware

import com.stripe.core.device.ClientDeviceType

class DevkitPropertyProvider(private val clientDeviceType: ClientDeviceType)
