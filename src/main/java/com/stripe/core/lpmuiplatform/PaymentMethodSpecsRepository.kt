/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.stripe.core.lpmuiplatform

class PaymentMethodSpecsRepository
