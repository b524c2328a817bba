/*
 * Binds a layout with a CoordinatorLayout root at slot 0 and a FrameLayout with id fragment_holder
 * at slot 1, passing both into AbstractInterstitialHolderBinding. The private constructor casts
 * the two slots, clears a tag, registers the binding on the root and marks itself dirty. No
 * variables or observed fields exist, so rebinding only clears the dirty flag.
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

import com.cyteria.customerapp.im.R;

public class InterstitialHolderBinding extends AbstractInterstitialHolderBinding {

    public InterstitialHolderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are the root and the single id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private InterstitialHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1], (CoordinatorLayout) bindings[0]
        );

        this.interstitialHolder.setTag(null);


        setRootTag(root);

        // Sets the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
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
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll sets the flag to 1.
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
        sViewsWithIds.put(R.id.fragment_holder, 1);
    }

    // dirtyFlags
    private long mDirtyFlags = -1;

}
