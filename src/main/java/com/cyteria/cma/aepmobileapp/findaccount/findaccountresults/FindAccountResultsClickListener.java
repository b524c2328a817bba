/*
 * Ties one found account to a results presenter, so a tap on its row calls onAccountSelected with
 * that account; the results fragment creates one instance per row.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountresults;

import android.view.View;

import com.cyteria.cma.aepmobileapp.network.account.Account;

public class FindAccountResultsClickListener implements View.OnClickListener {

    private FindAccountResultsPresenter presenter;
    private Account foundAccount;

    public FindAccountResultsClickListener(FindAccountResultsPresenter presenter, Account account) {
        super();
        this.presenter = presenter;
        this.foundAccount = account;
    }

    @Override
    public void onClick(View view) {
        presenter.onAccountSelected(foundAccount);
    }
}
