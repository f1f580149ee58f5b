/*
 * Declares an empty class handed to UsbPermissionReceiverManager, carrying no values of its own.
 */
package com.stripe.core.device

class BuildValues
