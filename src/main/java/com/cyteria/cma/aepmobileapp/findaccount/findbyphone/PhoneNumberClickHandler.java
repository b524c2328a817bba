/*
 * Handles a click on the continue button of the phone search screen. handleClick posts an
 * analytics event tagged as a phone search, shows the searching indicator, and then hands the
 * entered text to the presenter to start the search.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyphone;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountContinueEvent;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.ReportOutageClickHandler;

public class PhoneNumberClickHandler extends ReportOutageClickHandler {
    private PhonePresenter presenter;
    private EditText phoneNumber;

    public PhoneNumberClickHandler(Fragment fragment, PhonePresenter presenter, EditText phoneNumber) {
        super(fragment);
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected void handleClick() {
        // The analytics event is posted before the search request.
        presenter.postAnalyticsEvent(new FindAccountContinueEvent(FindAccountContinueEvent.SearchType.PHONE));
        presenter.showSearchingIndicator();
        // The raw text is passed unchanged, with no trimming or formatting.
        presenter.searchByPhone(phoneNumber.getText().toString());
    }
}
