/*
 * Holds typed references to the views of one usage comparison card, so callers reach each view
 * through a field instead of looking it up by id. A subclass maps the layout into an array, casts
 * each entry and passes it to the protected constructor, which stores every reference in a public
 * final field. Each field is assigned exactly once, during construction. Tracking of pending work
 * and rebinding comes from ViewDataBinding and the subclass, not from this class.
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
 * Abstract data binding class
 **/

public abstract class AbstractLastYearBinding extends ViewDataBinding {
    /**
     * A plain View rather than a typed widget, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View analyticsViewLastYear;
    @NonNull
    public final CardView lastYearCard;
    /**
     * In LastYearAnalyticsBinding this receives the layout root from mapping slot 0, and that
     * subclass clears its tag right after construction.
     */
    @NonNull
    public final LinearLayoutCompat lastYearViewContainer;
    @NonNull
    public final ImageView lyDivider;
    @NonNull
    public final LinearLayout lyExplanationBillingPeriod;
    @NonNull
    public final LinearLayout lyExplanationEnergyUsed;
    @NonNull
    public final LinearLayout lyExplanationWeather;
    @NonNull
    public final TextView lyReasonsForDifference;
    @NonNull
    public final TextView lyUsageCurrentAmount;
    @NonNull
    public final TextView lyUsageCurrentDateRange;
    @NonNull
    public final TextView lyUsageCurrentHead;
    /**
     * Explanation slots come as numbered triples of amount, image and text views, 1 to 3; the
     * digit in the name is the only link between the three fields of a slot.
     */
    @NonNull
    public final TextView lyUsageExplanation1Amount;
    @NonNull
    public final ImageView lyUsageExplanation1Image;
    @NonNull
    public final TextView lyUsageExplanation1Text;
    @NonNull
    public final TextView lyUsageExplanation2Amount;
    @NonNull
    public final ImageView lyUsageExplanation2Image;
    @NonNull
    public final TextView lyUsageExplanation2Text;
    @NonNull
    public final TextView lyUsageExplanation3Amount;
    @NonNull
    public final ImageView lyUsageExplanation3Image;
    @NonNull
    public final TextView lyUsageExplanation3Text;
    @NonNull
    public final TextView lyUsageExplanationHead;
    @NonNull
    public final TextView lyUsageLastYearAmount;
    @NonNull
    public final TextView lyUsageLastYearDateRange;
    @NonNull
    public final TextView lyUsageLastYearHead;

    /**
     * Parameter order is a positional contract. Subclasses cast array entries and pass them in
     * exactly this order, and many parameters share the type TextView, so reordering parameters
     * still compiles but fills fields with the wrong views. For example, LastYearAnalyticsBinding
     * passes bindings[5] ninth, which lands in lyUsageCurrentAmount.
     */
    protected AbstractLastYearBinding(Object _bindingComponent, View _root, int _localFieldCount, View analyticsViewLastYear, CardView lastYearCard, LinearLayoutCompat lastYearViewContainer, ImageView lyDivider, LinearLayout lyExplanationBillingPeriod, LinearLayout lyExplanationEnergyUsed, LinearLayout lyExplanationWeather, TextView lyReasonsForDifference, TextView lyUsageCurrentAmount, TextView lyUsageCurrentDateRange, TextView lyUsageCurrentHead, TextView lyUsageExplanation1Amount, ImageView lyUsageExplanation1Image, TextView lyUsageExplanation1Text, TextView lyUsageExplanation2Amount, ImageView lyUsageExplanation2Image, TextView lyUsageExplanation2Text, TextView lyUsageExplanation3Amount, ImageView lyUsageExplanation3Image, TextView lyUsageExplanation3Text, TextView lyUsageExplanationHead, TextView lyUsageLastYearAmount, TextView lyUsageLastYearDateRange, TextView lyUsageLastYearHead) {
        // ViewDataBinding sizes its tracking of observed fields from the local field count; the
        // subclasses shown pass 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.analyticsViewLastYear = analyticsViewLastYear;
        this.lastYearCard = lastYearCard;
        this.lastYearViewContainer = lastYearViewContainer;
        this.lyDivider = lyDivider;
        this.lyExplanationBillingPeriod = lyExplanationBillingPeriod;
        this.lyExplanationEnergyUsed = lyExplanationEnergyUsed;
        this.lyExplanationWeather = lyExplanationWeather;
        this.lyReasonsForDifference = lyReasonsForDifference;
        this.lyUsageCurrentAmount = lyUsageCurrentAmount;
        this.lyUsageCurrentDateRange = lyUsageCurrentDateRange;
        this.lyUsageCurrentHead = lyUsageCurrentHead;
        this.lyUsageExplanation1Amount = lyUsageExplanation1Amount;
        this.lyUsageExplanation1Image = lyUsageExplanation1Image;
        this.lyUsageExplanation1Text = lyUsageExplanation1Text;
        this.lyUsageExplanation2Amount = lyUsageExplanation2Amount;
        this.lyUsageExplanation2Image = lyUsageExplanation2Image;
        this.lyUsageExplanation2Text = lyUsageExplanation2Text;
        this.lyUsageExplanation3Amount = lyUsageExplanation3Amount;
        this.lyUsageExplanation3Image = lyUsageExplanation3Image;
        this.lyUsageExplanation3Text = lyUsageExplanation3Text;
        this.lyUsageExplanationHead = lyUsageExplanationHead;
        this.lyUsageLastYearAmount = lyUsageLastYearAmount;
        this.lyUsageLastYearDateRange = lyUsageLastYearDateRange;
        this.lyUsageLastYearHead = lyUsageLastYearHead;
    }
}
