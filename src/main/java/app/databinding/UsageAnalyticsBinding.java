/*
 * Base binding for the last-month usage comparison layout. It holds the card, the containers, a
 * divider, three explanation rows, and the current and last-month amount texts. A subclass
 * resolves the views and passes them to the protected constructor. That constructor stores each
 * view in a final public field and hands the binding component, root and observed field count to
 * ViewDataBinding. Nothing here reads or changes the views afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the last-month usage comparison layout. Each view is set once by the constructor
 * and is never null; AnalyticsLastMonthBinding passes them in already cast.
 */
public abstract class UsageAnalyticsBinding extends ViewDataBinding {

    /**
     * Any View fits this field, unlike the typed fields below.
     */
    @NonNull
    public final View analyticsViewLastMonth;
    /**
     * The card that frames the comparison.
     */
    @NonNull
    public final CardView lastMonthCard;
    /**
     * A LinearLayoutCompat from AndroidX, not an android.widget.LinearLayout like the three
     * explanation containers.
     */
    @NonNull
    public final LinearLayoutCompat lastYearViewContainer;
    @NonNull
    public final ImageView lmDivider;
    /**
     * One of three explanation containers: billing period, other and weather.
     */
    @NonNull
    public final LinearLayout lmExplanationBillingPeriod;
    @NonNull
    public final LinearLayout lmExplanationOther;
    @NonNull
    public final LinearLayout lmExplanationWeather;
    @NonNull
    public final TextView lmReasonsForDifference;
    @NonNull
    public final TextView lmUsageCurrentDateRange;
    /**
     * Explanations 1 to 3 each have an amount text, an image and a text, declared in that order.
     */
    @NonNull
    public final TextView lmUsageExplanation1Amount;
    @NonNull
    public final ImageView lmUsageExplanation1Image;
    @NonNull
    public final TextView lmUsageExplanation1Text;
    @NonNull
    public final TextView lmUsageExplanation2Amount;
    @NonNull
    public final ImageView lmUsageExplanation2Image;
    @NonNull
    public final TextView lmUsageExplanation2Text;
    @NonNull
    public final TextView lmUsageExplanation3Amount;
    @NonNull
    public final ImageView lmUsageExplanation3Image;
    @NonNull
    public final TextView lmUsageExplanation3Text;
    /**
     * Heading for the explanation rows, separate from the reasons-for-difference text above.
     */
    @NonNull
    public final TextView lmUsageExplanationHead;
    @NonNull
    public final TextView lmUsageLastMonthDateRange;
    /**
     * The current and last-month figures each pair a head text with an amount text.
     */
    @NonNull
    public final TextView usageCurrentAmount;
    @NonNull
    public final TextView usageCurrentHead;
    @NonNull
    public final TextView usageLastMonthAmount;
    @NonNull
    public final TextView usageLastMonthHead;

    /**
     * Arguments are stored by position, and many share the TextView or ImageView type. Swapping
     * two arguments of the same type still compiles but points the fields at the wrong views.
     * Nothing here checks for null, whatever the NonNull annotations say.
     */
    protected UsageAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount, View analyticsViewLastMonth, CardView lastMonthCard, LinearLayoutCompat lastYearViewContainer, ImageView lmDivider, LinearLayout lmExplanationBillingPeriod, LinearLayout lmExplanationOther, LinearLayout lmExplanationWeather, TextView lmReasonsForDifference, TextView lmUsageCurrentDateRange, TextView lmUsageExplanation1Amount, ImageView lmUsageExplanation1Image, TextView lmUsageExplanation1Text, TextView lmUsageExplanation2Amount, ImageView lmUsageExplanation2Image, TextView lmUsageExplanation2Text, TextView lmUsageExplanation3Amount, ImageView lmUsageExplanation3Image, TextView lmUsageExplanation3Text, TextView lmUsageExplanationHead, TextView lmUsageLastMonthDateRange, TextView usageCurrentAmount, TextView usageCurrentHead, TextView usageLastMonthAmount, TextView usageLastMonthHead) {
        // _localFieldCount is passed through unchanged. This class declares no observed fields of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.analyticsViewLastMonth = analyticsViewLastMonth;
        this.lastMonthCard = lastMonthCard;
        this.lastYearViewContainer = lastYearViewContainer;
        this.lmDivider = lmDivider;
        this.lmExplanationBillingPeriod = lmExplanationBillingPeriod;
        this.lmExplanationOther = lmExplanationOther;
        this.lmExplanationWeather = lmExplanationWeather;
        this.lmReasonsForDifference = lmReasonsForDifference;
        this.lmUsageCurrentDateRange = lmUsageCurrentDateRange;
        this.lmUsageExplanation1Amount = lmUsageExplanation1Amount;
        this.lmUsageExplanation1Image = lmUsageExplanation1Image;
        this.lmUsageExplanation1Text = lmUsageExplanation1Text;
        this.lmUsageExplanation2Amount = lmUsageExplanation2Amount;
        this.lmUsageExplanation2Image = lmUsageExplanation2Image;
        this.lmUsageExplanation2Text = lmUsageExplanation2Text;
        this.lmUsageExplanation3Amount = lmUsageExplanation3Amount;
        this.lmUsageExplanation3Image = lmUsageExplanation3Image;
        this.lmUsageExplanation3Text = lmUsageExplanation3Text;
        this.lmUsageExplanationHead = lmUsageExplanationHead;
        this.lmUsageLastMonthDateRange = lmUsageLastMonthDateRange;
        this.usageCurrentAmount = usageCurrentAmount;
        this.usageCurrentHead = usageCurrentHead;
        this.usageLastMonthAmount = usageLastMonthAmount;
        this.usageLastMonthHead = usageLastMonthHead;
    }
}
