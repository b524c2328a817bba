/*
 * Empty flow state; Lombok adds equals, hashCode, toString and a no-argument constructor, so any
 * two instances compare equal.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import com.cyteria.cma.aepmobileapp.activity.FlowState;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@NoArgsConstructor
class AlertPreferencesState implements FlowState {
}
