/*
 * The provide function sits in the companion of an abstract class, so it is called on the class
 * name without an instance. It hands the context source to the given factory and returns whatever
 * the factory creates.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory
import com.stripe.stripeterminal.internal.common.crpc.LoggingRequestContextProvider

internal abstract class CrpcContextProviderModule {
    companion object {
        fun provideLoggingCrpcRequestContextProvider(
            factory: LoggingCrpcRequestContextProviderFactory,
            loggingRequestContextProvider: LoggingRequestContextProvider
        ) = factory.create(loggingRequestContextProvider)
    }
}
