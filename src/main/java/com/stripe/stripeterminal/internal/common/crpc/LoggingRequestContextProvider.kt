/*
 * Declares an empty class that the cRPC logging context provider wraps and holds privately.
 */
package com.stripe.stripeterminal.internal.common.crpc

internal class LoggingRequestContextProvider
