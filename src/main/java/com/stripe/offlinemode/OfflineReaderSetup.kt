package com.stripe.offlinemode

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader

/**
 * Remembers the account that each reader, by serial number, was activated under.
 */
class OfflineReaderSetup {
    private val accountsBySerialNumber = mutableMapOf<String, String>()

    fun onReaderActivated(account: String, reader: Reader, connectionConfiguration: ConnectionConfiguration) {
        accountsBySerialNumber[reader.serialNumber] = account
    }

    fun accountFor(reader: Reader): String? = accountsBySerialNumber[reader.serialNumber]
}
