/*
 * Holds the usage details layout's header and fragment holder, taken from a 3-slot mapping in the
 * constructor, and afterwards a single dirty flag. invalidateAll raises the flag and requests a
 * rebind, executeBindings lowers it without touching any view, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.cma.aepmobileapp.view.flow.FlowScreenHeader;
import com.cyteria.customerapp.im.R;

/**
 * Binds the usage details flow layout: the header and the fragment holder.
 * It declares no variables and observes no fields. DataBinderMapperImpl creates it for
 * activity_usage_details.
 */
public class FragmentHolderInterstitialBindingImpl extends AbstractFlowScreenBinding {

    public FragmentHolderInterstitialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 plus the ids mapped below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHolderInterstitialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; mDirtyFlags is still 0 during this call and gets its -1
        // only when the call returns.
        super(bindingComponent, root, 0
                , (FlowScreenHeader) bindings[1], (FrameLayout) bindings[2]
        );

        // The root is kept privately. Its mapping tag is cleared once the slots are filled.
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        // Replaces the -1 initializer with 1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Any variable id is reported as set and ignored; there is nothing to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Only 0 counts as idle; both the -1 initial value and the 1 from invalidateAll count
            // as pending.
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
        // Requested after the lock is released, so no lock is held while the rebind is requested.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, as nothing is observed.
        return false;
    }

    @NonNull
    private final ViewGroup mboundView0;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Complete before any constructor uses it, because the static block fills it at class
     * initialization.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the constructor casts and stay below 3.
        sViewsWithIds.put(R.id.flow_view_frame, 1);
        sViewsWithIds.put(R.id.fragment_holder, 2);
    }

    // dirtyFlags
    private long mDirtyFlags = -1;

}
