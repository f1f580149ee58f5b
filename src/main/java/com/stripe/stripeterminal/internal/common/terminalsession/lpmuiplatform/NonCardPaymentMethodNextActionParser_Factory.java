/*
 * Creates NonCardPaymentMethodNextActionParser instances through its constructor, using a settings
 * repository and a payment method specs repository read from providers when get() runs. Unlike the
 * module-backed factories, no module method or null check is involved, because a constructor call
 * cannot yield null.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform;

import com.stripe.core.lpmuiplatform.PaymentMethodSpecsRepository;
import com.stripe.transaction.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonCardPaymentMethodNextActionParser_Factory implements Factory<NonCardPaymentMethodNextActionParser> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider;

  public NonCardPaymentMethodNextActionParser_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.paymentMethodSpecsRepositoryProvider = paymentMethodSpecsRepositoryProvider;
  }

  @Override
  public NonCardPaymentMethodNextActionParser get() {
    // Both repositories are read from their providers on every call, so each call builds a
    // separate parser.
    return newInstance(settingsRepositoryProvider.get(), paymentMethodSpecsRepositoryProvider.get());
  }

  public static NonCardPaymentMethodNextActionParser_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider) {
    return new NonCardPaymentMethodNextActionParser_Factory(settingsRepositoryProvider, paymentMethodSpecsRepositoryProvider);
  }

  public static NonCardPaymentMethodNextActionParser newInstance(
      SettingsRepository settingsRepository,
      PaymentMethodSpecsRepository paymentMethodSpecsRepository) {
    // Static so wiring code can build a parser from ready values without a factory instance.
    return new NonCardPaymentMethodNextActionParser(settingsRepository, paymentMethodSpecsRepository);
  }
}
