/*
 * Keeps a coroutine scope in a private field; no member here launches work on it.
 */
package com.stripe.firmware.stacktrace

import kotlinx.coroutines.CoroutineScope

class FirmwareStackTraceRepository(private val scope: CoroutineScope)
