/*
 * Declares an empty class; CommonModule builds a new one on each provide call.
 */
package com.stripe.stripeterminal.internal.common.activate

internal class ReaderActivationInfoProvider
