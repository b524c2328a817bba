/*
 * Exposes the profile's account OID and session token as account number and account code,
 * returning null for both unless the profile holds both values.
 */
package com.cyteria.cma.aepmobileapp.service;

public class ServiceContextAccessor {

	private final UserProfile serviceContext;

	public ServiceContextAccessor(UserProfile serviceContext) {
		this.serviceContext = serviceContext;
	}

	private boolean hasAccountIdentifiers() {
		return serviceContext.getFiServSessionToken() != null && serviceContext.getFiServAccountOid() != null;
	}

	public String getAccountNumber() {
		return hasAccountIdentifiers() ? serviceContext.getFiServAccountOid() : null;
	}

	public String getAccountCode() {
		return hasAccountIdentifiers() ? serviceContext.getFiServSessionToken() : null;
	}

}
