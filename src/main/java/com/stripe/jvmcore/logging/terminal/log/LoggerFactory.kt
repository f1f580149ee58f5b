/*
 * Names each SimpleLogger after the class's JVM binary name, so every logger made for one class
 * shares one java.util.logging Logger.
 */
package com.stripe.jvmcore.logging.terminal.log

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlin.reflect.KClass

class LoggerFactory {
    fun create(type: KClass<*>): SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        SimpleLogger(type.java.name)
}
