/*
 * Base binding that stores three views of the manage accounts screen as final references, so code
 * holding the binding reaches them without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

/**
 * Binding for the manage accounts layout: a fragment container, a speed dial and an add button.
 */
public abstract class AbstractManageAccountsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addAccountsFAB;
    @NonNull
    public final FrameLayout fragmentHolder;
    @NonNull
    public final FabSpeedDial manageAccountsSpeedDial;

    /**
     * After the standard binding arguments the views come in the order button, holder, speed dial;
     * they are stored as passed, after the ViewDataBinding setup.
     */
    protected AbstractManageAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FloatingActionButton addAccountsFAB, FrameLayout fragmentHolder,
                                            FabSpeedDial manageAccountsSpeedDial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAccountsFAB = addAccountsFAB;
        this.fragmentHolder = fragmentHolder;
        this.manageAccountsSpeedDial = manageAccountsSpeedDial;
    }

}
