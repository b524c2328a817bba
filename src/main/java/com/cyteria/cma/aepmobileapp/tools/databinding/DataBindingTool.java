/*
 * Walks a delegate's class chain to find the layout its LayoutBinding names. It then sets that
 * layout as the activity's content through data binding and returns the binding. A chain with no
 * annotation at any level throws instead of returning.
 */
package com.cyteria.cma.aepmobileapp.tools.databinding;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Sets an activity's content view from the LayoutBinding annotation on its delegate.
 */
public class DataBindingTool {

    /**
     * The annotation is looked up on the delegate's class and then its superclasses, so a delegate
     * subclass shows its parent's layout unless it names its own.
     */
    public ViewDataBinding bind(@NonNull Object delegate, @NonNull Activity activity) {
        // The loop ends after Object, whose superclass is null.
        for (Class<?> type = delegate.getClass(); type != null; type = type.getSuperclass()) {
            LayoutBinding layoutBinding = type.getAnnotation(LayoutBinding.class);
            if (layoutBinding != null) {
                return DataBindingUtil.setContentView(activity, layoutBinding.resource().getResourceId());
            }
        }
        // Thrown rather than returning null, so a delegate with no annotation fails on its first
        // bind.
        throw new IllegalStateException(delegate.getClass().getName() + " has no LayoutBinding annotation");
    }
}
