/*
 * Builds and wires the phone search screen for FindByPhoneFragment. setupViews injects the event
 * bus, runs the shared find-account setup, creates the click handler and registers the phone field
 * with a form builder. The continue button is the hinge: PhoneNumberClickHandler runs on its
 * click, and onContinueClicked can trigger that click from outside. initPresenter hands a
 * PhonePresenter, built with the injected bus, to the inherited presenter field; setupViews casts
 * that field back to PhonePresenter.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyphone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountDelegate;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountFragment;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import app.listener.SubmitCallback;
import org.greenrobot.eventbus.EventBus;

public class FindByPhoneFragmentDelegate extends FindAccountDelegate implements SubmitCallback {
    @Inject
    EventBus bus;

    /**
     * Stays null until setupViews runs, so onContinueClicked must not be reached before the view
     * exists.
     */
    Button continueButton;
    private TextView scannerButton;

    /**
     * A factory field rather than a direct constructor call, so the presenter that initPresenter
     * builds can be swapped.
     */
    PhonePresenter.PhonePresenterFactory presenterFactory = new PhonePresenter.PhonePresenterFactory();
    AppStateFactory formBuilderFactory = new AppStateFactory();

    @Override
    public void onContinueClicked() {
        // A disabled button is not clicked, so no search starts. The keyboard is still hidden
        // either way.
        if (continueButton.isEnabled()) {
            continueButton.performClick();
        }
        UiUtils.hideSoftKeyboard(continueButton);
    }

    @Override
    protected void initPresenter(FindAccountFragment fragment, BuildConfigWrapper buildConfig, DeviceInfo deviceInfo) {
        // Uses the injected bus, so it needs the injection in setupViews to have run first.
        presenter = presenterFactory.create(bus, buildConfig, deviceInfo);
    }

    public int titleResId(FindByPhoneFragment fragment) {
        return R.string.find_account_phone;
    }

    public View createView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState, FindByPhoneFragment fragment) {
        return inflater.inflate(
                R.layout.fragment_find_account_phone,
                container, false);
    }

    public void handlePermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, FindByPhoneFragment fragment) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, fragment);
    }

    public void resume(FindByPhoneFragment fragment) {
        super.onResume(fragment);
    }

    public void setupViews(View view, Bundle savedInstance, @NonNull FindByPhoneFragment fragment) {
        // Injection comes first because initPresenter reads bus.
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
        super.onViewCreated(view, savedInstance, fragment);
        continueButton = UiUtils.findButtonById(view, R.id.phone_number_continue);
        scannerButton = view.findViewById(R.id.phone_scan_barcode);

        // The camera button's visibility depends on the fragment's screen type, which the
        // inherited check decides.
        boolean showBarcodeScan = isSecurityScreen(fragment);
        presenter.showCameraButton(scannerButton, fragment, showBarcodeScan);

        TextInputLayout extraNumbersTextInputLayout = view.findViewById(
                R.id.phone_number_search_input_layout
        );
        EditText editText = extraNumbersTextInputLayout.getEditText();
        // The cast holds because initPresenter stores a PhonePresenter from presenterFactory.
        continueButton.setOnClickListener(new PhoneNumberClickHandler(fragment, (PhonePresenter) presenter, editText));
        // Links the phone field to its error message and to the continue button.
        formBuilderFactory.getAppState().addField(extraNumbersTextInputLayout,
                R.string.invalid_phone_number_error_message)
        .setSubmitButton(continueButton)
        .build();
    }
}
