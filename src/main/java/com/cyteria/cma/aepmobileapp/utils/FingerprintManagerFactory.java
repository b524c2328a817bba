/*
 * Obtains a FingerprintManagerCompat for a context by delegating to FingerprintManagerCompat.from,
 * behind an instance method.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public class FingerprintManagerFactory
{
	public FingerprintManagerCompat getFingerprintManager(Context context)
	{
		return FingerprintManagerCompat.from(context);
	}
}
