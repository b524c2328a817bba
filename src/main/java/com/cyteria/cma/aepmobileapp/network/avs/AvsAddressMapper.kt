package com.cyteria.cma.aepmobileapp.network.avs

import com.cyteria.cma.aepmobileapp.network.account.Address

/**
 * Builds a single-line account Address from the parts of an AvsAddress and leaves line2 empty.
 */
fun AvsAddress.toAccountAddress(): Address {
    // Changes the receiver itself: "H" appends " 1/2" and "Q" appends " 1/4", so a second call on
    // the same object appends the fraction again.
    if ("H" == halfIndicator) {
        houseNumber = "$houseNumber 1/2"
    } else if ("Q" == halfIndicator) {
        houseNumber = "$houseNumber 1/4"
    }

    var fullAddress = "$houseNumber $predirection $streetName $streetDes $postdirection $unitDes $unitNum".trim()
    // Empty parts leave runs of spaces, for example "12  Main St", which are collapsed here to
    // single spaces.
    fullAddress = fullAddress.replace("\\s+".toRegex(), " ")
    return Address(line1 = fullAddress, line2 = "", city = city, stateCode = state, zipCode = postalCode)
}
