/*
 * bindFirmwareStackTraceHandler returns a new DeviceListenerWrapper on every call.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger

import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper

internal object MposAdaptersModule {
    fun bindFirmwareStackTraceHandler() = DeviceListenerWrapper()
}
