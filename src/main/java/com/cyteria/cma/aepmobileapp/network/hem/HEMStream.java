package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * HEM intervals of a service point, parsed from the api json.
 */

@Data
public class HEMStream implements Serializable {
    /**
     * Serializing this object also requires HemInterval to implement Serializable.
     */
    private ArrayList<HemInterval> intervals;
    private String utilityServicePointId;
}
