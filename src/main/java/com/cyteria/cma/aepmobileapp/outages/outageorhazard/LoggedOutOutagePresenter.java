/*
 * Presenter used by OutageOrHazardFragment when UserProfile has no session token. Its URL-based
 * reports match the logged-in presenter: Opco builds a URL from the account number, a
 * LeavingAppUnauthenticatedEvent carries it, and an analytics event is tagged LOGGED_OUT. The
 * outage report differs: it opens FindAccountContainerFragment2 and then shows the stepper.
 */
package com.cyteria.cma.aepmobileapp.outages.outageorhazard;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportLeasedLightProblem;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportOutage;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportPowerTheft;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportSafetyHazard;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportStreetLightProblem;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportTreeProblem;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.ShowStepperEvent;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerFragment2;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard.ReportHazardHostFragment;

import org.greenrobot.eventbus.EventBus;

public class LoggedOutOutagePresenter extends OutageOrHazardPresenter
{
	/**
	 * Set once in the constructor and used only to build the report URLs.
	 */
	Opco opco;

	public LoggedOutOutagePresenter(Context context, EventBus bus, Opco opco)
	{
		super(context, bus);
		// Tags every analytics event from this presenter as logged out.
		authenticatedState = analytics.LoginEvent.LOGGED_OUT;
		this.opco = opco;
	}


	@Override
	public void reportLeasedLightProblem(String accountNumber)
	{

		// The parameter is not annotated here. The fragment passes null when getHemSettings()
		// returns null, so Opco receives whatever the fragment found.
		String leasedLightUrl = opco.getOutageLeasedLightProblemUrl(accountNumber);
		bus.post(new LeavingAppUnauthenticatedEvent(leasedLightUrl));
		trackAnalyticsEvent(new ReportLeasedLightProblem(authenticatedState, "report_outage_landing"));

	}

	@Override
	public void reportStreetLightProblem(String accountNumber)
	{
		String streetLightUrl = opco.getOutageStreetLightProblemUrl(accountNumber);
		bus.post(new LeavingAppUnauthenticatedEvent(streetLightUrl));
		trackAnalyticsEvent(new ReportStreetLightProblem(authenticatedState, "report_outage_landing"));

	}

	@Override
	public void reportTreeProblem(String accountNumber)
	{
		String treeProblemUrl = opco.getOutageTreeProblemUrl(accountNumber);
		bus.post(new LeavingAppUnauthenticatedEvent(treeProblemUrl));
		trackAnalyticsEvent(new ReportTreeProblem(authenticatedState, "report_outage_landing"));
	}

	@Override
	public void reportOutage()
	{
		// The outage flow starts at FindAccountContainerFragment2 rather than HostFragment,
		// because no signed-in account is available to use directly.
		bus.post(new DisplayNewFragmentEvent(FindAccountContainerFragment2.class, null));
		// The stepper is shown only in this logged-out outage path and is posted after the
		// navigation event.
		bus.post(new ShowStepperEvent());
		trackAnalyticsEvent(new ReportOutage(analytics.LoginEvent.LOGGED_OUT, "report_outage_landing"));
	}

	@Override
	public void reportPowerTheft(String accountNumber)
	{
		// Follows the same pattern as the other URL-based reports: build the URL, leave the app,
		// then track the event.
		String treeProblemUrl = opco.getOutagePowerTheftUrl(accountNumber);
		bus.post(new LeavingAppUnauthenticatedEvent(treeProblemUrl));
		trackAnalyticsEvent(new ReportPowerTheft(authenticatedState, "report_outage_landing"));
	}

	@Override
	public void reportSafetyHazard()
	{
		// Opens the same hazard screen as the logged-in presenter.
		bus.post(new DisplayNewFragmentEvent(ReportHazardHostFragment.class, null));
		trackAnalyticsEvent(new ReportSafetyHazard(analytics.LoginEvent.LOGGED_OUT, "report_outage_landing"));
	}
}
