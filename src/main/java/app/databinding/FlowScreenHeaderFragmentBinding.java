/*
 * Maps a layout into three slots: the CoordinatorLayout root at 0, the FlowScreenHeader at 1 and
 * the FrameLayout at 2. The views in slots 1 and 2 become fields of AbstractFlowScreenBinding, and
 * the root is held in mboundView0. The private constructor clears the root's tag, registers this
 * binding on the root and requests a first rebind. Because nothing is observed, onFieldChange
 * reports no change, and executeBindings just zeroes the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.cma.aepmobileapp.view.flow.FlowScreenHeader;
import com.cyteria.customerapp.im.R;

public class FlowScreenHeaderFragmentBinding extends AbstractFlowScreenBinding {

    public FlowScreenHeaderFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is reserved for the root, so two mapped ids need an array of 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FlowScreenHeaderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FlowScreenHeader) bindings[1], (FrameLayout) bindings[2]
        );

        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);


        setRootTag(root);

        // Sets the flag to 1 and requests a rebind, which later calls executeBindings to reset it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, so no variable influences the views.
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

    @NonNull
    private final CoordinatorLayout mboundView0;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flow_view_frame, 1);
        sViewsWithIds.put(R.id.fragment_holder, 2);
    }

    // dirtyFlags
    private long mDirtyFlags = -1;

}
