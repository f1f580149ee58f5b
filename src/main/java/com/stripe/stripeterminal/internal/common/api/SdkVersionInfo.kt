/*
 * Holds a version name; CommonModule fills it from its SDK_VERSION_NAME constant.
 */
package com.stripe.stripeterminal.internal.common.api

internal class SdkVersionInfo(val versionName: String)
