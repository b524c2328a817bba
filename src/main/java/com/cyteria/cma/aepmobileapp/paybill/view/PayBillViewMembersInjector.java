/*
 * Single static helper that replaces a PayBillView's inflater factory by assigning its protected
 * field from the same package.
 */
package com.cyteria.cma.aepmobileapp.paybill.view;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

public final class PayBillViewMembersInjector {
    private Provider<LayoutInflaterFactory> factoryProvider;

    public static void injectFactory(PayBillView instance, LayoutInflaterFactory factory) {
        instance.factory = factory;
    }
}
