/*
 * Holds one raw usage reading with usage amount, start and end strings and read type; no field is
 * final, so the required-args constructor takes no arguments and nothing here sets the fields.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Getter
@EqualsAndHashCode
public class HemRawInterval implements Serializable
{
	private Double usage;
	private String start;
	private String end;
	private String readType;

	@Override
	public String toString()
	{
		return "HEMRawInterval(usage=" + getUsage() + ", start=" + getStart() + ", end=" + getEnd() + ", readType="
				+ getReadType() + ")";
	}
}
