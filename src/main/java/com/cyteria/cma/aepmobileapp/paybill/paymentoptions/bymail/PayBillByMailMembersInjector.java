/*
 * Static setters that write a LayoutInflaterFactory and an Opco into the package-visible fields of
 * a PayBillByMailViewBinder, one method per field, with no checks on the values passed.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

public final class PayBillByMailMembersInjector {
  public static void injectLayoutInflaterFactory(PayBillByMailViewBinder instance,
      LayoutInflaterFactory layoutInflaterFactory) {
    instance.layoutInflaterFactory = layoutInflaterFactory;
  }

  public static void injectOpco(PayBillByMailViewBinder instance,
      Opco opco) {
    instance.opco = opco;
  }

  private javax.inject.Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

  private javax.inject.Provider<Opco> opcoProvider;
}
