/*
 * An empty class with no state. GeneratedFactoriesTest builds a new one on each provider call.
 */
package com.stripe.stripeterminal.internal.common.storage

internal class BluetoothDeviceNameRepository
