/*
 * Keeps a LoggerFactory privately; no method here creates a logger from it.
 */
package com.stripe.firmware.stacktrace

import com.stripe.jvmcore.logging.terminal.log.LoggerFactory

class HardFaultMessageHandler(private val loggerFactory: LoggerFactory)
