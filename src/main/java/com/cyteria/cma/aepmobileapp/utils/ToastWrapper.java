package com.cyteria.cma.aepmobileapp.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Instance wrapper so toast creation can be swapped out in tests. The toast is already showing
 * when it is returned.
 */
public class ToastWrapper {

    /**
     * Makes and shows a toast.
     *
     * @param context Activity context.
     * @param text Text for the toast.
     * @param duration Duration from <code>Toast.LENGTH_SHORT</code> or <code>Toast.LENGTH_LONG</code>
     * @return The made and shown toast.
     */
    public Toast showToast(Activity context, String text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
        return toast;
    }
}
