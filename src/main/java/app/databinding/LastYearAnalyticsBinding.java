/*
 * Binds a year-over-year usage card layout to the typed fields of AbstractLastYearBinding.
 * mapBindings fills a 24-slot array from the root using the static id-to-slot table. The private
 * constructor casts each slot into the superclass constructor, clears the root's tag, registers
 * itself on the root and requests a first rebind. No variables or observed fields are wired, so
 * each rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.customerapp.im.R;

public class LastYearAnalyticsBinding extends AbstractLastYearBinding {

    public LastYearAnalyticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots are the root at 0 and the mapped ids at 1 through 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private LastYearAnalyticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the positional contract: ly_usage_current_amount maps to slot 5, and
        // bindings[5] is the ninth view argument, matching lyUsageCurrentAmount. Slot 20,
        // ly_explanation_energy_used, is passed sixth and becomes lyExplanationEnergyUsed. Every
        // TextView slot has the same cast, so a swapped index still compiles and runs but fills
        // the wrong field.
        super(bindingComponent, root, 0
                , (View) bindings[1], (CardView) bindings[2], (LinearLayoutCompat) bindings[0], (ImageView) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[20], (LinearLayout) bindings[16], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[15], (ImageView) bindings[13], (TextView) bindings[14], (TextView) bindings[19], (ImageView) bindings[17], (TextView) bindings[18], (TextView) bindings[23], (ImageView) bindings[21], (TextView) bindings[22], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[4]
        );

        // Slot 0, the root, became lastYearViewContainer; its tag is cleared here.
        this.lastYearViewContainer.setTag(null);

        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a distinct slot below 24, and the slot number decides which constructor
        // argument the view becomes.
        sViewsWithIds.put(R.id.analytics_view_last_year, 1);
        sViewsWithIds.put(R.id.last_year_card, 2);
        sViewsWithIds.put(R.id.ly_usage_current_head, 3);
        sViewsWithIds.put(R.id.ly_usage_last_year_head, 4);
        sViewsWithIds.put(R.id.ly_usage_current_amount, 5);
        sViewsWithIds.put(R.id.ly_usage_last_year_amount, 6);
        sViewsWithIds.put(R.id.ly_usage_current_date_range, 7);
        sViewsWithIds.put(R.id.ly_usage_last_year_date_range, 8);
        sViewsWithIds.put(R.id.ly_usage_explanation_head, 9);
        sViewsWithIds.put(R.id.ly_divider, 10);
        sViewsWithIds.put(R.id.ly_reasons_for_difference, 11);
        sViewsWithIds.put(R.id.ly_explanation_billing_period, 12);
        sViewsWithIds.put(R.id.ly_usage_explanation_1_image, 13);
        sViewsWithIds.put(R.id.ly_usage_explanation_1_text, 14);
        sViewsWithIds.put(R.id.ly_usage_explanation_1_amount, 15);
        sViewsWithIds.put(R.id.ly_explanation_weather, 16);
        sViewsWithIds.put(R.id.ly_usage_explanation_2_image, 17);
        sViewsWithIds.put(R.id.ly_usage_explanation_2_text, 18);
        sViewsWithIds.put(R.id.ly_usage_explanation_2_amount, 19);
        sViewsWithIds.put(R.id.ly_explanation_energy_used, 20);
        sViewsWithIds.put(R.id.ly_usage_explanation_3_image, 21);
        sViewsWithIds.put(R.id.ly_usage_explanation_3_text, 22);
        sViewsWithIds.put(R.id.ly_usage_explanation_3_amount, 23);
    }

    // dirtyFlags
    private long mDirtyFlags = -1;

}
