package com.cyteria.cma.aepmobileapp.network.avs

/**
 * Body of the address search: the typed text, how many suggestions to return, and the operating
 * company.
 */
data class AddressSearchRequest(val userInput: String, val resultCount: Int, val opco: String)
