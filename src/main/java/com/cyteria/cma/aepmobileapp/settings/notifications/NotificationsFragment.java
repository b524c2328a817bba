/*
 * Fragment shell that forwards its title lookup and lifecycle callbacks to a
 * NotificationsFragmentDelegate, passing itself along each time. The delegate holds the screen's
 * state and talks to the presenter.
 */
package com.cyteria.cma.aepmobileapp.settings.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

public class NotificationsFragment extends TitledFragment {
	/**
	 * One delegate per fragment instance, created with the fragment.
	 */
	private NotificationsFragmentDelegate impl = new NotificationsFragmentDelegate();

	@Override
	public int getTitleId2() {
		return impl.getTitleResource(this);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return impl.createView(inflater, container, savedInstanceState, this);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		// The superclass runs first, so its setup is done before the delegate injects and attaches
		// the presenter.
		super.onViewCreated(view, savedInstanceState);
		impl.onViewReady(view, savedInstanceState, this);
	}

	@Override
	public void onResume() {
		super.onResume();
		impl.onFragmentResume(this);
	}

	@Override
	public void onPause() {
		// The superclass pauses before the delegate closes the presenter, the reverse of the
		// onResume order.
		super.onPause();
		impl.onFragmentPause(this);
	}


}
