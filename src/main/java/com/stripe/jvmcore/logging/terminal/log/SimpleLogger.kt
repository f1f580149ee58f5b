/*
 * Maps each method onto one java.util.logging call at a fixed level: d at FINE, i and both
 * operation markers at INFO, w at WARNING and e at SEVERE. The type parameters only restrict what
 * startOperation and endOperation accept, and both values are written with toString.
 */
package com.stripe.jvmcore.logging.terminal.log

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Writes each call as one java.util.logging record, under the name the logger was created for.
 */
class SimpleLogger<T, R>(name: String) {
    private val logger = Logger.getLogger(name)

    /**
     * FINE is below the INFO level that java.util.logging publishes by default, so these records
     * are dropped unless the level is lowered.
     */
    fun d(message: String) = logger.log(Level.FINE, message)

    /**
     * Drops a null message, then adds each field as key=value, all joined by spaces: i("sent", "a"
     * to 1, "b" to null) logs "sent a=1 b=null", and i(null) with no fields logs an empty string.
     */
    fun i(message: String?, vararg fields: Pair<String, Any?>) =
        logger.log(Level.INFO, (listOfNotNull(message) + fields.map { (key, value) -> "$key=$value" }).joinToString(" "))

    fun w(e: Throwable, message: String) = logger.log(Level.WARNING, message, e)

    fun e(e: Throwable) = logger.log(Level.SEVERE, e.message, e)

    fun startOperation(trace: T, identifier: String) = logger.log(Level.INFO, "start $identifier $trace")

    fun endOperation(result: R, identifier: String) = logger.log(Level.INFO, "end $identifier $result")
}
