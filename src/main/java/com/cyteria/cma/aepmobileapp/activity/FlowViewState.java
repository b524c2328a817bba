/*
 * Lets a screen expose its flow's state, of any type S, through getState().
 */
package com.cyteria.cma.aepmobileapp.activity;

/**
 * Gives access to the state of the flow a screen belongs to.
 */
public interface FlowViewState<S> {

    S getState();
}
