/*
 * An empty class with no state; instances compare by identity.
 */
package com.stripe.time

class Clock
