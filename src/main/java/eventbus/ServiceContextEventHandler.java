/*
 * Turns EventBus events into updates on one shared AccountView. Each @Subscribe method reads data
 * from a single event type and writes it into the view: the account, session and FiServ tokens,
 * billing history, payments, paperless status, fingerprint enrollment and security codes. As a
 * @Singleton it gives each injector one instance, and so one view. Login success also posts a
 * NewPersistTokenEvent back to the bus, and this same class receives that event and stores the
 * token. The last method is called directly rather than by the bus, and it republishes a
 * registration answer as a ConfirmAccessResponseEvent.
 */
package eventbus;

import com.cyteria.cma.aepmobileapp.bus.account.ClearFiServDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.account.SelectedAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingHistoryResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.PreviouslyEnrolledInFingerprintEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.RemoveFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.SaveRefreshTokenForFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.globalstate.ClearSecurityCodeEvent;
import com.cyteria.cma.aepmobileapp.bus.globalstate.UpdateFiServSessionInfoEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.ClearDataOnLogoutEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsResponseSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessUnEnrollmentResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.NewPersistTokenEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeUpdateEvent;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.BillDeliveryType;
import com.cyteria.cma.aepmobileapp.service.BillFormat;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesOracleState;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesState;
import com.cyteria.cma.aepmobileapp.application.BaseService;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import accounts.AccountPayments;

/**
 * This class acts as middle-man between event bus and service context
 */
@Singleton
public class ServiceContextEventHandler extends BaseService {

    /**
     * Every handler writes into this view; the only read from it is shouldPersistToken during
     * login.
     */
    private final AccountView mutableServiceContext;

    @Inject
    public ServiceContextEventHandler(AccountView mutableServiceContext, EventBus bus) {
        super(bus);
        this.mutableServiceContext = mutableServiceContext;
    }

    @Subscribe
    public void onBillingHistoryResponseEvent(BillingHistoryResponseEvent event) {
        // Only the history items are stored; the rest of the response is not kept.
        mutableServiceContext.setBillingHistory(event.getResponse().getHistoryItems());
    }

    @Subscribe
    public void onClearDataOnLogoutEvent(ClearDataOnLogoutEvent event) {
        // On logout this handler only hides progress; other subscribers, such as OpcoEventHandler,
        // do their own logout cleanup.
        mutableServiceContext.hideProgress();
    }

    @Subscribe
    public void onClearFiServDetailsEvent(ClearFiServDetailsEvent event) {
        mutableServiceContext.hideLoading();
    }

    @Subscribe
    public void onClearSecurityCodeEvent(ClearSecurityCodeEvent event) {
        mutableServiceContext.removeSecurityCode(event.getAccountNumber());
    }

    @Subscribe
    public void onGetAccountResponseEvent(GetAccountResponseEvent event) {
        Account response = event.getResponse();
        // This uses the same setter as onSelectedAccountEvent, so whichever of the two events
        // arrives last decides the current account.
        mutableServiceContext.setAccount(response);
    }

    @Subscribe
    public void onLoginSuccessResponseEvent(LoginSuccessResponseEvent event) {
        // When persistence is on, a NewPersistTokenEvent with this same token is posted, and
        // onNewPersistTokenEvent stores that token again.
        if (mutableServiceContext.shouldPersistToken()) {
            bus.post(new NewPersistTokenEvent(event.getToken()));
        }
        mutableServiceContext.setSessionToken(event.getToken());
        // The token must be non-null, since getSessionId is called on it directly.
        mutableServiceContext.setSessionId(event.getToken().getSessionId());
        mutableServiceContext.showEmail(event.getDefaultAccount());
        mutableServiceContext.setEmail(event.getEmail());
        // onRefreshUserDetailsResponseEvent sets email and short accounts the same way, without
        // touching the token or session id.
        mutableServiceContext.setShortAccounts(event.getAccounts());
    }

    @Subscribe
    public void onNewPersistTokenEvent(NewPersistTokenEvent event) {
        // This is also the path by which a token posted during login is stored a second time.
        mutableServiceContext.setSessionToken(event.getToken());
    }

    @Subscribe
    public void onPaperlessEnrollmentResponseSuccessEvent(PaperlessEnrollmentResponseSuccessEvent event) {
        // Enrollment sets both the terms and the delivery type; the terms-only event sets just the
        // format.
        mutableServiceContext.setEBillTerms(BillFormat.FULL);
        mutableServiceContext.setEBillStatus(BillDeliveryType.PAPERLESS);
    }

    @Subscribe
    public void onPaperlessTermsResponseSuccessEvent(PaperlessTermsResponseSuccessEvent event) {
        mutableServiceContext.setEBillTerms(BillFormat.FULL);
    }

    @Subscribe
    public void onPaperlessUnEnrollmentResponseEvent(PaperlessUnEnrollmentResponseEvent event) {
        // Unenrollment does not change the stored e-bill status here; it only ends loading and
        // disables submit.
        mutableServiceContext.hideLoading();
        mutableServiceContext.setSubmitEnabled(false);
    }

    @Subscribe
    public void onPaymentActivityOracleResponseEvent(PaymentActivityOracleResponseEvent event) {
        // Both payment-activity events wrap their list in AccountPayments, so the view gets one
        // summary type whichever response arrived.
        AccountPayments paymentActivity = new AccountPayments(event.getResponse().getPayments());
        mutableServiceContext.setPaymentSummary(paymentActivity);
    }

    @Subscribe
    public void onPaymentActivityResponseEvent(PaymentActivityResponseEvent event) {
        AccountPayments paymentActivity = new AccountPayments(event.getResponse().getPaymentActivities());
        mutableServiceContext.setPaymentSummary(paymentActivity);
    }

    @Subscribe
    public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent event) {
        PaymentRulesOracleState response = event.getResponse();
        // The Oracle rules state supplies no calendar, so null fills that slot;
        // onPaymentRulesResponseEvent passes the response's calendar instead.
        mutableServiceContext.setPaymentAccounts(
                response.getPaymentAccounts(),
                null,
                response.isOnAutoPay()
        );
    }

    @Subscribe
    public void onPaymentRulesResponseEvent(PaymentRulesResponseEvent event) {
        PaymentRulesState response = event.getResponse();
        mutableServiceContext.setPaymentAccounts(
                response.getPaymentAccounts(),
                response.getCalendar(),
                response.isOnAutoPay()
        );
    }

    @Subscribe
    public void onPreviouslyEnrolledInFingerprintEvent(PreviouslyEnrolledInFingerprintEvent event) {
        // This event and the refresh-token save both mark enrollment true; only
        // RemoveFingerprintAuthenticationEvent sets it false.
        mutableServiceContext.setFingerprintAuthenticationEnrolled(true);
    }

    @Subscribe
    public void onRefreshUserDetailsResponseEvent(RefreshUserDetailsResponseEvent event) {
        mutableServiceContext.setEmail(event.getEmail());
        mutableServiceContext.setShortAccounts(event.getAccounts());
    }

    @Subscribe
    public void onRemoveFingerprintAuthenticationEvent(RemoveFingerprintAuthenticationEvent event) {
        mutableServiceContext.setFingerprintAuthenticationEnrolled(false);
    }

    @Subscribe
    public void onSaveRefreshTokenForFingerprintAuthenticationEvent(SaveRefreshTokenForFingerprintAuthenticationEvent event) {
        mutableServiceContext.setFingerprintAuthenticationEnrolled(true);
    }

    @Subscribe
    public void onSecurityCodeUpdateEvent(SecurityCodeUpdateEvent event) {
        // The code is stored under the account number, which is the same key
        // onClearSecurityCodeEvent removes.
        mutableServiceContext.putSecurityCode(event.getAccountNumber(), event.getSecurityCode());
    }

    @Subscribe
    public void onSelectedAccountEvent(SelectedAccountEvent event) {
        mutableServiceContext.setAccount(event.getAccount());
    }

    @Subscribe
    public void onUpdateFiServSessionInfoEvent(UpdateFiServSessionInfoEvent event) {
        // Each value is applied only when it is non-null, so one event can update the token, the
        // account OID, both or neither, and a null never overwrites a stored value.
        if (event.getSessionToken() != null) {
           mutableServiceContext.setFiServSessionToken(event.getSessionToken());
        }
        if (event.getAccountOID() != null) {
            mutableServiceContext.setFiServAccountOid(event.getAccountOID());
        }
    }

    /**
     * A confirm-access result from the Okta registration: its receivers are those of the legacy
     * confirm-access answer.
     */
    public void onVerifyAccountEvent(String accountNumber, registration.AccountAccessResponse response) {
        // This is not a @Subscribe method, so the bus never calls it; the posted event carries
        // only the response's access status.
        bus.post(new com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessResponseEvent(
                response.getAccessStatus()));
    }
}
