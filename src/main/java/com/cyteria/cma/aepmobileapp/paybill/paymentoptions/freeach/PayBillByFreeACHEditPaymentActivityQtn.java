/*
 * An activity that hands its work to a single FreeAchEditPaymentView delegate, created along with
 * the activity.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

public class PayBillByFreeACHEditPaymentActivityQtn extends FlowBaseActivity {

    private FreeAchEditPaymentView impl = new FreeAchEditPaymentView();

    @Override
    public FreeAchEditPaymentView getActivityDelegate(){
        return impl;
    }


}
