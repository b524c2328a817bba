/*
 * Wires up the pay-in-person screen: attach injects dependencies from the activity's component,
 * inflates the layout into the given view and hooks up the locations link. A tap posts three
 * events on the bus in order: an analytics selection event, a web-visit event, and a leaving-app
 * event carrying the Opco's pay-in-person URL.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.SelectPaymentOption;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionType;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class InPersonPresenter {
    @Inject
    EventBus bus;
    @Inject
    Opco opco;
    @Inject
    UserProfile serviceContext;
    private BaseActivity activity;
    private LayoutInflaterFactory factory = new LayoutInflaterFactory();

    /**
     * Relies on attach having run first, since bus, opco and serviceContext are only filled by the
     * injection there.
     */
    private void onLocationsClicked(View v) {
        track(new SelectPaymentOption(PaymentOptionType.IN_PERSON, serviceContext.isDisabled(),
            serviceContext.getAccountClassCode()));
        bus.post(new VisitWeb());
        bus.post(new LeavingAppEvent(opco.getPayInPersonUrl()));
    }

    private void track(AnalyticsEvent event) {
        bus.post(event);
    }

    public void attach(@NonNull PayBillInPersonView view) {
        // The view's context must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) view.getContext();
        UiUtils.appComponentOfActivity(activity).inject(this);
        // Given a non-null root and no attach flag, LayoutInflater adds the layout as a child of
        // the view, so the lookup below can find the link.
        factory.getLayoutInflater(activity).inflate(R.layout.view_pay_bill_in_person, view);
        TextView locations = view.findViewById(R.id.pay_in_person_locations_tv);
        locations.setOnClickListener(v -> onLocationsClicked(v));
    }

}
