package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * The fragment type that BasePaymentOptionsFragment and its subclasses work with.
 * PaymentOptionsFragment extends it.
 */
public class BaseFragment extends TitledFragment {
}
