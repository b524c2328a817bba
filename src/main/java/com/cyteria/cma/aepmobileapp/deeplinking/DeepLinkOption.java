/*
 * Two sources; NONE marks a launch that has no deep link.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

/**
 * Where a deep link came from.
 */
public enum DeepLinkOption {
    NONE,
    WEB_LINK
}
