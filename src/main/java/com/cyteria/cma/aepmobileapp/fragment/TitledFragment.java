/*
 * Tab page base; subclasses must override getTitleId2, which throws here.
 */
package com.cyteria.cma.aepmobileapp.fragment;

public class TitledFragment extends TouchForwardingFragment{

    public int getTitleId2() {
        throw new UnsupportedOperationException("You must override getTitleId() if you extend this class");
    }

}
