/*
 * Carries a HemBillingUsage under the response field on top of ApiResponse2, and equality also
 * compares the superclass fields.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode( callSuper = true )
public class HemBillingUsageApiResponse extends ApiResponse2
{
	private HemBillingUsage response;

	@Override
	public String toString()
	{
		return "HEMBillingUsageApiResponse(response=" + getResponse() + ")";
	}
}
