/*
 * Abstract view binding for the flow activity layout that holds references to the header frame,
 * subhead, fragment container and stepwise progress bar, so callers reach these views without
 * looking them up. A subclass finds the views and passes them to the constructor, which stores
 * each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cyteria.cma.aepmobileapp.view.flow.FlowScreenHeader;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;
import com.cyteria.cma.aepmobileapp.view.stepwiseprogress.StepwiseProgressBar;

public abstract class FlowActivityBinding extends ViewDataBinding {

    @NonNull
    public final FlowScreenHeader flowViewFrame;
    @NonNull
    public final CmaRelativeLayout flowViewSubhead;
    @NonNull
    public final FrameLayout fragmentHolder;
    @NonNull
    public final StepwiseProgressBar stepwiseProgressBar;

    /**
     * The first three arguments go straight to ViewDataBinding; the four views land in final
     * fields and cannot be replaced after construction.
     */
    protected FlowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowScreenHeader flowViewFrame,
                                  CmaRelativeLayout flowViewSubhead, FrameLayout fragmentHolder, StepwiseProgressBar stepwiseProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowViewFrame = flowViewFrame;
        this.flowViewSubhead = flowViewSubhead;
        this.fragmentHolder = fragmentHolder;
        this.stepwiseProgressBar = stepwiseProgressBar;
    }

}
