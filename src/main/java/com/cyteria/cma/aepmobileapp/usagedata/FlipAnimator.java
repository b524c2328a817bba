/*
 * Swaps two views with a horizontal-scale flip: one animator takes the outgoing view's scaleX from
 * 1 to 0, and its end listener hides that view, shows the other and only then starts a second
 * animator taking scaleX from 0 to 1.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public class FlipAnimator {

  public FlipAnimator() {}

  // Shrinks view1 away, then grows view2 in its place.
  public void flip(final View view2, final View view1) {
    // The arguments come in the order (incoming, outgoing): view1 is animated first.
    ObjectAnimator oa1 = ObjectAnimator.ofFloat(view1, "scaleX", 1f, 0f);
    ObjectAnimator oa2 = ObjectAnimator.ofFloat(view2, "scaleX", 0f, 1f);
    oa1.setInterpolator(new DecelerateInterpolator());
    oa2.setInterpolator(new AccelerateDecelerateInterpolator());
    oa1.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            oa2.start();
          }
        });
    oa1.start();
  }
}
