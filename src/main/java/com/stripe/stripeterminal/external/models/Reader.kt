package com.stripe.stripeterminal.external.models

/**
 * A card reader. Its id, location and version are unknown until the reader is activated.
 */
class Reader(val serialNumber: String) {
    var id: String? = null
        private set
    var location: Location? = null
        private set
    var canonicalVersion: String? = null
        private set

    fun activate(id: String, location: Location?, canonicalVersion: String) {
        this.id = id
        this.location = location
        this.canonicalVersion = canonicalVersion
    }
}
