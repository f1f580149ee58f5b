/*
 * Builds a new DevkitPropertyProvider from the given ClientDeviceType on each call.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.core.device.ClientDeviceType
import com.stripe.hardware.DevkitPropertyProvider

internal object DeviceTypeModule {
    fun provideDevKitPropertyProvider(clientDeviceType: ClientDeviceType) = DevkitPropertyProvider(clientDeviceType)
}
