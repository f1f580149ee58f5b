/*
 * Holds one mutable account id, which stays null until something assigns it.
 */
package com.stripe.transaction

class TransactionRepository {
    var accountId: String? = null
}
