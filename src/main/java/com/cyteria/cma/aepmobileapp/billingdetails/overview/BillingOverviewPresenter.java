/*
 * Base for the billing overview presenters. The nested factory picks a prepay or postpay subclass,
 * and the subclass supplies the layout, the title and which view callbacks show the account. The
 * base handles actions common to both. Billing history posts an analytics event, a loading
 * indicator and a billing activity request. Payment activity posts analytics and a display event.
 * Compare bills swaps the activity's fragment holder for either the usage data fragment or the
 * energy usage fragment.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.overview;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.bus.analytics.BillingHistory;
import com.cyteria.cma.aepmobileapp.bus.analytics.PaymentActivity;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayPaymentActivityEvent;
import com.cyteria.cma.aepmobileapp.energy.EnergyUsageFragment;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;
import com.cyteria.cma.aepmobileapp.usagedata.UsageDataFragment2;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BillingOverviewPresenter extends BasePresenter {
    UserProfile serviceContext;
    protected BillingOverviewView view;
    /**
     * Both fragments are created once per presenter, so repeated compare clicks reuse the same
     * instances.
     */
    FragmentNavigator fragmentController = new FragmentNavigator();
    EnergyUsageFragment graphHolderFragment
            = new EnergyUsageFragment();
    UsageDataFragment2 hemUsageDataFragment
            = new UsageDataFragment2();
    ApiRequestRouter apiRequestRouter;
    FragmentActivity activity;

    public BillingOverviewPresenter(
            EventBus bus,
            FragmentActivity activity,
            UserProfile serviceContext,
            BillingOverviewView view) {
        super(bus);
        this.view = view;
        this.serviceContext = serviceContext;
        this.apiRequestRouter = new ApiRequestRouter(bus);
        this.activity = activity;
    }

    @LayoutRes
    public abstract int getLayoutId();

    @StringRes
    protected abstract int getTitleId();

    public abstract void updateView(Account account);

    /**
     * Does not navigate here. The loading indicator shown is hidden by a handler of the response,
     * such as ScbBillingHistoryPresenter on a history response.
     */
    public void onBillingHistoryClicked() {
        postAnalyticsEvent(new BillingHistory());
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_your_account_details));
        bus.post(new BillingActivityRequestEvent());
    }

    public void onCompareBillsClicked() {
        // The transition is set before the replace call it applies to.
        fragmentController.setTransition(FragmentNavigator.LEFTWARD);
        // The same HEM and residential test chooses the button label in BillingOverviewFragment,
        // so changing one requires changing the other.
        if (serviceContext.isHemFeatureEnabled() && serviceContext.getAccount().isResidential()) {
            fragmentController.replaceInActivity(
                    activity, hemUsageDataFragment, R.id.fragment_holder, false);
        } else {
            fragmentController.replaceInActivity(
                    activity, graphHolderFragment, R.id.fragment_holder, false);
        }
    }

    public void onPaymentActivityClicked() {
        postAnalyticsEvent(new PaymentActivity());
        bus.post(new DisplayPaymentActivityEvent());
    }

    public void setToolbarTitle() {
        bus.post(new SetToolbarTitleEvent(getTitleId()));
    }

    //region view Interface
    public interface BillingOverviewView {
        void showPrepayDetails(Account account);

        void showPostpayDetails(Account account);

        void showPrepayInfoIcon();
    }
    //endregion view Interface

    //region factory
    public static class PresenterFactory {

        public BillingOverviewPresenter create(
                EventBus bus,
                FragmentActivity activity,
                @NonNull UserProfile serviceContext,
                BillingOverviewView view) {
            BillingOverviewPresenter presenter;

            // A profile whose isDisabled() is true gets the prepay presenter, and any other gets
            // the postpay one. The fragment creates its presenter once, so the choice holds for
            // the life of that view.
            if (serviceContext.isDisabled()) {
                presenter = new PrepayOverviewPresenter(bus, activity, serviceContext, view);
            } else {
                presenter = new PostpayOverviewPresenter(bus, activity, serviceContext, view);
            }

            return presenter;
        }
    }
    //endregion factory
}
