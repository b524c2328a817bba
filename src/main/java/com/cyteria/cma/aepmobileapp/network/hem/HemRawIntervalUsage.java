/*
 * Holds one raw interval-usage result, shaped like HemBillingUsage but with HemMeterGroup streams.
 * Lombok generates getters, equality, a builder with "set"-prefixed methods used by
 * HemRawIntervalUsageConverter, and an all-args constructor called positionally by
 * HemRawIntervalUsageHandler.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * The all-args constructor takes parameters in field declaration order, so reordering fields
 * silently changes what positional callers pass.
 */
@AllArgsConstructor
@Getter
@EqualsAndHashCode
@Builder( setterPrefix = "set" )
public class HemRawIntervalUsage implements Serializable
{
	private String utilityCode;
	private String utilityCustomerId;
	private String fuelType;
	private String start;
	private String end;
	private String timezone;
	private String unit;
	private ArrayList<HemMeterGroup> streams;

	@Override
	public String toString()
	{
		return "HEMRawIntervalUsage(utilityCode=" + getUtilityCode() + ", utilityCustomerId=" + getUtilityCustomerId()
				+ ", fuelType=" + getFuelType() + ", start=" + getStart() + ", end=" + getEnd() + ", timezone="
				+ getTimezone() + ", unit=" + getUnit() + ", streams=" + getStreams() + ")";
	}

	/**
	 * Lombok completes this builder and keeps the toString declared here.
	 */
	public static class HemRawIntervalUsageBuilder
	{
		@Override
		public String toString()
		{
			return "HEMRawIntervalUsage.HEMRawIntervalUsageBuilder(utilityCode=" + utilityCode + ", utilityCustomerId="
					+ utilityCustomerId + ", fuelType=" + fuelType + ", start=" + start + ", end=" + end
					+ ", timezone=" + timezone + ", unit=" + unit + ", streams=" + streams + ")";
		}
	}
}
