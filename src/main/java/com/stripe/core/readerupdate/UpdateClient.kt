/*
 * Declares an empty class with an empty nested listener class; the simulated adapter takes one of
 * each.
 */
package com.stripe.core.readerupdate

class UpdateClient {
    class OfflineConfigUpdateListener
}
