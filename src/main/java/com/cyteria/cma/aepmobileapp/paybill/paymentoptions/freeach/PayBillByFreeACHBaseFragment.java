package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

/**
 * Shared base for the bank-account pay fragment; adds nothing to TouchForwardingFragment.
 */
public class PayBillByFreeACHBaseFragment extends TouchForwardingFragment {

    public PayBillByFreeACHBaseFragment() {
        // empty public constructor required by fragment
    }
}
