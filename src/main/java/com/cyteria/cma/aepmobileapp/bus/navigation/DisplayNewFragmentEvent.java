/*
 * Names a Fragment class plus an optional Serializable block; one constructor covers each case,
 * and both end in the same assignments.
 */
package com.cyteria.cma.aepmobileapp.bus.navigation;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.Serializable;

import lombok.Data;

/**
 * Asks the flow activity on screen to show the next fragment, handing it the parameter block as
 * its arguments.
 */
@Data
public class DisplayNewFragmentEvent {

	/**
	 * Holds a Class rather than a Fragment instance, so no fragment exists until the receiver
	 * makes one.
	 */
	private final Class<? extends Fragment> fragmentClass;
	@Nullable
	private final Serializable parameterBlock;

	/**
	 * This form leaves parameterBlock null, so the fragment gets no arguments.
	 */
	public DisplayNewFragmentEvent(Class<? extends Fragment> fragmentClass) {
		this(fragmentClass, null);
	}

	public DisplayNewFragmentEvent(Class<? extends Fragment> fragmentClass, @Nullable Serializable parameterBlock) {
		this.fragmentClass = fragmentClass;
		this.parameterBlock = parameterBlock;
	}
}
