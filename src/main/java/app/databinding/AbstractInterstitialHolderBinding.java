/*
 * Base binding that keeps a fragment container and the coordinator root as final references, both
 * supplied by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a coordinator root that holds a single fragment container.
 */
public abstract class AbstractInterstitialHolderBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentHolder;
    /**
     * The root of the layout.
     */
    @NonNull
    public final CoordinatorLayout interstitialHolder;

    /**
     * The ViewDataBinding setup runs first; the two views are then stored as passed, holder first,
     * then root.
     */
    protected AbstractInterstitialHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                FrameLayout fragmentHolder, CoordinatorLayout interstitialHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHolder = fragmentHolder;
        this.interstitialHolder = interstitialHolder;
    }

}
