/*
 * Base activity whose subclasses return the object that holds their screen behaviour; onCreate
 * adds nothing beyond the platform's own.
 */
package com.cyteria.cma.aepmobileapp.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity shell whose screen behaviour lives in a delegate object.
 */
public abstract class DelegateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract Object getDelegate();
}
