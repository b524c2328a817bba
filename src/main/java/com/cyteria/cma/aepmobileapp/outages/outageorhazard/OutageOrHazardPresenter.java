/*
 * Base class for the report-screen presenters. It holds the bus through BasePresenter, the
 * analytics login state and the header update shared by both subclasses, and it declares the six
 * report actions. The nested factory builds either LoggedInOutagePresenter or
 * LoggedOutOutagePresenter, and OutageOrHazardFragment chooses between them.
 */
package com.cyteria.cma.aepmobileapp.outages.outageorhazard;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.HideFlowActivitySubhead;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public abstract class OutageOrHazardPresenter extends BasePresenter
{

	boolean isForTesting = false;
	private Context context;
	/**
	 * Defaults to LOGGED_OUT. Each subclass constructor reassigns it, and the report methods pass
	 * it into their analytics events.
	 */
	public analytics.LoginEvent authenticatedState = analytics.LoginEvent.LOGGED_OUT;
	Opco opco;

	public OutageOrHazardPresenter(Context _context, EventBus _bus)
	{
		super(_bus);
		context = _context;
	}

	public void showReportTitle()
	{
		// Sets the header to the report prompt and then hides the subhead, both through bus
		// events. OutageOrHazardFragment calls this on every resume.
		bus.post(new HeaderTextUpdateEvent(R.string.i_would_like_to_report));
		bus.post(new HideFlowActivitySubhead());
	}

	public abstract void reportLeasedLightProblem(String accountNumber);

	public abstract void reportStreetLightProblem(String accountNumber);

	public abstract void reportTreeProblem(String accountNumber);

	public abstract void reportOutage();

	public abstract void reportPowerTheft(String accountNumber);

	public abstract void reportSafetyHazard();

	/**
	 * Kept as a separate object so that OutageOrHazardFragment creates presenters through it
	 * instead of calling the constructors directly.
	 */
	static class OutageOrHazardPresenterFactory
	{
		public LoggedInOutagePresenter createLoggedInPresenter(Context context, EventBus bus, Opco opco)
		{
			return new LoggedInOutagePresenter(context, bus, opco);
		}

		public LoggedOutOutagePresenter createLoggedOutPresenter(Context context, EventBus bus, Opco opco)
		{
			return new LoggedOutOutagePresenter(context, bus, opco);
		}
	}
}
