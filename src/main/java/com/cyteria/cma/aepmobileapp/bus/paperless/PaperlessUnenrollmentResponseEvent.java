/*
 * Empty class with no fields or methods; only its type distinguishes it.
 */
package com.cyteria.cma.aepmobileapp.bus.paperless;

public class PaperlessUnenrollmentResponseEvent {
}
