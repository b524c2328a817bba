/*
 * Creates SnackbarWrapper instances for a view, text and duration through an instance method.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.view.View;

import com.cyteria.cma.aepmobileapp.barcodescanner.SnackbarWrapper;

public class SnackbarFactory {
	public SnackbarWrapper createSnackbar(
			View view,
			CharSequence text,
			int duration){
		return new SnackbarWrapper(view, text, duration);
	}
}
