/*
 * Implements the outage status view for the account summary card and owns its
 * OutagesStatusPresenter. createView only inflates. onViewReady then stores the view, fragment and
 * host activity, injects the bus, drawer-state provider and profile, builds the presenter, and
 * wires both click targets and the banner. Every other method reads those fields, so onViewReady
 * must run first. Resume opens the presenter and posts EnableMenuNavEvent, and pause closes it.
 * showOutageStatus restyles the card in white on orange and shows the restoration time.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.analytics.OutageStatus;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.EnableMenuNavEvent;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutagesStatusPresenter;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.utils.DateFormatter;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import java.util.Date;

import javax.inject.Inject;

import drawerstate.DrawerStateProvider;

import org.greenrobot.eventbus.EventBus;

public class OutageSummaryView implements
        OutagesStatusPresenter.OutagesStatusPresenterView {

    /**
     * Supplies the arguments holding the banner's string id.
     */
    private OutageSummaryFragment qtn;
    private View view;
    /**
     * Cast from the fragment's activity, so a host of any other type throws ClassCastException.
     * Used as the context for colors and drawables.
     */
    private DrawerActivityQtn activity;
    /**
     * Null until onViewReady; pause, resume and both click handlers call it.
     */
    private OutagesStatusPresenter presenter;
    /**
     * Arguments key whose int value is the banner's string resource id.
     */
    private static final String BILLING_DETAILS_BANNER_TEXT = "BILLING_DETAILS_BANNER_TEXT";

    @Inject
    EventBus bus;

    @Inject
    DrawerStateProvider drawerStateProvider;

    @Inject
    UserProfile serviceContext;

    OutagesStatusPresenter.OutagesStatusPresenterFactory presenterFactory =
            new OutagesStatusPresenter.OutagesStatusPresenterFactory();

    ContextCompatWrapper contextCompatWrapper = new ContextCompatWrapper();
    /**
     * Overwritten with the fragment's arguments before it is read.
     */
    Bundle params = new Bundle();

    /**
     * The arguments must be present and hold the key. Bundle.getInt returns 0 for a missing key,
     * and 0 is not a valid string resource for setText.
     */
    private void bindBannerText() {
        params = qtn.getArguments();
        ((TextView)view.findViewById(R.id.billing_details_banner_text))
                .setText(params.getInt(BILLING_DETAILS_BANNER_TEXT));
        view.findViewById(R.id.billing_details_clickable).setOnClickListener(
                newView -> OutageSummaryView.this.onOutageSummaryClick(newView)
        );
    }

    private void hideOutageContainer() {
        ((LinearLayout) view.findViewById(R.id.do_you_have_an_outage_container)).setVisibility(View.GONE);
    }

    private void hideTapToReport() {
        UiUtils.findTextViewById(view, R.id.tap_to_report_text).setVisibility(View.GONE);
    }

    /**
     * Banner tap asks the presenter for billing navigation; the clicked view is ignored.
     */
    private void onOutageSummaryClick(View clickedView) {
        presenter.onBillingNavigationRequested();
    }

    /**
     * Status tap records OutageStatus analytics, then selects the drawer's outages item as if it
     * had been chosen from the menu.
     */
    private void onOutageStatusClick(View clickedView) {
        presenter.trackAnalytics(new OutageStatus());
        presenter.onMenuItemSelected(R.id.drawer_outages_problems_item);
    }

    private void styleOutageBackground() {
        Drawable background =
                contextCompatWrapper.getDrawable(activity, R.drawable.clickable_background_brand_orange);

        // Setting the background resets padding, so it is saved and restored.
        View outageStatusBackground = UiUtils.findLinearLayoutById(view, R.id.outage_status_background);
        int paddingStart = outageStatusBackground.getPaddingStart();
        int paddingTop = outageStatusBackground.getPaddingTop();
        int paddingEnd = outageStatusBackground.getPaddingEnd();
        int paddingBottom = outageStatusBackground.getPaddingBottom();

        outageStatusBackground.setBackground(background);
        outageStatusBackground.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    /**
     * Formats the time with the premise's time zone string passed to DateFormatter.
     */
    private void showEstimatedRestoration(Date estimatedRestoration, String premiseTimeZone) {
        UiUtils.findTextViewById(view, R.id.etr_tv).setText(
                DateFormatter.formatWithZone(estimatedRestoration, premiseTimeZone, ""));
    }

    /**
     * The divider turns white to contrast with the orange background.
     */
    private void setDividerColor() {
        LinearLayout outageDivider = (LinearLayout) view.findViewById(R.id.outage_divider);
        outageDivider.setBackgroundColor(
                contextCompatWrapper.getColor(activity, R.color.white));
    }

    private void setIconsWhite() {
        ImageView billIcon = UiUtils.findImageViewById(view, R.id.account_summary_icon);
        ImageView chevron = UiUtils.findImageViewById(view, R.id.right_arrow_icon);
        billIcon.setImageResource(R.drawable.outage_icon_white);
        chevron.setImageResource(R.drawable.arrow_white);
    }

    private void setOutageTextColorsWhite() {
        TextView outageTextStatus = UiUtils.findTextViewById(view, R.id.account_summary_outage_text_status);
        TextView outageTextHeader = UiUtils.findTextViewById(view, R.id.account_summary_outage_text_header);
        int white = contextCompatWrapper.getColor(activity, R.color.white);

        outageTextStatus.setTextColor(white);
        outageTextHeader.setTextColor(white);
    }

    private void showEtrContainer() {
        ((LinearLayout) view.findViewById(R.id.outage_etr_container)).setVisibility(View.VISIBLE);
    }

    /**
     * Hides the report prompt and shows the restoration row before restyling, then writes the
     * restoration time. Each step finds its view inside the stored layout.
     */
    @Override
    public void showOutageStatus(@NonNull OutageStateResponse outageStatus) {
        hideOutageContainer();
        hideTapToReport();
        showEtrContainer();
        styleOutageBackground();
        setOutageTextColorsWhite();
        setIconsWhite();
        setDividerColor();
        showEstimatedRestoration(outageStatus.getEstimatedResolution(),
                outageStatus.getPremiseTimeZone());
    }

    /**
     * Sets only the status text; colors and icons stay as they are until showOutageStatus.
     */
    @Override
    public void showMenuItem(int stringResource) {
        TextView tv = UiUtils.findTextViewById(view, R.id.account_summary_outage_text_status);
        tv.setText(stringResource);
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    public View createView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState, OutageSummaryFragment qtn) {
            return inflater.inflate(R.layout.fragment_outage_summary, container, false);
    }

    public void onFragmentPaused(OutageSummaryFragment outageSummaryFragment) {
        presenter.close();
    }

    /**
     * Opens the presenter before re-enabling menu navigation.
     */
    public void onFragmentResumed(OutageSummaryFragment outageSummaryFragment) {
        presenter.open();
        bus.post(new EnableMenuNavEvent());
    }

    /**
     * Fields are stored first because bindBannerText and the click wiring use them. Injection
     * precedes create because the factory receives the injected bus, drawer state and profile.
     */
    public void onViewReady(View view, Bundle savedInstanceState, @NonNull OutageSummaryFragment qtn) {
        this.view = view;
        this.qtn = qtn;
        this.activity = (DrawerActivityQtn) qtn.getActivity();
        UiUtils.appComponentOfView(view).inject(this);
        presenter = presenterFactory.create(qtn.getContext(), this, bus,
                drawerStateProvider.getDrawerState(qtn), serviceContext);
        this.view.findViewById(R.id.outage_status_background).setOnClickListener(newView -> OutageSummaryView.this.onOutageStatusClick(newView));
        bindBannerText();
    }

}
