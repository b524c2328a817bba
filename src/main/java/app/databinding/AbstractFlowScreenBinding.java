/*
 * Shared base for the flow screen bindings; each subclass casts its mapped slots 1 and 2 into the
 * header and holder and hands them to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyteria.cma.aepmobileapp.view.flow.FlowScreenHeader;

/**
 * Binding for the flow screen layouts: a FlowScreenHeader above a FrameLayout that holds the
 * flow's fragments. Both views are set once by the constructor and are never null.
 */
public abstract class AbstractFlowScreenBinding extends ViewDataBinding {

    @NonNull
    public final FlowScreenHeader flowViewFrame;
    @NonNull
    public final FrameLayout fragmentHolder;

    /**
     * Subclasses pass 0 local fields because none observes data; the views are stored only after
     * ViewDataBinding is set up.
     */
    protected AbstractFlowScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FlowScreenHeader flowViewFrame, FrameLayout fragmentHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowViewFrame = flowViewFrame;
        this.fragmentHolder = fragmentHolder;
    }

}
