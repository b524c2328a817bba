package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

/**
 * One payment eligibility check.
 */
public interface StateSelection {

    /** @return true when this check stopped the payment (and told the user why) */
    boolean execute();
}
