package com.stripe.transaction

/**
 * Records whether the operation in progress can currently be canceled.
 */
class CancelableOperationContext {
    var cancelable = true
        private set

    fun setCurrentlyCancelable(currentlyCancelable: Boolean) {
        cancelable = currentlyCancelable
    }
}
