/*
 * Declares an abstract FlowState that adds no members of its own.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import com.cyteria.cma.aepmobileapp.activity.FlowState;

public abstract class FindAccountActivityBase implements FlowState {
}
