/*
 * View logic for the contact-details step of outage ticket creation, driven by a
 * CreateTicketFragment2 host that forwards its lifecycle calls. onCreateView injects dependencies
 * and builds the presenter. onViewCreated binds the masked address, the two inputs, the validation
 * form and the continue button. onResume loads the stored contact values and onPause saves them,
 * so typed input survives leaving and returning. Continue advances the stepper and opens the
 * outage description screen, and back moves the stepper back.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BackPressHandler;
import com.cyteria.cma.aepmobileapp.form.validators.TextLengthValidator;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CreateTicketFragment implements CreateTicketPresenter.CreateTicketView,
											 BackPressHandler
{
	/**
	 * Used once in onViewCreated to build the validation form.
	 */
	AppStateFactory formBuilderFactory;
	@Inject
	EventBus bus;
	CreateTicketPresenter presenter;
	CreateTicketPresenterFactory presenterFactory;

	@Inject
	UserProfile serviceContext;
	/**
	 * Assigned in onViewCreated. The CreateTicketView methods dereference both layouts, so load
	 * and save work only after that.
	 */
	private TextInputLayout contactNameInputLayout;
	private TextInputLayout phoneTextInputLayout;

	public CreateTicketFragment()
	{
		formBuilderFactory = new AppStateFactory();
		presenterFactory = new CreateTicketPresenterFactory();
	}

	/**
	 * The stepper is advanced before the describe-outage screen is requested.
	 */
	private void onContinueClicked(View view)
	{
		UiUtils.hideSoftKeyboard(view);
		presenter.goToNextStep();
		presenter.showDescribeOutageScreen();
	}

	@Override
	public String getPhoneNumber()
	{
		// Returns the raw text, which may be empty; this method does not check it.
		return phoneTextInputLayout.getEditText().getText().toString();
	}

	@Override
	public void setPhoneNumber(String phone)
	{
		phoneTextInputLayout.getEditText().setText(phone);
	}

	@Override
	public String getContactName()
	{
		return contactNameInputLayout.getEditText().getText().toString();
	}

	@Override
	public void setContactName(String contactName)
	{
		contactNameInputLayout.getEditText().setText(contactName);
	}

	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState, @NonNull CreateTicketFragment2 fragment)
	{
		// Injection happens before the presenter is built, so bus is already set when it is passed
		// to the factory.
		UiUtils.appComponentOfActivity(fragment.getActivity()).injectCreateTicketFragment(this);
		presenter = presenterFactory.createPresenter(bus, this);
		return inflater.inflate(R.layout.fragment_outages_create_ticket, container, false);
	}

	public void onPause(CreateTicketFragment2 fragment)
	{
		// Copies the current input into the flow model whenever the screen pauses.
		presenter.requestSave();
	}

	public void onResume(CreateTicketFragment2 fragment)
	{
		// Runs after onViewCreated, so the input layouts exist when the stored values are written
		// back into them.
		presenter.requestLoad();
		presenter.showTitle();
	}

	/**
	 * Expects the host's arguments to hold a CreateTicketArguments under FRAGMENT_PARAMETER_KEY;
	 * without them the cast or the getMaskedAddress call fails.
	 */
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState,
							  @NonNull CreateTicketFragment2 fragment)
	{
		((TextView) view.findViewById(R.id.create_ticket_masked_address)).setText(
				((CreateTicketArguments) fragment.getArguments()
						.getSerializable("FRAGMENT_PARAMETER_KEY")).getMaskedAddress());
		contactNameInputLayout = view.findViewById(R.id.create_ticket_contact_name);
		phoneTextInputLayout = view.findViewById(R.id.create_ticket_best_callback_number);

		Button continueButton = view.findViewById(R.id.create_ticket_continue);
		continueButton.setOnClickListener(this::onContinueClicked);

		// The contact name is checked by a TextLengthValidator built with 1 and no upper value.
		// The phone field is registered with only its error message, and the continue button is
		// passed as the form's submit button.
		formBuilderFactory.getAppState()
				.addValidatedInput(contactNameInputLayout,
				 new validation.ValidationRule<>(new TextLengthValidator(1, null),
									  R.string.invalid_contact_name_msg))
				.addField(phoneTextInputLayout, R.string.invalid_callback_phone_number_msg)
				.setSubmitButton(continueButton)
				.build();

		// Uses the same session-token test as OutageOrHazardFragment to derive the analytics login
		// state.
		analytics.LoginEvent authStatus = serviceContext.hasSessionToken()
				? analytics.LoginEvent.LOGGED_IN
				: analytics.LoginEvent.LOGGED_OUT;
		presenter.trackPageView(authStatus);
	}

	@Override
	public boolean onBackPressed()
	{
		// Every back press posts a stepper step-back, and false is always returned to the caller.
		presenter.goToPreviousStep();
		return false;
	}

	static class CreateTicketPresenterFactory
	{
		CreateTicketPresenter createPresenter(EventBus bus, CreateTicketPresenter.CreateTicketView view)
		{
			return new CreateTicketPresenter(bus, view);
		}
	}
}
