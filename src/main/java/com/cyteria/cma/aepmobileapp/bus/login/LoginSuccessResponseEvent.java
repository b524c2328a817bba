/*
 * Carries the result of a successful login: the token, default account, email and account list,
 * set in the constructor and replaceable through setters. Equality and the hash code cover all
 * four fields plus the superclass's own state, so two events match only when both agree.
 */
package com.cyteria.cma.aepmobileapp.bus.login;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;
import com.cyteria.cma.aepmobileapp.network.authentication.Token;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.google.common.base.Objects;

import java.util.List;

public class LoginSuccessResponseEvent extends NetworkResponseEvent {
	
	private Token token;
	private String defaultAccount;
	private String email;
	/**
	 * The caller's list is stored by reference without copying, so later changes to it show
	 * through getAccounts and alter equals and hashCode.
	 */
	private List<CMAShortAccount> accounts;
	
	public LoginSuccessResponseEvent( Token token, String defaultAccount, String email, List<CMAShortAccount> accounts ) {
		this.token = token;
		this.defaultAccount = defaultAccount;
		this.email = email;
		this.accounts = accounts;
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of any subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        LoginSuccessResponseEvent that = (LoginSuccessResponseEvent) o;
        return Objects.equal(token, that.token) &&
                Objects.equal(defaultAccount, that.defaultAccount) &&
                Objects.equal(email, that.email) &&
                Objects.equal(accounts, that.accounts);
    }

    public List<CMAShortAccount> getAccounts() {
		return accounts;
	}
	public String getDefaultAccount() {
		return defaultAccount;
	}
	public String getEmail() {
		return email;
	}
	public Token getToken() {
		return token;
	}

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), token, defaultAccount, email, accounts);
    }

    public void setAccounts(List<CMAShortAccount> accounts) {
		this.accounts = accounts;
	}
	public void setDefaultAccount(String defaultAccount) {
		this.defaultAccount = defaultAccount;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setToken(Token token) {
		this.token = token;
	}

}
