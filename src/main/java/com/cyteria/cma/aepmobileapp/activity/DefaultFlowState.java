package com.cyteria.cma.aepmobileapp.activity;

/**
 * The state of a flow screen that keeps nothing of its own.
 */
public class DefaultFlowState implements FlowState {
}
