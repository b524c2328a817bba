package com.cyteria.cma.aepmobileapp.network.avs

/**
 * Answer of the address search: the matching addresses, best first.
 */
data class AddressSuggestion(val addresses: List<AvsAddress>)
