/*
 * Builds the PassthroughLogger from two health loggers over the same PassthroughDomain, one typed
 * with DiscreteScope and one with StageScope, plus a StructuredEventLogger. get() resolves the
 * three providers and forwards their values to the singleton PassthroughHealthLoggerModule. The
 * module's return value must be non-null. Because the two health loggers differ only in their
 * scope type arguments, their generic types are what keep them from being passed in each other's
 * place.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.PassthroughDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.StageScope;
import com.stripe.stripeterminal.internal.common.log.PassthroughLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassthroughHealthLoggerModule_ProvidePassthroughLoggerFactory implements Factory<PassthroughLogger> {
  // Only the DiscreteScope type arguments set this provider apart from the next one. Since the two
  // generic types do not match, swapping them anywhere in this class fails to compile.
  private final Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder>> passthroughHealthDiscreteLoggerProvider;

  private final Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder>> passthroughHealthStageLoggerProvider;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  public PassthroughHealthLoggerModule_ProvidePassthroughLoggerFactory(
      Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder>> passthroughHealthDiscreteLoggerProvider,
      Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder>> passthroughHealthStageLoggerProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    this.passthroughHealthDiscreteLoggerProvider = passthroughHealthDiscreteLoggerProvider;
    this.passthroughHealthStageLoggerProvider = passthroughHealthStageLoggerProvider;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
  }

  // Resolves the discrete logger, then the stage logger, then the structured logger, in that
  // order, on every call. Nothing is cached between calls.
  @Override
  public PassthroughLogger get() {
    return providePassthroughLogger(passthroughHealthDiscreteLoggerProvider.get(), passthroughHealthStageLoggerProvider.get(), structuredEventLoggerProvider.get());
  }

  public static PassthroughHealthLoggerModule_ProvidePassthroughLoggerFactory create(
      Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder>> passthroughHealthDiscreteLoggerProvider,
      Provider<HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder>> passthroughHealthStageLoggerProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    return new PassthroughHealthLoggerModule_ProvidePassthroughLoggerFactory(passthroughHealthDiscreteLoggerProvider, passthroughHealthStageLoggerProvider, structuredEventLoggerProvider);
  }

  // The discrete and stage loggers keep the same positions as their providers. A null return from
  // the module becomes a NullPointerException rather than a null logger.
  public static PassthroughLogger providePassthroughLogger(
      HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder> healthDiscreteLogger,
      HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder> healthStageLogger,
      StructuredEventLogger structuredEventLogger) {
    return Preconditions.checkNotNullFromProvides(PassthroughHealthLoggerModule.INSTANCE.providePassthroughLogger(healthDiscreteLogger, healthStageLogger, structuredEventLogger));
  }
}
