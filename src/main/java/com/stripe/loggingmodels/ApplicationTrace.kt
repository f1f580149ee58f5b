package com.stripe.loggingmodels

/**
 * Marks what an operation's start is logged with.
 */
interface ApplicationTrace
