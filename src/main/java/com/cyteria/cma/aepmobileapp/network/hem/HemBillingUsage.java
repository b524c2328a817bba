/*
 * Holds one billing-usage result: utility and customer identifiers, fuel type, start and end
 * strings, timezone, unit and a list of HEMStream entries. Lombok generates the constructor,
 * getters, equality and a builder whose methods take a "set" prefix, which
 * HemBillingUsageConverter uses. The fields are final, but trimStreams shortens the first stream's
 * interval list in place.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;

@RequiredArgsConstructor
@Setter
@Getter
@Data
@Builder( setterPrefix = "set" )
public class HemBillingUsage implements Serializable
{
	private final String utilityCode;
	private final String utilityCustomerId;
	private final String fuelType;
	private final String start;
	private final String end;
	private final String timezone;
	private final String unit;
	private final ArrayList<HEMStream> streams;

	// Removes intervals of the first stream until no more than the given count remain.
	public void trimStreams( int days )
	{
		// Needs at least one stream, since get(0) on an empty list throws; only the first stream
		// is shortened.
		List<HemInterval> interval = streams.get( 0 ).getIntervals();

		// Removing from the tail keeps the earliest entries in list order, e.g. 10 intervals with
		// days 7 leaves indexes 0 to 6.
		while ( interval.size() > days )
		{
			interval.remove( interval.size() - 1 );
		}
	}

	@Override
	public String toString()
	{
		// Because this method is declared here, Lombok does not generate its own toString for
		// @Data.
		return "HEMBillingUsage(utilityCode=" + getUtilityCode() + ", utilityCustomerId=" + getUtilityCustomerId()
				+ ", fuelType=" + getFuelType() + ", start=" + getStart() + ", end=" + getEnd() + ", timezone="
				+ getTimezone() + ", unit=" + getUnit() + ", streams=" + getStreams() + ")";
	}

	/**
	 * Lombok fills in the rest of this builder class and keeps the toString declared here.
	 */
	public static class HemBillingUsageBuilder
	{
		@Override
		public String toString()
		{
			return "HEMBillingUsage.HEMBillingUsageBuilder(utilityCode=" + utilityCode + ", utilityCustomerId="
					+ utilityCustomerId + ", fuelType=" + fuelType + ", start=" + start + ", end=" + end
					+ ", timezone=" + timezone + ", unit=" + unit + ", streams=" + streams + ")";
		}
	}
}
