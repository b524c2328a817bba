/*
 * Lombok supplies the constructor and getter; the final token cannot change after construction.
 */
package com.cyteria.cma.aepmobileapp.service;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * What the app keeps of a paperless terms answer: the new session token.
 */
@Getter
@AllArgsConstructor
public class PaperlessTermsResponse {
    private final String sessionToken;
}
