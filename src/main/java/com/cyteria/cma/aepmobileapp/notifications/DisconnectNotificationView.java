/*
 * Fills a disconnect notice layout with a header, body text and a payment assistance link for one
 * account. It chooses texts by account status, prepay flag, cutover dates and the
 * NotificationClassification placement. bind must run first: it stores the profile, opco, bus,
 * HTML helper and placement, and it looks up the three TextViews that the other methods write.
 * refresh then shows the disconnected alert for status code D, or it resolves a transition date
 * and a normal date for the account's opco and state and passes them to updateAlertState. Each
 * refresh also attaches a link click handler that posts a LeavingAppUnauthenticatedEvent on the
 * bus.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.myaccount.CutoverDate;
import com.cyteria.cma.aepmobileapp.paybill.AmountLimits;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.utils.HtmlParser;
import com.cyteria.customerapp.im.R;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Presents textual info about pending disconnection.
 */
public class DisconnectNotificationView {
    /**
     * Formats the currency amounts for the reconnect, disconnect and prepay balance texts.
     */
    final AmountLimits formatter = new AmountLimits();
    /**
     * Captured once when the instance is created, so every date comparison in updateAlertState
     * uses construction time, not the time refresh is called; a long-lived instance keeps its
     * original phase.
     */
    final Date today = new Date();
    UserProfile serviceContext;
    View view;
    HtmlParser htmlWrapper;
    Opco opco;
    EventBus bus;
    private NotificationClassification notifyClassification;
    private TextView paymentAssistanceText;
    private TextView alertBanner;
    private TextView alertBannerBody;
    /**
     * Set by refresh before updateAlertState reads them; between refreshes they keep the last
     * account's values.
     */
    Date normalDate;
    Date transitionDate;

    /**
     * Handles status code D: the header comes from getAlertHeaderText, the body from
     * normal_disconnect_text with the formatted reconnect amount, and the link is always made
     * visible. Body visibility is not touched here, so it keeps whatever state the layout or an
     * earlier refresh left.
     */
    private void showAlert(Account account) {
        String alertText;

        int linkText;
        alertBanner.setVisibility(View.VISIBLE);

        alertBanner.setText(getAlertHeaderText(account));

        // The colored link string is used when the bound layout contains the
        // fiserv_maintenance_header_text view; updateAlertState repeats the same test.
        if (view.findViewById(R.id.fiserv_maintenance_header_text) != null) {
            linkText = R.string.payment_assistance_link_color;
        } else {
            linkText = R.string.payment_assistance_link;
        }

        String amount = formatter.formatAmount(account.getReconnectAmount());

        alertText = view.getResources().getString(R.string.normal_disconnect_text, amount);

        alertBannerBody.setText(alertText);
        paymentAssistanceText.setVisibility(View.VISIBLE);
        paymentAssistanceText.setText(htmlWrapper.fromHtml(view.getResources().getString(linkText)));
    }

    /**
     * Compares today with the two dates in order: after normalDate is tested first, then after
     * transitionDate, else the early phase applies. Date.after is strict, so a today equal to
     * normalDate falls into the transition branch.
     */
    private void updateAlertState(Account account, Date transitionDate,
                                  Date normalDate) {
        int linkText;
        if (view.findViewById(R.id.fiserv_maintenance_header_text) != null) {
            linkText = R.string.payment_assistance_link_color;
        } else {
            linkText = R.string.payment_assistance_link;
        }

        // The body is shown up front; only the non-prepay POPUP case in the normal phase hides it
        // again.
        alertBannerBody.setVisibility(View.VISIBLE);
        if (today.after(normalDate)) {
            alertBanner.setVisibility(View.VISIBLE);
            // Prepay accounts return from this block, so the switch below runs only for other
            // accounts.
            if (account.isPrepay()) {

                switch (notifyClassification) {
                    case INBOX:
                    case BANNER:
                        String alertText;
                        alertBanner.setText(R.string.normal_disconnect_pending_header);
                        String amount = formatter.formatAmount(account.getPrepayInfo().getBalance());
                        String disconnectDate = DateUtils.formatDate(account.getPrepayInfo().getDisconnectionDate());
                        alertText = view.getResources().
                                getString(R.string.normal_disconnect_pending_prepay_text,amount,disconnectDate);
                        alertBannerBody.setText(htmlWrapper.fromHtml(alertText));
                        paymentAssistanceText.setVisibility(View.VISIBLE);
                        paymentAssistanceText.setText(htmlWrapper.fromHtml(view.getResources().getString(linkText)));
                        break;
                    // A popup puts only the generic pending message in the header; the body is
                    // emptied but stays visible.
                    case POPUP:
                        alertBanner.setText(R.string.pending_disconnect_message);
                        alertBannerBody.setText("");
                        break;
                }
                return;
            }//if pre-pay

            // Non-prepay accounts use the account's own disconnect amount and disconnect date
            // instead of prepay info.
            switch (notifyClassification) {
                case INBOX:
                case BANNER:
                    String alertText;
                    String statusDate;
                    String amount = formatter.formatAmount(account.getDisconnectAmount());
                    statusDate = DateUtils.formatDate(account.getDisconnectDate());

                    alertText = view.getResources().
                            getString(R.string.normal_disconnect_pending_text,amount,statusDate);
                    alertBannerBody.setText(htmlWrapper.fromHtml(alertText));
                    alertBanner.setText(R.string.normal_disconnect_pending_header);
                    paymentAssistanceText.setVisibility(View.VISIBLE);
                    paymentAssistanceText.setText(htmlWrapper.fromHtml(view.getResources().getString(linkText)));
                    break;
                case POPUP:
                    alertBannerBody.setVisibility(View.GONE);
                    alertBanner.setText(R.string.pending_disconnect_message);
                    break;
            }
            return;
        } else if (today.after(transitionDate)) {
            alertBanner.setVisibility(View.VISIBLE);
            // For INBOX and POPUP, getAlertHeaderText yields the empty string resource, so the
            // header is visible but blank.
            alertBanner.setText(getAlertHeaderText(account));

            // Prepay text is used for every placement here, unlike the normal phase, where POPUP
            // gets only the generic message.
            if (account.isPrepay()) {
                String alertText = view.getResources().getString(R.string.normal_disconnect_pending_prepay_text,
                        formatter.formatAmount(account.getPrepayInfo().getBalance()),
                        DateUtils.formatDate(account.getPrepayInfo().getDisconnectionDate()));
                alertBannerBody.setText(htmlWrapper.fromHtml(alertText));
            } else {

                switch (notifyClassification) {
                    case INBOX:
                    case POPUP:
                        alertBannerBody.setText(R.string.pending_disconnect_message);
                        break;
                    case BANNER:
                        alertBannerBody.setText(htmlWrapper.fromHtml(view.getResources().getString(R.string.transition_disconnect_pending_text,
                                formatter.formatAmount(account.getDisconnectAmount()))));
                        break;
                }
            }

            paymentAssistanceText.setVisibility(View.VISIBLE);
            paymentAssistanceText.setText(Html.fromHtml(view.getResources().getString(linkText)));
        } else {
            // before the transition date no header banner is shown
            alertBanner.setVisibility(View.GONE);
            // Computed for every placement but shown only for BANNER.
            String disconnectText = getPendingDisconnectText(account);

            switch (notifyClassification) {
                case INBOX:
                case POPUP:
                    alertBannerBody.setText(R.string.pending_disconnect_message);
                    break;
                case BANNER:
                    alertBannerBody.setText(disconnectText);
                    break;
            }
            // Hiding the link here means it is offered only after the transition date.
            paymentAssistanceText.setVisibility(View.GONE);
            return;
        }

    }

    /**
     * Returns a string resource id, not text. Only BANNER gets a real header: status D maps to the
     * normal disconnect header, an im account in Indiana to the Indiana transition header, and
     * anything else to the general transition header. Account state and status code must be
     * non-null, since equals is called on them.
     */
    private int getAlertHeaderText(@NonNull Account account) {
        String accountOpco = opco.getCurrentAccountOpco(account.getOpcoKey());
        boolean stateIndiana = account.getState().equals("IN");
        boolean stateVirginia = account.getState().equals("VA");
        int textResultId;

        if (notifyClassification == NotificationClassification.BANNER) {
            if (account.getStatusCode().equals("D")) {
                textResultId = R.string.normal_disconnect__header;
            } else {
                if (accountOpco.equals("im") && stateIndiana) {
                    textResultId = R.string.transition_disconnect_pending_header_indiana;
                } else {
                    textResultId = R.string.transition_disconnect_pending_header;
                }
            }
        } else {
            textResultId = R.string.empty_string;
        }
        return textResultId;
    }


    /**
     * Residential status is read from the profile's own account, not the account passed in. A
     * Virginia non-residential banner gets the pending header string as its body; every other case
     * gets disconnect_pending_text_special.
     */
    private String getPendingDisconnectText(@NonNull Account account) {
        if (account.getState().equals("VA") && !serviceContext.getAccount().isResidential() &&
                notifyClassification == NotificationClassification.BANNER){
            return view.getResources().getString(R.string.normal_disconnect_pending_header);
        } else {
            return view.getResources().getString(R.string.disconnect_pending_text_special);
        }
    }

    /**
     * Posts the opco's non-SSO payment assistance URL on the bus, and the subscriber to
     * LeavingAppUnauthenticatedEvent acts on it.
     */
    private void onPaymentAssistanceClicked(View view) {
        String paymentAssistnaceUrl = opco.getPaymentAssistanceNonSSOUrl();
        bus.post(new LeavingAppUnauthenticatedEvent(paymentAssistnaceUrl));
    }

    private void setupPaymentAssistanceClick() {
        // setOnClickListener replaces any earlier listener, so repeated refresh calls leave one
        // handler.
        paymentAssistanceText.setOnClickListener((@NonNull View currentView) ->
                        onPaymentAssistanceClicked(currentView)
        );
    }

    /**
     * Must be called before refresh. The layout must contain all three ids, because the other
     * methods call setText and setVisibility on these fields without null checks.
     */
    public void bind(UserProfile serviceContext,
                     Opco opco,
                     EventBus bus,
                     @NonNull View view,
                     HtmlParser htmlWrapper,
                     NotificationClassification notifyClassification) {
        this.opco = opco;
        this.bus = bus;
        this.view = view;
        this.serviceContext = serviceContext;
        this.htmlWrapper = htmlWrapper;
        this.notifyClassification = notifyClassification;
        this.alertBanner = view.findViewById(R.id.disconnect_header_text);
        this.alertBannerBody = view.findViewById(R.id.disconnect_content_text);
        this.paymentAssistanceText = view.findViewById(R.id.payment_assistance_link);
    }

    /**
     * Status code D skips the date logic. Otherwise both dates start one day before today, which
     * makes today.after(normalDate) true, so opcos and states without an entry below land in the
     * normal phase.
     */
    public void refresh(@NonNull Account account) {
        // Must be non-null, because switching on a null String throws NullPointerException.
        String accountOpco = opco.getCurrentAccountOpco(account.getOpcoKey());
        if (account.getStatusCode().equals("D")) {
            showAlert(account);
        } else {
            transitionDate = DateUtils.addDays(today, -1);
            normalDate = DateUtils.addDays(today, -1);
            // For opcos split by state, a state without a branch keeps the one-day-back defaults;
            // a swepco account outside AR, LA and TX, for example, gets the normal phase.
            switch (accountOpco) {
                case "aepohio":
                    transitionDate = CutoverDate.AEPOHIO_TRANSITION.getTargetDate();
                    normalDate = CutoverDate.AEPOHIO_NORMAL.getTargetDate();
                    break;
                case "swepco":
                    if (account.getState().equals("AR")) {
                        transitionDate = CutoverDate.SWEPCO_AR_TRANSITION.getTargetDate();
                        normalDate = CutoverDate.SWEPCO_AR_NORMAL.getTargetDate();
                    } else if (account.getState().equals("LA")) {
                        transitionDate = CutoverDate.SWEPCO_LA_TRANSITION.getTargetDate();
                        normalDate = CutoverDate.SWEPCO_LA_NORMAL.getTargetDate();
                    } else if (account.getState().equals("TX")) {
                        transitionDate = CutoverDate.SWEPCO_TX_TRANSITION.getTargetDate();
                        normalDate = CutoverDate.SWEPCO_TX_NORMAL.getTargetDate();
                    }
                    break;
                case "im":
                    if (account.getState().equals("IN")) {
                        transitionDate = CutoverDate.IM_IN_TRANSITION.getTargetDate();
                        normalDate = CutoverDate.IM_IN_NORMAL.getTargetDate();
                    } else if (account.getState().equals("MI")) {
                        transitionDate = CutoverDate.IM_MI_TRANSITION.getTargetDate();
                        normalDate = CutoverDate.IM_MI_NORMAL.getTargetDate();
                    }
                    break;
                case "pso":
                    transitionDate = CutoverDate.PSO_TRANSITION.getTargetDate();
                    normalDate = CutoverDate.PSO_NORMAL.getTargetDate();
                    break;
                case "apco":
                    if (account.getState().equals("TN")) {
                        transitionDate = CutoverDate.APCO_TN_TRANSITION.getTargetDate();
                        normalDate = CutoverDate.APCO_TN_NORMAL.getTargetDate();
                    } else if (account.getState().equals("VA") && serviceContext.getAccount().isResidential()) {
                        transitionDate = CutoverDate.APCO_VA_TRANSITION.getTargetDate();
                        normalDate = CutoverDate.APCO_VA_NORMAL.getTargetDate();
                    } else if (account.getState().equals("VA") && !serviceContext.getAccount().isResidential()) {
                        transitionDate = CutoverDate.APCO_VA_TRANSITION.getTargetDate();
                        normalDate = CutoverDate.APCO_VA_NORMAL_COMMERCIAL.getTargetDate();
                    } else if (account.getState().equals("WV")) {
                        transitionDate = CutoverDate.APCO_WV_TRANSITION.getTargetDate();
                        normalDate = CutoverDate.APCO_WV_NORMAL.getTargetDate();
                    }
                    break;
                case "kentuckypower":
                    transitionDate = CutoverDate.KENTUCKYPOWER_TRANSITION.getTargetDate();
                    normalDate = CutoverDate.KENTUCKYPOWER_NORMAL.getTargetDate();
                    break;
            }
            updateAlertState(account, transitionDate, normalDate);
        }
        // Runs on both paths, including status D.
        setupPaymentAssistanceClick();
    }
}
