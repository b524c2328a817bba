/*
 * Bus event carrying a single immutable gone flag, built through the builder or the constructor.
 */
package com.cyteria.cma.aepmobileapp.bus.stepwiseprogress;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class HideStepperEvent {
	private final boolean gone;
}
