package com.stripe.stripeterminal.external.models

/**
 * What a refund collection is for: the charge, and the amount in the currency's smallest unit.
 */
data class RefundParameters(val chargeId: String, val amount: Long, val currency: String)
