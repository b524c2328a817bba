/*
 * Wraps one Android Intent, fixed at construction; the Intent itself stays mutable after the event
 * is posted.
 */
package com.cyteria.cma.aepmobileapp.bus.navigation;

import android.content.Intent;

import lombok.Data;

/**
 * Asks the activity on screen to start the given intent.
 */
@Data
public class StartIntentEvent {

	private final Intent intent;
}
