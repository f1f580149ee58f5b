package com.stripe.jvmcore.crpcclient

class CrpcClient {
    /**
     * Supplies the context that each cRPC request carries.
     */
    interface CrpcRequestContextProvider
}
