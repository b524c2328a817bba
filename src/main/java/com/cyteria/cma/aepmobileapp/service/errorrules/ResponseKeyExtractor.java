/*
 * Turns every detail of an ErrorResponse into a ResponseKey of its code and sub-code, and returns
 * them as a fresh set.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.network.ErrorDetail;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;

import java.util.HashSet;
import java.util.Set;

class ResponseKeyExtractor {
    private static void collectKeys(ErrorResponse response, Set<ResponseKey> keys) {
        // Details with the same code and sub-code collapse into one key. For example, two ("X",
        // null) details yield the single key ("X", "").
        for (ErrorDetail detail : response.getError().getDetails()) {
            keys.add(new ResponseKey(detail.getCode(), detail.getSubCode()));
        }
    }
    public Set<ResponseKey> extractKeys(ErrorResponse response) {
        // A new set is made per call, so callers may keep or change it without affecting later
        // calls.
        Set<ResponseKey> keys = new HashSet<>();
        collectKeys(response, keys);
        return keys;
    }
}
