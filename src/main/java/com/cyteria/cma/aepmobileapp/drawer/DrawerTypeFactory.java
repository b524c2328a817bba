/*
 * Chooses which drawer helper subclass to build for a session from the account in the params and
 * the customer's operating company. An SCB account is checked first, then a Texas customer, and
 * every other case gets MyAccountDrawerItem.
 */
package com.cyteria.cma.aepmobileapp.drawer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

public class DrawerTypeFactory {
    UserProfile serviceContext;

    final Opco opco;

    public DrawerTypeFactory(UserProfile serviceContext, Opco opco) {
        this.serviceContext = serviceContext;
        this.opco = opco;
    }

    public BaseDrawerHelper createDrawer(BaseActivity activity, @NonNull DrawerParams params) {
        // params must carry a non-null account; an SCB account wins even for a Texas customer.
        if (params.getAccount().isScbAccount())
            return new MyAccountDrawerItem2(serviceContext);

        if (opco.isTexasCustomer())
            return new OutagesProblemsDrawerItem(serviceContext);

        return new MyAccountDrawerItem(serviceContext);
    }
}
