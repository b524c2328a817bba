/*
 * Stateless mapper from launch parameters to a DeeplinkDestination. The path picks a drawer item,
 * the opco may override that item, and the source passes through unchanged.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.Account;

/**
 * Turns the launch's deep link into the drawer section to open once the account has loaded.
 */
public class DeeplinkRouter {

    public DeeplinkDestination resolveDestination(LaunchParameters launchParameters, Opco opco, Account account) {
        // Missing parameters, a missing path or a missing account give a NO_OP destination with
        // NONE path and source. NO_DEEPLINK has path NONE, so it passes this check and reaches the
        // switch's default case.
        if (launchParameters == null || launchParameters.getDeeplinkPath() == null || account == null) {
            return new DeeplinkDestination(DrawerMenuItem.NO_OP, DeepLinkFlag.NONE, DeepLinkOption.NONE);
        }
        DeepLinkFlag path = launchParameters.getDeeplinkPath();
        DrawerMenuItem item = toMenuItem(path);
        // Texas accounts have no account and payment section: they land on outages.
        if (item == DrawerMenuItem.ACCOUNT && opco != null && opco.isTexasCustomer()) {
            item = DrawerMenuItem.OUTAGES;
        }
        return new DeeplinkDestination(item, path, launchParameters.getDeeplinkSource());
    }

    /**
     * For example, PAY gives ACCOUNT and OUTAGE_STATUS gives OUTAGES, while NONE falls to the
     * default NO_OP. The path must be non-null, which resolveDestination guarantees.
     */
    private static DrawerMenuItem toMenuItem(DeepLinkFlag path) {
        switch (path) {
            case ACCOUNT:
            case PAY:
                return DrawerMenuItem.ACCOUNT;
            case OUTAGES:
            case OUTAGES_REPORT:
            case OUTAGE_STATUS:
                return DrawerMenuItem.OUTAGES;
            case ALERTS:
            case ACCOUNT_ALERTS:
                return DrawerMenuItem.SETTINGS;
            default:
                return DrawerMenuItem.NO_OP;
        }
    }
}
