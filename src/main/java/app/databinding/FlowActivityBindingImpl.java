/*
 * Concrete binding that finds the flow layout's views and hands them to FlowActivityBinding. A
 * static table maps each view's resource id to an array slot, and mapBindings fills a five-slot
 * array in which slot 0 is the root CoordinatorLayout and slots 1 to 4 hold the four ids. The
 * layout declares no variables or observed fields, so a rebind only clears the single dirty flag.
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
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;
import com.cyteria.cma.aepmobileapp.view.stepwiseprogress.StepwiseProgressBar;
import com.cyteria.customerapp.im.R;

public class FlowActivityBindingImpl extends FlowActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot given to each id must match the casts in the private constructor; for example
        // fragment_holder is slot 4 and stepwise_progress_bar is slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_view_frame, 1);
        sViewsWithIds.put(R.id.flow_view_subhead, 2);
        sViewsWithIds.put(R.id.stepwise_progress_bar, 3);
        sViewsWithIds.put(R.id.fragment_holder, 4);
    }

    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public FlowActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root plus the four ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlowActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlowScreenHeader) bindings[1]
            , (CmaRelativeLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (StepwiseProgressBar) bindings[3]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Setting the dirty flag marks a binding as pending, so the first rebind runs
        // executeBindings once and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing in this layout is bound to data.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set while the value is dropped, since the layout has no
            // variables to hold it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
