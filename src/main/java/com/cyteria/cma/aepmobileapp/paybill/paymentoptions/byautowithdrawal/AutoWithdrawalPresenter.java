/*
 * Presenter for the auto-withdrawal option that wraps an AutoWithdrawalPaymentOption, closing it
 * together with itself, and turns an auto-pay request into a bus event.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import javax.inject.Inject;

import app.tokenauth.TokenAuthorizationResponseEvent;

import org.greenrobot.eventbus.EventBus;

public class AutoWithdrawalPresenter extends BasePresenter {

  private final AutoWithdrawalPaymentOption delegate;

  @Inject
  public AutoWithdrawalPresenter(EventBus bus, AutoWithdrawalPaymentOption delegate) {
      super(bus);
      this.delegate = delegate;
  }

  @Override
  public void close() {
      super.close();
      // Closing the wrapped option here means callers only need to close this presenter.
      delegate.close();
  }

  public void openAutoPaySso(@NonNull Opco opco, @NonNull com.cyteria.cma.aepmobileapp.service.Account serviceAccount) {
      // Converts the service-layer account into the network Account type, copying only the account
      // number; the event carries this with the opco's in-house auto-pay SSO URL.
      Account account = new Account();
      account.setAccountNumber(serviceAccount.getAccountNumber());

      TokenAuthorizationResponseEvent event = new TokenAuthorizationResponseEvent(
              opco.getInhousePayAutomaticallySsoUrl(), account);

      bus.post(event);
  }

}
