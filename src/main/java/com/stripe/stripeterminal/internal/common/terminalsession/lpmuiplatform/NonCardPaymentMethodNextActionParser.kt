/*
 * Keeps the settings repository and the payment method specs repository it is built with as
 * private fields.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform

import com.stripe.core.lpmuiplatform.PaymentMethodSpecsRepository
import com.stripe.transaction.SettingsRepository

internal class NonCardPaymentMethodNextActionParser(
    private val settingsRepository: SettingsRepository,
    private val paymentMethodSpecsRepository: PaymentMethodSpecsRepository
)
