/*
 * Loads an Animation from an anim resource by delegating to AnimationUtils.loadAnimation, through
 * an instance rather than a static call.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;

public class AnimationFactory {
    public Animation loadAnimation(Context context, @AnimRes int resId) {
        return AnimationUtils.loadAnimation(context, resId);
    }
}
