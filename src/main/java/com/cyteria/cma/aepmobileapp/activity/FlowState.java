package com.cyteria.cma.aepmobileapp.activity;

/**
 * The state a flow screen carries from one step to the next.
 */
public interface FlowState {
}
