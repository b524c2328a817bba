/*
 * Binds a usage comparison card layout to the typed view fields of UsageAnalyticsBinding. The
 * public constructor has ViewDataBinding.mapBindings walk the root and fill a 24-slot array,
 * guided by the static id-to-slot table. The private constructor then casts each slot into the
 * superclass constructor, clears the root's tag, registers itself on the root and marks itself
 * dirty. No variables or observed fields are wired, so a rebind pass only resets the dirty flag
 * and leaves every view as inflated.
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

public class AnalyticsLastMonthBinding extends UsageAnalyticsBinding {

    public AnalyticsLastMonthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 is one more than the highest slot in sViewsWithIds (23), because slot
        // 0 is reserved for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private AnalyticsLastMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parameter type the superclass expects at that position, so this
        // list must agree with both the slot table and that parameter order. For example, slot 10,
        // lm_divider, is cast to ImageView and passed fourth.
        super(bindingComponent, root, 0
                , (View) bindings[1], (CardView) bindings[2], (LinearLayoutCompat) bindings[0], (ImageView) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[20], (LinearLayout) bindings[16], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[15], (ImageView) bindings[13], (TextView) bindings[14], (TextView) bindings[19], (ImageView) bindings[17], (TextView) bindings[18], (TextView) bindings[23], (ImageView) bindings[21], (TextView) bindings[22], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4]
        );

        // The container passed from slot 0 is the root; its tag is cleared here.
        this.lastYearViewContainer.setTag(null);

        setRootTag(root);

        // Sets the flag and schedules the first rebind, so hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, so setting a variable never changes
        // a view.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because no bound expressions exist to push into views.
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
        // Slots 1 to 23 must stay unique and below the array size of 24. The table is filled
        // during class initialization, before any constructor can pass it to mapBindings.
        sViewsWithIds.put(R.id.analytics_view_last_month, 1);
        sViewsWithIds.put(R.id.last_month_card, 2);
        sViewsWithIds.put(R.id.usage_current_head, 3);
        sViewsWithIds.put(R.id.usage_last_month_head, 4);
        sViewsWithIds.put(R.id.usage_current_amount, 5);
        sViewsWithIds.put(R.id.usage_last_month_amount, 6);
        sViewsWithIds.put(R.id.lm_usage_current_date_range, 7);
        sViewsWithIds.put(R.id.lm_usage_last_month_date_range, 8);
        sViewsWithIds.put(R.id.lm_usage_explanation_head, 9);
        sViewsWithIds.put(R.id.lm_divider, 10);
        sViewsWithIds.put(R.id.lm_reasons_for_difference, 11);
        sViewsWithIds.put(R.id.lm_explanation_billing_period, 12);
        sViewsWithIds.put(R.id.lm_usage_explanation_1_image, 13);
        sViewsWithIds.put(R.id.lm_usage_explanation_1_text, 14);
        sViewsWithIds.put(R.id.lm_usage_explanation_1_amount, 15);
        sViewsWithIds.put(R.id.lm_explanation_weather, 16);
        sViewsWithIds.put(R.id.lm_usage_explanation_2_image, 17);
        sViewsWithIds.put(R.id.lm_usage_explanation_2_text, 18);
        sViewsWithIds.put(R.id.lm_usage_explanation_2_amount, 19);
        sViewsWithIds.put(R.id.lm_explanation_other, 20);
        sViewsWithIds.put(R.id.lm_usage_explanation_3_image, 21);
        sViewsWithIds.put(R.id.lm_usage_explanation_3_text, 22);
        sViewsWithIds.put(R.id.lm_usage_explanation_3_amount, 23);
    }

    // dirtyFlags
    private long mDirtyFlags = -1;

}
