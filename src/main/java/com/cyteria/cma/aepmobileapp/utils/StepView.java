/*
 * Creates the view for one step: a RelativeLayout with a background chosen by state that holds
 * either a done icon or the step number. The state is one of the three string constants: PENDING
 * gets the gray background and every other state the blue one, DONE replaces the number with the
 * icon, and only CURRENT draws the number in white. Every view uses the constructor's context and
 * a two-dp margin.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cyteria.customerapp.im.R;

public class StepView {
  private Context context;
  /**
   * Two dp converted to pixels once, when the object is built.
   */
  private int marginPx;

  public static final String DONE = "done";
  public static final String PENDING = "pending";
  public static final String CURRENT = "current";

  public StepView(Context context) {
    this.context = context;
    this.marginPx = UiUtils.dpToPx(context, 2);
  }

  @NonNull
  private LinearLayout.LayoutParams createLayoutParams() {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    // The same margin on all four sides spaces neighbouring steps and dividers apart.
    layoutParams.setMargins(marginPx, marginPx, marginPx, marginPx);
    return layoutParams;
  }

  @NonNull
  private ImageView createDoneIcon() {
    ImageView imageView = new ImageView(context);

    RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    // -1 is RelativeLayout's TRUE value, so the icon is centred in the step item.
    iconParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    imageView.setImageResource(R.drawable.icon_done);
    imageView.setLayoutParams(iconParams);
    return imageView;
  }

  @NonNull
  private TextView createNumberLabel(int number, String state) {
    TextView label = new TextView(context);

    RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    labelParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    label.setLayoutParams(labelParams);
    label.setText(String.valueOf(number));
    // setTextSize with one argument is in scaled pixels, so 8 follows the user's font scale.
    label.setTextSize(8);
    label.setTextColor(getStepTextColor(state));
    return label;
  }

  private View createStepView(int stepNumber, @NonNull String state) {
    // Any state other than DONE, including an unknown string, shows the number.
    return state.equals(DONE) ? createDoneIcon() : createNumberLabel(stepNumber, state);
  }

  private Drawable getStepBackground(@NonNull String state) {
    // Only PENDING is gray; DONE and CURRENT both use the blue background.
    return (state.equals(PENDING))
      ? ContextCompat.getDrawable(context, R.drawable.stepwise_progress_gray)
      : ContextCompat.getDrawable(context, R.drawable.stepwise_progress_blue);
  }

  private int getStepTextColor(@NonNull String state) {
    // Example: CURRENT shows white text on blue, while PENDING shows dark gray text on gray.
    return (state.equals(CURRENT))
        ? ContextCompat.getColor(context, R.color.white)
        : ContextCompat.getColor(context, R.color.dark_gray);
  }

  public RelativeLayout createStepItem(int number, String state) {
    RelativeLayout layout = new RelativeLayout(context);
    layout.setBackground(getStepBackground(state));
    layout.addView(createStepView(number, state));
    // LinearLayout params because the item is added to the LinearLayout row that
    // StepIndicatorBuilder builds.
    layout.setLayoutParams(createLayoutParams());

    return layout;
  }
}
