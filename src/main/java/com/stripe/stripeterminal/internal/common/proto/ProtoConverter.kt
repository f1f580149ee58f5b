/*
 * Copies the API location's id into a new SDK Location; no other field is read.
 */
package com.stripe.stripeterminal.internal.common.proto

import com.stripe.stripeterminal.external.models.Location
import com.stripe.terminal.api.Location as ApiLocation

internal object ProtoConverter {
    fun toSdkLocation(apiLocation: ApiLocation) = Location(apiLocation.id)
}
