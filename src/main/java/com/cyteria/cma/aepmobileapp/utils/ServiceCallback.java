/*
 * Single-method callback through which an Account result is delivered.
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.cyteria.cma.aepmobileapp.service.Account;

public interface ServiceCallback {
    void onServiceResult(Account account);
}
