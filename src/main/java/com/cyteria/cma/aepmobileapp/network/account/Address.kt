/*
 * Holds a serializable postal address whose equality and hash use the five address fields only, so
 * exactMatch never affects set or map lookups.
 */
package com.cyteria.cma.aepmobileapp.network.account

import java.io.Serializable

class Address(
    val line1: String?,
    val line2: String?,
    val city: String?,
    val stateCode: String?,
    val zipCode: String?
) : Serializable {
    // Whether the address search matched this address exactly; a lone search result is shown as not exact.
    var exactMatch: Boolean = false


    /**
     * Requires the same runtime class, so a subclass instance never equals an Address; two null
     * fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Address

        if (line1 != other.line1) return false
        if (line2 != other.line2) return false
        if (city != other.city) return false
        if (stateCode != other.stateCode) return false
        if (zipCode != other.zipCode) return false

        return true
    }

    /**
     * Null fields hash as 0 and are folded with multiplier 31, matching the fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = line1?.hashCode() ?: 0
        result = 31 * result + (line2?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (stateCode?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        return result
    }
}
