/*
 * Holds only an int id; @StringRes lets Android lint flag values that are not string resource ids.
 */
package com.cyteria.cma.aepmobileapp.bus.navigation;

import androidx.annotation.StringRes;

import lombok.Data;

/**
 * Asks the screen on display to show the web address held in a string resource.
 */
@Data
public class BrowseToUrlEvent {

	@StringRes
	private final int urlKey;
}
