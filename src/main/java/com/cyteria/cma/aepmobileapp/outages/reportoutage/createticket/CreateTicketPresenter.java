/*
 * Presenter for the contact-details step; it never holds the flow model itself. Instead it posts
 * ExecutionRequestEvent lambdas that copy contact name and phone number between the view and a
 * ReportOutageFlowState, in whichever direction is needed, when executed with that model. It also
 * posts stepper, navigation and header events and records a page-view analytics event.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket;

import com.cyteria.cma.aepmobileapp.bus.analytics.OutageTicketContactInformationPageView;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.PreviousStepperEvent;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.DescribeOutageFragment;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles presentation and related logic for the create ticket step
 * 
 * 
 */
class CreateTicketPresenter extends BasePresenter {

	/**
	 * Implemented by CreateTicketFragment and touched only inside the save and load callbacks.
	 */
	private CreateTicketView view;

	public CreateTicketPresenter(EventBus _bus, CreateTicketView view) 
	{
		super(_bus);
		this.view = view;
	}
	
	/**
	 * Runs only when a posted request executes, so it reads the view's fields at that moment, not
	 * at post time.
	 */
	private void saveFormToModel(ReportOutageFlowState model)
	{
		model.setContactName(view.getContactName());
		model.setPhoneNumber(view.getPhoneNumber());
	}
	
	private void loadFormFromModel(ReportOutageFlowState model)
	{
		view.setContactName(model.getContactName());
		view.setPhoneNumber(model.getPhoneNumber());
	}

	public void goToNextStep()
	{
		bus.post(new AdvanceStepperEvent());
	}

	public void goToPreviousStep()
	{
		bus.post(new PreviousStepperEvent());
	}

	/**
	 * Gives the presenter only getters and setters for the two contact fields.
	 */
	public interface CreateTicketView
	{
		String getPhoneNumber();
		void setPhoneNumber(String phone);
		String getContactName();
		void setContactName(String contactName);
	}

	
	public void showDescribeOutageScreen()
	{
		bus.post(new DisplayNewFragmentEvent(DescribeOutageFragment.class, null));
	}

	public void requestSave() 
	{
		// The cast makes the lambda an ExecutionRequestEvent of ReportOutageFlowState. Nothing is
		// saved unless that request is executed with a model.
		bus.post((ExecutionRequestEvent<ReportOutageFlowState>)
						model -> saveFormToModel(model));
	}

	public void requestLoad() 
	{
		// The reverse of requestSave: when executed, it writes the model's stored values into the
		// view's inputs.
		bus.post((ExecutionRequestEvent<ReportOutageFlowState>)
						model -> loadFormFromModel(model));
	}

	public void trackPageView(analytics.LoginEvent loginEvent) {
		// The login state comes from the fragment's session check, so the page-view event matches
		// the user's current state.
		trackAnalyticsEvent(new OutageTicketContactInformationPageView(loginEvent));
	}
	
	public void showTitle()
	{
		bus.post(new HeaderTextUpdateEvent(R.string.create_ticket_title));
	}
}
