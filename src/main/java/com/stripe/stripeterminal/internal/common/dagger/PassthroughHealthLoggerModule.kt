/*
 * Builds a new PassthroughLogger on each call from two HealthLoggers over PassthroughDomain, one
 * with DiscreteScope and one with StageScope, plus a StructuredEventLogger.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.PassthroughDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.StageScope
import com.stripe.stripeterminal.internal.common.log.PassthroughLogger

internal object PassthroughHealthLoggerModule {
    /**
     * HealthLogger declares no variance, and the two parameters differ only in their scope type
     * arguments, so passing them in swapped order fails to compile.
     */
    fun providePassthroughLogger(
        healthDiscreteLogger: HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
        healthStageLogger: HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder>,
        structuredEventLogger: StructuredEventLogger
    ) = PassthroughLogger(healthDiscreteLogger, healthStageLogger, structuredEventLogger)
}
