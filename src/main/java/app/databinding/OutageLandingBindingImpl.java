/*
 * Gives typed access to the outages landing screen's views after a single walk of the view tree.
 * The public constructor asks ViewDataBinding.mapBindings for a 10-slot array keyed by
 * sViewsWithIds, with the root at slot 0. The private constructor copies slots 1 to 9 into the
 * public fields. mDirtyFlags records a pending rebind under the binding's own lock: it is -1 at
 * start, 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.customerapp.im.R;

/**
 * Binds the outages landing layout, whose root is the refresh container: the outage portions, the maps
 * and the report button.
 * It declares no variables and observes no fields. DataBinderMapperImpl creates it for
 * fragment_outages_landing.
 */
public class OutageLandingBindingImpl extends ViewDataBinding {

    /**
     * Filled from slot 1. Eight of the nine fields are plain View, so only lastRefreshedTimestamp
     * can fail its cast.
     */
    @Nullable
    public final View accountHolderView;
    @Nullable
    public final View currentlyActiveOutageMap;
    @Nullable
    public final View notCurrentlyActiveOutageMap;
    @Nullable
    public final View outageFailurePortion;
    @Nullable
    public final View noOutagePortion;
    @Nullable
    public final View activeOutagePortion;
    @Nullable
    public final View resolvedOutagePortion;
    @Nullable
    public final View reportOutageButton;
    @Nullable
    public final TextView lastRefreshedTimestamp;

    public OutageLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the ids mapped below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OutageLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.accountHolderView = (View) bindings[1];
        this.currentlyActiveOutageMap = (View) bindings[2];
        this.notCurrentlyActiveOutageMap = (View) bindings[3];
        this.outageFailurePortion = (View) bindings[4];
        this.noOutagePortion = (View) bindings[5];
        this.activeOutagePortion = (View) bindings[6];
        this.resolvedOutagePortion = (View) bindings[7];
        this.reportOutageButton = (View) bindings[8];
        // Throws ClassCastException if the view with R.id.last_refreshed_timestamp is not a
        // TextView.
        this.lastRefreshedTimestamp = (TextView) bindings[9];

        // The root is kept privately. Its mapping tag is cleared once the slots are filled.
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);

        // Lets the library look this binding up from its root view.
        setRootTag(root);

        // Replaces the -1 initializer with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and the value, and every call gets true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from the constructor's invalidateAll until the first executeBindings.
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
        // The rebind request is made outside the lock.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Construction fails if the root view is not a ViewGroup.
     */
    @NonNull
    private final ViewGroup mboundView0;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view id to slot index. The nine keys below fill slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the constructor casts and stay below 10.
        sViewsWithIds.put(R.id.account_holder_view, 1);
        sViewsWithIds.put(R.id.currently_active_outage_map, 2);
        sViewsWithIds.put(R.id.not_currently_active_outage_map, 3);
        sViewsWithIds.put(R.id.outage_failure_portion, 4);
        sViewsWithIds.put(R.id.no_outage_portion, 5);
        sViewsWithIds.put(R.id.active_outage_portion, 6);
        sViewsWithIds.put(R.id.resolved_outage_portion, 7);
        sViewsWithIds.put(R.id.report_outage_button, 8);
        // Slot 9 is the last. Adding a view means raising the count of 10 in the public
        // constructor.
        sViewsWithIds.put(R.id.last_refreshed_timestamp, 9);
    }

    // dirtyFlags
    private long mDirtyFlags = -1;

}
