/*
 * Pager page base: a touch-forwarding fragment that each subclass animates over a given number of
 * milliseconds.
 */
package com.cyteria.cma.aepmobileapp.energy;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

public abstract class AnimatedEnergyPage extends TouchForwardingFragment {
    public abstract void animate(int animationTimeMillis);
}
