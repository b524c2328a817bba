/*
 * Re-exports three styleable attribute arrays from R under one class; the private constructor
 * stops anyone making instances.
 */
package com.cyteria.cma.aepmobileapp;

import com.cyteria.customerapp.im.R;

/**
 * The attribute sets the custom views read from their layout tags (declared in attrs.xml).
 */
public final class ViewStyleables {

    public static final int[] FlowScreenHeader = R.styleable.FlowScreenHeader;
    public static final int[] AccountHolderView = R.styleable.AccountHolderView;
    public static final int[] ValidatingEnumSpinner = R.styleable.ValidatingEnumSpinner;

    private ViewStyleables() {
    }
}
