/*
 * An empty class with no state. GeneratedFactoriesTest constructs it directly.
 */
package com.stripe.transaction

class SettingsRepository
