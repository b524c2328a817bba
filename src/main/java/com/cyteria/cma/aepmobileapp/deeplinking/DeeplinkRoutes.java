/*
 * A single shared LaunchParameters with NONE path and source; the private constructor allows no
 * other instance.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

/**
 * Launch parameters of a start that no deep link caused.
 */
public class DeeplinkRoutes extends LaunchParameters {

    public static final DeeplinkRoutes NO_DEEPLINK = new DeeplinkRoutes();

    private DeeplinkRoutes() {
        super(DeepLinkFlag.NONE, DeepLinkOption.NONE, Boolean.TRUE);
    }
}
