package com.cyteria.cma.aepmobileapp.service.errorrules;

import java.util.Set;

/**
 * Provides logic to see if a response has an error code embedded in it.
 * Creates bus event(s) for handling.
 */
public interface ErrorRule {

    /**
     * Handles the error if it matches one of the given keys.
     *
     * @param responseKeys - the keys found in the response.
     * @return true if an error was detected
     */
    boolean handleMatching(Set<ResponseKey> responseKeys);
}
