/*
 * Binds phone numbers to text views or buttons and makes each bound view dial that number on
 * click, then post an analytics event. The constructor takes the hosting activity from the view's
 * context and fills the injected bus and opco fields from the application component, so those
 * fields can be used only after construction. Each bind method sets the visible text and sends
 * clicks through the shared dial path, which hands the activity and number to the supplied dialer.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.application.CmaApplication;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Helper class for displaying clickable customer service phone numbers.
 */
public class CallLinkBinder {

    @Inject EventBus bus;
    @Inject Opco opco;
    private final FragmentActivity activity;
    private final View view;
    private final PhoneDialer dialer;

    public CallLinkBinder(@NonNull View view, PhoneDialer dialer) {
        this.view = view;
        this.dialer = dialer;
        // The view's context must be a BaseActivity or this cast throws ClassCastException; the
        // activity is later passed to the dialer.
        activity =  (BaseActivity) view.getContext();
        ((CmaApplication) activity.getApplication())
                .getApplicationComponent()
                .inject(this);
    }

    private void bindTextView(@IdRes int viewId,
                              AnalyticsEvent clickEvent,
                              String phoneNumber) {
        TextView textView = view.findViewById(viewId);
        textView.setText(phoneNumber);
        // The click listener goes on the text view's parent, not on the text view, so that parent
        // must be a RelativeLayout or this cast fails.
        setClickToDial((RelativeLayout) textView.getParent(), phoneNumber, clickEvent);
    }

    public void bindCustomerServicePhone(@IdRes int viewId, AnalyticsEvent clickEvent) {
        // The opco's customer service number is read at the moment of binding.
        bindTextView(viewId, clickEvent, opco.getCustomerServicePhoneNumber());
    }

    public void bindButton(String phoneNumber, @IdRes int viewId, AnalyticsEvent clickEvent) {
        Button button = view.findViewById(viewId);
        button.setText(phoneNumber);
        setClickToDial(button, phoneNumber, clickEvent);
    }

    public void bindText(String phoneNumber, @IdRes int viewId, AnalyticsEvent clickEvent) {
        bindTextView(viewId, clickEvent, phoneNumber);
    }

    private void setClickToDial(@NonNull View view,
                                final String phoneNumber,
                                final AnalyticsEvent clickEvent) {
        view.setOnClickListener(v -> dial(phoneNumber, clickEvent, v));
    }

    private void dial(final String phoneNumber, final AnalyticsEvent clickEvent, final View v) {
        dialer.dialPhoneNumber(activity, phoneNumber);

        // A null event still dials but posts nothing; dialing always happens before the post.
        if (clickEvent != null) {
            bus.post(clickEvent);
        }
    }
}
