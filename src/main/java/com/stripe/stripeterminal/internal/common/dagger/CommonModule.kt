/*
 * Version info comes from the file-private SDK_VERSION_NAME, so every SdkVersionInfo built here
 * reports 1.0.0. This module is a class, not an object, so it needs an instance.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.stripeterminal.internal.common.activate.ReaderActivationInfoProvider
import com.stripe.stripeterminal.internal.common.api.SdkVersionInfo

private const val SDK_VERSION_NAME = "1.0.0"

internal class CommonModule {
    fun provideSdkVersionInfo() = SdkVersionInfo(SDK_VERSION_NAME)

    fun provideActivateReaderInfoProvider() = ReaderActivationInfoProvider()
}
