/*
 * Opens the average monthly payments screen as soon as invoke runs. After the superclass step, it
 * posts a start-activity event with a slide animation and no params, and it waits on no response.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments.AverageMonthlyPaymentsActivityQtn;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class AverageMonthlyPaymentsPresenter extends ServiceContextFragment {

    public AverageMonthlyPaymentsPresenter(EventBus bus, UserProfile serviceContext) {
        super(bus, serviceContext);
    }
    private void openAverageMonthlyPayments() {
        StartNewActivityEvent startNewActivityEvent = new StartNewActivityEvent(AverageMonthlyPaymentsActivityQtn.class,
                new ActivityAnimation(R.anim.slide_in_from_right, R.anim.slide_out_to_left), null
                );
        bus.post(startNewActivityEvent);
    }



    @Override
    protected void invoke() {
        // The superclass step must run before navigation, as in the other profile presenters.
        super.invoke();
        openAverageMonthlyPayments();

    }

}
