/*
 * View logic for the report-selection screen, which receives lifecycle calls from an
 * ActivityFragment host. onViewCreated injects bus, UserProfile and Opco, then picks the logged-in
 * or logged-out presenter based on whether UserProfile has a session token, and then wires six
 * buttons to the presenter's report methods. The four URL-based buttons read the account number
 * from UserProfile at click time. onResume uses the presenter, so it must run after onViewCreated.
 */
package com.cyteria.cma.aepmobileapp.outages.outageorhazard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OutageOrHazardFragment
{

	/**
	 * Created in the constructor and used only in onViewCreated to build the presenter.
	 */
	OutageOrHazardPresenter.OutageOrHazardPresenterFactory presenterFactory;
	/**
	 * This field and the other injected fields are null until injectOutageOrHazardFragment runs in
	 * onViewCreated.
	 */
	@Inject
	EventBus bus;
	@Inject
	UserProfile serviceContext;
	@Inject
	Opco opco;
	/**
	 * Null before onViewCreated. A click or an onResume that arrives earlier would throw.
	 */
	private OutageOrHazardPresenter presenter;
	private View view;

	public OutageOrHazardFragment()
	{
		presenterFactory = new OutageOrHazardPresenter.OutageOrHazardPresenterFactory();
	}

	/**
	 * Requires view to be set first. Each id is cast to RelativeLayout, so the layout must declare
	 * these ids with that type.
	 */
	private void bindButtonClicks()
	{
		((RelativeLayout) view.findViewById(R.id.safety_hazard_button))
				.setOnClickListener(this::onSafetyHazardClick);
		((RelativeLayout) view.findViewById(R.id.power_outage_button))
				.setOnClickListener(this::onPowerOutageClick);
		((RelativeLayout) view.findViewById(R.id.a_tree_problem_button))
				.setOnClickListener(this::onTreeProblemClick);
		((RelativeLayout) view.findViewById(R.id.street_light_problem_button))
				.setOnClickListener(this::onStreetLightClick);
		((RelativeLayout) view.findViewById(R.id.leased_light_problem_button))
				.setOnClickListener(this::onLeasedLightClick);
		((RelativeLayout) view.findViewById(R.id.power_theft_button))
				.setOnClickListener(this::onPowerTheftClick);
	}

	private void onSafetyHazardClick(View view)
	{
		presenter.reportSafetyHazard();
	}

	private void onPowerOutageClick(View view)
	{
		presenter.reportOutage();
	}

	private void onTreeProblemClick(View view)
	{
		// Falls back to null when getHemSettings() returns null, and the presenter receives that
		// null.
		String accountNumber = serviceContext.getHemSettings() != null
				? serviceContext.getHemSettings().getAccountNumber()
				: null;
		presenter.reportTreeProblem(accountNumber);

	}

	private void onStreetLightClick(View view)
	{
		String accountNumber = serviceContext.getHemSettings() != null
				? serviceContext.getHemSettings().getAccountNumber()
				: null;
		presenter.reportStreetLightProblem(accountNumber);
	}

	private void onLeasedLightClick(View view)
	{
		String accountNumber = serviceContext.getHemSettings() != null
				? serviceContext.getHemSettings().getAccountNumber()
				: null;
		presenter.reportLeasedLightProblem(accountNumber);
	}

	private void onPowerTheftClick(View view)
	{

		String accountNumber = serviceContext.getHemSettings() != null
				? serviceContext.getHemSettings().getAccountNumber()
				: null;
		presenter.reportPowerTheft(accountNumber);
	}

	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState, ActivityFragment fragment)
	{
		// Inflates without attaching to container; the returned view is left for the host to
		// attach.
		return inflater.inflate(R.layout.fragment_outages_or_hazard, container, false);
	}

	public void onResume(ActivityFragment fragment)
	{
		// Both calls rely on the presenter created in onViewCreated, which the host must call
		// before onResume.
		presenter.open();
		presenter.showReportTitle();
	}

	public void onViewCreated(@NonNull View view, Bundle savedInstanceState,
							  @NonNull ActivityFragment fragment)
	{
		// Injection must come before the session check below, because serviceContext, bus and opco
		// are null until then.
		UiUtils.appComponentOfActivity(fragment.getActivity()).injectOutageOrHazardFragment(this);
		this.view = view;
		// The session is read only once per view creation. A login or logout while the view exists
		// keeps the old presenter until onViewCreated runs again.
		presenter = serviceContext.hasSessionToken()
				? presenterFactory.createLoggedInPresenter(fragment.getContext(), bus, opco)
				: presenterFactory.createLoggedOutPresenter(fragment.getContext(), bus, opco);

		bindButtonClicks();
	}
}
