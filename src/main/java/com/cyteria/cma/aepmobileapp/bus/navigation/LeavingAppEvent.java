/*
 * Names a URL to open outside the app, with an optional account; the one-argument constructor sets
 * the account to null.
 */
package com.cyteria.cma.aepmobileapp.bus.navigation;

import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.network.account.Account;

import lombok.Data;

@Data
public class LeavingAppEvent {

	private final String url;
	@Nullable
	private final Account opcoAccount;

	public LeavingAppEvent(String url) {
		this(url, null);
	}
	public LeavingAppEvent(String url, @Nullable Account opcoAccount) {
		this.url = url;
		this.opcoAccount = opcoAccount;
	}
}
