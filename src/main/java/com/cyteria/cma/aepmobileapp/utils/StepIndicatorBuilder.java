/*
 * Builds a horizontal row of step markers joined by dividers: steps before the current one show as
 * done, the current one is highlighted, and later ones are pending. Callers set total and current
 * through the chained setters and then call build, which creates a new LinearLayout and adds one
 * StepView item per step, with a divider between neighbours.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class StepIndicatorBuilder {
  /**
   * Replaced on every build, so each call returns a new row.
   */
  LinearLayout layout;
  /**
   * Both default to 1, which gives a single step shown as current.
   */
  private int current = 1;
  private int total = 1;

  private void initLayout(Context context) {
    layout = new LinearLayout(context);

    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    // -1 is the value RelativeLayout uses for TRUE, so the row is centred in its parent.
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    layoutParams.addRule(RelativeLayout.ALIGN_BASELINE);

    layout.setBaselineAligned(false);
    layout.setLayoutParams(layoutParams);
  }

  void addSteps(StepView stepView, DividerViewFactory dividerViewFactory) {
    // Total n gives n items and n-1 dividers; a total of 0 or less gives an empty row.
    for (int stepNumber = 1; stepNumber <= total; stepNumber++) {
      layout.addView(stepView.createStepItem(stepNumber, getStepState(stepNumber)));
      if (stepNumber < total) {
        layout.addView(dividerViewFactory.createDivider(36));
      }
    }
  }

  public LinearLayout build(Context context) {
    StepView stepView = new StepView(context);
    DividerViewFactory dividerViewFactory = new DividerViewFactory(context);

    initLayout(context);
    addSteps(stepView, dividerViewFactory);

    return layout;
  }

  public StepIndicatorBuilder setTotal(int total) {
    this.total = total;
    return this;
  }

  public StepIndicatorBuilder setCurrent(int current) {
    this.current = current;
    return this;
  }

  /**
   * Example with current 2: step 1 is done, step 2 is current, step 3 is pending; a current of 0
   * makes every step pending.
   */
  String getStepState(int step) {
    String stepState = StepView.PENDING;
    if (step < current) {
      stepState = StepView.DONE;
    } else if (step == current) {
      stepState = StepView.CURRENT;
    }
    return stepState;
  }
}
