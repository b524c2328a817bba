/*
 * Only two values are defined, so a switch over it has exactly these two cases.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

/**
 * Where the customer stands with paperless billing terms.
 */
public enum PaperlessStatus {
    NOT_ENROLLED,
    NOT_ACKNOWLEDGED
}
