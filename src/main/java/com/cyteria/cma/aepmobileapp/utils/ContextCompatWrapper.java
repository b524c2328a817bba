/*
 * Stateless instance methods that forward to ContextCompat, so resource lookups can go through an
 * object rather than static calls.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Instance access to ContextCompat's resource lookups.
 */
public class ContextCompatWrapper {

    public int getColor(Context context, @ColorRes int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public Drawable getDrawable(Context context, @DrawableRes int drawableId) {
        // May return null, as ContextCompat.getDrawable does.
        return ContextCompat.getDrawable(context, drawableId);
    }
}
