/*
 * Holds one verified address split into its parts. houseNumber is mutable because toAccountAddress
 * rewrites it in place.
 */
package com.cyteria.cma.aepmobileapp.network.avs

data class AvsAddress(
    val address: String,
    var houseNumber: String,
    val halfIndicator: String,
    val predirection: String,
    val streetName: String,
    val streetDes: String,
    val postdirection: String,
    val unitDes: String,
    val unitNum: String,
    val city: String,
    val state: String,
    val postalCode: String
)
