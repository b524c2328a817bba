/*
 * Pushes the pay-by-phone header and body text into a view through the PresenterView interface.
 * The nested factory builds a PayBillTextHelper from a Context and a UserProfile and gives it to a
 * new presenter. bindContent then copies the helper's phone header and body text into the view.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.PayBillTextHelper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

public class PayBillByPhonePresenter {
    private final PayBillTextHelper paymentOptionsContentViewDelegate;
    BuildConfigWrapper buildConfigWrapper;
    private PresenterView view;

    public PayBillByPhonePresenter(PresenterView view, PayBillTextHelper paymentOptionsContentViewDelegate) {
        this.view = view;
        this.paymentOptionsContentViewDelegate = paymentOptionsContentViewDelegate;
        this.buildConfigWrapper = new BuildConfigWrapper();
    }

    /**
     * Both texts are read from the helper again on each call, so a repeated call sends fresh
     * values to the view. The header is always set before the description.
     */
    public void bindContent() {
        view.setHeader(paymentOptionsContentViewDelegate.getPhoneHeaderText());
        view.setDescription(paymentOptionsContentViewDelegate.getPhoneBodyText());
    }

    public interface PresenterView {
        void setHeader(String header);

        void setDescription(String description);
    }

    public static class PayBillByPhonePresenterFactory {
        public PayBillByPhonePresenter create(PresenterView view, Context context, UserProfile
                serviceContext) {
            // Each presenter gets its own new text helper, so presenters made by one factory share
            // no helper state.
            return new PayBillByPhonePresenter(view, new PayBillTextHelper(context, serviceContext));
        }

    }
}
