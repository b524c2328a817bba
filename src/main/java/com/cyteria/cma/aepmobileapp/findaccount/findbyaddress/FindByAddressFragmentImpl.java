/*
 * Drives the address search screen for its fragment. setUpView injects the bus and runs the base
 * setup. It then shows the scan button through the presenter, finds the four inputs, fills the
 * state spinner, binds the continue listener and registers the validation rules, with the continue
 * button as submit button. saveState copies field text and spinner position into fields on pause,
 * and resumeFragment writes them back, so values persist across pause and resume. initPresenter
 * builds the presenter from the injected bus, and bindContinueListener casts it to
 * FindByAddressPresenter.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaddress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountFragment;
import com.cyteria.cma.aepmobileapp.form.validators.RequiredFieldValidator;
import com.cyteria.cma.aepmobileapp.form.validators.TextLengthValidator;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.ArrayAdapterFactoryProvider;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.ValidatingSpinner;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;
import validation.ValidationRule;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FindByAddressFragmentImpl extends FindAccountDelegate {

    private TextInputLayout addressLayout;
    private TextInputLayout cityLayout;
    private ValidatingSpinner stateLayout;
    private TextInputLayout zipLayout;
    private View continueButton;
    /**
     * The saved values stay null until the first saveState call. restoreField uses that null to
     * leave a field untouched.
     */
    private String savedAddress;
    private String savedCity;
    /**
     * Set through FindByAddressFragmentImplInjector.injectBus. initPresenter reads this field,
     * which hides any bus field inherited from FindAccountDelegate.
     */
    @Inject EventBus bus;
    /**
     * Defaults to 0 before any pause, so a resume without a prior pause selects position 0 of the
     * state spinner.
     */
    private int savedStateIdx;
    private TextView scannerButton;
    private String savedZip;

    /**
     * Factories held as package-visible fields, so code in the same package can supply its own
     * adapter, listener, form or presenter factory before setUpView.
     */
    ArrayAdapterFactoryProvider arrayAdapterWrapperFactory = new ArrayAdapterFactoryProvider();
    FindByAddressFragmentImpl.ListenerFactory listenerFactory =
                    new FindByAddressFragmentImpl.ListenerFactory();
    AppStateFactory formBuilderFactory = new AppStateFactory();
    FindByAddressPresenter.PresenterFactory  presenterFactory =
                    new FindByAddressPresenter.PresenterFactory();

    /**
     * Needs bindViews to have run and the presenter to exist; otherwise the layout fields are null
     * here. The listener receives the widgets themselves, not their values, so it sees whatever is
     * entered when the button is tapped.
     */
    private void bindContinueListener(FindByAddressFragment fragment) {
        AddressClickListener addressListener = listenerFactory.create(
                        fragment,
                        (FindByAddressPresenter) presenter,
                        addressLayout.getEditText(),
                        cityLayout.getEditText(),
                        stateLayout.getSpinner(),
                        zipLayout.getEditText()
        );

        continueButton.setOnClickListener( addressListener );
    }

    /**
     * The casts assume the inflated layout declares these ids with these widget types. A mismatch
     * fails with ClassCastException here, not later.
     */
    private void bindViews( @NonNull View root ) {
        addressLayout = (TextInputLayout)root.findViewById( R.id.address );
        cityLayout = (TextInputLayout)root.findViewById( R.id.city );
        stateLayout = (ValidatingSpinner)root.findViewById( R.id.state_code_spinner );
        zipLayout = (TextInputLayout)root.findViewById( R.id.zip );
        continueButton = root.findViewById( R.id.address_continue );
    }

    private void setupValidation() {
        // The one requiredTextValidator instance is shared by both the address and the city rule.
        TextLengthValidator requiredTextValidator = new TextLengthValidator(1, null);
        RequiredFieldValidator spinnerValidator = new RequiredFieldValidator("State");
        final int addressZipLength = 5;
        // addressZipLength, which is 5, is passed as both arguments of the zip validator.
        TextLengthValidator zipLengthValidator = new TextLengthValidator(
                addressZipLength, addressZipLength);

        // Each rule pairs a validator with the message id shown on its own field. The continue
        // button is given to the form as its submit button, and build finishes the set-up.
        formBuilderFactory.getAppState()
            .addTextField(addressLayout, new ValidationRule<>(requiredTextValidator,
                R.string.invalid_address_msg))
            .addTextField(cityLayout, new ValidationRule<>(requiredTextValidator,
                R.string.invalid_city_msg))
            .addSpinner(stateLayout, new ValidationRule<>(spinnerValidator,
                R.string.invalid_state_msg))
            .addTextField(zipLayout, new ValidationRule<>(zipLengthValidator,
                R.string.invalid_zip_msg))
            .setSubmitButton(continueButton)
            .build();
    }

    private void populateStateSpinner( @NonNull FindByAddressFragment fragment ) {
        // The adapter loads the state_codes array with the platform spinner item layouts. The
        // click listener later sends its selected item as the state.
        ArrayAdapter<CharSequence> codeAdapter = arrayAdapterWrapperFactory.createArrayAdapterFactory().createArrayAdapter(
            fragment.getActivity(), R.array.state_codes, android.R.layout.simple_spinner_item);
        codeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateLayout.getSpinner().setAdapter(codeAdapter);

    }

    @NonNull
    private String getFieldText(@NonNull TextInputLayout field) {
        return field.getEditText().getText().toString();
    }

    /**
     * A null savedText, meaning nothing has been saved yet, leaves the field as it is. An empty
     * string saved on pause is still written back. For example, clearing the city and pausing
     * restores an empty city on resume.
     */
    private void restoreField(String savedText, TextInputLayout field) {
        if( savedText == null ) {
            return;
        }

        field.getEditText().setText( savedText );
    }

    /**
     * The buildConfigWrapper and deviceInfo come from the base delegate, and the bus comes from
     * this class's injected field. The result is stored in the inherited presenter field.
     */
    @Override
    protected void initPresenter( FindAccountFragment fragment,
            BuildConfigWrapper buildConfigWrapper,
            DeviceInfo deviceInfo
    ) {
        presenter = presenterFactory.create(bus, buildConfigWrapper, deviceInfo);
    }

    public int getTitleResId(
            @SuppressWarnings("unused") FindByAddressFragment fragment
    ) {
        return R.string.find_account_address;
    }

    public View inflateView( @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            @SuppressWarnings("unused") FindByAddressFragment fragment
    ) {
        return inflater.inflate(R.layout.fragment_find_account_address, container, false);
    }

    /**
     * The fragment calls this from onPause, after setUpView has bound the views. It captures text
     * and the spinner position, not validation state.
     */
    public void saveState(FindByAddressFragment fragment) {
        savedAddress = getFieldText(addressLayout);
        savedCity = getFieldText(cityLayout);
        savedStateIdx = stateLayout.getSpinner().getSelectedItemPosition();
        savedZip = getFieldText(zipLayout);
    }

    public void handlePermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults,
            FindByAddressFragment fragment
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, fragment);
    }

    /**
     * The base resume runs first, then each saved value is written back. The spinner is always
     * set, to position 0 if nothing was saved. Text fields are set only when a non-null value was
     * saved.
     */
    public void resumeFragment(FindByAddressFragment fragment) {
        super.onResume(fragment);
        restoreField(savedAddress, addressLayout);
        restoreField(savedCity, cityLayout);
        stateLayout.getSpinner().setSelection(savedStateIdx);

        restoreField(savedZip, zipLayout);
    }

    /**
     * Steps run in this order: injection, base setup, then the scan button through the presenter,
     * then the form views.
     */
    public void setUpView(View root, Bundle savedInstanceState, @NonNull FindByAddressFragment fragment) {
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject( this );
        super.onViewCreated(root, savedInstanceState, fragment);

        scannerButton = (TextView)root.findViewById(R.id.address_scan_barcode);
        boolean securityScreen = isSecurityScreen(fragment);
        presenter.showCameraButton(scannerButton, fragment, securityScreen);

        // bindViews must come first because the spinner, listener and validation steps all read
        // the layout fields it sets. The spinner is filled before the listener binding and
        // validation that refer to it.
        bindViews(root);
        populateStateSpinner(fragment);
        bindContinueListener(fragment);
        setupValidation();
    }

    /**
     * Wraps the AddressClickListener constructor so bindContinueListener can be given another
     * factory through the listenerFactory field.
     */
    static class ListenerFactory {

        public AddressClickListener create( Fragment fragment,
                        FindByAddressPresenter presenter,
                        EditText addressEditText,
                        EditText cityEditText,
                        Spinner stateCodeSpinner,
                        EditText zipEditText
        ) {
            return new AddressClickListener(fragment, presenter, addressEditText,
                    cityEditText, stateCodeSpinner, zipEditText);
        }
    }

}
