package com.stripe.loggingmodels

/**
 * Marks what an operation's end is logged with.
 */
interface ApplicationTraceResult
