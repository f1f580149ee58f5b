/*
 * A java.util.logging Handler that attaches itself to the "com.stripe" logger when constructed. It
 * records each published record as "LEVEL message". The callbacks it builds write into the same
 * list, so log lines and callback outcomes keep their real order.
 */
package com.stripe.stripeterminal.internal.common

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * Records, in one ordered list, each log line written under com.stripe and what the callbacks that
 * it hands out hear. close() stops the recording.
 */
class EventRecorder : Handler() {
    val events = mutableListOf<String>()
    val failures = mutableListOf<TerminalException>()
    /**
     * Level.ALL lets every level through, and turning off parent handlers keeps the records off
     * the console. close() undoes all three settings; a null level makes the logger inherit again.
     */
    private val logger = Logger.getLogger("com.stripe").apply {
        level = Level.ALL
        useParentHandlers = false
        addHandler(this@EventRecorder)
    }

    override fun publish(record: LogRecord) {
        events += "${record.level} ${record.message}"
    }

    override fun flush() = Unit

    override fun close() {
        logger.removeHandler(this)
        logger.useParentHandlers = true
        logger.level = null
    }

    /**
     * Each callback adds "<name> succeeded" or "<name> failed: <code> <message>" to events.
     * Failures are also kept in failures, so tests can check the exceptions themselves.
     */
    fun callback(name: String) = object : Callback {
        override fun onSuccess() {
            events += "$name succeeded"
        }

        override fun onFailure(e: TerminalException) {
            events += "$name failed: ${e.errorCode} ${e.errorMessage}"
            failures += e
        }
    }
}
