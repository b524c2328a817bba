package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;

import com.cyteria.cma.aepmobileapp.energy.CalculatedEnergyUsage;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * No field is final, so this yields a no-argument constructor. The class has no setters.
 */
@RequiredArgsConstructor
@Getter
@EqualsAndHashCode
public class HemInterval implements Serializable
{
	private Double usage;
	private String start;
	private String end;
	private Double providedCost;
	private String billDate;
	private String readType;

	/**
	 * Creates a new {@link CalculatedEnergyUsage} object from the usage,
	 * provided cost and bill date of this {@link HemInterval}.
	 * 
	 * @return The converted {@link CalculatedEnergyUsage} object.
	 */
	public CalculatedEnergyUsage toEnergyUsage()
	{
		// A null usage throws NullPointerException. A null bill date becomes an empty string.
		return CalculatedEnergyUsage.builder()
		        .kwh( usage.toString() )
		        .cost( providedCost )
				.readDate( billDate != null ? billDate.toString() : "" )
		        .build();
	}

	@Override
	public String toString()
	{
		return "HEMInterval(usage=" + getUsage() + ", start=" + getStart() + ", end=" + getEnd() + ", providedCost="
				+ getProvidedCost() + ", billDate=" + getBillDate() + ", readType=" + getReadType() + ")";
	}
}
