/*
 * Single-value enum whose getCode() returns the answer's code text, which is identical to the
 * constant's name.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

/**
 * The customer's answer to the paperless terms, as the terms service records it.
 */
public enum PaperlessTermsRequestType {
    ACKNOWLEDGE("ACKNOWLEDGE");

    private final String code;

    PaperlessTermsRequestType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
