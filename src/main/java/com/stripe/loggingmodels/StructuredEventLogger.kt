/*
 * Declares an empty class that several loggers and observers take as a constructor argument.
 */
package com.stripe.loggingmodels

class StructuredEventLogger
