/*
 * Holds two HealthLoggers that share the passthrough domain types but differ in scope, one
 * discrete and one staged, plus a StructuredEventLogger. All three are private constructor fields,
 * and no method is declared that reads them.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.PassthroughDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.StageScope

internal class PassthroughLogger(
    private val healthDiscreteLogger: HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    private val healthStageLogger: HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder>,
    private val structuredEventLogger: StructuredEventLogger
)
