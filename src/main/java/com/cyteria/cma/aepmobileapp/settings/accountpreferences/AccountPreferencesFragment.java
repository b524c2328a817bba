/*
 * Fills the account preferences screen from an Account, choosing either the one passed in the
 * fragment parameters or the current account from the service context. The wrapper fragment
 * forwards lifecycle calls here: createView inflates the layout, onViewCreatedImpl injects
 * dependencies and binds every field, and onResumeImpl and onPauseImpl open and close the
 * presenter. Clicks on manage preferences and on the mobile number go to the presenter, which may
 * later push a formatted number back through showMobileContact.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.utils.PhoneNumberFormatter;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import app.analytics.events.AccountDetailPageviewEvent;
import presentation.BaseFragmentPresenter;

/**
 * Account Preferences Fragment
 */
public class AccountPreferencesFragment extends BaseInjectableFragment
        implements BaseFragmentPresenter.PresenterView {
    @Inject
    AccountPreferencesFragmentPresenter presenter;
    /**
     * The inflated root, stored in onViewCreatedImpl; the helpers that read this field rather than
     * taking a parameter must run only after that assignment.
     */
    private View view;

    /**
     * Either strips the drawables from the mobile number text or makes the surrounding layout
     * clickable, never both, so an account that cannot be edited gets no click handling.
     */
    private void configureMobileContact(View view,
                                        @NonNull Account account) {
        if (account.isMobileEditDisabled()) {
            // No edit icon and no click handling when the mobile number can't be edited
            TextView mobileValueTextView = (TextView) view.findViewById(R.id.mobile_contact);
            mobileValueTextView.setCompoundDrawables(null, null, null, null);
        } else {
            view.findViewById(R.id.mobile_phone_contact_layout).setOnClickListener(this::onMobileContactClick);
        }
    }

    /**
     * Shown only when the service context holds more than one short account, for example two gives
     * VISIBLE and one or zero gives GONE.
     */
    private void updateDefaultAccountVisibility() {
        CmaRelativeLayout defaultAccountContainer = (CmaRelativeLayout) view.findViewById(R.id
                .default_account_layout);
        int paymentAccountCount = serviceContext.getShortAccounts().size();
        defaultAccountContainer.setVisibility(paymentAccountCount > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty text leaves the view unchanged, so it keeps whatever text and visibility the
     * layout or an earlier call gave it.
     */
    private void setTextIfPresent(View view,
                                  @IdRes int textViewId,
                                  String text) {
        if (text != null && !text.isEmpty()) {
            TextView textView = (TextView) view.findViewById(textViewId);
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With no mailing address, the first line shows the "same as above" string and the other two
     * lines are hidden; otherwise each line is shown only if it has text.
     */
    private void showMailingAddress(Account account) {
        if (hasMailingAddress(account)) {
            setTextIfPresent(view, R.id.preferences_mailing_address1, account.getMailingAddress1());
            setTextIfPresent(view, R.id.preferences_mailing_address2, account.getMailingAddress2());
            setTextIfPresent(view, R.id.preferences_city_state_zip, account.getMailingCityStateZip());
        } else {
            view.findViewById(R.id.preferences_mailing_address2)
                    .setVisibility(View.GONE);
            view.findViewById(R.id.preferences_city_state_zip)
                    .setVisibility(View.GONE);
            TextView address1 = (TextView) view.findViewById(R.id.preferences_mailing_address1);
            address1.setText(R.string.same_as_above);
        }
    }

    /**
     * True if any one of the three mailing lines is non-empty, so a single city, state and zip
     * line is enough to count as an address.
     */
    private boolean hasMailingAddress(@NonNull Account account) {
        return !UiUtils.isNullOrEmpty(account.getMailingAddress1()) ||
               !UiUtils.isNullOrEmpty(account.getMailingAddress2()) ||
               !UiUtils.isNullOrEmpty(account.getMailingCityStateZip());
    }

    /**
     * Yes only when the account number matches the default account number held in the settings
     * exactly.
     */
    private String getYesNoLabel(String accountNumber) {
        String defaultAccountNumber = serviceContext.getHemSettings().getAccountNumberValue();
        if (defaultAccountNumber.equals(accountNumber)) {
            return view.getResources().getString(R.string.title_yes);
        } else {
            return view.getResources().getString(R.string.title_no);
        }
    }

    private void onManagePreferencesClick(View view) {
        // Takes the first ten characters of the current account number, so that number must be at
        // least ten characters long or substring throws.
        String date = serviceContext.getHemSettings().getCurrentAccountNumber().substring(0, 10);

        // With no security code for that key the authenticated manage preferences path is used;
        // otherwise the unauthenticated one is.
        if (serviceContext.getSecurityCode(date) == null) {
            presenter.navigateToManagePreferences();
        } else {
            presenter.navigateToManagePreferencesUnauthenticated();
        }
    }

    /**
     * The clicked view is the mobile contact layout, so the lookup finds the number text inside
     * that layout, and the text as currently displayed is what gets edited.
     */
    private void onMobileContactClick(View view) {
        TextView phoneNumber = (TextView) view.findViewById(R.id.mobile_contact);
        CharSequence mobileNumberTextCharSequence = phoneNumber.getText();
        String mobileNumberText = mobileNumberTextCharSequence.toString();
        presenter.editMobileContact(mobileNumberText);
    }

    /**
     * This is a callback that will be called after {@link #createView(LayoutInflater, ViewGroup,
     * Bundle, AccountPreferencesFragmentQtn)} in the underlying lifecycle. Here you can perform
     * initialization of your views now that they are inflated.
     *
     * @param view  The View returned by {@link #createView(LayoutInflater, ViewGroup, Bundle,
     *              AccountPreferencesFragmentQtn)}.
     * @param qtn The fragment.
     */
    public void onViewCreatedImpl(View view, Bundle savedInstanceState,
                                  AccountPreferencesFragmentQtn qtn) {
        // Base injection runs first, then the application component fills in the presenter, which
        // must be set before setView is called below.
        super.injectDependencies(view, savedInstanceState, qtn);
        UiUtils.applicationOfFragment(qtn).getApplicationComponent().injectAccountPreferencesFragment(this);
        this.view = view;
        presenter.setView(this);

        // Assumes the fragment was started with AccountPreferencesParams; a null account in those
        // params falls back to the service context's account.
        AccountPreferencesParams params = (AccountPreferencesParams) getParameter(qtn);
        Account serviceAccount = params.getAccount() != null ? params.getAccount() :
                serviceContext.getAccount();

        // Builds the account number from the chosen account's number and check digit so the label
        // can be formatted with the check digit.
        AccountNumber serviceAccountNumber = AccountNumber.builder()
                .setAccountNumberValue(serviceAccount.getAccountNumber())
                .setCheckDigitValue(serviceAccount.getCheckDigit())
                .build();

        AccountHolderBaseView accountHolderBaseView = (AccountHolderBaseView)
                view.findViewById(R.id.account_holder_view);
        accountHolderBaseView.showServiceAccount(serviceAccount);

        view.findViewById(R.id.manage_preferences_button)
                .setOnClickListener(this::onManagePreferencesClick);
        TextView tv = (TextView) view.findViewById(R.id.preferences_account_number_text);
        tv.setText(serviceAccountNumber.formatWithCheckDigit());

        setTextIfPresent(view, R.id.phone_contact, serviceAccount.getPhoneNumber());
        setTextIfPresent(view, R.id.email_contact, serviceContext.getReference());
        // The mobile field starts out with the unformatted alerts number from the params;
        // showMobileContact later replaces it with a formatted one.
        setTextIfPresent(view, R.id.mobile_contact, params.getAlertsPhoneNumber());
        setTextIfPresent(view, R.id.preferences_default,
                getYesNoLabel(serviceAccount.getAccountNumber()));
        showMailingAddress(serviceAccount);
        configureMobileContact(view, serviceAccount);

        // Runs last, after every field has been bound.
        updateDefaultAccountVisibility();
    }

    /**
     * Presenter callback; a number that formats to null or empty leaves the current mobile text in
     * place.
     */
    @Override
    public void showMobileContact(String mobileNumber) {
        PhoneNumberFormatter phoneNumberFormatter = new PhoneNumberFormatter();
        setTextIfPresent(view, R.id.mobile_contact, phoneNumberFormatter.format(mobileNumber));
    }

    public View createView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState,
                           AccountPreferencesFragmentQtn qtn) {
        return inflater.inflate(R.layout.fragment_account_preferences, container, false);
    }

    /**
     * Pairs with onResumeImpl so the presenter is opened and closed in step with the fragment's
     * visible lifetime.
     */
    public void onPauseImpl(AccountPreferencesFragmentQtn qtn) {
        presenter.close();
    }

    /**
     * Runs on every resume, so the header update and the page view analytics event are posted each
     * time the screen returns to the foreground.
     */
    public void onResumeImpl(AccountPreferencesFragmentQtn qtn) {
        presenter.open();
        presenter.updateHeader();
        bus.post(new AccountDetailPageviewEvent());
    }
}
