/*
 * Declares a class generic over a domain, a scope and a builder for each, with no members.
 */
package com.stripe.jvmcore.logging

class HealthLogger<Domain, DomainBuilder, Scope, ScopeBuilder>
