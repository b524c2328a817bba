/*
 * Binds the notifications activity to its layout resource. It also supplies NotificationsFragment
 * as the fragment class that the FlowActivityView base asks for, so the screen's content lives in
 * that fragment.
 */
package com.cyteria.cma.aepmobileapp.settings.notifications;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.DefaultFlowState;
import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;

@LayoutBinding(resource=ActivityLayout.ACTIVITY_NOTIFICATIONS)
public class NotificationsActivityDelegate extends FlowActivityView<NotificationsActivityQtn, DefaultFlowState> {
	@Override
	protected Class<? extends Fragment> getFragmentClass() { 
		return NotificationsFragment.class;
	}

}
