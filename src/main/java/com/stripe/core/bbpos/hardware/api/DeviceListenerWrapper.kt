/*
 * Declares an empty class, built without arguments by MposAdaptersModule's bind function.
 */
package com.stripe.core.bbpos.hardware.api

class DeviceListenerWrapper
