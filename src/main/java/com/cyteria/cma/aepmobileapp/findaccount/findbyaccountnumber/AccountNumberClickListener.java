/*
 * Turns a tap on the continue button of the account-number screen into a search. It records an
 * ACCOUNT analytics event, shows the searching indicator, and passes the typed number to the
 * presenter, which posts it on the event bus.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountContinueEvent;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.ReportOutageClickHandler;

/**
 * Handles the click on the 'CONTINUE' button from the {@link FindByAccountNumberFragment}.
 */
public class AccountNumberClickListener extends ReportOutageClickHandler {

    private EditText accountNumberView;
    private FindByAccountNumberPresenter presenter;

    public AccountNumberClickListener(Fragment fragment,
                    EditText accountNumberView,
                    FindByAccountNumberPresenter presenter
    ) {
        super(fragment);
        this.accountNumberView = accountNumberView;
        this.presenter = presenter;
    }

    /**
     * The three presenter calls run in this order, so the analytics event and the indicator come
     * before the search is posted. The field is read at click time and its text is passed as is,
     * with no trimming.
     */
    @Override
    protected void handleClick() {
        presenter.postAnalyticsEvent(new FindAccountContinueEvent(FindAccountContinueEvent.SearchType.ACCOUNT));
        presenter.showSearchingIndicator();
        presenter.searchByAccountNumber(accountNumberView.getText().toString());
    }

}
