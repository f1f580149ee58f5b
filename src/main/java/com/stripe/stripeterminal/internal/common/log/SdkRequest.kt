/*
 * Names an SDK request as the trace that SimpleLogger.startOperation writes.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.loggingmodels.ApplicationTrace

internal data class SdkRequest(val name: String) : ApplicationTrace
