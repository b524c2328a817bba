/*
 * Wraps the single sign-on layout root so it can take part in data binding, without exposing any
 * child views. mapBindings is given one slot, which only the root fills, and an empty id map. The
 * dirty flag goes from -1 to 1 in the constructor's invalidateAll and to 0 in executeBindings,
 * always under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.customerapp.im.R;

/**
 * Binds the single sign-on web view layout. It has no id'd views.
 * It declares no variables and observes no fields. DataBinderMapperImpl creates it for
 * activity_sso_webview.
 */
public class SsoWebviewBindingImpl extends ViewDataBinding {

    public SsoWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slots: the root at 0 plus the ids mapped below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SsoWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to watch.
        super(bindingComponent, root, 0);

        // The root is kept privately. Its mapping tag is cleared once the slots are filled.
        this.mboundView0 = (ViewGroup) bindings[0];
        // The cast throws if the layout root is not a ViewGroup.
        this.mboundView0.setTag(null);

        // Registers the binding on its root view for later lookup.
        setRootTag(root);

        // Replaces the -1 initializer with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and the result is true for any id.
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
            // Reports a pending rebind between invalidateAll and executeBindings.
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
        // The rebind is requested after the lock is released.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    private final ViewGroup mboundView0;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Left empty, so mapBindings matches no child ids and fills only slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirtyFlags
    private long mDirtyFlags = -1;

}
