package com.cyteria.cma.aepmobileapp.network.account;

import java.util.ArrayList;

/**
 * The accounts found by an account search, in the order the server returned them.
 */
public class AccountList extends ArrayList<Account> {
}
