package com.cyteria.cma.aepmobileapp.application.opco;

/**
 * The part of the opco that the session changes: which regional utility is current.
 */
public interface RegionalUtilityHolder {

    /** Sets the current utility from an account or affinity id; null resets it to the build's. */
    void setRegionalUtility(String affinityId);
}
