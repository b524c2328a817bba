/*
 * Serializable decoded data: one meter's number and its raw intervals, read through Lombok
 * getters.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The raw usage intervals of one meter.
 */
@Getter
@EqualsAndHashCode
@ToString
public class HemMeterGroup implements Serializable {
    private String meterNumber;
    private ArrayList<HemRawInterval> rawIntervals;
}
