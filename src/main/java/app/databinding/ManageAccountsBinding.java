/*
 * Binds a screen layout with a CoordinatorLayout root at slot 0 and a FrameLayout, a FabSpeedDial
 * and a FloatingActionButton at slots 1 to 3. Those three views are passed to
 * AbstractManageAccountsBinding, and the root stays private as mboundView0. The private
 * constructor casts the four-slot array from mapBindings, clears the root's tag, registers itself
 * on the root and requests a first rebind. No variables or observed fields exist, so rebinding
 * only clears the dirty flag.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

public class ManageAccountsBinding extends AbstractManageAccountsBinding {

    public ManageAccountsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root at 0, fragment_holder at 1, manage_accounts_speed_dial at 2
        // and add_accounts_FAB at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ManageAccountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 3, the FloatingActionButton, goes first and
        // slot 1, the FrameLayout, second, to match the superclass parameters.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[3], (FrameLayout) bindings[1], (FabSpeedDial) bindings[2]
        );

        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);


        setRootTag(root);

        // Sets the flag to 1 and schedules a rebind; hasPendingBindings stays true until
        // executeBindings resets it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        sViewsWithIds.put(R.id.fragment_holder, 1);
        sViewsWithIds.put(R.id.manage_accounts_speed_dial, 2);
        sViewsWithIds.put(R.id.add_accounts_FAB, 3);
    }

    // dirtyFlags
    private long mDirtyFlags = -1;

}
