/*
 * Hides its implementation: create returns a private nested class typed only as
 * CrpcClient.CrpcRequestContextProvider, so callers cannot reach the wrapped
 * LoggingRequestContextProvider, and each call makes a new wrapper.
 */
package com.stripe.stripeterminal.internal.common.crpc

import com.stripe.jvmcore.crpcclient.CrpcClient

internal class LoggingCrpcRequestContextProviderFactory {
    fun create(loggingRequestContextProvider: LoggingRequestContextProvider): CrpcClient.CrpcRequestContextProvider =
        LoggingCrpcRequestContextProvider(loggingRequestContextProvider)

    private class LoggingCrpcRequestContextProvider(
        private val loggingRequestContextProvider: LoggingRequestContextProvider
    ) : CrpcClient.CrpcRequestContextProvider
}
