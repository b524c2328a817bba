/*
 * Plain enum with no fields; callers branch on its constants.
 */
package com.cyteria.cma.aepmobileapp.utils;

/**
 * The kind of network the device is on.
 */
public enum ConnectionType {
    WIFI,
    CELLULAR,
    NO_CONNECTIVITY
}
