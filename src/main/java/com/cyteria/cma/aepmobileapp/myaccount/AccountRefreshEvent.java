/*
 * Has no fields, so it tells a receiver nothing beyond its type.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

public class AccountRefreshEvent {
}
