/*
 * Declares an empty class that holds no state and defines no methods.
 */
package com.stripe.core.bbpos.hardware

class BbposReaderInfoFactory
