/*
 * A final class with no members, which cannot be subclassed.
 */
package com.cyteria.cma.aepmobileapp.service;

public final class ServiceUtils {
}
