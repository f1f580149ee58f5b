/*
 * As a data class, two Locations with equal ids are equal and share a hashCode.
 */
package com.stripe.stripeterminal.external.models

data class Location(val id: String)
