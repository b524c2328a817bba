/*
 * Turns a tap on the address screen's continue button into a search. It logs an ADDRESS analytics
 * event and shows the searching indicator. It then reads the street, city, selected state and zip
 * from their widgets at that moment and passes them to the presenter in that order.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaddress;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountContinueEvent;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.ReportOutageClickHandler;

public class AddressClickListener extends ReportOutageClickHandler {

    private FindByAddressPresenter presenter;
    private EditText addressLine1;
    private EditText city;
    private Spinner stateCode;
    private EditText zip;

    public AddressClickListener(
                    Fragment fragment,
                    FindByAddressPresenter presenter,
                    EditText addressLine1,
                    EditText city,
                    Spinner stateCode,
                    EditText zip
    ) {
        super(fragment);
        this.presenter = presenter;
        this.addressLine1 = addressLine1;
        this.city = city;
        this.stateCode = stateCode;
        this.zip = zip;
    }

    /**
     * The state is taken from the spinner's selected item through toString, so the spinner must
     * have an adapter and a selection when tapped. The setup code fills it from the state codes
     * array and restores a position on resume.
     */
    @Override
    protected void handleClick() {
        presenter.postAnalyticsEvent(new FindAccountContinueEvent(FindAccountContinueEvent.SearchType.ADDRESS));
        presenter.showSearchingIndicator();
        presenter.searchByAddress(
                addressLine1.getText().toString(),
                city.getText().toString(),
                stateCode.getSelectedItem().toString(),
                zip.getText().toString());
    }

}
