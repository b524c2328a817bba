/*
 * Presenter that copies header and body text from a PayBillTextHelper into a CreditCardView
 * whenever updateView is called; the nested factory builds one per view from a context and user
 * profile.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.PayBillTextHelper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

public class CreditCardPresenter {

    private final PayBillTextHelper paymentOptionsContentViewDelegate;
    private CreditCardView view;
    BuildConfigWrapper buildConfigWrapper;

    public CreditCardPresenter(CreditCardView view,
            PayBillTextHelper paymentOptionsContentViewDelegate) {
        this.view = view;
        this.paymentOptionsContentViewDelegate = paymentOptionsContentViewDelegate;
        this.buildConfigWrapper = new BuildConfigWrapper();
    }

    public void updateView() {
        view.setHeader(paymentOptionsContentViewDelegate.getCardHeaderText());
        view.setDescription(paymentOptionsContentViewDelegate.getBodyText());
    }

    /**
     * Package-private, so only classes in this package, such as CreditCardPaymentOptionView, can
     * implement it.
     */
    interface CreditCardView {
        void setDescription(String description);

        void setHeader(String header);
    }

    public static class CreditCardPresenterFactory {
        /**
         * Each call builds a new PayBillTextHelper for the given context and profile, so
         * presenters share no helper.
         */
        public CreditCardPresenter create(CreditCardView view, Context context,
                final UserProfile userProfile) {
            return new CreditCardPresenter(view,
                    new PayBillTextHelper(
                            context,
                            userProfile));
        }
    }
}
