/*
 * Receives the request code, the result code and a data Intent that may be null, as
 * Activity.onActivityResult does.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.content.Intent;

/**
 * Told the result of an activity that a screen started for a result.
 */
public interface ActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
