/*
 * Declares an empty class with an empty nested Builder, used as a HealthLogger scope type.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough

class DiscreteScope {
    class Builder
}
