/*
 * Fills two bill comparison cards, one against last month's bill and one against last year's, from
 * the HemBillComparison read from the inherited serviceContext. A host fragment delegates its
 * lifecycle to it. createView keeps the host's context and inflates the layout. initView injects
 * dependencies, binds views, wires clicks and builds the presenter. startPresenter posts the
 * active view and opens the presenter. onComparisonReady fills each card's amounts and date
 * ranges, then runs that card's summary and explanation helpers. The month and year buttons'
 * selected flags decide whether a tap flips the cards and which view startPresenter reports.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.cyteria.cma.aepmobileapp.analytics.hem.ActiveViewEvent;
import com.cyteria.cma.aepmobileapp.analytics.hem.HEMView;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.analytics.CompareBills;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;
import com.cyteria.cma.aepmobileapp.network.hem.BillComparisonItem;
import com.cyteria.cma.aepmobileapp.network.hem.HemBillComparison;
import com.cyteria.cma.aepmobileapp.paybill.AmountLimits;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.utils.HtmlParser;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Drives the last-month and last-year bill comparison cards for a BillComparisonFragment host.
 * The host must call createView, then initView, then startPresenter, and later closePresenter. The
 * presenter fills the cards through onComparisonReady.
 */
public class UsageBillComparisonFragment extends BaseInjectableFragment
        implements BillComparisonPresenter.BillComparisonView {

    @Inject
    Opco opco;

    /**
     * Passed to factory.create in initView, so injection has to happen before the presenter is
     * built.
     */
    @Inject
    AccountView mutableServiceContext;

    @Inject
    TokenPreferences preferences;

    @Inject
    TokenStore alertNotificationPreferences;

    /**
     * Cached by onComparisonReady; every show helper and isBillingPeriodLonger read this field, so
     * none of them may run before onComparisonReady has set it.
     */
    HemBillComparison billComparison;
    /**
     * Stays null until initView; closePresenter, startPresenter and the six explanation click
     * handlers all dereference it.
     */
    private BillComparisonPresenter presenter;
    /**
     * Handed as-is to factory.create in initView; the presenter's view is then set to this
     * fragment through setViewInterface.
     */
    BillComparisonPresenter.BillComparisonView usageBillComparisonView;
    BillComparisonPresenter.PresenterFactory factory = new BillComparisonPresenter.PresenterFactory();
    private View view;
    /**
     * Taken from the host in createView; all string and drawable lookups in the summary and
     * explanation helpers go through it, so createView must run before onComparisonReady.
     */
    private Context context;
    ContextCompatWrapper contextCompatWrapper = new ContextCompatWrapper();
    FragmentNavigator fragmentController = new FragmentNavigator();
    HtmlParser htmlWrapper = new HtmlParser();

    /**
     * The selected flag of these two buttons records the active period: selectPeriod keeps exactly
     * one set after a tap, and startPresenter reads lastMonth's flag.
     */
    private Button lastMonth;
    private Button lastYear;
    private CardView lastMonthCard;
    private CardView lastYearCard;
    /**
     * Last-month card views: the amount and date-range texts, the headline, and three explanation
     * rows (billing period, weather, other usage), each with a text and an amount. A divider and a
     * reasons note are hidden when there is nothing to explain.
     */
    private TextView currentAmountLastMonth;
    private TextView lastMonthAmountLastMonth;
    private TextView currentDateRangeLastMonth;
    private TextView lastMonthDateRangeLastMonth;
    private TextView explanationHeadLastMonth;
    private LinearLayout explanationBillingPeriodLastMonth;
    private TextView explanation1TextLastMonth;
    private TextView explanation1AmountLastMonth;
    private LinearLayout explanationWeatherLastMonth;
    private TextView explanation2TextLastMonth;
    private TextView explanation2AmountLastMonth;
    private LinearLayout explanationEnergyUsedLastMonth;
    private TextView explanation3TextLastMonth;
    private TextView explanation3AmountLastMonth;
    private ImageView dividerLastMonth;
    private TextView reasonsMayBeDifferentLastMonth;
    /**
     * Last-year card views, laid out like the last-month group and filled by the LastYear helpers.
     */
    private TextView currentAmountLastYear;
    private TextView lastYearAmountLastYear;
    private TextView currentDateRangeLastYear;
    private TextView lastYearDateRangeLastYear;
    private TextView explanationHeadLastYear;
    private LinearLayout explanationBillPeriodLastYear;
    private TextView explanation1TextLastYear;
    private TextView explanation1AmountLastYear;
    private LinearLayout explanationWeatherLastYear;
    private TextView explanation2TextLastYear;
    private TextView explanation2AmountLastYear;
    private LinearLayout explanationEnergyUsedLastYear;
    private TextView explanation3TextLastYear;
    private TextView explanation3AmountLastYear;
    private ImageView dividerLastYear;
    private TextView reasonsMayBeDifferentLastYear;

    /**
     * Stays null unless initFlipAnimation runs with isForProduction true; both period tap handlers
     * call flip on it.
     */
    FlipAnimator flipCardAnimationWrapper;

    // the flip animation is only created when true
    Boolean isForProduction = true;

    /**
     * Finds the buttons and cards in the root first, then searches most card content inside its
     * own card, which limits each lookup to that card's subtree; must run before
     * bindClickListeners and onComparisonReady, which use these fields.
     */
    void bindViews(View view) {
        lastMonth = view.findViewById(R.id.last_month_button);
        lastYear = view.findViewById(R.id.last_year_button);
        lastMonthCard = view.findViewById(R.id.last_month_card);

        lastYearCard = view.findViewById(R.id.last_year_card);

        //last month card content
        currentAmountLastMonth = lastMonthCard.findViewById(R.id.usage_current_amount);
        lastMonthAmountLastMonth = lastMonthCard.findViewById(R.id.usage_last_month_amount);
        currentDateRangeLastMonth = lastMonthCard.findViewById(R.id.lm_usage_current_date_range);
        lastMonthDateRangeLastMonth = lastMonthCard.findViewById(R.id.lm_usage_last_month_date_range);
        explanationHeadLastMonth = lastMonthCard.findViewById(R.id.lm_usage_explanation_head);
        explanationBillingPeriodLastMonth = lastMonthCard.findViewById(R.id.lm_explanation_billing_period);
        explanation1TextLastMonth = lastMonthCard.findViewById(R.id.lm_usage_explanation_1_text);
        explanation1AmountLastMonth = lastMonthCard.findViewById(R.id.lm_usage_explanation_1_amount);
        explanationWeatherLastMonth = lastMonthCard.findViewById(R.id.lm_explanation_weather);
        explanation2TextLastMonth = lastMonthCard.findViewById(R.id.lm_usage_explanation_2_text);
        explanation2AmountLastMonth = lastMonthCard.findViewById(R.id.lm_usage_explanation_2_amount);
        explanationEnergyUsedLastMonth = lastMonthCard.findViewById(R.id.lm_explanation_other);
        explanation3TextLastMonth = lastMonthCard.findViewById(R.id.lm_usage_explanation_3_text);
        explanation3AmountLastMonth = view.findViewById(R.id.lm_usage_explanation_3_amount);
        dividerLastMonth = lastMonthCard.findViewById(R.id.lm_divider);
        reasonsMayBeDifferentLastMonth = lastMonthCard.findViewById(R.id.lm_reasons_for_difference);

        //last year card content
        currentAmountLastYear = lastYearCard.findViewById(R.id.ly_usage_current_amount);
        lastYearAmountLastYear = lastYearCard.findViewById(R.id.ly_usage_last_year_amount);
        currentDateRangeLastYear = lastYearCard.findViewById(R.id.ly_usage_current_date_range);
        lastYearDateRangeLastYear = lastYearCard.findViewById(R.id.ly_usage_last_year_date_range);
        explanationHeadLastYear = lastYearCard.findViewById(R.id.ly_usage_explanation_head);
        explanationBillPeriodLastYear = lastYearCard.findViewById(R.id.ly_explanation_billing_period);
        explanation1TextLastYear = lastYearCard.findViewById(R.id.ly_usage_explanation_1_text);
        explanation1AmountLastYear = lastYearCard.findViewById(R.id.ly_usage_explanation_1_amount);
        explanationWeatherLastYear = lastYearCard.findViewById(R.id.ly_explanation_weather);
        explanation2TextLastYear = lastYearCard.findViewById(R.id.ly_usage_explanation_2_text);
        explanation2AmountLastYear = lastYearCard.findViewById(R.id.ly_usage_explanation_2_amount);
        explanationEnergyUsedLastYear = lastYearCard.findViewById(R.id.ly_explanation_energy_used);
        explanation3TextLastYear = lastYearCard.findViewById(R.id.ly_usage_explanation_3_text);
        explanation3AmountLastYear = lastYearCard.findViewById(R.id.ly_usage_explanation_3_amount);
        dividerLastYear = lastYearCard.findViewById(R.id.ly_divider);
        reasonsMayBeDifferentLastYear = lastYearCard.findViewById(R.id.ly_reasons_for_difference);
    }

    /**
     * Called from initView after bindViews and before bindClickListeners, so the animator exists
     * before the first period tap.
     */
    private void initFlipAnimation() {
        if(isForProduction){
            flipCardAnimationWrapper = new FlipAnimator();
        }
    }

    /**
     * Fills the last-month explanation rows from getPreviousBill().getItems(). Each item's type
     * picks a row: NUM_DAYS fills row 1, WEATHER row 2 and OTHER row 3. Rows are only ever made
     * visible here, never hidden, so a row with no matching non-zero item keeps the visibility the
     * layout gives it. Items of any other type are ignored, and if two items share a type the
     * later one overwrites the earlier row.
     */
    private void showLastMonthExplanations(){
        List<BillComparisonItem> comparisonItems;
        comparisonItems = billComparison.getPreviousBill().getItems();
        // No items, or every item formatting to "$0.00", hides the divider and the reasons note
        // and leaves all three rows untouched.
        if (comparisonItems == null || comparisonItems.isEmpty() || isAllAmountsZero(comparisonItems)) {
            dividerLastMonth.setVisibility(View.GONE);
            reasonsMayBeDifferentLastMonth.setVisibility(View.GONE);
            return;
        }

        AmountLimits formatter = new AmountLimits();
        for(int index=0; index<comparisonItems.size(); index++){
            // Each amount is formatted once and reused both as the row text and for the
            // formatted-zero test, the same test isAllAmountsZero uses.
            String amount = formatter.formatAmount(comparisonItems.get(index).getAmount());

            // getType() must not be null, since equals is called on it; a NUM_DAYS item whose
            // amount formats to "$0.00" is skipped, like the other two types.
            if (comparisonItems.get(index).getType().equals("NUM_DAYS") && !amount.equals("$0.00")){
                explanationBillingPeriodLastMonth.setVisibility(View.VISIBLE);
                explanation1AmountLastMonth.setText(amount);
                // The text comes from comparing rounded day counts. If both periods round to 30
                // days, isBillingPeriodLonger returns false and the shorter-period string is
                // shown.
                int resource = isBillingPeriodLonger(BillComparisonPeriod.LAST_MONTH) ?
                        R.string.usage_explanation_longer_billing_period :
                        R.string.usage_explanation_shorter_billing_period;
                explanation1TextLastMonth.setText(resource);

                // The arrow follows the raw amount, not the formatted text: 12.5 gets the higher
                // arrow, while -3 and any other non-positive amount get the lower arrow.
                Drawable drawable = comparisonItems.get(index).getAmount() > 0 ?
                        context.getResources().getDrawable(R.drawable.higher_arrow) :
                        context.getResources().getDrawable(R.drawable.lower_arrow);
                explanation1AmountLastMonth.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            // Same pattern as the NUM_DAYS row, but with no text change: only the amount and arrow
            // of the weather row are set.
            if (comparisonItems.get(index).getType().equals("WEATHER") && !amount.equals("$0.00")){
                explanationWeatherLastMonth.setVisibility(View.VISIBLE);
                explanation2AmountLastMonth.setText(amount);

                Drawable drawable = comparisonItems.get(index).getAmount() > 0 ?
                        context.getResources().getDrawable(R.drawable.higher_arrow) :
                        context.getResources().getDrawable(R.drawable.lower_arrow);
                explanation2AmountLastMonth.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            // Other-usage row, handled like the weather row.
            if (comparisonItems.get(index).getType().equals("OTHER") && !amount.equals("$0.00")){
                explanationEnergyUsedLastMonth.setVisibility(View.VISIBLE);
                explanation3AmountLastMonth.setText(amount);

                Drawable drawable = comparisonItems.get(index).getAmount() > 0 ?
                        context.getResources().getDrawable(R.drawable.higher_arrow) :
                        context.getResources().getDrawable(R.drawable.lower_arrow);
                explanation3AmountLastMonth.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }
    }

    /**
     * Mirrors showLastMonthExplanations on getLastYearBill().getItems(), filling the last-year
     * rows, divider and reasons note with the same type-to-row mapping, zero test and arrow rule.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showLastYearExplanations(){

        List<BillComparisonItem> comparisonItems = billComparison.getLastYearBill().getItems();
        if (comparisonItems == null || comparisonItems.isEmpty() || isAllAmountsZero(comparisonItems)){
            dividerLastYear.setVisibility(View.GONE);
            reasonsMayBeDifferentLastYear.setVisibility(View.GONE);
            return;
        }

        AmountLimits formatter = new AmountLimits();
        for(int index=0; index<comparisonItems.size(); index++){
            String amount = formatter.formatAmount(comparisonItems.get(index).getAmount());

            if (comparisonItems.get(index).getType().equals("NUM_DAYS") && !amount.equals("$0.00")){
                explanationBillPeriodLastYear.setVisibility(View.VISIBLE);
                explanation1AmountLastYear.setText(amount);
                // Passes LAST_YEAR so the day counts come from the last-year bill's periods.
                int resource = isBillingPeriodLonger(BillComparisonPeriod.LAST_YEAR) ?
                        R.string.usage_explanation_longer_billing_period :
                        R.string.usage_explanation_shorter_billing_period;
                explanation1TextLastYear.setText(resource);

                Drawable drawable = comparisonItems.get(index).getAmount() > 0 ?
                        context.getResources().getDrawable(R.drawable.higher_arrow) :
                        context.getResources().getDrawable(R.drawable.lower_arrow);
                explanation1AmountLastYear.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            if (comparisonItems.get(index).getType().equals("WEATHER") && !amount.equals("$0.00")){
                explanationWeatherLastYear.setVisibility(View.VISIBLE);
                explanation2AmountLastYear.setText(amount);

                Drawable drawable = comparisonItems.get(index).getAmount() > 0 ?
                        context.getResources().getDrawable(R.drawable.higher_arrow) :
                        context.getResources().getDrawable(R.drawable.lower_arrow);
                explanation2AmountLastYear.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            if (comparisonItems.get(index).getType().equals("OTHER") && !amount.equals("$0.00")){
                explanationEnergyUsedLastYear.setVisibility(View.VISIBLE);
                explanation3AmountLastYear.setText(amount);

                Drawable drawable = comparisonItems.get(index).getAmount() > 0 ?
                        context.getResources().getDrawable(R.drawable.higher_arrow) :
                        context.getResources().getDrawable(R.drawable.lower_arrow);
                explanation3AmountLastYear.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }
    }

    /**
     * Zero is judged on the formatted text, so any amount AmountLimits renders as "$0.00"
     * counts as zero. An empty list returns true.
     */
    private boolean isAllAmountsZero(@NonNull List<BillComparisonItem> items) {
        // Formats every item even after a non-zero one is found, so the result depends only on
        // whether any item formats to something other than "$0.00".
        AmountLimits formatter = new AmountLimits();
        boolean atLeastOneAmountIsNotZero = false;
        for(int index=0; index<items.size(); index++){
            String amount = formatter.formatAmount(items.get(index).getAmount());
            if (!amount.equals("$0.00")) {
                atLeastOneAmountIsNotZero = true;
            }
        }
        return !atLeastOneAmountIsNotZero;
    }

    /**
     * Builds the last-month headline from the trend word and dollar difference. The trend is
     * matched exactly and case-sensitively, so "up" or "down" adds the matching arrow. Any other
     * value, such as "Up" or "same", replaces the text with the unchanged-bill string and clears
     * the drawables. getPreviousTrend must not return null, because equals is called on it.
     */
    private void showLastMonthSummary(){
        String dollarAmount = billComparison.getPreviousDollarDifference();
        String usageText = billComparison.getPreviousTrend();
        explanationHeadLastMonth.setText(context.getResources().getString(R.string.usage_explanation_month,
                usageText, dollarAmount));

        if (usageText.equals("up")){
            Drawable iconUp = contextCompatWrapper.getDrawable(context, R.drawable.higher_arrow);
            explanationHeadLastMonth.setCompoundDrawablesWithIntrinsicBounds(iconUp, null,
                    null, null);
        } else if (usageText.equals("down")){
            Drawable iconDown = contextCompatWrapper.getDrawable(context, R.drawable.lower_arrow);
            explanationHeadLastMonth.setCompoundDrawablesWithIntrinsicBounds(iconDown, null,
                    null, null);
        } else {
            // The formatted headline set above is overwritten here, and the drawables are cleared
            // so no arrow from an earlier call remains.
            explanationHeadLastMonth.setText(context.getResources().getString(R.string.usage_explanation_same_last_month));
            explanationHeadLastMonth.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Mirrors showLastMonthSummary using the last-year trend, dollar difference and strings.
     */
    private void showLastYearSummary(){
        String dollarAmount = billComparison.getLastYearDollarDifference();
        String usageText = billComparison.getLastYearTrend();
        explanationHeadLastYear.setText(context.getResources().getString(
                R.string.usage_explanation_year, usageText, dollarAmount));

        if (usageText.equals("up")){
            Drawable iconUp = contextCompatWrapper.getDrawable(context, R.drawable.higher_arrow);
            explanationHeadLastYear.setCompoundDrawablesWithIntrinsicBounds(iconUp, null,
                    null, null);
        } else if (usageText.equals("down")){
            Drawable iconDown = contextCompatWrapper.getDrawable(context, R.drawable.lower_arrow);
            explanationHeadLastYear.setCompoundDrawablesWithIntrinsicBounds(iconDown, null,
                    null, null);
        } else {
            explanationHeadLastYear.setText(context.getResources().getString(R.string.usage_explanation_same_last_year));
            explanationHeadLastYear.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Rounds the current and comparison day counts with Math.round on float values, then reports
     * true only when the current count is strictly greater. For example, 30.4 rounds to 30 and
     * 30.5 to 31. Current 31.0 against 30.6 gives 31 against 31 and returns false. getDays() must
     * not be null, since floatValue is called on it, and any period other than LAST_MONTH reads
     * the last-year bill.
     */
    private boolean isBillingPeriodLonger(BillComparisonPeriod period) {
        boolean result = false;
        int currentPeriod;
        int comparisonPeriod;
        if (period == BillComparisonPeriod.LAST_MONTH) {
            currentPeriod = Math.round(billComparison.getPreviousBill().getCurrentPeriod().getDays().floatValue());
            comparisonPeriod = Math.round(billComparison.getPreviousBill().getComparisonPeriod().getDays().floatValue());
            if (currentPeriod > comparisonPeriod) result = true;

        } else {
            currentPeriod = Math.round(billComparison.getLastYearBill().getCurrentPeriod().getDays().floatValue());
            comparisonPeriod = Math.round(billComparison.getLastYearBill().getComparisonPeriod().getDays().floatValue());
            if (currentPeriod > comparisonPeriod) result = true;
        }
        return result;
    }

    /**
     * Does nothing when last month is already selected, so repeated taps neither flip the cards
     * again nor post another event. Otherwise it flips, moves the selection and posts the
     * last-month view through postSticky.
     */
    private void onLastMonthSelected(View view) {
        if(!lastMonth.isSelected()){
            flipCardAnimationWrapper.flip(lastMonthCard, lastYearCard);
            selectPeriod(BillComparisonPeriod.LAST_MONTH);
            bus.postSticky(new ActiveViewEvent(HEMView.BILL_COMPARISON_LAST_MONTH));
        }
    }

    /**
     * Same as onLastMonthSelected with the cards passed in the opposite order, the last-year view
     * event, and the LAST_YEAR period.
     */
    private void onLastYearSelected(View view) {
        if(!lastYear.isSelected()) {
            flipCardAnimationWrapper.flip(lastYearCard, lastMonthCard);
            selectPeriod(BillComparisonPeriod.LAST_YEAR);
            bus.postSticky(new ActiveViewEvent(HEMView.BILL_COMPARISON_LAST_YEAR));
        }
    }

    /**
     * Each explanation handler passes one fixed UsageExplanationType to presenter.showStaticInfo.
     * The presenter is created in initView after bindClickListeners, so taps are only expected
     * once initView has returned.
     */
    private void onLongerBillingPeriodLastMonthClicked(View view) {
        presenter.showStaticInfo(UsageExplanationType.LONGER_BILLING_PERIOD_LAST_MONTH);
    }

    private void onWeatherChangeLastMonthClicked(View view) {
        presenter.showStaticInfo(UsageExplanationType.WEATHER_CHANGE_LAST_MONTH);
    }

    private void onEnergyUsedLastMonthClicked(View view) {
        presenter.showStaticInfo(UsageExplanationType.ENERGY_USED_LAST_MONTH);
    }

    private void onLongerBillingPeriodLastYearClicked(View view) {
        presenter.showStaticInfo(UsageExplanationType.LONGER_BILLING_PERIOD_LAST_YEAR);
    }

    private void onWeatherChangeLastYearClicked(View view) {
        presenter.showStaticInfo(UsageExplanationType.WEATHER_CHANGE_LAST_YEAR);
    }

    private void onEnergyUsedLastYearClicked(View view) {
        presenter.showStaticInfo(UsageExplanationType.ENERGY_USED_LAST_YEAR);
    }

    /**
     * Sets both flags every time, so after any call exactly one button is selected.
     */
    private void selectPeriod(BillComparisonPeriod period){
        if(period == BillComparisonPeriod.LAST_MONTH) {
            lastMonth.setSelected(true);
            lastYear.setSelected(false);
        } else {
            lastYear.setSelected(true);
            lastMonth.setSelected(false);
        }
    }

    /**
     * Listeners go on the explanation text views only, not the amount views. Last month starts
     * selected, so the first tap on it is ignored and startPresenter reports the last-month view
     * until the user switches.
     */
    private void bindClickListeners() {
        lastMonth.setOnClickListener(view -> this.onLastMonthSelected(view));
        lastMonth.setSelected(true);
        lastYear.setOnClickListener(view -> this.onLastYearSelected(view));
        explanation1TextLastMonth.setOnClickListener(view -> this.onLongerBillingPeriodLastMonthClicked(view));
        explanation2TextLastMonth.setOnClickListener(view -> this.onWeatherChangeLastMonthClicked(view));
        explanation3TextLastMonth.setOnClickListener(view -> this.onEnergyUsedLastMonthClicked(view));
        explanation1TextLastYear.setOnClickListener(view -> this.onLongerBillingPeriodLastYearClicked(view));
        explanation2TextLastYear.setOnClickListener(view -> this.onWeatherChangeLastYearClicked(view));
        explanation3TextLastYear.setOnClickListener(view -> this.onEnergyUsedLastYearClicked(view));
    }

    /**
     * Needs createView and initView to have run, since it uses context, htmlWrapper targets and
     * the bound card views. Both cards are filled in one pass: last month first, then last year.
     */
    @Override
    public void onComparisonReady() {
        // Assigns the field as well as the local, because the show helpers and
        // isBillingPeriodLonger read the field rather than a parameter.
        HemBillComparison billComparison = this.billComparison = serviceContext.getHemBillComparison();
        currentAmountLastMonth.setText(billComparison.getPreviousChargesText());
        lastMonthAmountLastMonth.setText(this.billComparison.getPreviousUsageChange());
        // Date-range texts go through htmlWrapper.fromHtml, so markup in the period strings is
        // rendered rather than shown literally.
        currentDateRangeLastMonth.setText(htmlWrapper.fromHtml(this.billComparison.getCurrentPeriodText()));
        lastMonthDateRangeLastMonth.setText(htmlWrapper.fromHtml(this.billComparison.getPreviousPeriodText()));
        showLastMonthSummary();
        showLastMonthExplanations();

        currentAmountLastYear.setText(this.billComparison.getLastYearChargesText());
        lastYearAmountLastYear.setText(this.billComparison.getLastYearUsageChange());
        currentDateRangeLastYear.setText(htmlWrapper.fromHtml(this.billComparison.getLastYearCurrentPeriodText()));
        lastYearDateRangeLastYear.setText(htmlWrapper.fromHtml(this.billComparison.getLastYearPeriodText()));
        showLastYearSummary();
        showLastYearExplanations();
    }

    /**
     * Inflates with attachToRoot false, so the caller receives a detached root. The host's context
     * is kept for later resource lookups.
     */
    public View createView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            @NonNull BillComparisonFragment host) {

        context = host.getContext();
        view = inflater.inflate(
                R.layout.fragment_usage_bill_comparison, container, false);
        return view;
    }

    /**
     * Requires initView to have created the presenter.
     */
    public void closePresenter(BillComparisonFragment host) {
        presenter.close();
    }

    /**
     * Reports whichever period button is currently selected, and posts it before opening the
     * presenter.
     */
    public void startPresenter(BillComparisonFragment host) {
        HEMView selectedView = lastMonth.isSelected() ? HEMView.BILL_COMPARISON_LAST_MONTH :
                HEMView.BILL_COMPARISON_LAST_YEAR;
        bus.postSticky(new ActiveViewEvent(selectedView));
        presenter.open();
    }

    /**
     * Order matters. Injection comes first because the presenter is built from injected fields.
     * bindViews must precede initFlipAnimation and bindClickListeners, which use the bound views.
     * The presenter is built last. The EnergyUsageFragment is handed to fragmentController for the
     * child container on every call.
     */
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState,
                         @NonNull BillComparisonFragment host) {
        UiUtils.appComponentOfActivity(host.getActivity()).inject(this);
        fragmentController.replaceInChildFragment(
                host, new EnergyUsageFragment(), R.id.child_fragment_container, false);
        bindViews(view);
        initFlipAnimation();
        bindClickListeners();

        //Bill Comparison presenter part
        presenter = factory.create(host, bus, mutableServiceContext, usageBillComparisonView);
        // Registers this fragment as the presenter's BillComparisonView right after creation; a
        // CompareBills analytics event is logged once per initView call.
        presenter.setViewInterface(this);
        presenter.logAnalyticsEvent(new CompareBills());
    }
}
