/*
 * Declares an empty class passed into DevkitPropertyProvider, with no fields or methods.
 */
package com.stripe.core.device

class ClientDeviceType
