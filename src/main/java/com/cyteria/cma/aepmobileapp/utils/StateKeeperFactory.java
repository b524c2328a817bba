/*
 * Wraps the given data in a new StateKeeper of the same type on each call.
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.cyteria.cma.aepmobileapp.bus.flow.StateKeeper;

public class StateKeeperFactory {
    public <T> StateKeeper<T> createStateKeeper(T data){
        return new StateKeeper<>(data);
    }
}
