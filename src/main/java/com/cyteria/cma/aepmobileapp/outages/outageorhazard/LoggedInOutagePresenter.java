/*
 * Presenter used by OutageOrHazardFragment when UserProfile reports a session token. Outage and
 * safety-hazard reports stay in the app by posting a DisplayNewFragmentEvent. Leased light, street
 * light, tree and power theft reports ask Opco for a URL built from the account number and post it
 * in a LeavingAppUnauthenticatedEvent. Each action then records an analytics event tagged with the
 * logged-in state and the "report_outage_landing" source.
 */
package com.cyteria.cma.aepmobileapp.outages.outageorhazard;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportLeasedLightProblem;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportOutage;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportPowerTheft;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportSafetyHazard;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportStreetLightProblem;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportTreeProblem;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise.HostFragment;

import org.greenrobot.eventbus.EventBus;

public class LoggedInOutagePresenter extends OutageOrHazardPresenter
{
	/**
	 * Set once in the constructor and read by each URL-based report method.
	 */
	Opco opco;

	public LoggedInOutagePresenter(Context context, EventBus bus, Opco opco)
	{
		super(context, bus);
		// Replaces the base default of LOGGED_OUT, so every analytics event built from
		// authenticatedState is tagged as logged in.
		authenticatedState = analytics.LoginEvent.LOGGED_IN;
		this.opco = opco;
	}

	@Override
	public void reportLeasedLightProblem(@NonNull String accountNumber)
	{

		// The parameter is annotated non-null here. The URL is built before posting so that the
		// event carries the account-specific address.
		String leasedLightUrl = opco.getOutageLeasedLightProblemUrl(accountNumber);
		bus.post(new LeavingAppUnauthenticatedEvent(leasedLightUrl));
		trackAnalyticsEvent(new ReportLeasedLightProblem(authenticatedState, "report_outage_landing"));

	}

	@Override
	public void reportStreetLightProblem(@NonNull String accountNumber)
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
		// Logged-in users go straight to HostFragment with null arguments, and no stepper event is
		// posted, unlike the logged-out path.
		bus.post(new DisplayNewFragmentEvent(HostFragment.class, null));
		// Passes the LOGGED_IN constant directly; after construction it equals authenticatedState.
		trackAnalyticsEvent(new ReportOutage(analytics.LoginEvent.LOGGED_IN, "report_outage_landing"));
	}

	@Override
	public void reportPowerTheft(@NonNull String accountNumber)
	{
		String powerTheftUrl = opco.getOutagePowerTheftUrl(accountNumber);
		bus.post(new LeavingAppUnauthenticatedEvent(powerTheftUrl));
		trackAnalyticsEvent(new ReportPowerTheft(authenticatedState, "report_outage_landing"));
	}

	@Override
	public void reportSafetyHazard()
	{
		// Both presenters open the same ReportHazardHostFragment, and only the analytics login
		// state differs.
		bus.post(
				new DisplayNewFragmentEvent(com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard.ReportHazardHostFragment.class,
										   null));
		trackAnalyticsEvent(new ReportSafetyHazard(analytics.LoginEvent.LOGGED_IN, "report_outage_landing"));
	}
}
